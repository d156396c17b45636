// Stand-in for Minecraft's entity selector argument: a player's name, @s or @a.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	@Override
	public String parse(String word) {
		return word;
	}

	/**
	 * The entities that the selector finds; none is an error.
	 */
	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		CommandSourceStack source = context.getSource();
		String selector = context.getArgument(name, String.class);
		ServerPlayer player = source.getServer().getPlayerByName(selector);
		// Only a player name, @s and @a are known here; Minecraft's selector also takes @p, @r,
		// @e, UUIDs and bracketed options.
		List<? extends Entity> entities = switch (selector) {
			case "@s" -> source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
			case "@a" -> List.copyOf(source.getServer().getPlayers());
			default -> player == null ? List.of() : List.of(player);
		};
		if (entities.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return entities;
	}
}
