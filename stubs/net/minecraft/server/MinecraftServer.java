// Stand-in for Minecraft's server, plainly: one level, its commands, the players added by name with
// their operator level, a console that prints what it is told, and a tick that ticks each player.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer implements CommandSource {
	private final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands();
	private final List<ServerPlayer> players = new ArrayList<>();

	public Commands m_129892_() {
		return commands;
	}

	public ServerPlayer addPlayer(String name, int permissionLevel) {
		ServerPlayer player = new ServerPlayer(level, name, permissionLevel);
		players.add(player);
		return player;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer getPlayerByName(String name) {
		// Names must match exactly here; Minecraft's lookup ignores case.
		return players.stream().filter(player -> player.m_7755_().getString().equals(name)).findFirst().orElse(null);
	}

	public void tick() {
		for (ServerPlayer player : List.copyOf(players))
			player.tick();
	}

	/**
	 * A dead player comes back as a new player object, as Minecraft's respawn makes it.
	 */
	public ServerPlayer respawn(ServerPlayer player) {
		// Copies nothing from the old player; Minecraft restores parts of its state first.
		ServerPlayer respawned = new ServerPlayer(level, player.m_7755_().getString(), player.getPermissionLevel());
		players.set(players.indexOf(player), respawned);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
		return respawned;
	}

	/**
	 * The console, with the highest permission level.
	 */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, new Vec3(0, 0, 0), new Vec2(0, 0), level, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	@Override
	public void m_213846_(Component message) {
		System.out.println("[Server] " + message.getString());
	}
}
