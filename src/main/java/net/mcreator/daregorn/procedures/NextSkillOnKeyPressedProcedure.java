/*
 * On a key press, moves the player's selected skill slot forward by one, up to slot 6, and shows
 * the new slot number to the player. The slot number lives in the player-variables capability as
 * skill_id. The matching skill_slotN string is then copied into SkillShow. Each change is written
 * through ifPresent and followed by syncPlayerVariables, and every later check re-reads the
 * capability, so the slot tests see the incremented value.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class NextSkillOnKeyPressedProcedure {

	/**
	 * Expects the entity under the "entity" key; nothing else is read from the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but mapped to null returns silently; only an absent key logs a
			// warning.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure NextSkillOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Slot 6 is the ceiling: at 6 the value stays put and does not wrap back to 1. Without the
		// capability, the fresh PlayerVariables defaults are read, and the ifPresent writes below
		// do nothing.
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_id) < 6) {
			{
				// Rounding keeps the stored double on whole numbers, e.g. 2.4 becomes round(3.4) =
				// 3, so one of the equality checks below can match.
				double _setval = ((Math.round(
						(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_id
								+ 1)));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_id = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The message is sent only when the world is not client side. Because skill_id is a
		// double, slot 4 is displayed as "Skill slot: 4.0".
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Skill slot: " + ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).skill_id)), (true));
		// The branches do not change skill_id, so at most one of the six matches. For example, 3
		// incremented to 4 copies skill_slot4 into SkillShow. A value outside 1 to 6 leaves
		// SkillShow unchanged.
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_id) == 1) {
			{
				String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_slot1);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_id) == 2) {
			{
				String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_slot2);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_id) == 3) {
			{
				String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_slot3);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_id) == 4) {
			{
				String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_slot4);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_id) == 5) {
			{
				String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_slot5);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Reached again on every press once the slot sits at 6, so SkillShow is refreshed from
		// skill_slot6 each time.
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_id) == 6) {
			{
				String _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_slot6);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
