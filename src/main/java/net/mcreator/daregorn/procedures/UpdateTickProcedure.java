/*
 * Runs once per player tick and keeps the player's custom stats in the PlayerVariables capability
 * moving. The tick handler packs the player's world, position and entity into a dependency map and
 * passes it to executeProcedure. That method works through the steps in a fixed order: timed
 * effects decay, state effects apply, and missing stats are generated. Then, only while the player
 * is alive, it calls helper procedures, updates stamina, mana and hp, scales motion while focused,
 * and copies the hp ratio onto the vanilla health bar. Reads fall back to a fresh PlayerVariables
 * when the capability is absent, and writes go through ifPresent, so in that case every write is
 * dropped. Each write is followed by syncPlayerVariables, and later steps re-read the capability,
 * so they see values written earlier in the same call.
 */
package net.mcreator.daregorn.procedures;

import java.util.AbstractMap;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.particle.BarParticle;
import net.mcreator.daregorn.particle.SpinParticle;
import net.mcreator.daregorn.particle.StringMagicParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds both the tick hook and the procedure body. executeProcedure is public and static and takes
 * only a map, so any caller that builds a map with the same keys can run it.
 */
public class UpdateTickProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires twice per tick, once in the START phase and once in the END
			// phase, and on both the client and server sides. Filtering on END runs the procedure
			// once per tick per side, after the player's own update. The ServerWorld and isRemote
			// checks below keep particles and chat messages on the server.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.world;
				double x = entity.getPosX();
				double y = entity.getPosY();
				double z = entity.getPosZ();
				// The keys must match the names executeProcedure looks up exactly. A misspelt key
				// makes that method log a warning and return without doing anything.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Expects "world", "x", "y", "z" and "entity" in the map. "world" must be an IWorld and
	 * "entity" an Entity, and the coordinates must be an Integer or a Double. Later steps divide
	 * by max_hp and other stats and read state and race with equals, so those fields must be set.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns early. It warns only when the key is absent; a key that is present
		// but maps to null exits silently, so {"world": null} gives no log while an empty map logs
		// "world" and stops at that first check.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure UpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure UpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DaregornMod.LOGGER.warn("Failed to load dependency y for procedure UpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure UpdateTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure UpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The ternary unboxes an Integer to int and widens it to double. Any other boxed type,
		// such as Float or Long, fails the (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Copies race from the capability into the entity's persistent NBT every tick, so code
			// that reads entity NBT sees the current race. When the capability is missing, the
			// fallback instance's default race is written instead.
			String _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).race;
			entity.getPersistentData().putString("race", _setval);
		}
		// Each timed effect loses 0.05 per tick, so a value of 1 lasts 20 ticks, about one second.
		// A value that is not a multiple of 0.05 ends just below zero, for example 0.03 becomes
		// -0.02, and the effect then stops.
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).barier > 0) {
			{
				double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).barier - 0.05;
				// The new value is computed from a read made before this write. Because the write
				// syncs straight away, later reads in this call see the reduced value.
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.barier = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A particle spawns on roughly half the ticks. Its position circles the player at
			// radius 1 using sin and cos of dayTime*0.5, and it bobs between the player's feet and
			// 2 blocks up at half that rate; for example, dayTime 0 gives (x, y+1, z+1). The count
			// is 1, with zero spread and speed.
			if (Math.random() < 0.5) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).spawnParticle(BarParticle.particle, entity.getPosX() + Math.sin((double) (world.getWorldInfo().getDayTime() * 0.5)), entity.getPosY() + 1 + Math.sin((double) (world.getWorldInfo().getDayTime() * 0.25)), entity.getPosZ() + Math.cos((double) (world.getWorldInfo().getDayTime() * 0.5)),
							1, 0, 0, 0, 0);
			}
		}
		// Same decay and orbit as barier, with a different particle type.
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).boost > 0) {
			{
				double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).boost - 0.05;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.boost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (Math.random() < 0.5) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).spawnParticle(StringMagicParticle.particle, entity.getPosX() + Math.sin((double) (world.getWorldInfo().getDayTime() * 0.5)), entity.getPosY() + 1 + Math.sin((double) (world.getWorldInfo().getDayTime() * 0.25)), entity.getPosZ() + Math.cos((double) (world.getWorldInfo().getDayTime() * 0.5)),
							1, 0, 0, 0, 0);
			}
		}
		// Unlike the two effects above, this has no random gate and spawns 6 particles at the
		// orbit point on every tick.
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).speed_boost > 0) {
			{
				double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).speed_boost - 0.05;
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.speed_boost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).spawnParticle(SpinParticle.particle, entity.getPosX() + Math.sin((double) (world.getWorldInfo().getDayTime() * 0.5)), entity.getPosY() + 1 + Math.sin((double) (world.getWorldInfo().getDayTime() * 0.25)), entity.getPosZ() + Math.cos((double) (world.getWorldInfo().getDayTime() * 0.5)), 6, 0, 0, 0, 0);
		}
		// state is compared with equals, so a null state throws here. "soul" adds one large smoke
		// particle with a spread of 0.3 on each axis.
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).state.equals("soul")) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).spawnParticle(ParticleTypes.LARGE_SMOKE, (entity.getPosX()), (entity.getPosY()), (entity.getPosZ()), (int) 1, 0.3, 0.3, 0.3, 0);
		}
		// Zeroes the horizontal velocity every tick but keeps the vertical part, so a knocked-out
		// player still falls and can jump in place.
		if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).state.equals("knockout")) {
			entity.setMotion(0, (entity.getMotion()).y, 0);
		}
		// The negated comparison is true for zero, negative values and NaN, so any of these
		// triggers stat generation. This runs even for a dead player, before the hp division at
		// the end.
		if (!(0 < ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_hp)) {
			GenerateStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		// Everything below runs only for a living entity. The decay and state effects above also
		// run while the player is dead.
		if (entity.isAlive()) {
			// The boolean result of HasResetBlessProcedure decides whether ResetBlessProcedure
			// runs this tick.
			if (HasResetBlessProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				ResetBlessProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			// Stealth is the only helper that is also given the position keys, which are taken
			// from the already converted double values.
			StealthProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			GetEnemyStatsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// Focus drains stamina; otherwise stamina regenerates up to its cap
			if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).focus) {
				{
					// Focus costs 0.1 stamina per tick, 2 per second at 20 ticks per second.
					double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina - 0.1;
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Focus switches off once stamina reaches zero or less, and stamina can end
				// slightly negative; for example, 0.05 becomes -0.05 and focus then turns off.
				if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina <= 0) {
					{
						boolean _setval = false;
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.focus = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina < ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_stamina
					+ Math.ceil(((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).slot2.getOrCreateTag().getDouble("lvl") * 1.2)) {
				{
					// The cap is max_stamina + ceil(slot2 lvl * 1.2), and each tick adds 0.05 +
					// 0.001 * floor(max_stamina / 10). With max_stamina 100 and lvl 3, the cap is
					// 104 and the gain is 0.06 per tick. getOrCreateTag attaches an empty tag to a
					// stack that has none, and getDouble returns 0 for a missing "lvl".
					double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina + 0.05
							+ 0.001 * Math.floor(((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_stamina / 10);
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A step that overshoots the cap is rounded to the nearest whole number. For
				// example, with a cap of 104, 103.98 becomes 104.04 and then rounds to 104.
				// Math.round returns a long, which is widened back to double.
				if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina > ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_stamina
						+ Math.ceil(((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).slot2.getOrCreateTag().getDouble("lvl") * 1.2)) {
					{
						double _setval = Math.round(((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina);
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stamina = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			{
				// mana_show is rounded from mana before this tick's mana change, so the shown
				// value lags the real one by one tick.
				double _setval = Math.round(((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).mana);
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana_show = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The mana cap is max_mana + slot1 lvl * 2. Regeneration runs only below the cap, and
			// otherwise mana is rounded in the else branch.
			if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).mana < ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_mana
					+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).slot1.getOrCreateTag().getDouble("lvl") * 2
					&& entity.isAlive()) {
				// Mana does not regenerate in the normal world
				if (!(entity.world.getDimensionKey() == RegistryKey.getOrCreateKey(Registry.WORLD_KEY, new ResourceLocation("daregorn:normal_world")))) {
					{
						// The gain per tick is 0.05 + floor(max_mana / 100) / 100. With max_mana
						// 250, that is 0.05 + 0.02 = 0.07 per tick.
						double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).mana + 0.05
								+ Math.floor(((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_mana / 100) / 100;
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// At or above the cap, mana is only rounded and not clamped. For example,
					// 100.03 becomes 100 with a cap of 100, but 130 stays 130.
					double _setval = Math.round(((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).mana);
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The vampire test sits inside the outer condition, so sun damage applies even at full
			// hp. The sun check needs daytime and an open sky at the block position of the
			// player's feet.
			if ((((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).hp < ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_hp
					|| ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).race.equals("Vampire") && (world instanceof World && (((World) world).isDaytime() && world.canSeeSky(new BlockPos(entity.getPosX(), entity.getPosY(), entity.getPosZ())))))
					&& entity.isAlive()) {
				// Vampires lose health in daylight under open sky instead of regenerating
				if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).race.equals("Vampire") && (world instanceof World && (((World) world).isDaytime() && world.canSeeSky(new BlockPos(entity.getPosX(), entity.getPosY(), entity.getPosZ()))))) {
					{
						// This is 0.5 hp per tick, 10 per second. The sky check uses the block at
						// the player's feet.
						double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).hp - 0.5;
						// hp is only changed here. Dying at zero is left to other code; this
						// method only mirrors hp onto vanilla health below.
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The action-bar message (true as the second argument) is sent only on the
					// server side, so it appears once per tick rather than once per side.
					if (entity instanceof PlayerEntity && !entity.world.isRemote) {
						((PlayerEntity) entity).sendStatusMessage(new StringTextComponent("You are burning on sun"), (true));
					}
				} else {
					// Knockout blocks regeneration. Each tick adds regen * 0.01, so regen 10 gives
					// 0.1 per tick. This can overshoot max_hp by up to one step, and the next
					// tick's else branch then rounds it.
					if (!((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).state.equals("knockout")) {
						{
							double _setval = ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).hp
									+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).regen * 0.01;
							entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hp = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else {
				{
					// Reached at or above max_hp for a non-burning player. For example, 100.05
					// rounds to 100, but hp far above the cap is only rounded, not clamped.
					double _setval = Math.round(((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).hp);
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Let s = speed + boost * 0.5. Horizontal motion is multiplied by 4 - 150 / (s + 50)
			// and vertical motion by 100 / (s + 100). s = 0 leaves both unchanged; s = 50 gives
			// 2.5 horizontally and about 0.67 vertically. The factor is applied to the current
			// motion on every tick.
			if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).focus && (entity.isSprinting() && entity.isOnGround())) {
				entity.setMotion(
						(entity.getMotion()).x * (3 - 3 * (50 / (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).speed
								+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).boost * 0.5 + 50)) + 1),
						(entity.getMotion()).y * (100 / (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).speed
								+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).boost * 0.5 + 100)),
						(entity.getMotion()).z * (3 - 3 * (50 / (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).speed
								+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).boost * 0.5 + 50)) + 1));
			}
			// While focused, nearby entities are slowed down depending on reaction and vision
			if (((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).focus) {
				{
					// The ±15 box is centred on the player, so the player itself is found too and
					// left out of the scaling below.
					List<Entity> _entfound = world.getEntitiesWithinAABB(Entity.class, new AxisAlignedBB(x - (15), y - (15), z - (15), x + (15), y + (15), z + (15)), null).stream().sorted(new Object() {
						// The anonymous object only supplies a comparator that orders entities by
						// squared distance to (x, y, z). Each entity is handled on its own, so the
						// order does not change the result.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Function<Entity, Double>) _entcnd -> _entcnd.getDistanceSq(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Arrow motion is replaced rather than scaled. getHorizontalFacing snaps
						// to one of four directions, so only one of x or z is nonzero. With a =
						// (reaction + vision) / 2, the speed along that axis is 30 / (a + 30) and
						// vertical motion is scaled by 10 / (a + 10). For example, a = 30 gives
						// 0.5 and 0.25.
						if (entityiterator instanceof ArrowEntity) {
							entityiterator.setMotion(entityiterator.getHorizontalFacing().getXOffset() * (30 / (double) ((((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).reaction
									+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).vision) / 2 + 30)),
									(entityiterator.getMotion()).y * (10 / (double) ((((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).reaction
											+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).vision) / 2 + 10)),
									entityiterator.getHorizontalFacing().getZOffset() * (30 / (double) ((((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).reaction
											+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).vision) / 2 + 30)));
						} else if (entityiterator != entity) {
							// Any other entity, including other players and items, has its motion
							// scaled by 50 / (a + 50) horizontally and 100 / (a + 100) vertically
							// on every tick, so the slowdown compounds. For example, a = 50 halves
							// horizontal speed each tick and multiplies vertical speed by about
							// 0.67.
							entityiterator.setMotion((entityiterator.getMotion()).x * (50 / (double) ((((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).reaction
									+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).vision) / 2 + 50)),
									(entityiterator.getMotion()).y * (100 / (double) ((((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).reaction
											+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).vision) / 2 + 100)),
									(entityiterator.getMotion()).z * (50 / (double) ((((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).reaction
											+ ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).vision) / 2 + 50)));
						}
					}
				}
			}
			// Mirror the custom hp ratio onto the vanilla health bar
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.setHealth((float) Math.ceil(((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).hp / ((DaregornModVariables.PlayerVariables) entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_hp
								* (entity instanceof LivingEntity ? ((LivingEntity) entity).getMaxHealth() : -1f)));
		}
	}
}
