// Stand-in for the game's input constants (GLFW key actions).
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int RELEASE = 0;
	public static final int PRESS = 1;
}
