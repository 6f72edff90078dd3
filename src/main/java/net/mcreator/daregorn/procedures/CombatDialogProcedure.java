/*
 * Makes a bandit say one random line to the player it starts targeting. A Forge event subscriber
 * packs the attacker, its new target, the attacker's position and world, and the event into a
 * dependency map. It then calls executeProcedure, which builds a three-part sentence and sends it
 * to a player target on the server side. Finally it sets a flag in the attacker's persistent data
 * that blocks any further lines.
 */
package net.mcreator.daregorn.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.entity.BanditEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class CombatDialogProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
			// The target can be null when the attacker drops its target. The map still holds the
			// "entity" key, so executeProcedure returns without a warning.
			LivingEntity entity = event.getTarget();
			LivingEntity sourceentity = event.getEntityLiving();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", sourceentity.func_226277_ct_());
				$_dependencies.put("y", sourceentity.func_226278_cu_());
				$_dependencies.put("z", sourceentity.func_226281_cx_());
				$_dependencies.put("world", sourceentity.func_130014_f_());
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key present with a null value returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CombatDialog!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DaregornMod.LOGGER.warn("Failed to load dependency sourceentity for procedure CombatDialog!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		String dialog = "";
		double ran = 0;
		// Only bandits whose persistent "dialog" flag is still false get past this check.
		if (!(sourceentity.getPersistentData().func_74767_n("dialog")) && sourceentity instanceof BanditEntity.CustomEntity) {
			dialog = "I " + sourceentity.func_145748_c_().getString() + " ";
			// Each pick is an inclusive random integer from 1 to 3, matching the three branches,
			// so 27 sentences are possible. For example, picks 1, 2, 2 give "I <name> hate all
			// humans because they took my child ".
			ran = MathHelper.func_76136_a(new Random(), (int) 1, (int) 3);
			if (ran == 1) {
				dialog = dialog + "hate ";
			} else if (ran == 2) {
				dialog = dialog + "detest ";
			} else if (ran == 3) {
				dialog = dialog + "will never forget ";
			}
			dialog = dialog + "all humans because ";
			ran = MathHelper.func_76136_a(new Random(), (int) 1, (int) 3);
			if (ran == 1) {
				dialog = dialog + "they killed ";
			} else if (ran == 2) {
				dialog = dialog + "they took ";
			} else if (ran == 3) {
				dialog = dialog + "they stole ";
			}
			ran = MathHelper.func_76136_a(new Random(), (int) 1, (int) 3);
			if (ran == 1) {
				dialog = dialog + "my wife ";
			} else if (ran == 2) {
				dialog = dialog + "my child ";
			} else if (ran == 3) {
				dialog = dialog + "my toilet ";
			}
			// The line goes only to player targets and only on the server. The flag below is set
			// for any target, so a bandit that first targets a mob never speaks to a player later.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("" + dialog), (false));
			}
			(sourceentity.getPersistentData()).func_74757_a("dialog", (true));
		}
	}
}
