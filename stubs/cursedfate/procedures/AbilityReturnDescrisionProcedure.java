// Stand-in for the cursedfate mod's ability descriptions: one line of text for the ability that
// the player is binding.
package cursedfate.procedures;

import cursedfate.network.CursedfateModVariables;

import net.minecraft.world.entity.Entity;

public class AbilityReturnDescrisionProcedure {
	public static String execute(Entity entity, double returntextline) {
		if (entity == null)
			return "";
		CursedfateModVariables.PlayerVariables vars = entity.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CursedfateModVariables.PlayerVariables());
		return "cursedfate: ability " + (int) vars.AbilityToBind + ", line " + (int) returntextline;
	}
}
