/*
 * Moves the entity's selected skill slot down by one, to no lower than 1, and then refreshes what
 * is shown for that slot. It first lowers skill_id and then sends a message reporting the new
 * slot. After that it copies the matching skill_slot string into SkillShow. Each step reads the
 * capability again, so the message and the slot lookup both see the value already lowered. Each
 * write is synced straight away.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class PrevSkillOnKeyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A warning is logged only when the key is absent; a key that maps to null returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure PrevSkillOnKey!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The floor is 1: at skill_id 1 there is no decrement, but the message and the SkillShow
		// refresh below still run.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id > 1) {
			{
				// Math.round rounds the value after subtracting 1, so a fraction is snapped to a
				// whole slot. Examples: 3 becomes 2, and 2.6 becomes 2 (round of 1.6).
				double _setval = Math
						.round((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).skill_id - 1);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_id = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The message is sent only to a PlayerEntity whose world flag from func_201670_d is false.
		// The flag passed with it is true. The number is formatted as a double, so slot 2 prints
		// as "2.0".
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity)
					.func_146105_b(
							new StringTextComponent("Skill slot: "
									+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).skill_id),
							(true));
		}
		// These six separate checks compare skill_id to 1 through 6, so at most one of them
		// matches. A value outside that range, or one that is not a whole number, leaves SkillShow
		// unchanged.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 1) {
			{
				// Example: skill_id 1 copies skill_slot1 into SkillShow.
				String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).skill_slot1;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 2) {
			{
				String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).skill_slot2;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 3) {
			{
				String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).skill_slot3;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This check for 4 also runs when the call began at 5, because the decrement has already
		// taken place.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 4) {
			{
				String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).skill_slot4;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 5) {
			{
				String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).skill_slot5;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Only a starting skill_id of 7 reaches 6 on this path, since the decrement always comes
		// first.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 6) {
			{
				String _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).skill_slot6;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkillShow = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
