/*
 * Draws a vertical pop-up above the selected hotbar slot that shows the three main-inventory items
 * in the same column, and lets the player swap one of them into the hotbar. The menu is open while
 * a hotkey flag in player data is set, or once a hotbar number key has been held past a configured
 * time. onKeyInput records number-key presses and releases. onRenderGuiPost advances the
 * long-press timer each frame and calls renderLayer, which draws the menu and detects its closing.
 * onMouseScroll moves the highlighted row or rotates the column. All of this state sits in static
 * fields shared by these handlers, and settings are read once from a JSON file in the config
 * folder.
 */
package net.mcreator.inventoryverticalswap.client.screens;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;

import net.mcreator.inventoryverticalswap.network.InventoryVerticalSwapModVariables;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.lwjgl.opengl.GL11;

public class VerticalMenuOverlay {
    /**
     * The single object registered on the event bus; its instance handlers read and write only the
     * static fields below.
     */
    public static final VerticalMenuOverlay INSTANCE = new VerticalMenuOverlay();

    /**
     * Highlighted row: 0 means none, and 1 to 3 select the rows drawn from the hotbar upward,
     * which are inventory slots selected+27, +18 and +9.
     */
    public static int verticalSlot = 0;
    /**
     * With 1, scrolling moves the highlight and the swap happens when the menu closes; with 2,
     * each scroll rotates the column at once; with any other value, scrolling is cancelled and
     * changes nothing.
     */
    public static int scrollMode = 1;
    public static boolean showName = true;
    public static boolean swapKeyNumber = true; 
    public static long numberKeyHoldTime = 200L; 

    public static long animationSpeed = 150L;
    public static long staggerDelay = 60L;

    /**
     * Time in milliseconds when the menu started drawing; 0 doubles as "closed" and restarts the
     * open animation.
     */
    private static long openTime = 0L;
    private static boolean configLoaded = false;

    private static boolean isRegistered = false;
    private static boolean lastPressState = false;

    /**
     * Hotbar index (0 to 8) of the number key being tracked for a long press, or -1 when there is
     * none.
     */
    private static int activeNumberKeySlot = -1;
    private static long numberKeyPressTime = 0L;
    private static boolean numberKeyTriggered = false;
    private static boolean isPhysicallyHolding = false; 

    /**
     * Set when a number key that had opened the menu is released, so the next renderLayer frame
     * runs the closing branch and the post-render cleanup leaves the slot alone.
     */
    private static boolean forceReleaseTrigger = false;

