// Stand-in for Minecraft's held item renderer; the stand-in client draws nothing with it.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
