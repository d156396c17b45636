// Stand-in for Forge's capability registration, fired on the mod bus by the stand-in ModLoader.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		synchronized (CapabilityManager.class) {
			CapabilityManager.CAPABILITIES.computeIfAbsent(type.getName(), Capability::new).registered = true;
		}
	}
}
