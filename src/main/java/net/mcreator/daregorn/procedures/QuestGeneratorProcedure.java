/*
 * Builds a random hunting quest for one entity and stores it in that entity's player-variables
 * capability. It sets a quest level scaled from the current lvl and an amount from 1 to 20. It
 * then clears the counter and target, picks one of three targets and composes quest_name from the
 * stored values. Every write goes through ifPresent and is followed by syncPlayerVariables. When
 * the capability is absent, reads fall back to a fresh PlayerVariables and nothing is stored.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;

public class QuestGeneratorProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently, while a missing key also logs a warning; both end
		// the procedure before anything is written.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure QuestGenerator!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double ran = 0;
		{
			// Bounds are ceil(lvl*0.5) and ceil(lvl*1.2), so lvl 10 gives 5 and 12, and lvl 3
			// gives 2 and 4.
			double _setval = MathHelper.func_76136_a(new Random(),
					(int) Math.ceil((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).lvl * 0.5),
					(int) Math.ceil((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).lvl * 1.2));
			// The lambda needs an effectively final value, which is why each write sits in its own
			// block with its own _setval.
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_lvl = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The bounds are ints, so Math.round leaves the drawn value unchanged apart from
			// widening it to double.
			double _setval = (double) Math.round(MathHelper.func_76136_a(new Random(), 1, 20));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_amount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The kill counter and the target are cleared before a new target is chosen, so no
			// progress carries over from an earlier quest.
			double _setval = 0;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_n = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_target = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The bounds 1 and 3 select exactly one of the three branches below; if none applies,
		// quest_target keeps the empty string set above.
		ran = (double) Math.round(MathHelper.func_76136_a(new Random(), 1, 3));
		// For an entity that has the capability, quest_target was just cleared, so this check
		// reads an empty string.
		if (ran == 1
				&& !(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).quest_target.contains("zombie")) {
			{
				String _setval = "Zombie";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ran == 2
				&& !(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).quest_target.contains("skeleton")) {
			{
				String _setval = "Skeleton";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ran == 3
				&& !(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).quest_target.contains("goblin")) {
			{
				String _setval = "Goblin";
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_target = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// The numbers are doubles, so amount 7 and level 5 read "Hunt Zombie 7.0 times with
			// minimum level 5.0.".
			String _setval = "Hunt "
					+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).quest_target
					+ " " + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).quest_amount
					+ " times with minimum level "
					+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).quest_lvl
					+ ".";
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The text is read back from the capability rather than from _setval, so it shows whatever
		// quest_name holds after the write above.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).quest_name),
					(false));
		}
	}
}
