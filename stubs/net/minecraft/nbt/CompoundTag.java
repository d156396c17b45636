// Stand-in for Minecraft's compound NBT tag: named values, nested compounds among them.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128365_(String key, CompoundTag value) {
		tags.put(key, value);
	}

	/**
	 * A missing key gives a new empty tag that is not stored here.
	 */
	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public int m_128451_(String key) {
		return tags.get(key) instanceof Integer value ? value : 0;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}

	/**
	 * Type 10 asks for a compound; any other type only for a value.
	 */
	public boolean m_128425_(String key, int type) {
		Object value = tags.get(key);
		// Minecraft also checks that the stored value's type matches; this stub does not.
		return type == 10 ? value instanceof CompoundTag : value != null;
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}
}
