// Stand-in for the server's copy of the player.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public ServerPlayer(Level level, double x, double y, double z, Inventory inventory) {
		super(level, x, y, z, inventory);
	}
}
