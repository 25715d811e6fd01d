// Stand-in for the client's inventory clicks: a SWAP click on menu slot 9-35 trades it with hotbar slot `button`.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
	/**
	 * Swaps here at once; the game sends the click to the server instead.
	 */
	public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, Player player) {
		if (clickType != ClickType.SWAP || containerId != player.containerMenu.containerId || slotId < 9 || slotId > 35)
			return;
		Inventory inventory = player.getInventory();
		ItemStack hotbar = inventory.getItem(button);
		inventory.setItem(button, inventory.getItem(slotId));
		inventory.setItem(slotId, hotbar);
	}
}
