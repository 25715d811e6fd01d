// Stand-in for the network connection: a disconnect is printed.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	/**
	 * Only prints; the game closes the connection.
	 */
	public void disconnect(Component reason) {
		System.out.println("[disconnect] " + reason.getString());
	}
}
