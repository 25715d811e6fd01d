/*
 * Checks that one frame with no config file present writes all six defaults to the config file.
 */
package net.mcreator.inventoryverticalswap;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigDefaultsTest {
	@TempDir
	File gameDirectory;

	@Test
	void firstFrameWritesTheDefaults() throws Exception {
		Host.start(gameDirectory);
		Host.type("inv");
		// Whitespace is removed so the match ignores the JSON's layout.
		String config = Host.config(gameDirectory).replaceAll("\\s", "");
		assertTrue(config.contains("\"scrollMode\":1,\"showName\":true,\"swapKeyNumber\":true,\"numberKeyHoldTime\":200,\"animationSpeed\":150,\"staggerDelay\":60"));
	}
}
