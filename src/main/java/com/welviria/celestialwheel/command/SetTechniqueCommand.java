/*
 * Registers the command path cursedfate SetTechnique CelestialWheel, followed by an entity
 * argument named "name". Each run is handed to SetTechniqueBasedOnCommandProcedure together with
 * the full command context and the source's entity.
 */
package com.welviria.celestialwheel.command;

import com.welviria.celestialwheel.procedures.SetTechniqueBasedOnCommandProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetTechniqueCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("cursedfate")
						.requires(s -> s.m_6761_(2)).then(Commands.m_82127_("SetTechnique")
								.then(Commands.m_82127_("CelestialWheel").then(Commands.m_82129_("name", EntityArgument.m_91466_()).executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									// A source without an entity on a server level gets a fake
									// player instead. On any other level the entity stays null and
									// is passed on as null.
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									Direction direction = Direction.DOWN;
									if (entity != null)
										direction = entity.m_6350_();
									SetTechniqueBasedOnCommandProcedure.execute(arguments, entity);
									// The dispatcher always gets 0 back, whatever the procedure
									// did.
									return 0;
								})))));
	}
}
