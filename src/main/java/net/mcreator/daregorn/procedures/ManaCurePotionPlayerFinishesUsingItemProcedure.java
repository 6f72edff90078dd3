/*
 * Raises max_mana by 0.3%, rounded down, then moves mana four fifths of the way toward the new
 * max_mana.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;

public class ManaCurePotionPlayerFinishesUsingItemProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure ManaCurePotionPlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// floor(max_mana × 1003 / 1000) turns 500 into 501, but any whole value under 334
			// stays the same: 100 gives 100.3, then 100.
			double _setval = (double) Math.floor(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_mana * 1003 / 1000);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.max_mana = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Runs after the max_mana write so it reads the raised cap. (mana + 4 × max_mana) / 5
			// equals mana + 4/5 × (max_mana − mana); for example, mana 96 and max_mana 501 give
			// 2100 / 5 = 420.
			double _setval = (double) ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).mana
					+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).max_mana * 4)) / 5);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}

}