    /**
     * Registers the handler object once. If registration throws, isRegistered stays false, so a
     * later call tries again.
     */
    public static synchronized void ensureRegistered() {
        if (!isRegistered) {
            try {
                NeoForge.EVENT_BUS.register(INSTANCE);
                System.out.println("[VerticalMod Debug] SUCCESS: Hooked into events via PlayerEnterWorldProcedure!");
                isRegistered = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the current field values back to the JSON file, with two explanatory string
     * properties beside them. The config directory is not created here; checkAndLoadConfig creates
     * it on first render.
     */
    public static void saveConfig() {
        try {
            File configDir = new File(Minecraft.getInstance().gameDirectory, "config");
            File configFile = new File(configDir, "inventoryverticalswap.json");
            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            JsonObject configObj = new JsonObject();
            configObj.addProperty("_comment_numberKeyHoldTime", "数字键长按判定所需的时间（毫秒）。数值越小触发越快。");
            configObj.addProperty("_comment_swapKeyNumber", "是否启用长按数字快捷键1-9来打开垂直菜单 (true/false)");
            configObj.addProperty("scrollMode", scrollMode);
            configObj.addProperty("showName", showName);
            configObj.addProperty("swapKeyNumber", swapKeyNumber);
            configObj.addProperty("numberKeyHoldTime", numberKeyHoldTime);
            configObj.addProperty("animationSpeed", animationSpeed);
            configObj.addProperty("staggerDelay", staggerDelay);

            try (FileWriter writer = new FileWriter(configFile, StandardCharsets.UTF_8)) {
                gson.toJson(configObj, writer);
            }
        } catch (Exception e) {
            System.out.println("[VerticalMod] Config save failed: " + e.getMessage());
        }
    }

    /**
     * Runs on every render call but only works the first time. A missing file is created with the
     * same defaults as the field initialisers, and an existing one overrides only the keys it
     * contains.
     */
    private static void checkAndLoadConfig() {
        if (configLoaded) return;
        try {
            File configDir = new File(Minecraft.getInstance().gameDirectory, "config");
            if (!configDir.exists()) configDir.mkdirs();

            File configFile = new File(configDir, "inventoryverticalswap.json");
            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            if (!configFile.exists()) {
                JsonObject defaultConfig = new JsonObject();
                defaultConfig.addProperty("_comment_numberKeyHoldTime", "数字键长按判定所需的时间（毫秒）。数值越小触发越快。");
                defaultConfig.addProperty("_comment_swapKeyNumber", "是否启用长按数字快捷键1-9来打开垂直菜单 (true/false)");
                defaultConfig.addProperty("scrollMode", 1);
                defaultConfig.addProperty("showName", true);
                defaultConfig.addProperty("swapKeyNumber", true);
                defaultConfig.addProperty("numberKeyHoldTime", 200L);
                defaultConfig.addProperty("animationSpeed", 150L);
                defaultConfig.addProperty("staggerDelay", 60L);

                try (FileWriter writer = new FileWriter(configFile, StandardCharsets.UTF_8)) {
                    gson.toJson(defaultConfig, writer);
                }
            } else {
                try (FileReader reader = new FileReader(configFile, StandardCharsets.UTF_8)) {
                    JsonObject configObj = gson.fromJson(reader, JsonObject.class);
                    // A value of the wrong type makes getAs* throw. Fields assigned before that
                    // key keep their new values, and the rest keep their old ones.
                    if (configObj != null) {
                        if (configObj.has("scrollMode")) scrollMode = configObj.get("scrollMode").getAsInt();
                        if (configObj.has("showName")) showName = configObj.get("showName").getAsBoolean();
                        if (configObj.has("swapKeyNumber")) swapKeyNumber = configObj.get("swapKeyNumber").getAsBoolean();
                        if (configObj.has("numberKeyHoldTime")) numberKeyHoldTime = configObj.get("numberKeyHoldTime").getAsLong();
                        if (configObj.has("animationSpeed")) animationSpeed = configObj.get("animationSpeed").getAsLong();
                        if (configObj.has("staggerDelay")) staggerDelay = configObj.get("staggerDelay").getAsLong();
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("[VerticalMod] Config load failed: " + e.getMessage());
        }
        // Set even after a failure, so a broken file is not re-read every frame and the current
        // values stay in use.
        configLoaded = true;
    }

    /**
     * Reads the hotkey flag attached to the local player. No player, or any exception while
     * reading, counts as not pressed.
     */
    private static boolean isBaseHotKeyPressed() {
        try {
            Player player = Minecraft.getInstance().player;
            if (player == null) return false;
            return player.getData(InventoryVerticalSwapModVariables.PLAYER_VARIABLES).hot_key_press;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isHotKeyPressed() {
        if (isBaseHotKeyPressed()) return true;
        // A number key only acts as the hotkey after the long-press threshold has passed and while
        // it is still physically held.
        if (swapKeyNumber && numberKeyTriggered && isPhysicallyHolding) return true;
        return false;
    }

    /**
     * Called once per rendered frame, so the threshold is checked at frame resolution. With the
     * default 200 ms, a key pressed at time t triggers on the first frame at or after t+200.
     */
    private void tickLongPressLogic() {
        if (swapKeyNumber && isPhysicallyHolding && activeNumberKeySlot != -1) {
            if (!numberKeyTriggered) {
                long holdTime = System.currentTimeMillis() - numberKeyPressTime;
                if (holdTime >= numberKeyHoldTime) {
                    numberKeyTriggered = true;
                }
            }
        } else {
            // Not holding a number key (or feature off): no long press is active
            numberKeyTriggered = false;
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        // A release still counts while a screen is open, so a number key let go there still closes
        // the menu.
        if (mc.screen != null && event.getAction() != InputConstants.RELEASE) {
            return;
        }

        int targetSlot = -1;
        // Finds which hotbar key mapping, if any, matches this key; this gives the hotbar index 0
        // to 8.
        for (int i = 0; i < 9; i++) {
            if (mc.options.keyHotbarSlots[i].matches(event.getKey(), event.getScanCode())) {
                targetSlot = i;
                break;
            }
        }

        if (targetSlot != -1 && swapKeyNumber) {
            // When the menu is already open through the base hotkey, a number key is swallowed
            // instead of starting its own long press. setDown(false) clears the held state and the
            // loop drains every queued click.
            if (isBaseHotKeyPressed() && activeNumberKeySlot == -1) {
                mc.options.keyHotbarSlots[targetSlot].setDown(false);
                while (mc.options.keyHotbarSlots[targetSlot].consumeClick());
                return;
            }

            if (event.getAction() == InputConstants.PRESS) {
                if (numberKeyTriggered) {
                    // After the menu has opened, other number keys are swallowed so the column
                    // under the menu stays selected. A repeat of the same key falls through with
                    // no change.
                    if (targetSlot != activeNumberKeySlot) {
                        mc.options.keyHotbarSlots[targetSlot].setDown(false);
                        while (mc.options.keyHotbarSlots[targetSlot].consumeClick());
                        return;
                    }
                } else {
                    // Pressing a different number key starts a fresh menu, so the old highlight
                    // and animation are dropped.
                    if (activeNumberKeySlot != targetSlot) {
                        verticalSlot = 0;
                        openTime = 0L;
                    }
                    activeNumberKeySlot = targetSlot;
                    numberKeyPressTime = System.currentTimeMillis();
                    numberKeyTriggered = false;
                    isPhysicallyHolding = true;
                    forceReleaseTrigger = false;
                }
            } else if (event.getAction() == InputConstants.RELEASE) {
                // Only the release of the tracked key counts; releasing any other key leaves the
                // long press running.
                if (activeNumberKeySlot == targetSlot) {
                    isPhysicallyHolding = false;
                    if (numberKeyTriggered) {
                        forceReleaseTrigger = true;
                    }
                }
            }
        }

        // While the menu is in use, keep the hotbar key from changing the selected slot
        if ((isBaseHotKeyPressed() || verticalSlot > 0 || openTime > 0L) && targetSlot != -1) {
            mc.options.keyHotbarSlots[targetSlot].setDown(false);
            while (mc.options.keyHotbarSlots[targetSlot].consumeClick());
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderGuiPost(RenderGuiEvent.Post event) {
        // Order matters: the long-press state is updated before drawing, and the short-press
        // cleanup runs only after renderLayer has had a chance to close the menu.
        if (event.getGuiGraphics() == null) return;

        tickLongPressLogic();

        renderLayer(event.getGuiGraphics(), event.getPartialTick());

        if (!isPhysicallyHolding && activeNumberKeySlot != -1) {
            // A short press that never opened the menu: forget the number key
            if (!forceReleaseTrigger) {
                activeNumberKeySlot = -1;
                numberKeyTriggered = false;
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        Player player = Minecraft.getInstance().player;
        if (player == null) return;

        // While a number key is held, vanilla hotbar scrolling is cancelled even before the long
        // press triggers.
        if (swapKeyNumber && isPhysicallyHolding && activeNumberKeySlot != -1) {
            event.setCanceled(true);
        }

        if (!isHotKeyPressed()) return;

        int currentSlot = player.getInventory().selected;

        // Slots selected+9, +18 and +27 hold the main-inventory items in the same column as the
        // selected hotbar slot; selected is at most 8, so the highest index reached is 35.
        boolean isWholeColumnEmpty = player.getInventory().getItem(currentSlot).isEmpty() &&
                player.getInventory().getItem(currentSlot + 9).isEmpty() &&
                player.getInventory().getItem(currentSlot + 18).isEmpty() &&
                player.getInventory().getItem(currentSlot + 27).isEmpty();

        // With nothing in the column the menu is not shown, so the scroll is left to vanilla
        // unless it was already cancelled above.
        if (isWholeColumnEmpty) return;

        event.setCanceled(true);
        double scrollDelta = event.getScrollDeltaY();

        if (scrollMode == 1) {
            // Wraps through 0 to 3. For example, scrolling up from 3 gives 0 (no highlight), and
            // scrolling down from 0 gives 3.
            if (scrollDelta > 0) verticalSlot = (verticalSlot + 1 > 3) ? 0 : verticalSlot + 1;
            else if (scrollDelta < 0) verticalSlot = (verticalSlot - 1 < 0) ? 3 : verticalSlot - 1;

        } else if (scrollMode == 2) {
            int menuSlot1 = currentSlot + 27;
            int menuSlot2 = currentSlot + 18;
            int menuSlot3 = currentSlot + 9;

            MultiPlayerGameMode gameMode = Minecraft.getInstance().gameMode;
            if (gameMode == null) return;

            // Three SWAP clicks against the hotbar slot rotate the column one step. Starting from
            // hotbar H, +27 A, +18 B, +9 C, scrolling up leaves C in the hotbar, B at +9, A at +18
            // and H at +27. Scrolling down applies the same swaps in reverse order, which undoes
            // this.
            if (scrollDelta > 0) {
                simSwapClick(gameMode, player, menuSlot1, currentSlot);
                simSwapClick(gameMode, player, menuSlot2, currentSlot);
                simSwapClick(gameMode, player, menuSlot3, currentSlot);
            } else if (scrollDelta < 0) {
                simSwapClick(gameMode, player, menuSlot3, currentSlot);
                simSwapClick(gameMode, player, menuSlot2, currentSlot);
                simSwapClick(gameMode, player, menuSlot1, currentSlot);
            }
        }
    }

    public void renderLayer(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        checkAndLoadConfig();
        Player entity = Minecraft.getInstance().player;

        if (entity == null) return;

        int currentSelectedSlot = entity.getInventory().selected;

        boolean isWholeColumnEmpty = entity.getInventory().getItem(currentSelectedSlot).isEmpty() &&
                entity.getInventory().getItem(currentSelectedSlot + 9).isEmpty() &&
                entity.getInventory().getItem(currentSelectedSlot + 18).isEmpty() &&
                entity.getInventory().getItem(currentSelectedSlot + 27).isEmpty();

        boolean isCurrentlyPressing = isHotKeyPressed();

        // An empty column closes the menu without a swap and clears the pending release, so no
        // click is sent.
        if (isWholeColumnEmpty) {
            isCurrentlyPressing = false;
            verticalSlot = 0;
            openTime = 0L;
            forceReleaseTrigger = false;
        }

        // The close branch runs on a falling edge of the pressed state, compared with
        // lastPressState from the previous frame, or when a release is forced.
        if ((!isCurrentlyPressing && lastPressState) || forceReleaseTrigger) {
            if (scrollMode == 1 && verticalSlot > 0) {
                MultiPlayerGameMode gameMode = Minecraft.getInstance().gameMode;
                if (gameMode != null) {
                    // Turns the highlight into an inventory index. For example, selected slot 4
                    // with verticalSlot 2 gives 4+27-9 = 22.
                    int targetSlotId = currentSelectedSlot + 27 - (verticalSlot - 1) * 9;
                    simSwapClick(gameMode, entity, targetSlotId, currentSelectedSlot);
                }
            }
            verticalSlot = 0;
            openTime = 0L;
            isCurrentlyPressing = false;

            activeNumberKeySlot = -1;
            numberKeyTriggered = false;
            forceReleaseTrigger = false;
        }
        lastPressState = isCurrentlyPressing;

        if (isCurrentlyPressing) {
            // Subtracting 1 keeps openTime non-zero, since 0 means closed, and makes elapsed at
            // least 1 on this frame.
            if (openTime == 0L) openTime = System.currentTimeMillis() - 1L;

            int width = guiGraphics.guiWidth();
            int height = guiGraphics.guiHeight();
            Font font = Minecraft.getInstance().font;

            // Lines up with the vanilla hotbar: its left edge is at width/2-90 and its slots are
            // 20 pixels apart. For example, width 400 and slot 4 give 200-90+80+2 = 192.
            int baseX = (width / 2 - 90) + (currentSelectedSlot * 20) + 2;
            int baseY = height - 22;

            long elapsed = System.currentTimeMillis() - openTime;
            if (elapsed <= 0) elapsed = 1;
            // The open fade is eased with a quarter sine. With animationSpeed 150 and elapsed 75,
            // progress is 0.5 and alpha is about 0.707.
            double menuProgress = Math.min(1.0, (double) elapsed / animationSpeed);
            float menuAlpha = (float) Math.sin(menuProgress * (Math.PI / 2));

            // Buffered GUI drawing is flushed first. The overlay is pushed far forward and the
            // depth buffer is cleared with depth testing off, so the menu draws over the existing
            // HUD.
            guiGraphics.flush();
            guiGraphics.pose().pushPose();
            guiGraphics.pose().translate(0.0f, 0.0f, 5000.0f);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.clear(GL11.GL_DEPTH_BUFFER_BIT, Minecraft.ON_OSX);
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);

            int bgAlphaInt = (int)(0x90 * menuAlpha);
            int backgroundColor = (bgAlphaInt << 24) | 0x101010;
            // The background spans baseY-62 to baseY-2, which holds the three 20-pixel rows; its
            // alpha rises to 0x90 as the menu fades in.
            guiGraphics.fill(net.minecraft.client.renderer.RenderType.guiOverlay(), baseX - 2, baseY - 62, baseX + 18, baseY - 2, backgroundColor);

            String activeItemName = "";
            int activeTextY = 0;

            for (int i = 0; i < 3; i++) {
                // Each row starts its own animation i*staggerDelay later. With the defaults, the
                // rows start at 0, 60 and 120 ms, and each lasts animationSpeed.
                long slotStartOffset = i * staggerDelay;
                double slotProgress = elapsed > slotStartOffset ? Math.min(1.0, (double) (elapsed - slotStartOffset) / animationSpeed) : 0.0;
                double easeProgress = Math.sin(slotProgress * (Math.PI / 2));

                float slotAlpha = (float) easeProgress;
                // Rows begin 6 pixels lower and rise into place as the easing reaches 1.
                int currentYOffset = (int) (6.0 * (1.0 - easeProgress));

                // Row 0 is drawn just above the hotbar and holds slot selected+27; higher rows
                // hold +18 and +9. This matches the verticalSlot mapping used on release.
                int targetSlot = currentSelectedSlot + 27 - i * 9;
                ItemStack itemStack = entity.getInventory().getItem(targetSlot);

                int selectY = (baseY - 22 - i * 20) + currentYOffset;
                int itemRenderY = selectY + 2;

                if (scrollMode == 1 && verticalSlot == i + 1) {
                    int selectAlpha = (int)(96 * slotAlpha);
                    int outlineAlpha = (int)(255 * slotAlpha);

                    guiGraphics.fill(net.minecraft.client.renderer.RenderType.guiOverlay(), baseX - 2, selectY, baseX + 18, selectY + 20, (selectAlpha << 24) | 0xFFFFFF);
                    guiGraphics.renderOutline(baseX - 2, selectY, 20, 20, (outlineAlpha << 24) | 0xFFFFFF);

                    if (!itemStack.isEmpty()) {
                        activeItemName = itemStack.getHoverName().getString();
                        activeTextY = selectY;
                    }
                }

                // Items that are still nearly invisible are skipped.
                if (!itemStack.isEmpty() && slotAlpha > 0.005f) {
                    guiGraphics.pose().pushPose();
                    guiGraphics.pose().translate(0.0f, 0.0f, 200.0f);

                    // Depth testing is turned on only around the item draw, and the flush makes
                    // the item render while those states are set; it is turned off again
                    // afterwards for the flat fills.
                    RenderSystem.enableDepthTest();
                    RenderSystem.depthMask(true);

                    guiGraphics.setColor(1.0f, 1.0f, 1.0f, slotAlpha);
                    RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, slotAlpha);

                    guiGraphics.renderItem(itemStack, baseX, itemRenderY);
                    guiGraphics.renderItemDecorations(font, itemStack, baseX, itemRenderY);

                    guiGraphics.flush();

                    RenderSystem.disableDepthTest();
                    RenderSystem.depthMask(false);

                    guiGraphics.pose().popPose();
                }
            }

            // The name box sits to the right of the highlighted row and uses the same translucent
            // background, padded by 4 pixels on each side.
            if (showName && scrollMode == 1 && verticalSlot > 0 && !activeItemName.isEmpty()) {
                int textWidth = font.width(activeItemName);
                int nameBoxX = baseX + 24;

                guiGraphics.fill(net.minecraft.client.renderer.RenderType.guiOverlay(), nameBoxX - 4, activeTextY, nameBoxX + textWidth + 4, activeTextY + 20, backgroundColor);
                // Centres the text in the 20-pixel row; with a line height of 9, this is an offset
                // of 5+1 = 6.
                int textRenderY = activeTextY + (20 - font.lineHeight) / 2 + 1;

                guiGraphics.flush();

                int textAlphaInt = (int)(255 * menuAlpha);
                int textColor = (textAlphaInt << 24) | 0xFFFFFF;

                guiGraphics.drawString(font, activeItemName, nameBoxX, textRenderY, textColor, false);
                guiGraphics.flush();
            }

            // Restores depth state and resets the tint to opaque white so later GUI drawing is not
            // faded.
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
            guiGraphics.pose().popPose();
            guiGraphics.flush();
            guiGraphics.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        } else {
            // While closed, the open time stays 0 so the next opening replays the animation from
            // the start.
            openTime = 0L;
        }
    }

    /**
     * With ClickType.SWAP, the button argument is the hotbar index whose item is exchanged with
     * the given container slot; the click goes through the player's current container menu.
     */
    public static void simSwapClick(MultiPlayerGameMode gameMode, Player player, int slotId, int buttonId) {
        gameMode.handleInventoryMouseClick(player.containerMenu.containerId, slotId, buttonId, ClickType.SWAP, player);
    }
}
