// Stand-in for a key binding: down state and pending clicks; the host routes a key to every registered mapping bound to it.
package net.minecraft.client;

public class KeyMapping {
	private final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.key = keyCode;
	}

	public static void set(int key, boolean held) {
		for (KeyMapping mapping : Minecraft.getInstance().options.keyMappings)
			if (mapping.key == key)
				mapping.setDown(held);
	}

	public static void click(int key) {
		for (KeyMapping mapping : Minecraft.getInstance().options.keyMappings)
			if (mapping.key == key)
				mapping.clickCount++;
	}

	/**
	 * Ignores scancode; the game checks it for scancode-bound keys.
	 */
	public boolean matches(int keysym, int scancode) {
		return keysym == key;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public void setDown(boolean value) {
		isDown = value;
	}
}
