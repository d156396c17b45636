/*
 * Checks that loading fills the Forge registries with the mod's entries and registers its player
 * capability. It also checks that the cursedfate SetTechnique command writes the technique to this
 * mod's player variables, to cursedfate's and to the logged-in client copy. TestGame.run returns
 * the console output, so refusals are checked by their printed text.
 */
package com.welviria.celestialwheel;

import static com.welviria.celestialwheel.TestGame.SERVER;
import static com.welviria.celestialwheel.TestGame.player;
import static com.welviria.celestialwheel.TestGame.run;
import static com.welviria.celestialwheel.TestGame.variables;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welviria.celestialwheel.network.CelestialwheelModVariables;

import cursedfate.network.CursedfateModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

/**
 * The mod loads, and the console or an operator sets the technique.
 */
class LoadAndCommandTest {
	/**
	 * Counts keys whose m_135827_ equals "celestialwheel", so entries of other loaded mods leave
	 * the count unchanged.
	 */
	private static long ours(ForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals("celestialwheel")).count();
	}

	private static String cursedfateTechnique(ServerPlayer player) {
		// Because of orElse(null), a player without cursedfate's capability fails here with a
		// NullPointerException.
		return player.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Technique;
	}

	@Test
	void loadingFillsTheRegistersAndPutsTheSubscribersOnTheirBuses() {
		ServerPlayer player = player(false);
		assertEquals(4, ours(ForgeRegistries.SOUND_EVENTS));
		assertEquals(1, ours(ForgeRegistries.ITEMS));
		assertEquals(7, ours(ForgeRegistries.MOB_EFFECTS));
		assertEquals(3, ours(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(1, ours(ForgeRegistries.ENTITY_TYPES));
		assertTrue(CelestialwheelModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		// A new player starts with an empty technique, the value the refusal tests below expect to
		// stay.
		assertEquals("", variables(player).CursedfateTechnique);
	}

	@Test
	void theConsoleSetsBothTechniquesAndSyncsTheClient() {
		ServerPlayer player = player(false);
		Minecraft.m_91087_().login(player.m_7755_().getString());
		run(SERVER.createCommandSourceStack(), "/cursedfate SetTechnique CelestialWheel " + player.m_7755_().getString());
		assertEquals("CelestialWheel", variables(player).CursedfateTechnique);
		assertEquals("CelestialWheel", cursedfateTechnique(player));
		assertEquals("CelestialWheel", variables(Minecraft.m_91087_().f_91074_).CursedfateTechnique);
	}

	@Test
	void onlyAnOperatorOfLevelTwoMayTypeIt() {
		ServerPlayer player = player(false);
		// A level 0 source cannot reach the operator node, so the command reads as unknown rather
		// than forbidden, and neither capability may change.
		String refused = run(player.createCommandSourceStack(), "/cursedfate SetTechnique CelestialWheel @s");
		assertTrue(refused.contains("Unknown or incomplete command"), refused);
		assertEquals("", variables(player).CursedfateTechnique);
		assertEquals("", cursedfateTechnique(player));
		ServerPlayer operator = SERVER.addPlayer("Operator", 2);
		run(operator.createCommandSourceStack(), "/cursedfate SetTechnique CelestialWheel @s");
		assertEquals("CelestialWheel", variables(operator).CursedfateTechnique);
	}

	@Test
	void anUnknownNameIsRefused() {
		ServerPlayer player = player(false);
		// The target name must resolve; with no player called Nobody the command fails and the
		// existing player keeps an empty technique.
		String refused = run(SERVER.createCommandSourceStack(), "/cursedfate SetTechnique CelestialWheel Nobody");
		assertTrue(refused.contains("No entity was found"), refused);
		assertEquals("", variables(player).CursedfateTechnique);
	}
}
