/*
 * Registers a client-side command that sets the overlay's scroll mode to 1 or 2, saves the
 * settings, then posts a translated line for that mode straight into the local chat rather than
 * through the command source.
 */
package net.mcreator.inventoryverticalswap.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.mcreator.inventoryverticalswap.client.screens.VerticalMenuOverlay;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

@EventBusSubscriber(Dist.CLIENT)
public class IVSSwapModeChangeCommand {
    @SubscribeEvent
    public static void registerClientCommand(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(
                Commands.literal("ivs_swapmode")
                        .then(Commands.argument("mode", IntegerArgumentType.integer(1, 2))
                                .suggests((context, builder) -> SharedSuggestionProvider.suggest(new String[]{"1", "2"}, builder))
                                .executes(ctx -> {
                                    int targetMode = IntegerArgumentType.getInteger(ctx, "mode");
                                    VerticalMenuOverlay.scrollMode = targetMode;
                                    VerticalMenuOverlay.saveConfig();

                                    if (Minecraft.getInstance().gui != null) {
                                        // The key is built from the mode, so mode 2 gives
                                        // chat.inventory_vertical_swap.mode_changed_2. The gui
                                        // check skips the message when there is no HUD, but the
                                        // setting is still saved.
                                        Minecraft.getInstance().gui.getChat().addMessage(
                                                Component.translatable("chat.inventory_vertical_swap.mode_changed_" + targetMode)
                                        );
                                    }
                                    return 1;
                                })
                        )
        );
    }
}
