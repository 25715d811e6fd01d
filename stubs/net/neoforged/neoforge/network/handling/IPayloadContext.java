// Stand-in for NeoForge's payload context: the direction, the receiving side's player, and work run at once.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	PacketFlow flow();

	Player player();

	/**
	 * Runs the task at once; NeoForge queues it onto the main thread.
	 */
	default CompletableFuture<Void> enqueueWork(Runnable task) {
		try {
			task.run();
			return CompletableFuture.completedFuture(null);
		} catch (Throwable e) {
			return CompletableFuture.failedFuture(e);
		}
	}

	default Connection connection() {
		return new Connection();
	}
}
