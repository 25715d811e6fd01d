// Stand-in for a player: an entity with an inventory and the inventory menu open.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public final AbstractContainerMenu containerMenu = new AbstractContainerMenu(0);
	private final Inventory inventory;

	public Player(Level level, double x, double y, double z, Inventory inventory) {
		super(level, x, y, z);
		this.inventory = inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}
}
