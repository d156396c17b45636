// Stand-in for Minecraft's item renderer; the stand-in client draws nothing with it.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
