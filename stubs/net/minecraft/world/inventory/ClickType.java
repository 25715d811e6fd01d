// Stand-in for the container click kinds.
package net.minecraft.world.inventory;

public enum ClickType {
	SWAP
}
