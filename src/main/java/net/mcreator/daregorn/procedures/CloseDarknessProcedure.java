/*
 * Plays a shrinking, descending particle effect around the entity over 30 server ticks. It resets
 * "yy" in the entity's persistent data to 0, then schedules 30 one-shot tick listeners with delays
 * of 1 to 30. Each listener raises yy by one and spawns three particles on a circle whose radius
 * and height fall as yy grows. Because yy lives on the entity, all listeners share it. A second
 * call before the first finishes resets yy while the older listeners keep incrementing it.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CloseDarknessProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure CloseDarkness!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CloseDarkness!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double n = 0;
		entity.getPersistentData().func_74780_a("yy", 0);
		n = 0;
		for (int index0 = 0; index0 < 30; index0++) {
			{
				// n is raised before start, so the delays run from 1 through 30 ticks and each
				// listener fires on its own tick.
				n = n + 1.0;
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
						{
							// The step is taken from yy at run time, not from n, so it reflects
							// how many listeners have fired on this entity so far.
							double _setval = (entity.getPersistentData().func_74769_h("yy") + 1);
							entity.getPersistentData().func_74780_a("yy", _setval);
						}
						// Three points use angle offsets of 0, 60 and 120, added in radians to the
						// value from func_72912_H().func_76073_f(). The radius is 4 × 15/(15 + yy)
						// and the height is Y + 5 − yy/5. At yy 1 the radius is 3.75 and the
						// height is +4.8; at yy 30 the radius is about 1.33 and the height is −1.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
									(entity.func_226277_ct_() + Math.sin(world.func_72912_H().func_76073_f() / 1 + 120) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))),
									(entity.func_226278_cu_() + 5 - entity.getPersistentData().func_74769_h("yy") / 5),
									(entity.func_226281_cx_() + Math.cos(world.func_72912_H().func_76073_f() / 1 + 120) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))),
									1, 0, 0, 0, 0);
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
									(entity.func_226277_ct_() + Math.sin(world.func_72912_H().func_76073_f() / 1 + 60) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))),
									(entity.func_226278_cu_() + 5 - entity.getPersistentData().func_74769_h("yy") / 5),
									(entity.func_226281_cx_() + Math.cos(world.func_72912_H().func_76073_f() / 1 + 60) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))),
									1, 0, 0, 0, 0);
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
									(entity.func_226277_ct_() + Math.sin(world.func_72912_H().func_76073_f() / 1) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))),
									(entity.func_226278_cu_() + 5 - entity.getPersistentData().func_74769_h("yy") / 5),
									(entity.func_226281_cx_() + Math.cos(world.func_72912_H().func_76073_f() / 1) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))),
									1, 0, 0, 0, 0);
						// Each listener unregisters after its single run, so every scheduled step
						// fires exactly once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) n);
			}
		}
	}
}
