// Stand-in for NeoForge's packet sender: encodes the payload with its registered codec, decodes it and hands it to the other side's handler.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	/**
	 * Handled at once in-process, not sent over a connection.
	 */
	public static void sendToServer(CustomPacketPayload payload) {
		send(payload, PacketFlow.SERVERBOUND, Minecraft.getInstance().serverPlayer);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		// The player argument is ignored: the local client player receives it, unlike the library.
		send(payload, PacketFlow.CLIENTBOUND, Minecraft.getInstance().player);
	}

	private static void send(CustomPacketPayload payload, PacketFlow flow, Player receiver) {
		PayloadRegistrar.Registration<?> registration = PayloadRegistrar.REGISTERED.get(payload.type());
		if (registration == null)
			throw new UnsupportedOperationException("Payload " + payload.type().id() + " is not registered");
		registration.deliver(payload, new Context(flow, receiver));
	}

	private record Context(PacketFlow flow, Player player) implements IPayloadContext {
	}
}
