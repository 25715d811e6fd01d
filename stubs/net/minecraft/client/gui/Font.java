// Stand-in for the game font: every character is 6 pixels wide, lines are 9 high.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return 6 * text.length();
	}
}
