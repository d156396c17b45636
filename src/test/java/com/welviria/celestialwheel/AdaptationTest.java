/*
 * Tests adaptation to damage and harmful effects, its timers and its wipes at the start of a
 * cursed transformation and at death. Each test takes a fresh player from TestGame.player, with or
 * without the technique, and drives it with ticks and fire hits of 10. It checks health, captured
 * output, whether effects are accepted and the stored adaptation data. The numbers that matter are
 * a heal every 600 ticks, a damage cut by tick 1800 and immunity after 3600 ticks.
 */
package com.welviria.celestialwheel;

import static com.welviria.celestialwheel.TestGame.SERVER;
import static com.welviria.celestialwheel.TestGame.damage;
import static com.welviria.celestialwheel.TestGame.output;
import static com.welviria.celestialwheel.TestGame.player;
import static com.welviria.celestialwheel.TestGame.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

/**
 * Adaptation to damage and harmful effects, over time, and its end with death.
 */
class AdaptationTest {
	private static boolean give(Player player, MobEffect effect, int duration) {
		// The result is whether the effect was accepted; false means the player refused it.
		return player.m_7292_(new MobEffectInstance(effect, duration, 0, false, false));
	}

	private static String hurtByFire(Player player) {
		// Returns the text printed during the hit, not the damage; health is checked separately.
		return output(() -> player.m_6469_(damage("in_fire"), 10.0F));
	}

	private static boolean adaptations(Player player) {
		// Reads the same Adaptations compound under Ability1 that Start prints; true here means
		// something is being adapted to.
		return !player.getPersistentData().m_128469_("Ability1").m_128469_("Adaptations").m_128456_();
	}

	@Test
	void theFirstHitStartsAdaptationAndALaterOneIsCut() {
		ServerPlayer player = player(true);
		// The first hit is not cut: health goes from 20 to 10, and a start message goes to the
		// player.
		assertEquals("[to " + player.m_7755_().getString() + "] Adaptation start: minecraft:in_fire", hurtByFire(player).trim());
		assertEquals(10.0F, player.m_21223_());
		ticks(player, 1800);
		assertEquals("", hurtByFire(player));
		// By tick 1800 the heals have restored 20, and the hit takes only 5.5 of the 10 while
		// printing nothing.
		assertEquals(20.0F - 5.5F, player.m_21223_(), 0.001F);
	}

	@Test
	void theTypeBecomesImmuneWhenTheTimerEnds() {
		ServerPlayer player = player(true);
		hurtByFire(player);
		// At 3599 ticks the timer has not yet run out; the very next tick completes it.
		assertFalse(output(() -> ticks(player, 3599)).contains("Adapt complete"));
		assertTrue(output(() -> ticks(player, 1)).contains("Adapt complete: damage/minecraft:in/fire"));
		// The adapted type now does no damage, and health stays at the 20 the heals restored.
		assertFalse(player.m_6469_(damage("in_fire"), 10.0F));
		assertEquals(20.0F, player.m_21223_());
	}

	@Test
	void aHarmfulEffectIsRefusedOnceAdaptedTo() {
		ServerPlayer player = player(true);
		assertTrue(output(() -> give(player, MobEffects.f_19610_, 100)).contains("Adaptation start (effect): minecraft:blindness"));
		ticks(player, 3600);
		assertFalse(give(player, MobEffects.f_19610_, 100));
		// Another effect is still accepted, so the refusal applies only to the adapted effect.
		assertTrue(give(player, MobEffects.f_19600_, 100));
	}

	@Test
	void everySixHundredTicksThePlayerIsHealedWithTheSound() {
		ServerPlayer player = player(true);
		hurtByFire(player);
		ticks(player, 599);
		// Health is still 10 after 599 ticks; the 600th tick brings the heal and its sound.
		assertEquals(10.0F, player.m_21223_());
		assertTrue(output(() -> player.tick()).contains("hears] celestialwheel:adaptation"));
		assertEquals(20.0F, player.m_21223_());
	}

	@Test
	void theStartOfACursedTransformationWipesEveryAdaptation() {
		ServerPlayer player = player(true);
		hurtByFire(player);
		give(player, CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get(), 100);
		// One tick lets the transformation's procedure run, which clears the fire adaptation so
		// the next hit starts it again.
		player.tick();
		assertTrue(hurtByFire(player).contains("Adaptation start: minecraft:in_fire"));
	}

	@Test
	void nothingCountsDownWhileReturningToHumanForm() {
		ServerPlayer player = player(true);
		hurtByFire(player);
		give(player, CelestialwheelModMobEffects.RETURN_HUMAN_FORM.get(), 1000);
		// Over 600 ticks under an effect lasting 1000, no heal comes, so health stays 10.
		ticks(player, 600);
		assertEquals(10.0F, player.m_21223_());
	}

	@Test
	void deathWipesEveryAdaptation() {
		ServerPlayer player = player(true);
		hurtByFire(player);
		assertTrue(adaptations(player));
		// 100 generic damage kills the player; the data is empty both on the dead player and on
		// the one respawned.
		player.m_6469_(damage("generic"), 100.0F);
		assertTrue(player.isDeadOrDying());
		assertFalse(adaptations(player));
		assertFalse(adaptations(SERVER.respawn(player)));
	}

	@Test
	void aPlayerOfAnotherTechniqueIsLeftAlone() {
		ServerPlayer player = player(false);
		// Hit, blindness and 600 ticks together print nothing for a player without the technique.
		assertEquals("", hurtByFire(player) + output(() -> give(player, MobEffects.f_19610_, 100)) + output(() -> ticks(player, 600)));
		assertFalse(adaptations(player));
		assertEquals(10.0F, player.m_21223_());
		assertFalse(player.m_21023_(CelestialwheelModMobEffects.WHEEL_EFFECT.get()));
	}
}
