// Stand-in for a stack of items: an item name and a count.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack("air", 0);
	private final String item;
	private final int count;

	public ItemStack(String item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return count <= 0 || item.equals("air");
	}

	public int getCount() {
		return count;
	}

	public Component getHoverName() {
		return Component.literal(item);
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
