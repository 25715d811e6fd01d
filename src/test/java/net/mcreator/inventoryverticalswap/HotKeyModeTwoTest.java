/*
 * Covers mode 2, where each scroll with Alt held rotates the column at once.
 */
package net.mcreator.inventoryverticalswap;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HotKeyModeTwoTest {
	@TempDir
	File gameDirectory;

	@Test
	void eachScrollRotatesTheColumnAndScrollingBackUndoesIt() throws Exception {
		Host.start(gameDirectory);
		Host.type(Host.COLUMN_ABOVE_SLOT_0);
		Host.type("/ivs_swapmode 2", "press alt");
		// Each item moves one slot toward the hotbar and stone wraps to slot 27; scrolling down
		// reverses it.
		assertTrue(Host.type("scroll up", "inv").contains("[inv] selected 0: 1 dirt | 1 gold_ingot | 1 apple | 1 stone"));
		assertTrue(Host.type("scroll down", "inv").contains("[inv] selected 0: 1 stone | 1 dirt | 1 gold_ingot | 1 apple"));
	}
}
