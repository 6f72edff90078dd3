/*
 * Draws three field_197594_E particles around an entity on each of the 30 server ticks after the
 * call, rising and closing in as they go. executeProcedure zeroes the persistent number yy and
 * registers 30 one-shot Forge event bus listeners, the nth waiting n tick ends. When each listener
 * is due, it adds 1 to yy, places its particles from that yy and unregisters itself.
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

public class SummonSoulSwordProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure SummonSoulSword!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SummonSoulSword!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 0;
			// The listeners share only this persistent yy. A second call before the 30 ticks end
			// zeroes it while earlier listeners are still pending, and both sets then add to the
			// same value.
			entity.getPersistentData().func_74780_a("yy", _setval);
		}
		{
			double _myval = 0;
			for (int index0 = 0; index0 < (int) (30); index0++) {
				_myval = _myval + 1;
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
						// Server tick events come in a START and an END phase; counting only END
						// adds exactly one per tick.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						{
							double _setval = entity.getPersistentData().func_74769_h("yy") + 1;
							entity.getPersistentData().func_74780_a("yy", _setval);
						}
						// The radius is 4 * 15 / (15 + yy) and the height is yy / 5 above
						// func_226278_cu_. The first run, with yy 1, gives 3.75 and 0.2; yy 30
						// gives about 1.33 and 6. The 120 and 60 added to the angle are radians,
						// since Math.sin and Math.cos take radians.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
									(entity.func_226277_ct_() + Math.sin(((world.func_72912_H().func_76073_f()) / 1) + 120 * 1) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))),
									(entity.func_226278_cu_() + entity.getPersistentData().func_74769_h("yy") / 5),
									(entity.func_226281_cx_() + Math.cos(((world.func_72912_H().func_76073_f()) / 1) + 120 * 1) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))), 1, 0, 0, 0, 0);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
									(entity.func_226277_ct_() + Math.sin(((world.func_72912_H().func_76073_f()) / 1) + 60 * 1) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))),
									(entity.func_226278_cu_() + entity.getPersistentData().func_74769_h("yy") / 5),
									(entity.func_226281_cx_() + Math.cos(((world.func_72912_H().func_76073_f()) / 1) + 60 * 1) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))), 1, 0, 0, 0, 0);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E,
									(entity.func_226277_ct_() + Math.sin(((world.func_72912_H().func_76073_f()) / 1)) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))),
									(entity.func_226278_cu_() + entity.getPersistentData().func_74769_h("yy") / 5),
									(entity.func_226281_cx_() + Math.cos(((world.func_72912_H().func_76073_f()) / 1)) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))), 1, 0, 0, 0, 0);
						}
						// Unregistering after the single run makes each listener fire once, even
						// when world is not a ServerWorld and nothing is drawn.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) _myval);
			}
		}
	}
}
