// Stand-in for Minecraft's directions.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};

	/**
	 * The horizontal direction that a yaw in degrees faces.
	 */
	public static Direction fromYRot(double yRot) {
		return BY_2D[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}
}
