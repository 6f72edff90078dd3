/*
 * Runs on a block's update tick to revive nearby players whose "soul" state allows it, using the
 * world, x, y and z taken from the dependency map. Players in a box around the block are handled
 * one at a time, nearest first. In the daregorn:under_world dimension each player is sent to the
 * World.field_234918_g_ dimension and put in spectator mode. Elsewhere, a "soul" whose wait is
 * over is moved to the world info's X/Z column, marked by a spawned entity and set "alive" in
 * survival mode. It may then be weakened by DebuffOnRespawnGameRule and sent to
 * World.field_234918_g_ if not already there.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.world.DebuffOnRespawnGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;

public class RessurectionStoneUpdateTickProcedure {

	/**
	 * Each of world, x, y and z must map to a non-null value. A missing key logs a warning and
	 * returns, while a key present with a null value returns without a log; either way nothing is
	 * changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure RessurectionStoneUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DaregornMod.LOGGER.warn("Failed to load dependency x for procedure RessurectionStoneUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DaregornMod.LOGGER.warn("Failed to load dependency y for procedure RessurectionStoneUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DaregornMod.LOGGER.warn("Failed to load dependency z for procedure RessurectionStoneUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other boxed type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		{
			// The box reaches 3 blocks each way, so for x=10 it covers 7 to 13 on X. The list is
			// sorted by squared distance to the centre, so nearer players are handled first.
			List<Entity> _entfound = (List<Entity>) world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3), null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			// Only PlayerEntity instances are acted on; any other entity in the box is skipped.
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof PlayerEntity) {
					// The dimension tested is the block's world, not the player's. An IWorld that
					// is not a World counts as World.field_234918_g_, so it never matches the
					// under_world key.
					if (((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_)) == (RegistryKey
							.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("daregorn:under_world")))) {
						{
							Entity _ent = entityiterator;
							RegistryKey<World> destinationType = World.field_234918_g_;
							// The move runs only on the server side and only for a
							// ServerPlayerEntity; in any other case only the game-mode change
							// below takes effect.
							if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
								// Looks up the target dimension on the server; if the lookup
								// returns null the player is not moved.
								ServerWorld nextWorld = (_ent.func_184102_h().func_71218_a(destinationType));
								// After the game-state packet the player is placed at the target
								// world's reference position one block higher, keeping yaw and
								// pitch. Abilities and every active effect are then resent so the
								// client shows them in the new world, followed by sound event 1032
								// at the origin.
								if (nextWorld != null) {
									((ServerPlayerEntity) _ent).field_71135_a
											.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
									((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
											nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
											_ent.field_70177_z, _ent.field_70125_A);
									((ServerPlayerEntity) _ent).field_71135_a
											.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
									for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
										((ServerPlayerEntity) _ent).field_71135_a
												.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
									}
									((ServerPlayerEntity) _ent).field_71135_a
											.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, (0), false));
								}
							}
						}
						// Spectator mode is set even when the move above did not run, for example
						// on the client side or when the target world is null.
						if (entityiterator instanceof PlayerEntity)
							((PlayerEntity) entityiterator).func_71033_a(GameType.SPECTATOR);
					} else if ((entityiterator
							.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).state.equals("soul")
							&& ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).DeathTime
									+ ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).lvl * 7) < (world.func_72912_H().func_76073_f())
							|| !(world.func_72912_H().func_82574_x().func_223586_b(GameRules.field_223607_j)))) {
						{
							Entity _ent = entityiterator;
							// The destination is the column at the world info's X and Z, at its
							// MOTION_BLOCKING_NO_LEAVES height so the player stands on the top
							// block. That height is read from the block's world, not the player's.
							_ent.func_70634_a((int) world.func_72912_H().func_76079_c(),
									world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c(),
											(int) world.func_72912_H().func_76074_e()),
									(int) world.func_72912_H().func_76074_e());
							// Server players also get the new position through their connection,
							// with an empty relative set so every value is absolute.
							if (_ent instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((int) world.func_72912_H().func_76079_c(),
										world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) world.func_72912_H().func_76079_c(),
												(int) world.func_72912_H().func_76074_e()),
										(int) world.func_72912_H().func_76074_e(), _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
							}
						}
						// Only a ServerWorld spawns the entity, at the player's block position
						// after the teleport above, so it appears at the new spot. The boolean is
						// set only when the spawned entity is a LightningBoltEntity.
						if (world instanceof ServerWorld) {
							Entity entityToSpawn = EntityType.field_200728_aG.func_200721_a((World) world);
							entityToSpawn.func_233576_c_(
									Vector3d.func_237492_c_(new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
											entityiterator.func_226281_cx_())));
							if (entityToSpawn instanceof LightningBoltEntity)
								((LightningBoltEntity) entityToSpawn).func_233623_a_(true);
							((World) world).func_217376_c(entityToSpawn);
						}
						{
							// The state is written only when the capability exists, and each write
							// syncs it to the client at once. Leaving "soul" means the revival
							// branch no longer matches on later ticks.
							String _setval = ("alive");
							entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((DaregornModVariables.PlayerVariables) capability).state = _setval;
								((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
							});
						}
						// Survival mode is set after the state change, whichever dimension the
						// player is in.
						if (entityiterator instanceof PlayerEntity)
							((PlayerEntity) entityiterator).func_71033_a(GameType.SURVIVAL);
						// With DebuffOnRespawnGameRule on, each revival cuts max_hp, regen,
						// max_mana, str and endurance to 90% rounded up, and lowers luck by 4. A
						// max_hp of 20 becomes 18 and 15 becomes 14, while 1 stays 1 because
						// ceil(0.9) is 1.
						if (world.func_72912_H().func_82574_x().func_223586_b(DebuffOnRespawnGameRule.gamerule)) {
							{
								// The old value is read with a default PlayerVariables fallback,
								// but it is written back only when the capability is present.
								double _setval = Math.ceil((entityiterator
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).max_hp * 0.9);
								entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((DaregornModVariables.PlayerVariables) capability).max_hp = _setval;
									((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = Math.ceil((entityiterator
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).regen * 0.9);
								entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((DaregornModVariables.PlayerVariables) capability).regen = _setval;
									((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = Math.ceil((entityiterator
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).max_mana * 0.9);
								entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((DaregornModVariables.PlayerVariables) capability).max_mana = _setval;
									((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = Math.ceil(((entityiterator
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).str) * 0.9);
								entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((DaregornModVariables.PlayerVariables) capability).str = _setval;
									((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = Math.ceil((entityiterator
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).endurance * 0.9);
								entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((DaregornModVariables.PlayerVariables) capability).endurance = _setval;
									((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
								});
							}
							{
								// Luck drops by a flat 4, so 10 becomes 6; nothing stops it from
								// going negative.
								double _setval = ((entityiterator
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).luck) - 4;
								entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((DaregornModVariables.PlayerVariables) capability).luck = _setval;
									((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
								});
							}
						}
						// A player revived outside World.field_234918_g_ is sent there as in the
						// under_world branch. It lands at that world's reference position, which
						// replaces the X/Z teleport made above.
						if (!(((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_)) == (World.field_234918_g_))) {
							{
								Entity _ent = entityiterator;
								RegistryKey<World> destinationType = World.field_234918_g_;
								// As before, only a server-side ServerPlayerEntity is moved, and a
								// null target world leaves the player where the first teleport put
								// them.
								if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
									ServerWorld nextWorld = (_ent.func_184102_h().func_71218_a(destinationType));
									if (nextWorld != null) {
										((ServerPlayerEntity) _ent).field_71135_a
												.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
										((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
												nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
												_ent.field_70177_z, _ent.field_70125_A);
										((ServerPlayerEntity) _ent).field_71135_a
												.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
										for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
											((ServerPlayerEntity) _ent).field_71135_a
													.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
										}
										((ServerPlayerEntity) _ent).field_71135_a
												.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, (0), false));
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
