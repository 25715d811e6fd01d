/*
 * Checks that /ivs_swapkey_number false is saved and that a long hold on key 3 then opens no menu.
 */
package net.mcreator.inventoryverticalswap;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NumberKeyCommandTest {
	@TempDir
	File gameDirectory;

	@Test
	void disabledLongPressIsSavedAndOpensNoMenu() throws Exception {
		Host.start(gameDirectory);
		Host.type("give 29 melon");
		assertTrue(Host.type("/ivs_swapkey_number false").contains("[chat] Number key long press disabled"));
		assertTrue(Host.config(gameDirectory).contains("\"swapKeyNumber\": false"));
		// 250 ms outlasts the 200 ms default hold time that opens the menu in NumberKeyTest.
		assertFalse(Host.type("press 3", "wait 250", "scroll up").contains("[draw]"));
	}
}
