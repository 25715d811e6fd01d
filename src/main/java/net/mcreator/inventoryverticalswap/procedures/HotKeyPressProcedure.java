/*
 * Sets the entity's hot_key_press player variable to true and then calls markSyncDirty. A null
 * entity returns without any change.
 */
package net.mcreator.inventoryverticalswap.procedures;

import net.mcreator.inventoryverticalswap.network.InventoryVerticalSwapModVariables;
import net.minecraft.world.entity.Entity;

public class HotKeyPressProcedure {
	public static void execute(Entity entity) {
			if (entity == null)
				return;
		{
			InventoryVerticalSwapModVariables.PlayerVariables _vars = entity.getData(InventoryVerticalSwapModVariables.PLAYER_VARIABLES);
			_vars.hot_key_press = true;
			_vars.markSyncDirty();
		}
	}
}
