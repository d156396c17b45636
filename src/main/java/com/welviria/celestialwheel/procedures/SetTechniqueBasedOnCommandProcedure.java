package com.welviria.celestialwheel.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.welviria.celestialwheel.network.CelestialwheelModVariables;

import cursedfate.network.CursedfateModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

/**
 * Gives every entity that the "name" argument selects the CelestialWheel technique, in this mod's
 * variables, which its procedures read, and in the cursedfate mod's, which its menus read. A name
 * that selects no one fails the command.
 */
public class SetTechniqueBasedOnCommandProcedure {
	/**
	 * The entity parameter is never read. Targets come only from the "name" argument, and a bad
	 * selector throws from getEntities before anything is set.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		for (Entity entityiterator : EntityArgument.getEntities(arguments, "name")) {
			{
				String _setval = "CelestialWheel";
				// An entity lacking this capability is left unchanged here, while the cursedfate
				// store below may still be set.
				entityiterator.getCapability(CelestialwheelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedfateTechnique = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			{
				String _setval = "CelestialWheel";
				entityiterator.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Technique = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		}
	}
}
