// Stand-in for Minecraft's block renderer; the stand-in client draws nothing with it.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}
