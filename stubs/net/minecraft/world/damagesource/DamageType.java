// Stand-in for Minecraft's damage type; the stand-in only needs its key, which its holder keeps.
package net.minecraft.world.damagesource;

public class DamageType {
}
