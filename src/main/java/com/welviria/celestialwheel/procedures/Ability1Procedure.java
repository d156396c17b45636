/*
 * Gives players whose stored technique is CelestialWheel a per-type adaptation to damage types and
 * harmful mob effects, kept in persistent data under an Ability1 compound. The hurt and effect
 * handlers look up or create an entry for each type, restart its 3600-tick countdown and 600-tick
 * heal cooldown, and then reduce or block the incoming hit or effect according to that entry. The
 * END-phase player tick counts down every running entry, heals when a cooldown runs out and marks
 * the entry immune once its countdown ends, after which that type is cancelled outright. Death, a
 * death respawn and the start of Cursed Transformation wipe all entries.
 */
package com.welviria.celestialwheel.procedures;

import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;
import com.welviria.celestialwheel.network.CelestialwheelModVariables;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Ability1Procedure {

	/**
	 * Decremented once per END-phase tick in onPlayerTick, so this is how many ticks a type must
	 * go unhit before it turns into immunity.
	 */
	private static final int ADAPT_DURATION_TICKS = 60 * 60; // 3 minutes
	private static final int HEAL_EVERY_TICKS = 600; // 30 secondes
	private static final String NBT_ROOT = "Ability1";
	private static final String NBT_ADAPTATIONS = "Adaptations";
	private static final String NBT_TICKS = "TicksRemaining";
	private static final String NBT_HEAL_CD = "HealCooldown";
	private static final String NBT_SOUND_CD = "AdaptSoundCooldown";
	private static final int SOUND_REPLAY_EVERY_TICKS = 40; // ~2 secondes
	private static final String NBT_IMMUNE = "Immune";
	private static final String NBT_NEW_CURSED_TECHNIQUE = "NewCursedTechnique";
	private static final String REQUIRED_TECHNIQUE = "CelestialWheel";
	private static final String NBT_CTS_ACTIVE = "CursedTransformationActive";

	/**
	 * The damage reduction rises linearly from RESIST_START, right after a countdown restarts,
	 * toward RESIST_END as the countdown nears zero.
	 */
	private static final float RESIST_START = 0.10F;
	private static final float RESIST_END = 0.80F;

	public static void execute() {
		// Appel externe possible : on laisse vide, c'est l'event Forge qui appliquera réellement.
	}

	/**
	 * Reduces or cancels damage for types the player is adapting to or is immune to, then restarts
	 * that type's countdown.
	 */
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		LivingEntity entity = event.getEntity();
		if (entity.m_9236_().m_5776_())
			return;
		// Seulement les joueurs (le reste du ticker de sons/soins aussi)
		if (!(entity instanceof ServerPlayer sp))
			return;
		// Ne doit pas marcher pour une autre technique
		if (!hasRequiredTechnique(sp))
			return;
		DamageSource source = event.getSource();
		// An empty id means the key could not be read, and the hit is left untouched.
		String damageTypeId = getDamageTypeId(source);
		if (damageTypeId.isBlank())
			return;
		CompoundTag root = getRootTag(entity);
		// A fresh entry has zero ticks, zero cooldown and no immunity, so the first hit of a type
		// takes full damage and prints the start message.
		CompoundTag perType = getOrCreatePerTypeTag(root, damageTypeId, false);
		// Si déjà immunisé -> on annule directement
		if (perType.m_128471_(NBT_IMMUNE)) {
			event.setCanceled(true);
			return;
		}
		// Résistance progressive pendant la période d'adaptation (3 min).
		// Ici on applique une réduction de dégâts selon l'état d'adaptation.
		int ticksRemaining = perType.m_128451_(NBT_TICKS);
		if (ticksRemaining > 0) {
			// With 1800 ticks left, progress is 0.5 and resist is 0.10 + 0.70 × 0.5 = 0.45, so 10
			// damage becomes 5.5.
			float progress = 1.0F - (ticksRemaining / (float) ADAPT_DURATION_TICKS);
			progress = clamp01(progress);
			float resist = lerp(RESIST_START, RESIST_END, progress);
			float newAmount = event.getAmount() * (1.0F - resist);
			if (newAmount < 0.0F)
				newAmount = 0.0F;
			event.setAmount(newAmount);
		}
		// Démarrer (ou reset) la période d'adaptation 3 min pour ce type.
		// + reset heal cooldown (premier heal après 30s de dégâts pour ce type)
		boolean startingNow = ticksRemaining <= 0;
		// Every hit restarts the countdown at its full length. The reduction above uses the count
		// from before this reset, and immunity only comes after 3600 ticks with no further hit of
		// this type.
		perType.m_128405_(NBT_TICKS, ADAPT_DURATION_TICKS);
		perType.m_128405_(NBT_HEAL_CD, HEAL_EVERY_TICKS);
		// Optionnel: petit feedback une seule fois
		if (startingNow) {
			sp.m_213846_(Component.m_237113_("Adaptation start: " + damageTypeId));
		}
	}

	@SubscribeEvent
	public static void onMobEffectApplicable(MobEffectEvent.Applicable event) {
		LivingEntity entity = event.getEntity();
		if (entity.m_9236_().m_5776_())
			return;
		// Seulement les joueurs
		if (!(entity instanceof ServerPlayer sp))
			return;
		// Ne doit pas marcher pour une autre technique
		if (!hasRequiredTechnique(sp))
			return;
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance == null)
			return;
		MobEffect effect = effectInstance.m_19544_();
		// Uniquement pour les effets négatifs
		if (effect == null)
			return;
		if (effect.m_19483_() != MobEffectCategory.HARMFUL)
			return;
		// An effect missing from the registry gives an empty id and is let through.
		String effectId = (ForgeRegistries.MOB_EFFECTS.getKey(effect) != null)
				? ForgeRegistries.MOB_EFFECTS.getKey(effect).toString()
				: "";
		if (effectId.isBlank())
			return;
		CompoundTag root = getRootTag(entity);
		// The effect_ prefix keeps an effect and a damage type with the same id in separate
		// entries.
		CompoundTag perType = getOrCreatePerTypeTag(root, effectId, true);
		// Si déjà immunisé -> on bloque directement
		if (perType.m_128471_(NBT_IMMUNE)) {
			// DENY stops the effect from being applied at all.
			event.setResult(Event.Result.DENY);
			return;
		}
		// Résistance progressive aussi appliquée sur effets (en bloquant l'application)
		int ticksRemaining = perType.m_128451_(NBT_TICKS);
		if (ticksRemaining > 0) {
			float progress = 1.0F - (ticksRemaining / (float) ADAPT_DURATION_TICKS);
			progress = clamp01(progress);
			float resist = lerp(RESIST_START, RESIST_END, progress);
			// Si la résistance est suffisamment forte, refuse l'effet (lié à un facteur)
			if (resist >= RESIST_END) {
				event.setResult(Event.Result.DENY);
				return;
			}
		}
		// Démarrer adaptation 3 min (même timer que dégâts)
		boolean startingNow = ticksRemaining <= 0;
		// Harmful effects share the damage countdown rules: each application restarts both timers.
		perType.m_128405_(NBT_TICKS, ADAPT_DURATION_TICKS);
		perType.m_128405_(NBT_HEAL_CD, HEAL_EVERY_TICKS);
		if (startingNow) {
			sp.m_213846_(Component.m_237113_("Adaptation start (effect): " + effectId));
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		if (event.player.m_9236_().m_5776_())
			return;
		LivingEntity entity = event.player;
		// Ne doit pas marcher pour une autre technique
		if (entity instanceof ServerPlayer sp) {
			if (!hasRequiredTechnique(sp))
				return;
		}
		// The root tag also stores whether Cursed Transformation was active on the previous tick.
		CompoundTag root = getRootTag(entity);
		// Détecter le début d'une Cursed Transformation (reset de toutes les adaptations)
		boolean cursedTransformationNow = entity.m_21023_(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get());
		boolean cursedTransformationPrev = root.m_128471_(NBT_CTS_ACTIVE);
		// Only the tick on which the effect appears resets the entries, because the flag stored
		// below stays true while the effect lasts.
		if (cursedTransformationNow && !cursedTransformationPrev) {
			resetAllAdaptations(entity);
		}
		// The flag is stored before the Return Human Form check, so the edge is still tracked
		// while that effect pauses the countdowns.
		root.m_128379_(NBT_CTS_ACTIVE, cursedTransformationNow);
		// Interdit pendant RHF
		if (entity.m_21023_(CelestialwheelModMobEffects.RETURN_HUMAN_FORM.get()))
			return;
		CompoundTag adaptations = root.m_128469_(NBT_ADAPTATIONS);
		if (adaptations.m_128456_())
			return;
		// Several entries can reach their heal in the same tick, and this flag makes the sound
		// play at most once per tick.
		boolean playSoundOnRegenThisTick = false;
		// On itère sur les entrées
		for (String typeKey : new ArrayList<>(adaptations.m_128431_())) {
			if (!adaptations.m_128425_(typeKey, 10)) // 10 = CompoundTag
				continue;
			CompoundTag perType = adaptations.m_128469_(typeKey);
			// Immune entries and entries whose countdown has stopped are left as they are.
			if (perType.m_128471_(NBT_IMMUNE))
				continue;
			int ticks = perType.m_128451_(NBT_TICKS);
			if (ticks <= 0)
				continue;
			// Décrémente
			ticks--;
			perType.m_128405_(NBT_TICKS, ticks);
			// Heal cooldown
			int healCd = perType.m_128451_(NBT_HEAL_CD);
			healCd--;
			// An unbroken countdown heals at 600, 1200 and so on up to 3600 ticks, which is six
			// times. The sixth heal lands on the same tick as immunity.
			if (healCd <= 0) {
				entity.m_21153_(entity.m_21233_());
				playSoundOnRegenThisTick = true;
				healCd = HEAL_EVERY_TICKS;
			}
			perType.m_128405_(NBT_HEAL_CD, healCd);
			// Fin d'adaptation -> immunité
			if (ticks <= 0) {
				// The cooldown is zeroed, and from then on the loop skips this entry.
				perType.m_128379_(NBT_IMMUNE, true);
				perType.m_128405_(NBT_HEAL_CD, 0);
					// Message discret optionnel
					if (entity instanceof ServerPlayer sp) {
						// The key is converted back only for the message, and the prefix and any
						// underscores do not survive the conversion exactly.
						sp.m_213846_(Component.m_237113_("Adapt complete: " + typeKeyToDamageTypeId(typeKey)));
					}
			}
		}
		if (playSoundOnRegenThisTick && entity instanceof ServerPlayer sp) {
			var se = getAdaptationSound();
			// If no sound is registered under that name, the sound is skipped but the heal has
			// still happened.
			if (se != null) {
				sp.m_6330_(se, SoundSource.PLAYERS, 1.0F, 1.0F);
			}
		}
	}

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		if (event.getEntity().m_9236_().m_5776_())
			return;
		if (!(event.getEntity() instanceof ServerPlayer sp))
			return;
		resetAllAdaptations(sp);
	}

	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		// Only respawns after death clear adaptations. Other clones keep them.
		if (!event.isWasDeath())
			return;
		if (event.getEntity().m_9236_().m_5776_())
			return;
		// On supprime toutes les adaptations stockées après la mort.
		resetAllAdaptations(event.getEntity());
	}

	private static void resetAllAdaptations(LivingEntity entity) {
		CompoundTag root = getRootTag(entity);
		// Swapping in an empty compound drops every entry, immunity included, while other root
		// keys such as the transformation flag stay.
		root.m_128365_(NBT_ADAPTATIONS, new CompoundTag());
	}

	@SuppressWarnings("unused")
	private static boolean hasResettingEffect(LivingEntity entity) {
		return entity.m_21023_(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get())
				|| entity.m_21023_(CelestialwheelModMobEffects.RETURN_HUMAN_FORM.get());
	}

	private static net.minecraft.sounds.SoundEvent getAdaptationSound() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("celestialwheel", "adaptation"));
	}

	private static CompoundTag getRootTag(LivingEntity entity) {
		CompoundTag persistent = entity.getPersistentData();
		// The root is created again if it is missing or is not a compound, and callers write
		// straight into the returned tag.
		if (!persistent.m_128425_(NBT_ROOT, 10)) {
			persistent.m_128365_(NBT_ROOT, new CompoundTag());
		}
		return persistent.m_128469_(NBT_ROOT);
	}

	private static CompoundTag getOrCreatePerTypeTag(CompoundTag root, String damageTypeId, boolean isEffect) {
		CompoundTag adaptations;
		if (!root.m_128425_(NBT_ADAPTATIONS, 10)) {
			root.m_128365_(NBT_ADAPTATIONS, new CompoundTag());
		}
		adaptations = root.m_128469_(NBT_ADAPTATIONS);
		// Keys take the form prefix plus the sanitised id, for example damage_minecraft__in_fire
		// for minecraft:in_fire.
		String key = (isEffect ? "effect_" : "damage_") + damageTypeIdToKey(damageTypeId);
		if (!adaptations.m_128425_(key, 10)) {
			CompoundTag perType = new CompoundTag();
			perType.m_128405_(NBT_TICKS, 0);
			perType.m_128405_(NBT_HEAL_CD, 0);
			perType.m_128379_(NBT_IMMUNE, false);
			adaptations.m_128365_(key, perType);
		}
		return adaptations.m_128469_(key);
	}

	private static String damageTypeIdToKey(String damageTypeId) {
		// Remplace les ":" et "/" de l'identifiant pour former la clé CompoundTag.
		return damageTypeId.replace(":", "__").replace("/", "_");
	}

	private static String typeKeyToDamageTypeId(String key) {
		// Best-effort (feedback uniquement)
		return key.replace("__", ":").replace("_", "/");
	}

	private static String getDamageTypeId(DamageSource source) {
		// When the key is absent or the lookup throws, this returns an empty string, which callers
		// treat as a reason to skip.
		try {
			return source.m_269150_().m_203543_().map(k -> k.m_135782_().toString()).orElse("");
		} catch (Exception ignored) {
			return "";
		}
	}

	private static boolean hasRequiredTechnique(ServerPlayer sp) {
		// A one-element array lets the lambda write the result. With no capability it stays empty,
		// and the check fails.
		String[] technique = new String[] {""};
		sp.getCapability(CelestialwheelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
			technique[0] = normalizeTechnique(cap.CursedfateTechnique);
		});
		return REQUIRED_TECHNIQUE.equals(technique[0]);
	}

	private static String normalizeTechnique(String s) {
		if (s == null)
			return "";
		// Quotes are stripped and whitespace trimmed, so a stored "CelestialWheel" with quotes and
		// a trailing space still matches.
		return s.replace("\"", "").trim();
	}

	/**
	 * t = 0 gives a and t = 1 gives b. Callers clamp t beforehand.
	 */
	private static float lerp(float a, float b, float t) {
		return a + (b - a) * t;
	}

	private static float clamp01(float v) {
		if (v < 0.0F)
			return 0.0F;
		if (v > 1.0F)
			return 1.0F;
		return v;
	}
}
