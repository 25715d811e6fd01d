/*
 * Client-side Alt key binding that tells the server about each change of the key's state, sending
 * HotKeyMessage(0, 0) on press and HotKeyMessage(1, milliseconds held) on release.
 */
package net.mcreator.inventoryverticalswap.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.inventoryverticalswap.network.HotKeyMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class InventoryVerticalSwapModKeyMappings {
	public static final KeyMapping HOT_KEY = new KeyMapping("key.inventory_vertical_swap.hot_key", GLFW.GLFW_KEY_LEFT_ALT, "key.categories.misc") {
		// Previous state, so repeated setDown calls with an unchanged state send nothing.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new HotKeyMessage(0, 0));
				HOT_KEY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Press at 1000 ms and release at 1250 ms gives dt 250.
				int dt = (int) (System.currentTimeMillis() - HOT_KEY_LASTPRESS);
				PacketDistributor.sendToServer(new HotKeyMessage(1, dt));
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Written on press and read on release by the mapping above.
	 */
	private static long HOT_KEY_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(HOT_KEY);
	}
}
