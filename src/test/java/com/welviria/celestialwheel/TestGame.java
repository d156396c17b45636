package com.welviria.celestialwheel;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.welviria.celestialwheel.network.CelestialwheelModVariables;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * The host as the tests play it: the mod loaded once a JVM through the stand-in loader, Mixin
 * first, and one stand-in server whose players each test makes for itself. The two commands that
 * the procedures type, which only the cursedfate mod has, are stood in for by commands that note
 * who ran them.
 */
public final class TestGame {
	/**
	 * Shared by every test and never cleared, so tests check it with contains.
	 */
	public static final List<String> TYPED = new ArrayList<>();
	public static final MinecraftServer SERVER;
	/**
	 * Numbers the names, Player1 first, so players on the shared SERVER never share a name.
	 */
	private static int players;

	static {
		try {
			ModLoader.loadMods();
		} catch (Exception e) {
			// A failed load shows as ExceptionInInitializerError on first use of TestGame; every
			// later use gets NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
		// These only add listeners, so they must come before anything posts RegisterCommandsEvent;
		// SERVER is made after them.
		noteCommand("cursedfate Addon SetMaximumOutput true @s");
		noteCommand("effect give @s cursedfate:ability_disable 1 1 true");
		SERVER = new MinecraftServer();
	}

	private TestGame() {
	}

	/**
	 * A new player without operator rights; given the technique by the console when asked.
	 */
	public static ServerPlayer player(boolean celestialWheel) {
		ServerPlayer player = SERVER.addPlayer("Player" + ++players, 0);
		if (celestialWheel)
			run(SERVER.createCommandSourceStack(), "/cursedfate SetTechnique CelestialWheel " + player.m_7755_().getString());
		return player;
	}

	public static String run(CommandSourceStack source, String command) {
		// Returns the console output, not the command's result; tests look for error text in it.
		return output(() -> SERVER.m_129892_().m_230957_(source, command));
	}

	/**
	 * What the action writes to the console.
	 */
	public static String output(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream written = new ByteArrayOutputStream();
		System.setOut(new PrintStream(written, true));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		return written.toString();
	}

	public static void ticks(Entity entity, int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			entity.tick();
	}

	public static DamageSource damage(String type) {
		return new DamageSource(new Holder<>(new ResourceKey<>(new ResourceLocation("minecraft", type))));
	}

	public static CelestialwheelModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(CelestialwheelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@SuppressWarnings("unchecked")
	private static void noteCommand(String command) {
		MinecraftForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, event -> {
			String[] words = command.split(" ");
			// Each word becomes a node, the last one running the command, e.g. effect → give → @s
			// → 1 → 1 → true.
			ArgumentBuilder<CommandSourceStack, ?> node = Commands.m_82127_(words[words.length - 1]).executes(context -> {
				TYPED.add(context.getSource().m_81373_().m_7755_().getString() + ": /" + command);
				return 1;
			});
			for (int word = words.length - 2; word >= 0; word--)
				node = Commands.m_82127_(words[word]).then(node);
			// A first word already registered, such as cursedfate, is merged with it rather than
			// replacing it.
			event.getDispatcher().register((LiteralArgumentBuilder<CommandSourceStack>) node);
		});
	}
}
