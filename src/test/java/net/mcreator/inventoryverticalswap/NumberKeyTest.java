/*
 * Checks that tapping key 3 only selects slot 2, while holding it 250 ms opens the menu and a
 * scroll then release brings melon from slot 29 into slot 2.
 */
package net.mcreator.inventoryverticalswap;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NumberKeyTest {
	@TempDir
	File gameDirectory;

	@Test
	void shortPressSelectsAndLongPressOpensTheMenuForThatSlot() throws Exception {
		Host.start(gameDirectory);
		Host.type("give 29 melon");
		String shortPress = Host.type("press 3", "release 3", "inv");
		assertFalse(shortPress.contains("[draw]"));
		assertTrue(shortPress.contains("[inv] selected 2: 0 air | 0 air | 0 air | 1 melon"));

		assertTrue(Host.type("press 3", "wait 250").contains("[draw] item melon"));
		// Key 5 pressed meanwhile must not move the selection, as the last line still reports slot
		// 2.
		Host.type("scroll up", "press 5", "release 5");
		assertTrue(Host.type("release 3", "inv").contains("[inv] selected 2: 1 melon | 0 air | 0 air | 0 air"));
	}
}
