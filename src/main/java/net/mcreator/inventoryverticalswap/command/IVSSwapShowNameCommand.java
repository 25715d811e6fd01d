/*
 * Registers a client-side command that takes one boolean, stores it in the overlay's showName
 * setting, saves the settings and confirms the new state to the command source with a translated
 * message.
 */
package net.mcreator.inventoryverticalswap.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.inventoryverticalswap.client.screens.VerticalMenuOverlay;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

/**
 * Client-only subscriber: the command runs locally and changes the client overlay's settings.
 */
@EventBusSubscriber(Dist.CLIENT)
public class IVSSwapShowNameCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(
                Commands.literal("ivs_swapname")
                        .then(Commands.argument("active", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    // Parsing accepts only true or false, and Brigadier rejects
                                    // other input before this line runs.
                                    boolean active = BoolArgumentType.getBool(ctx, "active");
                                    VerticalMenuOverlay.showName = active;
                                    // Saving comes after the assignment so the written settings
                                    // carry the new showName value.
                                    VerticalMenuOverlay.saveConfig();


                                    CommandSourceStack source = ctx.getSource();
                                    // true selects command.ivs_swapname.enabled and false selects
                                    // command.ivs_swapname.disabled. The Component is built lazily
                                    // inside the Supplier.
                                    if (active) {
                                        source.sendSuccess(
                                                () -> Component.translatable("command.ivs_swapname.enabled"),
                                                true
                                        );
                                    } else {
                                        source.sendSuccess(
                                                () -> Component.translatable("command.ivs_swapname.disabled"),
                                                true
                                        );
                                    }
                                    // Returning 1 counts as one successful run for Brigadier.
                                    return 1;
                                })
                        )
        );
    }
}
