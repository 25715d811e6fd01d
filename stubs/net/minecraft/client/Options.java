// Stand-in for the game options: the hotbar keys 1-9 and every registered key mapping.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public class Options {
	public final KeyMapping[] keyHotbarSlots = new KeyMapping[9];
	public final List<KeyMapping> keyMappings = new ArrayList<>();

	public Options() {
		for (int i = 0; i < 9; i++) {
			keyHotbarSlots[i] = new KeyMapping("key.hotbar." + (i + 1), GLFW.GLFW_KEY_1 + i, "key.categories.inventory");
			keyMappings.add(keyHotbarSlots[i]);
		}
	}
}
