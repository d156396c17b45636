package com.welviria.celestialwheel.mixins;

import cursedfate.network.CursedfateModVariables;
import cursedfate.procedures.AbilityReturnDescrisionProcedure;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * remap = false means the target class and the method "execute" are matched by the names written
 * here, without name remapping.
 */
@Mixin(value = AbilityReturnDescrisionProcedure.class, remap = false)
public class AbilityDescriptionMixin {
	/**
	 * Compared with the player's Technique and Menu using case-sensitive equals, so only exact
	 * matches take over the description.
	 */
	private static final String TECHNIQUE_NAME = "CelestialWheel";
	private static final String MENU_NAME = "Innate";

	/**
	 * Injection au début de la méthode execute
	 *
	 * @param returntextline Ligne demandée
	 * @param cir Callback pour modifier le retour de la méthode
	 */
	@Inject(method = "execute", at = @At("HEAD"), cancellable = true)
	private static void injectDescription(Entity entity, double returntextline, CallbackInfoReturnable<String> cir) {
		// Returning without setting a value lets the original execute method run unchanged.
		if (entity == null) return;

		// When the entity has no such capability, a fresh default PlayerVariables object is used
		// instead of failing.
		CursedfateModVariables.PlayerVariables vars = entity.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedfateModVariables.PlayerVariables());

		// Putting the constants first means a null Technique or Menu simply fails the check and
		// falls through to the original method.
		if (!TECHNIQUE_NAME.equals(vars.Technique) || !MENU_NAME.equals(vars.Menu)) {
			return;
		}

		// The casts truncate toward zero, so an AbilityToBind of 114.9 becomes 114 and a requested
		// line of 3.7 becomes 3.
		int id = (int) vars.AbilityToBind;
		int line = (int) returntextline;
		String description = getDescription(id, line);

		if (description != null) {
			cir.setReturnValue(description);
		}
	}

	/**
	 * Méthode utilitaire qui fait le vrai travail de description
	 *
	 * @param id ID de la capacité souhaitée
	 * @param line ligne demandée
	 * @return description, ou null si l'ID n'est pas géré
	 */
	private static String getDescription(int id, int line) {
		// Handles only IDs 113 to 118; any other ID leaves the description to the original
		// procedure.
		return switch (id) {
			case 113 -> getAbility113(line);
			case 114 -> getAbility114(line);
			case 115 -> getAbility115(line);
			case 116 -> getAbility116(line);
			case 117 -> getAbility117(line);
			case 118 -> getAbility118(line);
			default -> null;
		};
	}

	private static String getAbility113(int line) {
		return switch (line) {
			case 1 -> "§6Adaptation§r: The ability functions passively";
			case 2 -> "with each type of damage received the player";
			case 3 -> "receives an adaptation that creates";
			case 4 -> "increasingly stronger resistance up to total";
			case 5 -> "immunity with each defense boost the player";
			case 6 -> "receives full regeneration ";
			case 7 -> "all adaptations disappear upon death";
			default -> "";
		};
	}

	private static String getAbility114(int line) {
		return switch (line) {
			case 1 -> "§eSword of Light §r: The player creates";
			case 2 -> " a sword with their occult energy and";
			case 3 -> "can destroy it by reusing the ability";
			case 4 -> "§9§oFlow§r: throw three light spears";
			case 5 -> "§8Cursed §eTransformation§r: increases melee";
			case 6 -> "damage";
			case 7 -> "";
			default -> "";
		};
	}

	private static String getAbility115(int line) {
		return switch (line) {
			case 1 -> "§fExplosion of Light§r: the player creates";
			case 2 -> "an explosion";
			case 3 -> "§9§oFlow§r: increases the explosion's";
			case 4 -> "range and damage";
			case 5 -> "§8Cursed §eTransformation§r: increases";
			case 6 -> "explosion's radius";
			case 7 -> "";
			default -> "";
		};
	}

	private static String getAbility116(int line) {
		return switch (line) {
			case 1 -> "§6First Round§r: Bonus effects";
			case 2 -> "for the player for 1 minute";
			case 3 -> "§d§oChant§r: The player recovers health";
			case 4 -> "§9§oFlow§r: Increases the power of buffs";
			case 5 -> "§8Cursed §eTransformation§r: Fully";
			case 6 -> "regenerates the player";
			case 7 -> "";
			default -> "";
		};
	}

	private static String getAbility117(int line) {
		return switch (line) {
			case 1 -> "§8Slash§r: Deals damage to the targeted";
			case 2 -> "entity";
			case 3 -> "";
			case 4 -> "§8Cursed §eTransformation§r: World slash";
			case 5 -> "";
			case 6 -> "";
			case 7 -> "";
			default -> "";
		};
	}

	private static String getAbility118(int line) {
		return switch (line) {
			case 1 -> "§8Cursed §eTransformation§r";
			case 2 -> "transforms the player into Mahoraga and";
			case 3 -> "boosts their power in this form the player";
			case 4 -> "is almost invincible but reverts to human";
			case 5 -> "form after 3 minutes and remains";
			case 6 -> "unconscious for 1 minute";
			case 7 -> "";
			default -> "";
		};
	}
}
