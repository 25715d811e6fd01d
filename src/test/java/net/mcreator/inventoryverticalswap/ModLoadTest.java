/*
 * Checks that starting the host finds the mod's classes: the start-up output names
 * PlayerEnterWorldProcedure, the hot key and both payload types are registered, and the ivs client
 * commands run and complete.
 */
package net.mcreator.inventoryverticalswap;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.mcreator.inventoryverticalswap.init.InventoryVerticalSwapModKeyMappings;
import net.mcreator.inventoryverticalswap.network.HotKeyMessage;
import net.mcreator.inventoryverticalswap.network.InventoryVerticalSwapModVariables.PlayerVariablesSyncMessage;
import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadTest {
	@TempDir
	File gameDirectory;

	@Test
	void hostFindsTheModAndItsSubscribers() throws Exception {
		assertTrue(Host.start(gameDirectory).contains("Hooked into events via PlayerEnterWorldProcedure"));
		assertTrue(Minecraft.getInstance().options.keyMappings.contains(InventoryVerticalSwapModKeyMappings.HOT_KEY));
		// Main posts common setup before payload registration, which lets setup-time
		// addNetworkMessage calls reach the registrar.
		assertTrue(PayloadRegistrar.REGISTERED.containsKey(HotKeyMessage.TYPE));
		assertTrue(PayloadRegistrar.REGISTERED.containsKey(PlayerVariablesSyncMessage.TYPE));
		assertTrue(Host.type("/ivs_swapmode 2").contains("[chat] Swap mode: 2 (each scroll rotates the column)"));
		// Only literals starting with ivs, ignoring case, are offered.
		assertTrue(Host.type("tab /ivs").contains("[suggest] ivs_swapkey_number ivs_swapmode ivs_swapname"));
	}
}
