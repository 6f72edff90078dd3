/*
 * Writes a scroll's skill into one of the player's six skill slots and then takes the scroll back.
 * The skill name is the stack's display name with " Scroll" removed. The player's skill_id
 * capability value picks which of skill_slot1 to skill_slot6 receives the name, and each write is
 * followed by syncPlayerVariables. The same name then goes into SkillShow, a status message
 * reports the slot on the server side, and the main hand is replaced by a single empty scroll.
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

public class SkillSetProcedure {
	/**
	 * Both the entity and the item stack are required. A null value ends the call, but the warning
	 * is logged only when the key is absent, so a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SkillSet!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DaregornMod.LOGGER.warn("Failed to load dependency itemstack for procedure SkillSet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		String local_skill = "";
		// Every " Scroll" substring is removed, so a stack shown as "Fireball Scroll" yields
		// "Fireball". A name without that text passes through unchanged.
		local_skill = itemstack.func_200301_q().getString().replace(" Scroll", "");
		// Only slot fields change inside these blocks, so skill_id is the same across all six
		// tests and at most one slot is written. A skill_id outside 1 to 6 writes no slot, but the
		// message, SkillShow and hand steps below still run.
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 1) {
			{
				String _setval = local_skill;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_slot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 2) {
			{
				String _setval = local_skill;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_slot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 3) {
			{
				String _setval = local_skill;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_slot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 4) {
			{
				String _setval = local_skill;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_slot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 5) {
			{
				String _setval = local_skill;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_slot5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).skill_id == 6) {
			{
				String _setval = local_skill;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_slot6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The message is sent only when the entity's world is not the client side, and the true
		// flag places it in the action bar. With skill_id 3 it reads "Set Skill Fireball in slot:
		// 3".
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Set Skill " + local_skill) + " in slot: "
					+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skill_id),
					(true));
		}
		{
			String _setval = local_skill;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillShow = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof LivingEntity) {
			// The main hand is overwritten with a one-item empty scroll stack, and for a server
			// player the inventory is then marked as changed.
			ItemStack _setstack = new ItemStack(EmptyScrollItem.block);
			_setstack.func_190920_e((int) 1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
	}
}
