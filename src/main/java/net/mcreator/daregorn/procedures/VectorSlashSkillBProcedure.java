/*
 * Assigns the skill "Vector Slash" to the skill slot picked by the entity's skill_id player
 * variable, makes it the shown skill, tells the player which slot was used, and puts a single
 * EmptyScrollItem in the main hand. Every write to the player-variables capability is followed by
 * syncPlayerVariables, so each change is pushed out as it happens. A skill_id of exactly 1.0
 * through 6.0 picks one of the six slots. Any other value writes no slot, but SkillShow and the
 * held item still change. A missing or null "entity" dependency ends the procedure before anything
 * is touched.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.item.EmptyScrollItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

public class VectorSlashSkillBProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns without a warning; the warning is logged
		// only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure VectorSlashSkillB!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			String _vars = "";
			_vars = "Vector Slash";
			// orElse gives a fresh PlayerVariables when the capability is absent, so the check
			// reads default values and the ifPresent write that follows does nothing.
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 1.0) {
				final String _setval = _vars;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((DaregornModVariables.PlayerVariables) capability).skill_slot1 = _setval;
							((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
		{
			String _vars = "";
			_vars = "Vector Slash";
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 2.0) {
				final String _setval = _vars;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((DaregornModVariables.PlayerVariables) capability).skill_slot2 = _setval;
							((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
		{
			String _vars = "";
			_vars = "Vector Slash";
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 3.0) {
				final String _setval = _vars;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((DaregornModVariables.PlayerVariables) capability).skill_slot3 = _setval;
							((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
		{
			String _vars = "";
			_vars = "Vector Slash";
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 4.0) {
				final String _setval = _vars;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((DaregornModVariables.PlayerVariables) capability).skill_slot4 = _setval;
							((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
		{
			String _vars = "";
			_vars = "Vector Slash";
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 5.0) {
				final String _setval = _vars;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((DaregornModVariables.PlayerVariables) capability).skill_slot5 = _setval;
							((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
		{
			String _vars = "";
			_vars = "Vector Slash";
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 6.0) {
				final String _setval = _vars;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((DaregornModVariables.PlayerVariables) capability).skill_slot6 = _setval;
							((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}

		// The message is sent only where the world is not remote. It reads skill_id again and
		// joins the double into the text, so slot 3 prints as "Set Skill Vector Slash in slot:
		// 3.0".
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"Set Skill " + "Vector Slash" + " in slot: " + ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).skill_id)),
					(true));
		}
		{
			// SkillShow is set whether or not a slot matched, and VectorSlashSkillUseProcedure
			// only acts while SkillShow equals "Vector Slash".
			String _vars = "";
			_vars = "Vector Slash";
			final String _setval = _vars;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						((DaregornModVariables.PlayerVariables) capability).SkillShow = _setval;
						((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
		}
		if (entity instanceof LivingEntity) {
			// The new stack overwrites whatever was in the main hand; the old stack is not dropped
			// or returned.
			ItemStack _setstack = new ItemStack(EmptyScrollItem.block);
			_setstack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
			// Server players also get their inventory marked as changed after the hand is
			// replaced.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}

	}
}
