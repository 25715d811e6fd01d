// Stand-in for the GL state wrapper; there is no GL context, so every call does nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void clear(int mask, boolean checkError) {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}

	public static void depthMask(boolean flag) {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}
}
