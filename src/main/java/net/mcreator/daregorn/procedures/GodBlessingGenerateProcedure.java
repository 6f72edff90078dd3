/*
 * Replaces an entity's blessings string with one randomly chosen blessing name. It first clears
 * the string, then a single loop pass draws a number from 1 to 8 and appends the matching name
 * after a comma and space, so the result reads like ", hero". Each write goes through the
 * player-variables capability and calls syncPlayerVariables; an entity without the capability is
 * left unchanged.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class GodBlessingGenerateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning; a key mapped to null returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure GodBlessingGenerate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double ran = 0;
		{
			// Clearing first means earlier blessings are dropped rather than accumulated.
			String _setval = "";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.blessings = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The body runs exactly once; each extra pass would append one more name to the same
		// string, duplicates included.
		for (int index0 = 0; index0 < (int) (1); index0++) {
			// The draw is a double from 1 up to 8, and rounding it gives 1 and 8 half the chance
			// of 2 to 7: 1.4 rounds to 1 and 7.6 rounds to 8.
			ran = (Math.round(MathHelper.func_82716_a(new Random(), 1, 8)));
			// Exactly one branch matches each drawn value; it reads the current string, empty
			// after the clear, and appends its name.
			if (ran == 1) {
				{
					// If the capability is missing, the read falls back to a default
					// PlayerVariables and the ifPresent write does nothing.
					String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()))
							.blessings + ", farming";
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blessings = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 2) {
				{
					String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()))
							.blessings + ", hero";
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blessings = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 3) {
				{
					String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()))
							.blessings + ", warrior";
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blessings = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 4) {
				{
					String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()))
							.blessings + ", loner";
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blessings = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 5) {
				{
					String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()))
							.blessings + ", daregorn";
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blessings = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 6) {
				{
					String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()))
							.blessings + ", reset";
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blessings = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 7) {
				{
					String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()))
							.blessings + ", zero";
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blessings = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 8) {
				{
					String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()))
							.blessings + ", saint";
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blessings = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
