/*
 * Turns the using entity's player variables toward a mana build: max_mana rises by 4000, mana is
 * refilled to that new maximum, and race becomes "Mana Spirit". Each of the three writes goes
 * through the capability and is followed by syncPlayerVariables, so every change is synced on its
 * own.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;

public class EyeOfPlayerFinishesUsingItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns without one; either way
		// nothing changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure EyeOfPlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// If the capability is absent, orElse lends a fresh PlayerVariables so the sum still
			// computes, but ifPresent below then writes nothing.
			double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_mana) + 4000;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This reads max_mana after the block above raised it, so mana becomes the new
			// max_mana. For example, 1000 gives max 5000 and mana 5000. Swapping the blocks
			// changes the result.
			double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_mana);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "Mana Spirit";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.race = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
