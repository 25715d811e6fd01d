/*
 * Drives the stub game for the tests and returns what it printed, so tests can look for its
 * [draw], [inv] and [chat] lines; each call's output is also echoed to the real console
 * afterwards.
 */
package net.mcreator.inventoryverticalswap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

final class Host {
	/**
	 * Fills slot 0 and slots 9, 18 and 27, the column that inv lists for selected slot 0.
	 */
	static final String[] COLUMN_ABOVE_SLOT_0 = {"give 0 stone", "give 9 dirt", "give 18 gold_ingot", "give 27 apple"};

	interface Action {
		void run() throws Exception;
	}

	static String start(File gameDirectory) throws Exception {
		return capture(() -> Main.start(gameDirectory));
	}

	static String type(String... lines) throws Exception {
		return capture(() -> {
			for (String line : lines)
				Main.run(line);
		});
	}

	static String config(File gameDirectory) throws Exception {
		return Files.readString(new File(gameDirectory, "config/inventoryverticalswap.json").toPath());
	}

	private static String capture(Action action) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			action.run();
		} finally {
			// Restored in finally so a throwing action doesn't leave System.out redirected.
			System.setOut(console);
		}
		console.print(printed.toString(StandardCharsets.UTF_8));
		return printed.toString(StandardCharsets.UTF_8);
	}
}
