// Stand-in for NeoForge's input events.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class InputEvent extends Event {
	/**
	 * No modifier flags here.
	 */
	public static class Key extends InputEvent {
		private final int key;
		private final int scanCode;
		private final int action;

		public Key(int key, int scanCode, int action) {
			this.key = key;
			this.scanCode = scanCode;
			this.action = action;
		}

		public int getKey() {
			return key;
		}

		public int getScanCode() {
			return scanCode;
		}

		public int getAction() {
			return action;
		}
	}

	/**
	 * Keeps only the vertical delta, not the horizontal one or the mouse position.
	 */
	public static class MouseScrollingEvent extends InputEvent implements ICancellableEvent {
		private final double scrollDeltaY;

		public MouseScrollingEvent(double scrollDeltaY) {
			this.scrollDeltaY = scrollDeltaY;
		}

		public double getScrollDeltaY() {
			return scrollDeltaY;
		}
	}
}
