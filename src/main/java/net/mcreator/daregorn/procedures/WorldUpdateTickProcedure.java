/*
 * Runs once per server tick and drives the mod's world-level events in one pass. GlobalTrigger
 * forwards the overworld's end-of-tick event into executeProcedure, which first works on the
 * overworld. There it keeps a guard squad at the spawn point. When no undead stand near spawn and
 * the GlobalEvents game rule is on, it also sends the undead king's late waves, places the spirit
 * altar and castle structures the first time a player comes near, summons the altar guardian, and
 * launches undead invasions when the day time reaches fixed values. It then looks up the
 * under_world dimension and places a totem structure there once a player is near that dimension's
 * spawn. One-time steps are remembered as boolean flags in DaregornModVariables.MapVariables, each
 * pushed to clients with syncData, and delayed work is done by short-lived objects that register
 * on the Forge event bus, count server ticks and unregister after running once.
 */
package net.mcreator.daregorn.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.entity.GoblinEntity;
import net.mcreator.daregorn.entity.GuardEntity;
import net.mcreator.daregorn.entity.GuardianEntity;
import net.mcreator.daregorn.entity.UndeadEntity;
import net.mcreator.daregorn.entity.WerewolfEntity;
import net.mcreator.daregorn.world.GlobalEventsGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class WorldUpdateTickProcedure {

	/**
	 * Forge's annotation scan registers this class on the Forge event bus, so onWorldTick is
	 * called for every world tick with no manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		/**
		 * Packs the ticking world and the event into a name-keyed dependency map and hands it to
		 * executeProcedure.
		 */
		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			// WorldTickEvent fires for every loaded world, in both START and END phases, and only
			// the overworld's END passes here. Past the ServerWorld check, executeProcedure does
			// not depend on which world fired, so it runs once per server tick.
			if (event.phase == TickEvent.Phase.END && event.world instanceof ServerWorld
					&& ((ServerWorld) event.world).func_73046_m().func_71218_a(World.field_234918_g_) == event.world) {
				IWorld world = event.world;
				// Dependencies are passed by name; executeProcedure looks up the "world" entry
				// from this map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Returns at once if "world" is missing or null; the warning is logged only when the key is
	 * absent, so a key mapped to null returns silently. The passed world serves only as a handle
	 * to reach the server. Each of the two sections below looks up its own dimension through it,
	 * so the outcome is the same whichever ServerWorld is passed. All effects are spawns,
	 * structure placement, chat messages, entity tags and MapVariables updates.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure WorldUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if (world instanceof ServerWorld) {
			// Saved so world can be restored afterwards. The overworld lookup below may return
			// null, and without the restore the under_world section would fail its ServerWorld
			// check and be skipped on that tick.
			IWorld _worldorig = world;
			// Switches to the overworld. Every spawn-relative position in this section comes from
			// its world info: spawn X, Y and Z, plus the day time used for the invasion schedule.
			world = ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_);
			if (world != null) {
				// Guard upkeep. The box is 40 blocks wide on each axis, centered on the spawn
				// point, so it spans spawn ±20. Sorting by distance and taking the first element
				// only serves as an emptiness test here. Because this runs every tick, a new squad
				// appears whenever every guard has died or left the box.
				if (((world
						.func_175647_a(GuardEntity.CustomEntity.class, new AxisAlignedBB(world.func_72912_H().func_76079_c() - (40 / 2d),
								world.func_72912_H().func_76075_d() - (40 / 2d), world.func_72912_H().func_76074_e() - (40 / 2d),
								world.func_72912_H().func_76079_c() + (40 / 2d), world.func_72912_H().func_76075_d() + (40 / 2d),
								world.func_72912_H().func_76074_e() + (40 / 2d)), null).stream().sorted(new Object() {
									// Builds a comparator that orders entities by squared distance
									// to (_x, _y, _z). The same helper recurs for each box query
									// in this method, where it only sets the order of the results.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(world.func_72912_H().func_76079_c(), world.func_72912_H().func_76075_d(), world.func_72912_H().func_76074_e()))
								.findFirst().orElse(null)) == null)) {
					// Spawns five guards, all at the same point with a random yaw in [0, 360). For
					// spawn (100, 64, -30) they stand at x = 102, z = -30.
					for (int index0 = 0; index0 < 5; index0++) {
						if (world instanceof ServerWorld) {
							Entity entityToSpawn = new GuardEntity.CustomEntity(GuardEntity.entity, (World) world);
							// Y is the surface height of the column (spawn X + 2, spawn Z), so
							// guards stand on top of whatever is built there rather than at spawn
							// Y.
							entityToSpawn.func_70012_b(world.func_72912_H().func_76079_c() + 2,
									world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (world.func_72912_H().func_76079_c() + 2),
											(int) world.func_72912_H().func_76074_e()),
									world.func_72912_H().func_76074_e(), world.func_201674_k().nextFloat() * 360F, 0);
							// Runs the mob's initial-spawn setup before adding it: difficulty at
							// its position, reason MOB_SUMMONED, no group data and no tag. Every
							// spawn in this method repeats this pattern.
							if (entityToSpawn instanceof MobEntity) {
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
										SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
							}
							// Adds the entity to the world; until this call it is only a
							// constructed object.
							world.func_217376_c(entityToSpawn);
						}
					}
				}
				// Gate for the rest of the overworld section. It passes only when no undead is
				// within a 50-wide box (±25) around spawn X/Z at surface height, and the
				// GlobalEvents game rule is true. On any tick with undead near spawn, everything
				// down to the invasion schedule is skipped. That includes a tick whose day time
				// equals an invasion value, and that wave then does not fire.
				if (((world
						.func_175647_a(UndeadEntity.CustomEntity.class,
								new AxisAlignedBB(world.func_72912_H().func_76079_c() - (50 / 2d),
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c(),
												(int) world.func_72912_H().func_76074_e())
												- (50 / 2d),
										world.func_72912_H().func_76074_e() - (50 / 2d), world.func_72912_H().func_76079_c() + (50 / 2d),
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c(),
												(int) world.func_72912_H().func_76074_e())
												+ (50 / 2d),
										world.func_72912_H().func_76074_e() + (50 / 2d)),
								null).stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(world.func_72912_H().func_76079_c(),
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c(),
												(int) world.func_72912_H().func_76074_e()),
										world.func_72912_H().func_76074_e()))
								.findFirst().orElse(null)) == null)
						&& world.func_72912_H().func_82574_x().func_223586_b(GlobalEventsGameRule.gamerule)) {
					// Late phase while the undead king lives. Day time counts 24000 ticks per day,
					// so 300000 is twelve and a half days. Past 500000, about 20.8 days, the king
					// is declared gone, and clearing the flag makes this happen once. The wave
					// check below is still inside this branch, so it can run on the same tick the
					// flag is cleared.
					if (DaregornModVariables.MapVariables.get(world).undead_king_alive && world.func_72912_H().func_76073_f() > 300000) {
						if (world.func_72912_H().func_76073_f() > 500000) {
							// On a ServerWorld isRemote is false, so the message is broadcast as a
							// system message to every player on the server.
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Undead King is gone...."), ChatType.SYSTEM, Util.field_240973_b_);
							}
							// Written and then synced so clients see the change; every flag change
							// in this method is followed by syncData.
							DaregornModVariables.MapVariables.get(world).undead_king_alive = (false);
							DaregornModVariables.MapVariables.get(world).syncData(world);
						}
						// A small wave is sent when no undead is within a 12-wide box (±6) around
						// the rally point at spawn X + 20, surface height, spawn Z. Since this
						// runs every tick, a new wave follows as soon as the last one has died or
						// moved more than 6 blocks away.
						if (((world
								.func_175647_a(UndeadEntity.CustomEntity.class,
										new AxisAlignedBB(world.func_72912_H().func_76079_c() + 20 - (12 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
														(int) world.func_72912_H().func_76074_e())
														- (12 / 2d),
												world.func_72912_H().func_76074_e() - (12 / 2d), world.func_72912_H().func_76079_c() + 20 + (12 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
														(int) world.func_72912_H().func_76074_e())
														+ (12 / 2d),
												world.func_72912_H().func_76074_e() + (12 / 2d)),
										null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(world.func_72912_H().func_76079_c() + 20,
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
														(int) world.func_72912_H().func_76074_e()),
												world.func_72912_H().func_76074_e()))
										.findFirst().orElse(null)) == null)) {
							// Collects every entity within ±20 of the rally point. Only players
							// among them receive the hint, as a chat message; the false argument
							// keeps it out of the action bar.
							List<Entity> _entfound = world
									.func_175647_a(Entity.class,
											new AxisAlignedBB(world.func_72912_H().func_76079_c() + 20 - ((40) / 2d),
													world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
															(int) world.func_72912_H().func_76074_e())
															- ((40) / 2d),
													world.func_72912_H().func_76074_e() - ((40) / 2d), world.func_72912_H().func_76079_c() + 20 + ((40) / 2d),
													world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
															(int) world.func_72912_H().func_76074_e())
															+ ((40) / 2d),
													world.func_72912_H().func_76074_e() + ((40) / 2d)),
											null)
									.stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(world.func_72912_H().func_76079_c() + 20,
											world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
													(int) world.func_72912_H().func_76074_e()),
											world.func_72912_H().func_76074_e()))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof PlayerEntity) {
									if (entityiterator instanceof PlayerEntity)
										if (!entityiterator.field_70170_p.func_201670_d())
											((PlayerEntity) entityiterator)
													.func_146105_b(new StringTextComponent("To stop invansion, someone must defeat Undead King (X-500,Z70)"), false);
								}
							}
							// Five undead at the rally point, placed the same way as the guards
							// above.
							for (int index1 = 0; index1 < 5; index1++) {
								if (world instanceof ServerWorld) {
									Entity entityToSpawn = new UndeadEntity.CustomEntity(UndeadEntity.entity, (World) world);
									entityToSpawn.func_70012_b(world.func_72912_H().func_76079_c() + 20,
											world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (world.func_72912_H().func_76079_c() + 20),
													(int) world.func_72912_H().func_76074_e()),
											world.func_72912_H().func_76074_e(), world.func_201674_k().nextFloat() * 360F, 0);
									if (entityToSpawn instanceof MobEntity) {
										((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
												world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
												(CompoundNBT) null);
									}
									world.func_217376_c(entityToSpawn);
								}
							}
							// The ±2 box around the rally point catches the undead just added, and
							// any other undead standing there, so they get the level tag.
							List<Entity> _entfound1 = world
									.func_175647_a(Entity.class,
											new AxisAlignedBB(world.func_72912_H().func_76079_c() + 20 - (4 / 2d),
													world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
															(int) world.func_72912_H().func_76074_e())
															- (4 / 2d),
													world.func_72912_H().func_76074_e() - (4 / 2d),
													world.func_72912_H().func_76079_c() + 20 + (4 / 2d),
													world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
															(int) world.func_72912_H().func_76074_e())
															+ (4 / 2d),
													world.func_72912_H().func_76074_e() + (4 / 2d)),
											null)
									.stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(world.func_72912_H().func_76079_c() + 20,
											world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
													(int) world.func_72912_H().func_76074_e()),
											world.func_72912_H().func_76074_e()))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound1) {
								if (entityiterator instanceof UndeadEntity.CustomEntity) {
									// Stores the level as a double under "lvl" in the entity's
									// persistent data and appends " lvl N" to its shown name,
									// where N is (80 + MaxLvL) / 2. For MaxLvL 40 this gives 60.
									// An undead that already carries a tag gets a second suffix.
									entityiterator.getPersistentData().func_74780_a("lvl", (80 + (DaregornModVariables.MapVariables.get(world).MaxLvL)) / 2);
									entityiterator.func_200203_b(new StringTextComponent(
											(entityiterator.func_145748_c_().getString() + " lvl " + ((80 + (DaregornModVariables.MapVariables.get(world).MaxLvL)) / 2))));
								}
							}
						}
					}
					// Spirit altar, placed once: on the first tick a player is within ±15 of (500,
					// surface height, 70). The flag is set before the template is looked up, so if
					// no template is found nothing is placed and no later attempt is made.
					if (!DaregornModVariables.MapVariables.get(world).spirrit_dungeon) {
						if ((world
								.func_175647_a(PlayerEntity.class, new AxisAlignedBB(500 - (30 / 2d),
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 500, 70) - (30 / 2d), 70 - (30 / 2d),
										500 + (30 / 2d), world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 500, 70) + (30 / 2d), 70 + (30 / 2d)), null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(500, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 500, 70), 70))
								.findFirst().orElse(null)) != null) {
							DaregornModVariables.MapVariables.get(world).spirrit_dungeon = (true);
							DaregornModVariables.MapVariables.get(world).syncData(world);
							if (world instanceof ServerWorld) {
								// Looks the template up by resource id; a null result skips
								// placement.
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("daregorn", "spirit_altair"));
								if (template != null) {
									// Places the structure with its origin at (500, surface, 70),
									// with no rotation or mirroring and entities included, using
									// the world's random source.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(500, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 500, 70), 70),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					} else {
						// a player is at the altar and no guardian is there yet
						if ((world
								.func_175647_a(PlayerEntity.class, new AxisAlignedBB(510 - (30 / 2d),
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 510, 80) - (30 / 2d), 80 - (30 / 2d), 510 + (30 / 2d),
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 510, 80) + (30 / 2d), 80 + (30 / 2d)), null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(510, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 510, 80), 80))
								.findFirst().orElse(null)) != null
								&& (world.func_175647_a(GuardianEntity.CustomEntity.class,
										new AxisAlignedBB(510 - (30 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 510, 80) - (30 / 2d), 80 - (30 / 2d),
												510 + (30 / 2d), world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 510, 80) + (30 / 2d), 80 + (30 / 2d)),
										null)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(510, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 510, 80), 80))
										.findFirst().orElse(null)) == null) {
							// The bolt is effect-only, so it gives light and sound with no damage
							// or fire. It is centered horizontally in the altar block.
							if (world instanceof ServerWorld) {
								LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
								_ent.func_233576_c_(Vector3d.func_237492_c_(
										new BlockPos(510, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 510, 80), 80)));
								_ent.func_233623_a_(true);
								((World) world).func_217376_c(_ent);
							}
							if (world instanceof ServerWorld) {
								// One guardian at the altar point. The check above requires no
								// guardian within ±15, so a new one is summoned only after the
								// last has left that box, and only while a player is there.
								Entity entityToSpawn = new GuardianEntity.CustomEntity(GuardianEntity.entity, (World) world);
								entityToSpawn.func_70012_b(510, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, 510, 80), 80,
										world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity) {
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
											world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
											(CompoundNBT) null);
								}
								world.func_217376_c(entityToSpawn);
							}
						}
					}
					// Castle: when the flag is unset and a player is within ±20 of (-500, surface
					// height, 70), placement is deferred by 5 ticks. Each tick this holds
					// schedules another task, so several can be pending at once. run() rechecks
					// both conditions, so the first task to run places the castle and sets the
					// flag, and the later ones only unregister.
					if (!DaregornModVariables.MapVariables.get(world).undead_king_castle && (world
							.func_175647_a(PlayerEntity.class, new AxisAlignedBB(-500 - (40 / 2d),
									world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, -500, 70) - (40 / 2d), 70 - (40 / 2d), -500 + (40 / 2d),
									world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, -500, 70) + (40 / 2d), 70 + (40 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(-500, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, -500, 70), 70))
							.findFirst().orElse(null)) != null) {
						// one-shot task that runs after waitTicks server ticks
						new Object() {
							// ticks counts END phases seen since registration, waitTicks is the
							// delay and world is the target captured at start.
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							// Must be called once, right after construction; registering on the
							// Forge bus makes tick receive every server tick from then on.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Counts only END phases. With waitTicks 5, run() is called on the
								// fifth server tick after scheduling.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Rechecks the scheduling condition at run time, because the player
							// may have left or an earlier pending task may already have placed the
							// castle.
							private void run() {
								if (!DaregornModVariables.MapVariables.get(world).undead_king_castle && (world
										.func_175647_a(PlayerEntity.class, new AxisAlignedBB(-500 - (40 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, -500, 70) - (40 / 2d), 70 - (40 / 2d), -500 + (40 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, -500, 70) + (40 / 2d), 70 + (40 / 2d)), null)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(-500, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, -500, 70), 70))
										.findFirst().orElse(null)) != null) {
									DaregornModVariables.MapVariables.get(world).undead_king_castle = (true);
									DaregornModVariables.MapVariables.get(world).syncData(world);
									if (world instanceof ServerWorld) {
										Template template = ((ServerWorld) world).func_184163_y()
												.func_200220_a(new ResourceLocation("daregorn", "undead_king_castle"));
										if (template != null) {
											template.func_237144_a_((ServerWorld) world,
													new BlockPos(-500, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, -500, 70), 70),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
													((World) world).field_73012_v);
										}
									}
								}
								// Unregisters whether or not anything was placed, so each task
								// acts at most once.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 5);
					}
					// Invasion schedule. Day time is compared for equality, so each wave fires
					// only on the single tick that value is reached, and only if the gate above
					// passed on that tick. At 24000 ticks per day, 168000 is exactly 7 days,
					// 192000 is 8 days and 216000 is 9 days. The values 240000, 240500 and 241000
					// give three waves 500 ticks apart after 10 days.
					if (world.func_72912_H().func_76073_f() == 168000) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Undead King started invasion!"), ChatType.SYSTEM, Util.field_240973_b_);
						}
						// Day-7 invasion: 20 undead at spawn X + 20 on the surface, then tagged
						// level 40.
						for (int index2 = 0; index2 < 20; index2++) {
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new UndeadEntity.CustomEntity(UndeadEntity.entity, (World) world);
								entityToSpawn.func_70012_b(world.func_72912_H().func_76079_c() + 20,
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (world.func_72912_H().func_76079_c() + 20),
												(int) world.func_72912_H().func_76074_e()),
										world.func_72912_H().func_76074_e(), world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity) {
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								}
								world.func_217376_c(entityToSpawn);
							}
						}
						// The ±2 box around the spawn column finds the undead just added, plus any
						// other undead already there, for tagging.
						List<Entity> _entfound = world
								.func_175647_a(Entity.class,
										new AxisAlignedBB(world.func_72912_H().func_76079_c() + 20 - (4 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
														(int) world.func_72912_H().func_76074_e())
														- (4 / 2d),
												world.func_72912_H().func_76074_e() - (4 / 2d), world.func_72912_H().func_76079_c() + 20 + (4 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
														(int) world.func_72912_H().func_76074_e())
														+ (4 / 2d),
												world.func_72912_H().func_76074_e() + (4 / 2d)),
										null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(world.func_72912_H().func_76079_c() + 20,
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 20,
												(int) world.func_72912_H().func_76074_e()),
										world.func_72912_H().func_76074_e()))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof UndeadEntity.CustomEntity) {
								// Fixed level 40, stored as a double and shown as " lvl 40" after
								// the name.
								entityiterator.getPersistentData().func_74780_a("lvl", (40));
								entityiterator.func_200203_b(new StringTextComponent((entityiterator.func_145748_c_().getString() + " lvl " + (40))));
							}
						}
					}
					// Day-8 invasion: an announcement now, a follow-up message 60 ticks later, and
					// 30 undead at spawn X + 30 tagged level 42.
					if (world.func_72912_H().func_76073_f() == 192000) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Undead King started invasion!"), ChatType.SYSTEM, Util.field_240973_b_);
						}
						// Deferred announcement. After 60 END-phase ticks, 3 seconds at 20 ticks
						// per second, it broadcasts a chat message to all players and unregisters.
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
								// Drops itself without running when the captured world belongs to
								// a server other than the current one, such as a task left from a
								// server that has since stopped; no message is then sent.
								if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != ServerLifecycleHooks.getCurrentServer()) {
									MinecraftForge.EVENT_BUS.unregister(this);
									return;
								}
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (!world.func_201670_d()) {
									MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
									if (mcserv != null)
										mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Undead King will start tomorow great invasion!"), ChatType.SYSTEM,
												Util.field_240973_b_);
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 60);
						// 30 undead, 10 blocks further along +X than the day-7 wave.
						for (int index3 = 0; index3 < 30; index3++) {
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new UndeadEntity.CustomEntity(UndeadEntity.entity, (World) world);
								entityToSpawn.func_70012_b(world.func_72912_H().func_76079_c() + 30,
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (world.func_72912_H().func_76079_c() + 30),
												(int) world.func_72912_H().func_76074_e()),
										world.func_72912_H().func_76074_e(), world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity) {
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								}
								world.func_217376_c(entityToSpawn);
							}
						}
						// Tags the fresh wave, and any other undead within ±2 of spawn X + 30,
						// with level 42.
						List<Entity> _entfound = world
								.func_175647_a(Entity.class,
										new AxisAlignedBB(world.func_72912_H().func_76079_c() + 30 - (4 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 30,
														(int) world.func_72912_H().func_76074_e())
														- (4 / 2d),
												world.func_72912_H().func_76074_e() - (4 / 2d), world.func_72912_H().func_76079_c() + 30 + (4 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 30,
														(int) world.func_72912_H().func_76074_e())
														+ (4 / 2d),
												world.func_72912_H().func_76074_e() + (4 / 2d)),
										null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(world.func_72912_H().func_76079_c() + 30,
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 30,
												(int) world.func_72912_H().func_76074_e()),
										world.func_72912_H().func_76074_e()))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof UndeadEntity.CustomEntity) {
								entityiterator.getPersistentData().func_74780_a("lvl", (42));
								entityiterator.func_200203_b(new StringTextComponent((entityiterator.func_145748_c_().getString() + " lvl " + (42))));
							}
						}
					}
					// Day-9 great invasion: 40 undead at spawn X + 30 tagged level 42 now, and a
					// mixed wave on the opposite side of spawn 600 ticks (30 seconds) later.
					if (world.func_72912_H().func_76073_f() == 216000) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Undead King started great invasion!"), ChatType.SYSTEM, Util.field_240973_b_);
						}
						for (int index4 = 0; index4 < 40; index4++) {
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new UndeadEntity.CustomEntity(UndeadEntity.entity, (World) world);
								entityToSpawn.func_70012_b(world.func_72912_H().func_76079_c() + 30,
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (world.func_72912_H().func_76079_c() + 30),
												(int) world.func_72912_H().func_76074_e()),
										world.func_72912_H().func_76074_e(), world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity) {
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								}
								world.func_217376_c(entityToSpawn);
							}
						}
						List<Entity> _entfound = world
								.func_175647_a(Entity.class,
										new AxisAlignedBB(world.func_72912_H().func_76079_c() + 30 - (4 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 30,
														(int) world.func_72912_H().func_76074_e())
														- (4 / 2d),
												world.func_72912_H().func_76074_e() - (4 / 2d), world.func_72912_H().func_76079_c() + 30 + (4 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 30,
														(int) world.func_72912_H().func_76074_e())
														+ (4 / 2d),
												world.func_72912_H().func_76074_e() + (4 / 2d)),
										null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(world.func_72912_H().func_76079_c() + 30,
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 30,
												(int) world.func_72912_H().func_76074_e()),
										world.func_72912_H().func_76074_e()))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof UndeadEntity.CustomEntity) {
								entityiterator.getPersistentData().func_74780_a("lvl", (42));
								entityiterator.func_200203_b(new StringTextComponent((entityiterator.func_145748_c_().getString() + " lvl " + (42))));
							}
						}
						// Deferred mixed wave, with the same stale-server guard and END-phase
						// counting as the task above.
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
								if (world instanceof ServerWorld && ((ServerWorld) world).func_73046_m() != ServerLifecycleHooks.getCurrentServer()) {
									MinecraftForge.EVENT_BUS.unregister(this);
									return;
								}
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Spawns 15 rounds of one undead, one werewolf and one goblin, 45 mobs
							// in all, at spawn X − 30. Spawn point and surface height are read
							// when the task runs, not when it was scheduled.
							private void run() {
								for (int index5 = 0; index5 < 15; index5++) {
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new UndeadEntity.CustomEntity(UndeadEntity.entity, (World) world);
										entityToSpawn.func_70012_b(this.world.func_72912_H().func_76079_c() - 30,
												this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (this.world.func_72912_H().func_76079_c() - 30),
														(int) this.world.func_72912_H().func_76074_e()),
												this.world.func_72912_H().func_76074_e(), this.world.func_201674_k().nextFloat() * 360F, 0);
										if (entityToSpawn instanceof MobEntity) {
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
													this.world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
													(CompoundNBT) null);
										}
										this.world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new WerewolfEntity.CustomEntity(WerewolfEntity.entity, (World) world);
										entityToSpawn.func_70012_b(this.world.func_72912_H().func_76079_c() - 30,
												this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (this.world.func_72912_H().func_76079_c() - 30),
														(int) this.world.func_72912_H().func_76074_e()),
												this.world.func_72912_H().func_76074_e(), this.world.func_201674_k().nextFloat() * 360F, 0);
										if (entityToSpawn instanceof MobEntity) {
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
													this.world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
													(CompoundNBT) null);
										}
										this.world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new GoblinEntity.CustomEntity(GoblinEntity.entity, (World) world);
										entityToSpawn.func_70012_b(this.world.func_72912_H().func_76079_c() - 30,
												this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (this.world.func_72912_H().func_76079_c() - 30),
														(int) this.world.func_72912_H().func_76074_e()),
												this.world.func_72912_H().func_76074_e(), this.world.func_201674_k().nextFloat() * 360F, 0);
										if (entityToSpawn instanceof MobEntity) {
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
													this.world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
													(CompoundNBT) null);
										}
										this.world.func_217376_c(entityToSpawn);
									}
								}
								// Tags every goblin, undead or werewolf within ±2 of that point
								// with level 42, including the 45 just added.
								List<Entity> _entfound = this.world
										.func_175647_a(Entity.class,
												new AxisAlignedBB(this.world.func_72912_H().func_76079_c() - 30 - (4 / 2d),
														this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) this.world.func_72912_H().func_76079_c() - 30,
																(int) this.world.func_72912_H().func_76074_e())
																- (4 / 2d),
														this.world.func_72912_H().func_76074_e() - (4 / 2d), this.world.func_72912_H().func_76079_c() - 30 + (4 / 2d),
														this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) this.world.func_72912_H().func_76079_c() - 30,
																(int) this.world.func_72912_H().func_76074_e())
																+ (4 / 2d),
														this.world.func_72912_H().func_76074_e() + (4 / 2d)),
												null)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(this.world.func_72912_H().func_76079_c() - 30,
												this.world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) this.world.func_72912_H().func_76079_c() - 30,
														(int) this.world.func_72912_H().func_76074_e()),
												this.world.func_72912_H().func_76074_e()))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof GoblinEntity.CustomEntity || entityiterator instanceof UndeadEntity.CustomEntity
											|| entityiterator instanceof WerewolfEntity.CustomEntity) {
										entityiterator.getPersistentData().func_74780_a("lvl", (42));
										entityiterator.func_200203_b(new StringTextComponent((entityiterator.func_145748_c_().getString() + " lvl " + (42))));
									}
								}
								// Unregistered after one run. ticks stays at or above waitTicks,
								// so a task left registered would repeat the whole wave every
								// tick.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 600);
					}
					// Day-10 invasion: three waves 500 ticks apart, each of 30 undead at spawn X +
					// 25 tagged level 60.
					if (world.func_72912_H().func_76073_f() == 240000 || world.func_72912_H().func_76073_f() == 240500
							|| world.func_72912_H().func_76073_f() == 241000) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Undead King started invasion!"), ChatType.SYSTEM, Util.field_240973_b_);
						}
						for (int index6 = 0; index6 < 30; index6++) {
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new UndeadEntity.CustomEntity(UndeadEntity.entity, (World) world);
								entityToSpawn.func_70012_b(world.func_72912_H().func_76079_c() + 25,
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (world.func_72912_H().func_76079_c() + 25),
												(int) world.func_72912_H().func_76074_e()),
										world.func_72912_H().func_76074_e(), world.func_201674_k().nextFloat() * 360F, 0);
								if (entityToSpawn instanceof MobEntity) {
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
											SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								}
								world.func_217376_c(entityToSpawn);
							}
						}
						List<Entity> _entfound = world
								.func_175647_a(Entity.class,
										new AxisAlignedBB(world.func_72912_H().func_76079_c() + 25 - (4 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 25,
														(int) world.func_72912_H().func_76074_e())
														- (4 / 2d),
												world.func_72912_H().func_76074_e() - (4 / 2d), world.func_72912_H().func_76079_c() + 25 + (4 / 2d),
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 25,
														(int) world.func_72912_H().func_76074_e())
														+ (4 / 2d),
												world.func_72912_H().func_76074_e() + (4 / 2d)),
										null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(world.func_72912_H().func_76079_c() + 25,
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c() + 25,
												(int) world.func_72912_H().func_76074_e()),
										world.func_72912_H().func_76074_e()))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof UndeadEntity.CustomEntity) {
								entityiterator.getPersistentData().func_74780_a("lvl", (60));
								entityiterator.func_200203_b(new StringTextComponent((entityiterator.func_145748_c_().getString() + " lvl " + (60))));
							}
						}
					}
				}
			}
			// Puts back the passed world so the next section can reach the server from it, even
			// when the overworld lookup gave null.
			world = _worldorig;
		}
		// Underworld section. It resolves the dimension registered as daregorn:under_world; if
		// that dimension is not loaded, the lookup gives null and the section is skipped.
		if (world instanceof ServerWorld) {
			IWorld _worldorig = world;
			world = ((ServerWorld) world).func_73046_m().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("daregorn:under_world")));
			if (world != null) {
				// The totem is placed once, on the first tick a player is within ±20 of this
				// dimension's spawn X/Z at surface height, read from this world's own info. The
				// flag is set after the placement attempt, but even when the template is missing,
				// so there is no retry.
				if (!DaregornModVariables.MapVariables.get(world).UnderWorldTotem) {
					if (((world
							.func_175647_a(PlayerEntity.class, new AxisAlignedBB(world.func_72912_H().func_76079_c() - (40 / 2d),
									world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c(),
											(int) world.func_72912_H().func_76074_e())
											- (40 / 2d),
									world.func_72912_H().func_76074_e() - (40 / 2d), world.func_72912_H().func_76079_c() + (40 / 2d),
									world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c(),
											(int) world.func_72912_H().func_76074_e())
											+ (40 / 2d),
									world.func_72912_H().func_76074_e() + (40 / 2d)),
									null).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(world.func_72912_H().func_76079_c(),
											world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c(),
													(int) world.func_72912_H().func_76074_e()),
											world.func_72912_H().func_76074_e()))
							.findFirst().orElse(null)) != null)) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("daregorn", "nderworldotem"));
							if (template != null) {
								// The structure origin is 15 blocks along +X from spawn and one
								// block below the surface height. That height is sampled at spawn
								// X itself, not at the placement column.
								template.func_237144_a_((ServerWorld) world,
										new BlockPos(world.func_72912_H().func_76079_c() + 15,
												world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c(),
														(int) world.func_72912_H().func_76074_e())
														- 1,
												world.func_72912_H().func_76074_e()),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
						DaregornModVariables.MapVariables.get(world).UnderWorldTotem = (true);
						DaregornModVariables.MapVariables.get(world).syncData(world);
					}
				}
			}
			world = _worldorig;
		}
	}
}
