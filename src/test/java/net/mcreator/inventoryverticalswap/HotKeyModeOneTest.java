/*
 * Covers the default mode, where Alt with scrolling picks a row of the column and releasing Alt
 * swaps it in.
 */
package net.mcreator.inventoryverticalswap;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HotKeyModeOneTest {
	@TempDir
	File gameDirectory;

	@Test
	void pickedRowIsNamedAndSwappedInOnReleaseAndAnEmptyColumnLeavesScrollingToTheGame() throws Exception {
		Host.start(gameDirectory);
		Host.type(Host.COLUMN_ABOVE_SLOT_0);
		Host.type("press alt", "wait 300");
		String frames = Host.type("scroll up", "scroll up");
		assertTrue(frames.contains("[draw] item dirt at 72,158"));
		assertTrue(frames.contains("[draw] text \"gold_ingot\" at 96,182"));
		// Two scrolls up picked slot 18, so gold_ingot and stone trade places while dirt and apple
		// stay.
		assertTrue(Host.type("release alt", "inv").contains("[inv] selected 0: 1 gold_ingot | 1 dirt | 1 stone | 1 apple"));

		// Key 2 selects slot 1; nothing is drawn, and the game's own scroll gives floorMod(1 -
		// (-1), 9) = 2.
		String emptyColumn = Host.type("press 2", "release 2", "press alt", "scroll down", "inv");
		assertFalse(emptyColumn.contains("[draw]"));
		assertTrue(emptyColumn.contains("[inv] selected 2:"));
	}
}
