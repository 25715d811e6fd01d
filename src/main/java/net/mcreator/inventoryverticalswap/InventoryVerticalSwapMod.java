/*
 * Gathers network payloads through addNetworkMessage and, once the payload registration event
 * reaches the listener added in the constructor, registers every gathered entry under the mod id
 * as a play payload.
 */
package net.mcreator.inventoryverticalswap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("inventory_vertical_swap")
public class InventoryVerticalSwapMod {
	public static final String MODID = "inventory_vertical_swap";

	public InventoryVerticalSwapMod(IEventBus modEventBus) {
		modEventBus.addListener(this::registerNetworking);
	}

	/**
	 * Read only when the registration event fires, so an entry added after that is never
	 * registered.
	 */
	private static final List<NetworkMessage<?>> MESSAGES = new ArrayList<>();

	/**
	 * One shared T lets register pass the three parts on without unchecked casts.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> id, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		void register(PayloadRegistrar registrar) {
			// One handler serves both directions, so each handler must check which way the payload
			// came, as PlayerVariablesSyncMessage.handleData does.
			registrar.playBidirectional(id, reader, handler);
		}
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		MESSAGES.add(new NetworkMessage<>(id, reader, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		MESSAGES.forEach(message -> message.register(registrar));
	}
}
