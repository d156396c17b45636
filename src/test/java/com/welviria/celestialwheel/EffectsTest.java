/*
 * Runs each effect through server ticks and checks what it leaves on the player: other effects
 * with an exact amplifier and duration, items taken from the inventory, a client-side flag, and
 * commands noted in TestGame.TYPED. Each test makes its own player through TestGame.player,
 * passing true where it needs the console to set the technique first. The effect under test is
 * added directly and the result is read after player.tick, so the assertions count in single
 * ticks.
 */
package com.welviria.celestialwheel;

import static com.welviria.celestialwheel.TestGame.TYPED;
import static com.welviria.celestialwheel.TestGame.player;
import static com.welviria.celestialwheel.TestGame.variables;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welviria.celestialwheel.init.CelestialwheelModItems;
import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

import org.junit.jupiter.api.Test;

/**
 * The wheel, the cursed transformation, the Mahoraga flag, the return to human
 * form and the sword of extermination.
 */
class EffectsTest {
	/**
	 * Lasts 100 ticks at amplifier 0 with both flags false, long enough that the few ticks any
	 * test runs never end it.
	 */
	private static void give(ServerPlayer player, MobEffect effect) {
		player.m_7292_(new MobEffectInstance(effect, 100, 0, false, false));
	}

	private static void assertEffect(ServerPlayer player, MobEffect effect, int amplifier, int duration) {
		MobEffectInstance instance = player.getEffect(effect);
		// Comparing one string turns a missing effect into "none" rather than a
		// NullPointerException, and a failure shows both numbers together, e.g. expected "1 5"
		// against "0 3".
		assertEquals(amplifier + " " + duration, instance == null ? "none" : instance.m_19564_() + " " + instance.m_19557_());
	}

	@Test
	void theWheelIsRenewedEachTickUntilTheTransformation() {
		ServerPlayer player = player(true);
		// Two ticks run before the check, so the asserted values must still hold after the first
		// tick, not only on it.
		player.tick();
		player.tick();
		assertEffect(player, CelestialwheelModMobEffects.WHEEL_EFFECT.get(), 1, 5);
		assertEffect(player, MobEffects.f_19605_, 2, 5);
		give(player, CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get());
		player.tick();
		assertFalse(player.m_21023_(CelestialwheelModMobEffects.WHEEL_EFFECT.get()));
	}

	@Test
	void theCursedTransformationStrengthensAndTakesEverySwordOfLight() {
		ServerPlayer player = player(false);
		// Swords sit in two stacks of 3 and 60 and in one further item list reached through
		// f_36095_, and every one must be gone after a single tick.
		player.m_150109_().add(new ItemStack(CelestialwheelModItems.SWORD_OF_LIGHT.get(), 3));
		player.m_150109_().add(new ItemStack(CelestialwheelModItems.SWORD_OF_LIGHT.get(), 60));
		player.f_36095_.m_39730_().items.add(new ItemStack(CelestialwheelModItems.SWORD_OF_LIGHT.get(), 1));
		give(player, CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get());
		player.tick();
		assertEffect(player, CelestialwheelModMobEffects.MAX_HEALTH.get(), 1, 1);
		assertEffect(player, MobEffects.f_19600_, 1, 15);
		assertEffect(player, MobEffects.f_19597_, 1, 15);
		assertEffect(player, MobEffects.f_19605_, 1, 15);
		assertFalse(player.m_150109_().m_36063_(new ItemStack(CelestialwheelModItems.SWORD_OF_LIGHT.get())));
		assertTrue(player.f_36095_.m_39730_().items.get(0).m_41619_());
		assertTrue(TYPED.contains(player.m_7755_().getString() + ": /cursedfate Addon SetMaximumOutput true @s"), TYPED.toString());
	}

	@Test
	void theMahoragaFlagFollowsTheTransformationOnTheClient() {
		ServerPlayer player = player(true);
		Minecraft.m_91087_().login(player.m_7755_().getString());
		AtomicInteger refreshed = new AtomicInteger();
		// The listener stays on the global bus that every test shares, so it counts only this
		// player's events; the count must rise by exactly one when the transformation starts and
		// by one again when it ends.
		MinecraftForge.EVENT_BUS.addListener(EntityEvent.Size.class, event -> {
			if (event.getEntity() == player)
				refreshed.incrementAndGet();
		});
		give(player, CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get());
		player.tick();
		assertTrue(variables(Minecraft.m_91087_().f_91074_).Mahoraga);
		assertEquals(1, refreshed.get());
		player.m_21195_(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get());
		player.tick();
		assertFalse(variables(Minecraft.m_91087_().f_91074_).Mahoraga);
		assertEquals(2, refreshed.get());
	}

	@Test
	void returningToHumanFormLocksThePlayerDown() {
		ServerPlayer player = player(false);
		give(player, CelestialwheelModMobEffects.RETURN_HUMAN_FORM.get());
		player.tick();
		for (MobEffect effect : new MobEffect[] {MobEffects.f_19597_, MobEffects.f_19599_, MobEffects.f_19613_, MobEffects.f_19610_, MobEffects.f_19604_})
			assertEffect(player, effect, 255, 40);
		assertEffect(player, MobEffects.f_19612_, 3, 40);
		assertTrue(TYPED.contains(player.m_7755_().getString() + ": /effect give @s cursedfate:ability_disable 1 1 true"), TYPED.toString());
	}

	@Test
	void theSwordOfExterminationGivesStrengthFive() {
		ServerPlayer player = player(false);
		give(player, CelestialwheelModMobEffects.SWORD_OF_EXTERMINATION.get());
		player.tick();
		assertEffect(player, MobEffects.f_19600_, 5, 60);
	}
}
