/*
 * Marks a strike point from a ray trace cast by the entity. The target coordinates and a falling
 * height counter are stored in the entity's persistent data. Twenty timers one tick apart draw a
 * descending column of BlackFlashParticle above that spot. A final timer at tick 22 spawns a
 * lightning bolt there, damages entities in a box around it and makes an explosion call. Every
 * timer reads lx, ly, lz and down when it fires, not when it is created, so a second cast before
 * the first finishes moves both sequences to the new target and resets the counter.
 */
package net.mcreator.daregorn.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.particle.BlackFlashParticle;
import net.mcreator.daregorn.world.MonsterDifficultyGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LightingSlashCastProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure LightingSlashCast!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure LightingSlashCast!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double wait = 0;
		{
			Entity _ent = entity;
			// down is the height above ly for the next particle burst; each particle timer lowers
			// it by one.
			_ent.getPersistentData().func_74780_a("down", (20));
		}
		{
			Entity _ent = entity;
			// The same RayTraceContext is traced three times, running from func_174824_e(1f) to
			// that point plus 20 times func_70676_i(1). Each trace stores one component of the
			// result's func_216350_a() as lx, ly or lz.
			_ent.getPersistentData().func_74780_a("lx", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
					entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1).field_72450_a * 20, entity.func_70676_i(1).field_72448_b * 20, entity.func_70676_i(1).field_72449_c * 20),
					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()));
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().func_74780_a("ly", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
					entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1).field_72450_a * 20, entity.func_70676_i(1).field_72448_b * 20, entity.func_70676_i(1).field_72449_c * 20),
					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o()));
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().func_74780_a("lz", (entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
					entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1).field_72450_a * 20, entity.func_70676_i(1).field_72448_b * 20, entity.func_70676_i(1).field_72449_c * 20),
					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()));
		}
		// Timer n waits n ticks (wait runs from 1 to 20), so exactly one particle burst fires per
		// server tick for twenty ticks.
		for (int index0 = 0; index0 < (int) (20); index0++) {
			wait = wait + 1;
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
					// With down starting at 20, the first burst appears at ly + 20 and the
					// twentieth at ly + 1, which leaves down at 0.
					if (this.world instanceof ServerWorld) {
						((ServerWorld) this.world).func_195598_a(BlackFlashParticle.particle, (entity.getPersistentData().func_74769_h("lx")), (entity.getPersistentData().func_74769_h("ly") + entity.getPersistentData().func_74769_h("down")),
								(entity.getPersistentData().func_74769_h("lz")), (int) 5, (double) 0.1, (double) 0.3, (double) 0.1, 0);
					}
					{
						Entity _ent = entity;
						_ent.getPersistentData().func_74780_a("down", (entity.getPersistentData().func_74769_h("down") - 1));
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) wait);
		}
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

			// Fires at tick 22, two ticks after the last particle burst at tick 20.
			private void run() {
				if (this.world instanceof ServerWorld) {
					// The bolt spawns only on a ServerWorld, at the BlockPos built from lx, ly, lz
					// and passed through Vector3d.func_237492_c_.
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) this.world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.getPersistentData().func_74769_h("lx")), (entity.getPersistentData().func_74769_h("ly")), (entity.getPersistentData().func_74769_h("lz")))));
					_ent.func_233623_a_(true);
					((World) this.world).func_217376_c(_ent);
				}
				{
					final Vector3d _center = new Vector3d((entity.getPersistentData().func_74769_h("lx")), (entity.getPersistentData().func_74769_h("ly")), (entity.getPersistentData().func_74769_h("lz")));
					// Collects the entities the world reports inside a box reaching 2 blocks each
					// way from the stored point. They are sorted by ascending func_70092_e to that
					// point, and damage is applied in that order.
					List<Entity> _entfound = (List<Entity>) this.world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(_center.field_72450_a - (2), _center.field_72448_b - (2), _center.field_72449_c - (2), _center.field_72450_a + (2), _center.field_72448_b + (2), _center.field_72449_c + (2)),
									null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf((entity.getPersistentData().func_74769_h("lx")), (entity.getPersistentData().func_74769_h("ly")), (entity.getPersistentData().func_74769_h("lz")))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Damage is the caster's spell_power, scaled by 100 / (100 + target
						// magic_res) and by 20 / (20 + lvl × 4 × gamerule × 0.1), with lvl read
						// from the target's persistent data. For example, lvl 5 with a
						// MonsterDifficultyGameRule value of 10 gives 20 / (20 + 20) = 0.5,
						// halving the hit, while lvl 0 leaves it unchanged.
						entityiterator.func_70097_a(DamageSource.field_76377_j,
								(float) ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).spell_power * (100 / (100 + entityiterator
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables()).magic_res)))
										* (20 / (20 + (entityiterator.getPersistentData().func_74769_h("lvl") * 4) * (this.world.func_72912_H().func_82574_x().func_223592_c(MonsterDifficultyGameRule.gamerule) * 0.1)))));
					}
				}
				// The explosion call is skipped when field_72995_K is true. It uses the stored
				// coordinates cast to int, with 4 and Explosion.Mode.NONE.
				if (this.world instanceof World && !((World) this.world).field_72995_K) {
					((World) this.world).func_217385_a(null, (int) (entity.getPersistentData().func_74769_h("lx")), (int) (entity.getPersistentData().func_74769_h("ly")), (int) (entity.getPersistentData().func_74769_h("lz")), (float) 4, Explosion.Mode.NONE);
				}
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, (int) (22));
	}

}
