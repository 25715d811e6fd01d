/*
 * Keeps a per-player hot_key_press flag as a NeoForge data attachment and mirrors it from server
 * to client. Whoever changes the flag on a server player must call markSyncDirty. The next
 * post-tick event for that player then sends one PlayerVariablesSyncMessage and clears the mark,
 * and the client handler writes the value into its own player's attachment.
 */
package net.mcreator.inventoryverticalswap.network;

import net.mcreator.inventoryverticalswap.InventoryVerticalSwapMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public class InventoryVerticalSwapModVariables {
	/**
	 * Built without a serializer, so the flag is not written to saves.
	 */
	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentType.builder(PlayerVariables::new).build();

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		InventoryVerticalSwapMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Client-side players fail the ServerPlayer test, so only the server sends.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES).hot_key_press));
			// Cleared after sending, so several changes within one tick go out as one message
			// carrying the latest value.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	public static class PlayerVariables {
		boolean _syncDirty = false;
		public boolean hot_key_press = false;

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(boolean hot_key_press) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(InventoryVerticalSwapMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeBoolean(message.hot_key_press),
				(RegistryFriendlyByteBuf buffer) -> new PlayerVariablesSyncMessage(buffer.readBoolean()));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// The payload is registered for both directions, so one arriving from a client is
			// ignored here.
			if (context.flow() == PacketFlow.CLIENTBOUND) {
				// The write is queued for the main thread instead of running on the network
				// thread.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).hot_key_press = message.hot_key_press);
			}
		}
	}
}
