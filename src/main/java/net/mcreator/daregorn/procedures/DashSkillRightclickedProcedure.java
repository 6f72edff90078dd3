/*
 * Binds the Dash skill to the slot picked by the player's skill_id, builds a status text naming
 * the choice, and replaces the main-hand item with one empty scroll. The entity comes from the
 * dependency map. Every step reads the player variables capability and writes through ifPresent,
 * calling syncPlayerVariables after each write. If skill_id is not exactly 1 to 6, no slot
 * changes, but the status text, the SkillShow write and the scroll swap still run.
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

public class DashSkillRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the procedure. The warning is logged only when the key is missing
		// outright, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DashSkillRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This one name is used for the slot, the status text and SkillShow, so changing it here
		// renames the skill everywhere in this procedure.
		String local_skill = "";
		local_skill = "Dash";
		// When the capability is absent, orElse yields fresh PlayerVariables, so this test sees
		// their default skill_id while ifPresent below writes nothing. skill_id is a double
		// compared exactly: 2.0 fills skill_slot2, but 2.5 matches no branch.
		if (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).skill_id == (double) 1) {
			{
				String _setval = (local_skill);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.skill_slot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).skill_id == (double) 2) {
			{
				String _setval = (local_skill);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.skill_slot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).skill_id == (double) 3) {
			{
				String _setval = (local_skill);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.skill_slot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).skill_id == (double) 4) {
			{
				String _setval = (local_skill);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.skill_slot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).skill_id == (double) 5) {
			{
				String _setval = (local_skill);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.skill_slot5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).skill_id == (double) 6) {
			{
				String _setval = (local_skill);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.skill_slot6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The text is built only for a PlayerEntity when func_201670_d() is false. The slot is
		// printed as the raw double, so skill_id 3 reads as "slot: 3.0".
		if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Set Skill " + local_skill + " in slot: " + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).skill_id))), (true));
		}
		{
			// SkillShow is written whichever slot branch ran. DashSkillUseProcedure dashes only
			// when SkillShow equals "Dash", so this write is what enables the dash.
			String _setval = (local_skill);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
				capability.SkillShow = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof LivingEntity) {
			// The count is forced to 1 before the stack goes into the main hand, so whatever was
			// held, of any size, becomes a single empty scroll.
			ItemStack _setstack = (new ItemStack(EmptyScrollItem.block));
			_setstack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
			// Only server players get this inventory call after the swap. Other living entities
			// get just the hand change.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
