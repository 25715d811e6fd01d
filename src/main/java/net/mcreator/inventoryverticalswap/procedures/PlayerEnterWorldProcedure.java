package net.mcreator.inventoryverticalswap.procedures;

import net.mcreator.inventoryverticalswap.client.screens.VerticalMenuOverlay;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

/**
 * Hooks the vertical menu overlay into the game events once the local player joins a world.
 */
@EventBusSubscriber(Dist.CLIENT)
public class PlayerEnterWorldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
		// Runs on every client login, so ensureRegistered is called again each time a world is
		// joined.
		VerticalMenuOverlay.ensureRegistered();
	}
}
