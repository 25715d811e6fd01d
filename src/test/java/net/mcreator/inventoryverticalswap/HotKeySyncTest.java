/*
 * Checks that hot key messages set hot_key_press on the server player, that a tick copies it to
 * the client, and that unloaded chunks block it.
 */
package net.mcreator.inventoryverticalswap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import net.mcreator.inventoryverticalswap.network.HotKeyMessage;
import net.mcreator.inventoryverticalswap.network.InventoryVerticalSwapModVariables;
import net.mcreator.inventoryverticalswap.procedures.IsHotKeyPressingProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HotKeySyncTest {
	@TempDir
	File gameDirectory;

	private static void assertPressed(boolean pressed) {
		Minecraft minecraft = Minecraft.getInstance();
		assertEquals(pressed, minecraft.serverPlayer.getData(InventoryVerticalSwapModVariables.PLAYER_VARIABLES).hot_key_press);
		assertEquals(pressed, IsHotKeyPressingProcedure.execute(minecraft.player));
	}

	@Test
	void hotKeySetsTheServerPlayerAndTheTickSyncsTheClient() throws Exception {
		Host.start(gameDirectory);
		Minecraft minecraft = Minecraft.getInstance();
		PacketDistributor.sendToServer(new HotKeyMessage(0, 0));
		// The client copy stays false until a typed line runs a tick, whose post-tick handler
		// sends the sync.
		assertFalse(IsHotKeyPressingProcedure.execute(minecraft.player));
		Host.type("inv");
		assertPressed(true);
		// Action 2 leaves the flag set; the release action 1 below clears it.
		PacketDistributor.sendToServer(new HotKeyMessage(2, 0));
		Host.type("inv");
		assertPressed(true);
		PacketDistributor.sendToServer(new HotKeyMessage(1, 120));
		Host.type("inv");
		assertPressed(false);
		// Alt goes through HOT_KEY's setDown, which sends the same messages.
		Host.type("press alt");
		assertPressed(true);
		Host.type("release alt");
		assertPressed(false);
	}

	@Test
	void keyEventsAreIgnoredOutsideLoadedChunks() {
		// This level loads no chunk, unlike the one Main.start builds with chunk 0,0, so the
		// player at 8.5, 8.5 is outside loaded chunks.
		Player player = new Player(new Level(), 8.5, 64, 8.5, new Inventory());
		HotKeyMessage.pressAction(player, 0, 0);
		assertFalse(IsHotKeyPressingProcedure.execute(player));
	}
}
