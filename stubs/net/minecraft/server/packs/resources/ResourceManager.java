// Stand-in for Minecraft's resource manager; the stand-in client reads no resource packs.
package net.minecraft.server.packs.resources;

public class ResourceManager {
}
