// Stand-in for Minecraft's player as a client sees it, with the default ("wide") skin model.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/**
	 * Always "default" here, unlike Minecraft, which gives "slim" or "default" from the player's
	 * skin.
	 */
	public String m_108564_() {
		return "default";
	}
}
