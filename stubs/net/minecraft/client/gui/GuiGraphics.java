// Stand-in for the GUI renderer: prints what is drawn on a 320 x 240 screen.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	/**
	 * Fixed at 320 by 240, whereas the real size follows the window and GUI scale.
	 */
	public int guiWidth() {
		return 320;
	}

	public int guiHeight() {
		return 240;
	}

	public PoseStack pose() {
		return pose;
	}

	public void flush() {
	}

	public void setColor(float red, float green, float blue, float alpha) {
	}

	public void fill(RenderType renderType, int minX, int minY, int maxX, int maxY, int color) {
		System.out.printf("[draw] fill %d,%d %d,%d %08X%n", minX, minY, maxX, maxY, color);
	}

	public void renderOutline(int x, int y, int width, int height, int color) {
		System.out.printf("[draw] outline %d,%d %dx%d %08X%n", x, y, width, height, color);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		System.out.printf("[draw] item %s at %d,%d%n", stack.getHoverName().getString(), x, y);
	}

	public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
		if (stack.getCount() != 1)
			System.out.printf("[draw] count %d at %d,%d%n", stack.getCount(), x, y);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		System.out.printf("[draw] text \"%s\" at %d,%d%n", text, x, y);
		return x + font.width(text);
	}
}
