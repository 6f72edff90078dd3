/*
 * Makes an entity's view sway while it has the drunk effect, and runs once per call while the
 * effect is active. It may first reroll the sway amounts v_x and v_y, which are kept in the
 * entity's player-variables capability. It then schedules one delayed task for each level of the
 * effect's amplifier. Each task registers on the Forge event bus and waits out its server ticks.
 * It then adds v_y to the yaw and v_x to the pitch and unregisters.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.potion.DrunkPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DrunkOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key that is present but null returns without a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure DrunkOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DrunkOnEffectActiveTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double d = 0;
		// Each axis is rerolled on its own with a 10% chance to a random value from -2 to 2.
		// Otherwise the old value stays and keeps being applied.
		if (Math.random() < 0.1) {
			double _setval = (double) (MathHelper.func_76136_a(new Random(), -2, 2));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).v_x = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if (Math.random() < 0.1) {
			double _setval = (double) (MathHelper.func_76136_a(new Random(), -2, 2));
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((DaregornModVariables.PlayerVariables) capability).v_y = _setval;
				((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		for (int index0 = 0; index0 < (int) (new Object() {
			int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects)
						if (effect.func_188419_a() == DrunkPotionEffect.potion)
							return effect.func_76458_c();
				}
				return 0;
			}
		}.check(entity)); index0++) {
			// The wait is d cut down to whole ticks, so amplifier 4 gives waits of 0, 1, 1 and 2.
			// The counter is raised before the compare, so waits 0 and 1 both fire on the first
			// server tick, and those sways stack.
			d = d + 0.5;
			// Applies the stored sway to the entity's rotation after the given number of server ticks
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// The capability is read when the task fires, so a reroll after scheduling
					// changes the amount applied.
					entity.field_70177_z = (float) (entity.field_70177_z + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).v_y);
					// Setting the previous, body and head yaws to the same value keeps the turn
					// from being blended back from the old angle.
					entity.func_181013_g(entity.field_70177_z);
					entity.field_70126_B = entity.field_70177_z;
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
						((LivingEntity) entity).field_70759_as = entity.field_70177_z;
						((LivingEntity) entity).field_70758_at = entity.field_70177_z;
					}
					entity.field_70125_A = (float) (entity.field_70125_A + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).v_x);
					// Unregistering here makes each task apply its sway only once.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) d);
		}
	}
}
