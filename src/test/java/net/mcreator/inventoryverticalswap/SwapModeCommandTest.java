/*
 * Checks that /ivs_swapmode 2 is applied and saved, that 3 is refused by the argument's bounds
 * without changing the mode, and that completion offers 1 and 2.
 */
package net.mcreator.inventoryverticalswap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.mcreator.inventoryverticalswap.client.screens.VerticalMenuOverlay;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SwapModeCommandTest {
	@TempDir
	File gameDirectory;

	@Test
	void modeIsSetSavedAndBoundedToOneAndTwo() throws Exception {
		Host.start(gameDirectory);
		Host.type("inv");
		assertTrue(Host.type("/ivs_swapmode 2").contains("[chat] Swap mode: 2 (each scroll rotates the column)"));
		assertTrue(Host.config(gameDirectory).contains("\"scrollMode\": 2"));
		assertTrue(Host.type("/ivs_swapmode 3").contains("[error] Integer must not be more than 2, found 3"));
		assertEquals(2, VerticalMenuOverlay.scrollMode);
		// The trailing space leaves an empty last token, so no suggestion is filtered out.
		assertTrue(Host.type("tab /ivs_swapmode ").contains("[suggest] 1 2"));
	}
}
