// Stand-in for the game client: the singleton that holds the local player, options and HUD.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	public static final boolean ON_OSX = System.getProperty("os.name").startsWith("Mac");
	private static Minecraft instance;

	public final File gameDirectory;
	public final Options options = new Options();
	public final Font font = new Font();
	public final Gui gui = new Gui();
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
	public Screen screen;
	public Player player;
	/**
	 * The real client has no such field; tests read the server-side player from it.
	 */
	public ServerPlayer serverPlayer;

	public Minecraft(File gameDirectory) {
		this.gameDirectory = gameDirectory;
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}
}
