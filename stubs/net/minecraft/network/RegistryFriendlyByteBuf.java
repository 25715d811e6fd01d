// Stand-in for the network buffer: bytes written in order and read back in the same order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class RegistryFriendlyByteBuf {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private ByteBuffer readable;

	public void writeInt(int value) {
		written.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
	}

	public void writeBoolean(boolean value) {
		written.write(value ? 1 : 0);
	}

	public int readInt() {
		return readable().getInt();
	}

	public boolean readBoolean() {
		return readable().get() != 0;
	}

	/**
	 * Writes made after the first read are never seen, unlike a Netty buffer.
	 */
	private ByteBuffer readable() {
		if (readable == null)
			readable = ByteBuffer.wrap(written.toByteArray());
		return readable;
	}
}
