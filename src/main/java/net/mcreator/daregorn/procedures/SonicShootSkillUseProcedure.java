/*
 * Fires one arrow as the "Sonic Shoot" skill and pays for it with stamina from the
 * player-variables capability. The procedure checks the selected skill and three gates, then
 * deducts and syncs stamina. Next it spawns an arrow whose damage comes from four capability stats
 * and the "lvl" persistent value. Last, it takes one Items.field_151032_g from a player's
 * inventory.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class SonicShootSkillUseProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure, but the warning is logged only when the key is absent,
		// so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SonicShootSkillUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double duration = 0;
		double cost = 0;
		if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).SkillShow.equals("Sonic Shoot"))) {
			cost = 50;
			// All three gates must pass. Stamina must be at least cost (50). The item from
			// func_184614_ca must match Items.field_151031_f; a non-living entity compares
			// ItemStack.field_190927_a instead. The inventory of a PlayerEntity must report
			// Items.field_151032_g through func_70431_c, so non-players never pass.
			if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina >= cost && (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (new ItemStack(Items.field_151031_f, (int) (1))).func_77973_b()
					&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151032_g, (int) (1))))))) {
				{
					// The new value is computed outside the lambda so the lambda captures an
					// effectively final local; stamina 80 becomes 30. If the capability is absent,
					// nothing is written.
					double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina - cost);
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					// The arrow is built only when func_201670_d is false, while the stamina cost
					// above and the item removal below happen either way.
					if (!projectileLevel.func_201670_d()) {
						// Damage is (str + archery) / 2, times 1 + 0.01 * (precision +
						// penetration) / 2, times 100 / (90 + 4 * lvl); knockback is 3. For str
						// 10, archery 20, precision 10, penetration 30 and lvl 0 this gives 15 *
						// 1.2 * 100/90 = 20, and at lvl 5 it gives about 16.4.
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								AbstractArrowEntity entityToSpawn = new ArrowEntity(EntityType.field_200790_d, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity,
								(float) (((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).str) + ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).archery)) / 2
										* (1 + 0.01 * (((((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).precision) + ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).penetration)) / 2)))
										* (100 / (90 + (entity.getPersistentData().func_74769_h("lvl") * 4))))),
								3);
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 0);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				if (entity instanceof PlayerEntity) {
					// The predicate accepts any stack whose func_77973_b equals that of a fresh
					// Items.field_151032_g stack, and the count argument is 1.
					ItemStack _stktoremove = new ItemStack(Items.field_151032_g, (int) (1));
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
