// Stand-in for Minecraft's font; the stand-in client draws nothing with it.
package net.minecraft.client.gui;

public class Font {
}
