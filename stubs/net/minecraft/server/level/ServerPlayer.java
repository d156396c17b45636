// Stand-in for Minecraft's server player. What it is told and the sounds it is played are written
// to the console with its name; its operator level is its permission level.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements CommandSource {
	private final int permissionLevel;

	public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.permissionLevel = permissionLevel;
	}

	public int getPermissionLevel() {
		return permissionLevel;
	}

	@Override
	public void m_213846_(Component message) {
		System.out.println("[to " + name + "] " + message.getString());
	}

	public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Ignores volume, pitch and category; Minecraft sends all to the client.
		System.out.println("[" + name + " hears] " + sound.m_11660_());
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), (ServerLevel) m_9236_(), permissionLevel, name, m_5446_(), m_20194_(), this);
	}
}
