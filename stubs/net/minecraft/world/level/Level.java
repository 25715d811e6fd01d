// Stand-in for a world: only which chunks are loaded.
package net.minecraft.world.level;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds only a set of loaded chunks; the game's Level holds blocks, entities and more.
 */
public class Level {
	private final ChunkSource chunkSource = new ChunkSource();

	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	public static class ChunkSource {
		private final Set<Long> loaded = new HashSet<>();

		public void load(int chunkX, int chunkZ) {
			loaded.add(key(chunkX, chunkZ));
		}

		public boolean hasChunk(int chunkX, int chunkZ) {
			return loaded.contains(key(chunkX, chunkZ));
		}

		private static long key(int chunkX, int chunkZ) {
			return ((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL);
		}
	}
}
