// Stand-in for Minecraft's packet buffer: values are written in order and read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	public FriendlyByteBuf writeUtf(String value) {
		values.add(value);
		return this;
	}

	public String readUtf() {
		return (String) values.remove();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		values.add(value);
		return this;
	}

	public boolean readBoolean() {
		return (Boolean) values.remove();
	}

	public FriendlyByteBuf writeDouble(double value) {
		values.add(value);
		return this;
	}

	public double readDouble() {
		return (Double) values.remove();
	}
}
