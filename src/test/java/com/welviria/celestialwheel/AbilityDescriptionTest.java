package com.welviria.celestialwheel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cursedfate.network.CursedfateModVariables;
import cursedfate.procedures.AbilityReturnDescrisionProcedure;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

/**
 * AbilityDescriptionMixin, applied by Mixin when the mod loads, describes the technique's
 * abilities in the cursedfate mod's Innate menu. The target class is named only inside methods, so
 * that it loads after the fixture has booted Mixin.
 */
class AbilityDescriptionTest {
	/**
	 * Sets the cursedfate menu and bound ability on a new test player and returns one description
	 * line. celestialWheel chooses whether the player has this technique. A player without the
	 * capability fails with a NullPointerException on the first field write.
	 */
	private static String line(boolean celestialWheel, String menu, int ability, int line) {
		ServerPlayer player = TestGame.player(celestialWheel);
		CursedfateModVariables.PlayerVariables vars = player.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		vars.Menu = menu;
		vars.AbilityToBind = ability;
		return AbilityReturnDescrisionProcedure.execute(player, line);
	}

	@Test
	void theMixinDescribesAbilities113To118() {
		// Each of the replaced abilities, 113 to 118, is checked on a different line number.
		assertEquals("§6Adaptation§r: The ability functions passively", line(true, "Innate", 113, 1));
		assertEquals(" a sword with their occult energy and", line(true, "Innate", 114, 2));
		assertEquals("an explosion", line(true, "Innate", 115, 2));
		assertEquals("§d§oChant§r: The player recovers health", line(true, "Innate", 116, 3));
		assertEquals("§8Cursed §eTransformation§r: World slash", line(true, "Innate", 117, 4));
		assertEquals("unconscious for 1 minute", line(true, "Innate", 118, 6));
	}

	@Test
	void anyOtherTechniqueMenuOrAbilityKeepsTheCursedfateText() {
		// Changing any one of technique, menu or ability alone brings back cursedfate's own text.
		assertEquals("cursedfate: ability 113, line 1", line(false, "Innate", 113, 1));
		assertEquals("cursedfate: ability 113, line 1", line(true, "Outer", 113, 1));
		assertEquals("cursedfate: ability 112, line 1", line(true, "Innate", 112, 1));
	}

	@Test
	void aLinePastTheSeventhIsEmpty() {
		assertEquals("", line(true, "Innate", 113, 8));
	}
}
