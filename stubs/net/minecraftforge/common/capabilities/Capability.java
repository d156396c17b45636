// Stand-in for Forge's capability key, one for each type named by a CapabilityToken.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	final String name;
	boolean registered;

	Capability(String name) {
		this.name = name;
	}

	public boolean isRegistered() {
		return registered;
	}
}
