/*
 * Carries a key event from client to server as two ints and, on the server, turns it into a change
 * to the sending player's hot-key flag. handleData acts only on serverbound packets and queues
 * pressAction as work on the main thread. There, event 0 runs the press procedure and event 1 runs
 * the release procedure. Registration happens during common setup through the mod's network
 * helper.
 */
package net.mcreator.inventoryverticalswap.network;

import net.mcreator.inventoryverticalswap.InventoryVerticalSwapMod;
import net.mcreator.inventoryverticalswap.procedures.HotKeyPressProcedure;
import net.mcreator.inventoryverticalswap.procedures.HotKeyReleaseProcedure;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record HotKeyMessage(int eventType, int pressedms) implements CustomPacketPayload {

	public static final Type<HotKeyMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("inventory_vertical_swap", "key_hot_key"));
	public static final StreamCodec<RegistryFriendlyByteBuf, HotKeyMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, HotKeyMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new HotKeyMessage(buffer.readInt(), buffer.readInt()));
	@Override
	public Type<HotKeyMessage> type() {
		return TYPE;
	}

	public static void handleData(final HotKeyMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued work throws, the connection is closed with the exception's message as
			// the reason.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// These positions become chunk coordinates for the loaded-chunk check. For example, x =
		// 37.5 floors to 37, and 37 >> 4 gives chunk 2.
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// ignore key events while the player's chunk is not loaded
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// An eventType other than 0 or 1 fails both checks and does nothing.
		if (type == 0) {

			HotKeyPressProcedure.execute(entity);
		}
		if (type == 1) {

			HotKeyReleaseProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		InventoryVerticalSwapMod.addNetworkMessage(TYPE, STREAM_CODEC, HotKeyMessage::handleData);
	}
}
