/*
 * Reports whether the entity's hot_key_press player variable is set. For a null entity it answers
 * false without reading any data.
 */
package net.mcreator.inventoryverticalswap.procedures;

import net.mcreator.inventoryverticalswap.network.InventoryVerticalSwapModVariables;
import net.minecraft.world.entity.Entity;

public class IsHotKeyPressingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(InventoryVerticalSwapModVariables.PLAYER_VARIABLES).hot_key_press == true);
	}
}
