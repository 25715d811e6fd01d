// Stand-in for the frame time tracker.
package net.minecraft.client;

public interface DeltaTracker {
	DeltaTracker ZERO = new DeltaTracker() {
	};
}
