// Stand-in for Forge's player events; Clone is posted when a player is replaced by a new one.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	private final Player player;

	public PlayerEvent(Player player) {
		super(player);
		this.player = player;
	}

	@Override
	public Player getEntity() {
		return player;
	}

	public static class Clone extends PlayerEvent {
		private final boolean wasDeath;

		public Clone(Player newPlayer, Player original, boolean wasDeath) {
			// The original player is dropped here; Forge's Clone returns it from getOriginal.
			super(newPlayer);
			this.wasDeath = wasDeath;
		}

		public boolean isWasDeath() {
			return wasDeath;
		}
	}
}
