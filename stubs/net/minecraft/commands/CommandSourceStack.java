// Stand-in for the command source of the local player: feedback goes to the chat.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class CommandSourceStack {
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		Minecraft.getInstance().gui.getChat().addMessage(message.get());
	}
}
