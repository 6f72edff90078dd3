/*
 * Over the 30 server ticks after the call, spawns one RedLightParticle.particle, one
 * field_197614_g and one field_197594_E particle around an entity each tick, higher and nearer the
 * entity each time. executeProcedure sets the persistent number yy to 0, then registers 30 Forge
 * event bus listeners with waits of 1 to 30 tick ends. Each listener fires once, raising yy by 1,
 * spawning from the new yy and unregistering.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.particle.RedLightParticle;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SummonSpiritualProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure SummonSpiritual!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SummonSpiritual!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 0;
			// The listeners read and write this persistent yy rather than a local, so it is their
			// only shared state, and calling again mid-sequence zeroes it beneath listeners still
			// pending.
			entity.getPersistentData().func_74780_a("yy", _setval);
		}
		{
			double _myval = 0;
			// Pass n sets _myval to n, which becomes its listener's wait, so one listener fires
			// per tick for 30 ticks.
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
						// Each server tick raises this event in a START and an END phase; counting
						// only END keeps ticks equal to the ticks elapsed.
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
						// With yy 15, the radius 4 * 15 / (15 + yy) is 2 and the height yy / 5 is
						// 3. The three particles sit at offsets of 120, 60 and 0 radians from the
						// angle built on func_76073_f.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(RedLightParticle.particle,
									(entity.func_226277_ct_() + Math.sin(((world.func_72912_H().func_76073_f()) / 1) + 120 * 1) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))),
									(entity.func_226278_cu_() + entity.getPersistentData().func_74769_h("yy") / 5),
									(entity.func_226281_cx_() + Math.cos(((world.func_72912_H().func_76073_f()) / 1) + 120 * 1) * 4 * (15 / (15 + entity.getPersistentData().func_74769_h("yy")))), 1, 0, 0, 0, 0);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g,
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
						// Each listener removes itself after its single run, whether or not
						// anything was drawn.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) _myval);
			}
		}
	}
}
