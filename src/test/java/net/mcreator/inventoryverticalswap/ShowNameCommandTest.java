/*
 * Checks that /ivs_swapname rejects anything but true or false, saves false to the config, and
 * then draws the menu outline without the item name text.
 */
package net.mcreator.inventoryverticalswap;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShowNameCommandTest {
	@TempDir
	File gameDirectory;

	@Test
	void hiddenNameIsSavedAndNotDrawn() throws Exception {
		Host.start(gameDirectory);
		Host.type(Host.COLUMN_ABOVE_SLOT_0);
		// The stubbed boolean argument parses only the exact words true and false.
		assertTrue(Host.type("/ivs_swapname maybe").contains("[error] Invalid boolean, expected 'true' or 'false' but found 'maybe'"));
		assertTrue(Host.type("/ivs_swapname false").contains("[chat] Item name display disabled"));
		assertTrue(Host.config(gameDirectory).contains("\"showName\": false"));
		String frames = Host.type("press alt", "scroll up");
		assertTrue(frames.contains("[draw] outline"));
		assertFalse(frames.contains("[draw] text"));
	}
}
