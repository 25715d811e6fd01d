/*
 * Checks that a config file naming only scrollMode and showName sets those two on
 * VerticalMenuOverlay, while swapKeyNumber and numberKeyHoldTime keep their defaults of true and
 * 200.
 */
package net.mcreator.inventoryverticalswap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.mcreator.inventoryverticalswap.client.screens.VerticalMenuOverlay;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigFileTest {
	@TempDir
	File gameDirectory;

	@Test
	void presentKeysApplyAndMissingKeysKeepTheirDefaults() throws Exception {
		File config = new File(gameDirectory, "config/inventoryverticalswap.json");
		// The fresh temporary game directory has no config folder, so it is made before writing.
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "{\"scrollMode\": 2, \"showName\": false}");
		Host.start(gameDirectory);
		Host.type("inv");
		assertEquals(2, VerticalMenuOverlay.scrollMode);
		assertEquals(false, VerticalMenuOverlay.showName);
		assertTrue(VerticalMenuOverlay.swapKeyNumber);
		assertEquals(200L, VerticalMenuOverlay.numberKeyHoldTime);
	}
}
