// Stand-in for an open menu screen; the host never opens one.
package net.minecraft.client.gui.screens;

public class Screen {
}
