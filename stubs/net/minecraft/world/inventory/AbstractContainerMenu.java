// Stand-in for an open container menu.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
	public final int containerId;

	public AbstractContainerMenu(int containerId) {
		this.containerId = containerId;
	}
}
