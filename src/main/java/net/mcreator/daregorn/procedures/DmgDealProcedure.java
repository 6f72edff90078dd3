/*
 * Resolves a pending hit stored as dmg in the entity's DaregornModVariables player capability. The
 * hit is either absorbed by an active illusion, or cut in turn by barier, skin_res, a chance roll,
 * endurance plus armor, the slot2 "lvl" tag and the demon king race. The result then goes to
 * ZeroProcedure, is absorbed by a ResGemItem, is settled by the obtained_soul_sword flag inside
 * daregorn:inner_void, or is taken off hp. Falling to 0 hp moves state from "alive" to "knockout",
 * and from any other state except "soul" to "soul", with item drops and a move. Delayed steps run
 * as one-shot listeners on the Forge event bus that count server ticks, and every capability write
 * is followed by a sync.
 */
package net.mcreator.daregorn.procedures;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.entity.DarkSoulEntity;
import net.mcreator.daregorn.item.ResGemItem;
import net.mcreator.daregorn.world.AdvancedRespawnGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Holds only the static entry point and keeps no fields; every value it reads or writes lives in
 * the entity's capability.
 */
public class DmgDealProcedure {
	/**
	 * Expects "world" to hold an IWorld and "entity" an Entity, and casts both. Each capability
	 * read calls getCapability again, so every step sees what the step before it wrote. When the
	 * capability is missing, writes inside ifPresent are skipped and reads fall back to a new
	 * PlayerVariables.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key that is present with a null value returns silently. Only a key that is absent
			// logs a warning, and either way nothing else runs.
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure DmgDeal!");
			return;
		}
		// The same rule applies to the entity. It is checked after the world, so a call missing
		// both keys logs only the world warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure DmgDeal!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Armor term for the endurance step. It stays 0 on the illusion path, where it is never
		// read.
		double arm = 0;
		// All work, including the final reset of dmg, is gated on a positive pending dmg. A call
		// with dmg of 0 or below changes nothing.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DaregornModVariables.PlayerVariables())).dmg > 0) {
			// An active illusion takes the whole hit. The flag and dmg are cleared, the il_X, il_Y
			// and il_Z coordinates are applied, and none of the damage steps run.
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).illusion) {
				{
					// The flag and dmg are written inside one ifPresent, so a single sync carries
					// both changes.
					boolean _setval = (boolean) false;
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.illusion = _setval;
						capability.dmg = 0;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					// il_X, il_Y and il_Z are read after the flag is cleared, and they are not
					// reset, so the same coordinates stay stored.
					_ent.func_70634_a((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).il_X,
							(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).il_Y,
							(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).il_Z);
					// A ServerPlayerEntity also gets the position sent through field_71135_a,
					// keeping its own field_70177_z and field_70125_A and passing an empty set of
					// flags.
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
								(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).il_X,
								(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).il_Y,
								(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).il_Z,
								_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			} else {
				// Barrier step: when barier exceeds dmg the hit is absorbed and dmg becomes 0;
				// otherwise barier is subtracted. For example, barier 10 with dmg 8 gives 0, and
				// barier 5 with dmg 8 gives 3. barier itself is not lowered here.
				if (0 < ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).barier
						- (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).dmg)) {
					{
						double _setval = (double) 0;
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dmg = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).dmg
								- (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).barier);
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dmg = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Skin step: a third of skin_res is subtracted when that leaves more than 0;
				// otherwise dmg becomes 2. For example, dmg 10 with skin_res 6 gives 8, and dmg 3
				// with skin_res 12 gives 2. A hit already brought to 0 by the barrier also becomes
				// 2 for any skin_res of 0 or more.
				if (0 < ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).dmg
						- (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).skin_res / 3)) {
					{
						double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).dmg
								- (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).skin_res / 3);
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dmg = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// The 2 is a fixed value, not derived from dmg or skin_res, so the steps
						// below start from 2 in this case.
						double _setval = (double) 2;
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dmg = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// When HasDaregornProcedure reports true, Math.random() above 0.7 cancels the hit,
				// about a 30% chance. Every later multiplication keeps 0 at 0, so the hp
				// subtraction removes nothing and ceil(0 / 8) wears no armor.
				if (HasDaregornProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					if (Math.random() > 0.7) {
						{
							double _setval = (double) 0;
							entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.dmg = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// arm is the absolute value of func_70658_aO, doubled. An entity that is not a
				// LivingEntity gets 0.
				arm = Math.abs((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0) * (double) 2;
				{
					// Endurance step: dmg is scaled by 50 / (50 + endurance + arm), and because
					// arm is a double this is not integer division. For example, endurance 30 with
					// arm 20 gives 50 / 100, which halves dmg 12 to 6. Both at 0 leave dmg
					// unchanged.
					double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).dmg * (50
									/ (50 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).endurance + arm)));
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dmg = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Level step: the same 50 / (50 + x) scaling, where x is the "lvl" number read
					// from slot2 through func_196082_o and func_74769_h. A lvl of 0 leaves dmg
					// unchanged, and a larger lvl shrinks it further.
					double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).dmg * (50
									/ (50 + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).slot2.func_196082_o().func_74769_h("lvl"))));
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dmg = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The demon king race takes 80% of the hit, so dmg 10 becomes 8. The race match
				// uses equals, so it is exact and case-sensitive.
				if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).race.equals("demon king")) {
					{
						double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).dmg * (double) 0.8);
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dmg = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Outcomes are tried in order. First, a lethal hit goes to ZeroProcedure when
				// HasZeroProcedure agrees. Next, a lethal hit on a player holding ResGemItem.block
				// is absorbed. Otherwise the path below runs. A hit counts as lethal only when hp
				// - dmg is below 0, so hp 5 with dmg 5 is not lethal here. Because && stops early,
				// HasZeroProcedure is only called for lethal hits.
				if (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).hp
						- (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).dmg < 0
						&& HasZeroProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))) {
					// This branch skips the hp subtraction and the knockout handling. The armor
					// wear and the dmg reset at the end still run, using whatever dmg holds after
					// ZeroProcedure returns.
					ZeroProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else if (((entity instanceof PlayerEntity)
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ResGemItem.block))
						&& ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new DaregornModVariables.PlayerVariables())).hp
						- (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).dmg < 0))) {
					{
						// The gem sets hp to max_hp and the hit is not subtracted. dmg is still
						// used for armor wear afterwards.
						double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// One gem is consumed. The predicate matches stacks whose func_77973_b equals
					// that of a new ResGemItem.block stack, and 1 is passed as the count.
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(ResGemItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_((_p -> {
							return _stktoremove.func_77973_b() == _p.func_77973_b();
						}), (int) (1), ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
				} else {
					// Inside daregorn:inner_void a lethal hit never lowers hp, because both
					// sub-branches set dmg to 0 before the hp subtraction that follows this block.
					// A non-lethal hit in that dimension takes the normal path.
					if ((entity.field_70170_p.func_234923_W_() == (RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("daregorn:inner_void")))) && ((entity
									.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).hp
									- (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).dmg < 0)) {
						// Without obtained_soul_sword, nearby DarkSoulEntity instances are
						// removed, dmg is zeroed, a message is shown, and the entity is moved out
						// of the dimension 20 ticks later.
						if (!(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).obtained_soul_sword) {
							{
								// Searches a cube centred on the entity, reaching 10 blocks in
								// each direction on every axis, with no filter predicate. The
								// distance sort does not change which entities are removed.
								List<Entity> _entfound = world
										.func_175647_a(Entity.class,
												new AxisAlignedBB(entity.func_226277_ct_() - (20 / 2d),
														entity.func_226278_cu_() - (20 / 2d),
														entity.func_226281_cx_() - (20 / 2d),
														entity.func_226277_ct_() + (20 / 2d),
														entity.func_226278_cu_() + (20 / 2d),
														entity.func_226281_cx_() + (20 / 2d)),
												null)
										.stream().sorted(new Object() {
											// Builds a comparator keyed on func_70092_e, measured
											// from the entity's position at search time.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(),
												entity.func_226281_cx_()))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// Only DarkSoulEntity.CustomEntity instances are removed
									// through func_70106_y, and only when their world's
									// func_201670_d is false.
									if ((((entityiterator) instanceof DarkSoulEntity.CustomEntity)
											&& !entityiterator.field_70170_p.func_201670_d())) {
										entityiterator.func_70106_y();
									}
								}
							}
							{
								// Zeroing dmg keeps the later hp subtraction from lowering hp and
								// stops the armor wear below, since ceil(0 / 8) is 0.
								double _setval = 0;
								entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.dmg = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The message goes only to a PlayerEntity, and only when its world's
							// func_201670_d is false.
							if (((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())) {
								((PlayerEntity) entity)
										.func_146105_b(
												new StringTextComponent(
														"(you failed to deafet darkness in your heart)"),
												(false));
							}
							{
								{
									// Deferred task: the anonymous object registers itself on
									// MinecraftForge.EVENT_BUS, counts END phases of
									// ServerTickEvent and calls run once the count reaches
									// waitTicks. The entity is captured now, but its capability
									// values are read when run fires.
									int waitTicks = 20;
									new Object() {
										private int ticks = 0;
										// waitTicks is held as a float. Small int counts such as
										// 20 convert exactly, so the >= test behaves as it would
										// for an int.
										private float waitTicks;
										private IWorld world;

										public void start(IWorld world, int waitTicks) {
											this.waitTicks = waitTicks;
											MinecraftForge.EVENT_BUS.register(this);
											this.world = world;
										}

										@SubscribeEvent
										public void tick(TickEvent.ServerTickEvent event) {
											// Only the END phase is counted, so each server tick
											// adds exactly 1.
											if (event.phase == TickEvent.Phase.END) {
												this.ticks += 1;
												if (this.ticks >= this.waitTicks)
													run();
											}
										}

										private void run() {
											{
												Entity _ent = entity;
												// Moves the entity to wasX, wasY and wasZ as read at
												// run time, and also sends that position to a
												// ServerPlayerEntity through field_71135_a.
												_ent.func_70634_a((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).wasX,
														(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).wasY,
														(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).wasZ);
												if (_ent instanceof ServerPlayerEntity) {
													((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
															(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).wasX,
															(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).wasY,
															(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).wasZ,
															_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
												}
											}
											{
												Entity _ent = entity;
												// Next, a ServerPlayerEntity whose world's
												// field_72995_K is false is moved into the
												// World.field_234918_g_ dimension, at one block
												// above that world's func_241135_u_ position. This
												// replaces the was position set just before.
												// Game-state, abilities, effect and sound packets
												// are sent around the move.
												if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
													RegistryKey<World> destinationType = World.field_234918_g_;
													ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
													// When func_71218_a gives null, the move and its
													// packets are skipped, and the entity stays at the
													// was position.
													if (nextWorld != null) {
														((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
														((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																nextWorld.func_241135_u_().func_177958_n(),
																nextWorld.func_241135_u_().func_177956_o() + 1,
																nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z,
																_ent.field_70125_A);
														((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
														// Each active effect is resent with the entity's id,
														// one packet per effect.
														for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
															((ServerPlayerEntity) _ent).field_71135_a
																	.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(),
																			effectinstance));
														}
														((ServerPlayerEntity) _ent).field_71135_a
																.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
													}
												}
											}
											// Unregistering makes the task one-shot. Without it,
											// run would repeat on every later tick, because ticks
											// stays at or above waitTicks.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, waitTicks);
								}
							}
						} else {
							{
								// With obtained_soul_sword set, the same DarkSoulEntity sweep
								// runs, then soul_sword_second_form is set, a message is shown, hp
								// is restored and two delayed steps are scheduled.
								List<Entity> _entfound = world
										.func_175647_a(Entity.class,
												new AxisAlignedBB(entity.func_226277_ct_() - (20 / 2d),
														entity.func_226278_cu_() - (20 / 2d),
														entity.func_226281_cx_() - (20 / 2d),
														entity.func_226277_ct_() + (20 / 2d),
														entity.func_226278_cu_() + (20 / 2d),
														entity.func_226281_cx_() + (20 / 2d)),
												null)
										.stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(),
												entity.func_226281_cx_()))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((((entityiterator) instanceof DarkSoulEntity.CustomEntity)
											&& !entityiterator.field_70170_p.func_201670_d())) {
										entityiterator.func_70106_y();
									}
								}
							}
							{
								boolean _setval = (boolean) (true);
								entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.soul_sword_second_form = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())) {
								((PlayerEntity) entity)
										.func_146105_b(
												new StringTextComponent(
														"This is something I did not expect... You won"),
												(false));
							}
							{
								// hp is set to max_hp before dmg is zeroed below, so the shared
								// subtraction afterwards leaves hp at max_hp.
								double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).max_hp;
								entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.hp = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								{
									// After 35 ticks the entity gets the same was-position and
									// dimension move as in the other branch. That run then
									// schedules CloseDarknessProcedure 10 counted ticks later,
									// about 45 ticks after this hit in all.
									int waitTicks = 35;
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
												Entity _ent = entity;
												_ent.func_70634_a((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).wasX,
														(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).wasY,
														(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).wasZ);
												if (_ent instanceof ServerPlayerEntity) {
													((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
															(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).wasX,
															(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).wasY,
															(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).wasZ,
															_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
												}
											}
											{
												Entity _ent = entity;
												if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
													RegistryKey<World> destinationType = World.field_234918_g_;
													ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
													if (nextWorld != null) {
														((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
														((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
																nextWorld.func_241135_u_().func_177958_n(),
																nextWorld.func_241135_u_().func_177956_o() + 1,
																nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z,
																_ent.field_70125_A);
														((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
																new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
														for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
															((ServerPlayerEntity) _ent).field_71135_a
																	.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(),
																			effectinstance));
														}
														((ServerPlayerEntity) _ent).field_71135_a
																.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
													}
												}
											}
											{
												// This nested task is started from inside run. Its
												// own counter starts at 0, so its 10 ticks are
												// counted from when the outer task fires.
												int waitTicks = 10;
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
														// world here is the inner object's field. It is
														// filled by start from the outer object's world
														// field, which holds the IWorld given to
														// executeProcedure.
														CloseDarknessProcedure.executeProcedure(Stream
																.of(new AbstractMap.SimpleEntry<>("world", world),
																		new AbstractMap.SimpleEntry<>("entity", entity))
																.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()),
																		Map::putAll));
														MinecraftForge.EVENT_BUS.unregister(this);
													}
												}.start(world, waitTicks);
											}
											// The outer task unregisters after starting the inner
											// one. The inner task stays registered until its own
											// run ends.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, waitTicks);
								}
							}
							{
								// This write happens after the task is scheduled. The deferred
								// code never reads dmg, so only the hp subtraction and armor wear
								// below see this 0.
								double _setval = (double) 0;
								entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.dmg = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					{
						// hp loses the final dmg. On the inner_void branches dmg is already 0, so
						// hp keeps its value, which is max_hp after the soul-sword branch.
						double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).hp
								- (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).dmg);
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hp = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// A drop to 0 or below sets hp to half of max_hp in every sub-branch, so
					// max_hp 40 gives 20. What follows depends on state: "alive" becomes
					// "knockout", any other state except "soul" becomes "soul", and "soul" is only
					// moved.
					if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).hp <= 0) {
						{
							double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).max_hp / 2);
							entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hp = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).state.equals("alive")) {
							{
								String _setval = ("knockout");
								entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.state = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								{
									// After 400 ticks, a state still at "knockout" returns to
									// "alive", and a state changed in the meantime is left alone.
									// A second drop to 0 while in "knockout" goes through the
									// "soul" branch, since the state is no longer "alive".
									int waitTicks = 400;
									new Object() {
										private int ticks = 0;
										private float waitTicks;
										private IWorld world;

										// Uses the same one-shot registration as the other
										// deferred tasks, here with 400 ticks.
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
											if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DaregornModVariables.PlayerVariables())).state.equals("knockout")) {
												{
													String _setval = ("alive");
													entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.state = _setval;
																capability.syncPlayerVariables(entity);
															});
												}
											}
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, waitTicks);
								}
							}
						} else if (!(entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).state.equals("soul")) {
							// Unless the boolean game rule GameRules.field_223600_c is on, every
							// slot of the entity's item handler is dropped. An entity without the
							// item handler capability drops nothing.
							if (!world.func_72912_H().func_82574_x().func_223586_b(GameRules.field_223600_c)) {
								{
									// An AtomicReference carries the handler out of the ifPresent
									// lambda, because a lambda cannot assign a plain local.
									AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
									entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
											.ifPresent(capability -> _iitemhandlerref.set(capability));
									if (_iitemhandlerref.get() != null) {
										// For each slot, an ItemEntity is spawned at the entity's
										// position with the result of func_77946_l and with 10
										// passed to func_174867_a. Then 64 is taken off the slot's
										// stack through func_190918_g.
										for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
											ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx);
											if (world instanceof World && !world.func_201670_d()) {
												ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(),
														entity.func_226278_cu_(), entity.func_226281_cx_(),
														(itemstackiterator).func_77946_l());
												entityToSpawn.func_174867_a(10);
												world.func_217376_c(entityToSpawn);
											}
											(itemstackiterator).func_190918_g(64);
										}
									}
								}
							}
							{
								// DeathTime stores the world info's func_76073_f value, as a
								// double, at the moment of this transition.
								double _setval = (double) (world.func_72912_H().func_76073_f());
								entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.DeathTime = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Setting "soul" sends any later drop to 0 through the move-only
								// branch instead of this one.
								String _setval = ("soul");
								entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.state = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// With AdvancedRespawnGameRule.gamerule on, the entity is moved into
							// daregorn:under_world at one block above that world's func_241135_u_
							// position. A null world from func_71218_a skips the move.
							if (world.func_72912_H().func_82574_x().func_223586_b(AdvancedRespawnGameRule.gamerule)) {
								{
									Entity _ent = entity;
									if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
										RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
												new ResourceLocation("daregorn:under_world"));
										ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
										if (nextWorld != null) {
											((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
													new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
											((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
													nextWorld.func_241135_u_().func_177958_n(),
													nextWorld.func_241135_u_().func_177956_o() + 1,
													nextWorld.func_241135_u_().func_177952_p(),
													_ent.field_70177_z,
													_ent.field_70125_A);
											((ServerPlayerEntity) _ent).field_71135_a
													.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
											for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
												((ServerPlayerEntity) _ent).field_71135_a
														.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
											}
											((ServerPlayerEntity) _ent).field_71135_a
													.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
										}
									}
								}
							} else {
								// Without that rule, a PlayerEntity is switched to
								// GameType.SPECTATOR first. It is then moved into the
								// World.field_234918_g_ dimension if it is elsewhere, and finally
								// placed at fixed X and Z.
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).func_71033_a(GameType.SPECTATOR);
								}
								// The dimension move runs only when the entity's current dimension
								// key differs from World.field_234918_g_.
								if ((entity.field_70170_p.func_234923_W_() != (World.field_234918_g_))) {
									{
										Entity _ent = entity;
										if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
											RegistryKey<World> destinationType = World.field_234918_g_;
											ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
											if (nextWorld != null) {
												((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
														new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
												((ServerPlayerEntity) _ent).func_200619_a(nextWorld,
														nextWorld.func_241135_u_().func_177958_n(),
														nextWorld.func_241135_u_().func_177956_o() + 1,
														nextWorld.func_241135_u_().func_177952_p(),
														_ent.field_70177_z,
														_ent.field_70125_A);
												((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(
														new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
												for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
													((ServerPlayerEntity) _ent).field_71135_a
															.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(),
																	effectinstance));
												}
												((ServerPlayerEntity) _ent).field_71135_a
														.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
											}
										}
									}
								}
								{
									// Y is taken from the MOTION_BLOCKING_NO_LEAVES heightmap at
									// those X and Z, in the world the entity is in at this point.
									Entity _ent = entity;
									// X and Z come from func_76079_c and func_76074_e of the world
									// info of the world passed in, not from the entity's own
									// world.
									_ent.func_70634_a(world.func_72912_H().func_76079_c(),
											_ent.field_70170_p.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
													world.func_72912_H().func_76079_c(),
													world.func_72912_H().func_76074_e()),
											world.func_72912_H().func_76074_e());
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
												world.func_72912_H().func_76079_c(),
												_ent.field_70170_p.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
														world.func_72912_H().func_76079_c(),
														world.func_72912_H().func_76074_e()),
												world.func_72912_H().func_76074_e(), _ent.field_70177_z, _ent.field_70125_A,
												Collections.emptySet());
									}
								}
							}
						} else {
							{
								// An entity already in "soul" state is only placed at the same X
								// and Z. Here the heightmap Y comes from the world passed in, no
								// dimension change happens, and hp stays at the half set above.
								Entity _ent = entity;
								_ent.func_70634_a(world.func_72912_H().func_76079_c(), world.func_201676_a(
										Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, world.func_72912_H().func_76079_c(),
										world.func_72912_H().func_76074_e()), world.func_72912_H().func_76074_e());
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(world.func_72912_H().func_76079_c(),
											world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
													world.func_72912_H().func_76079_c(),
													world.func_72912_H().func_76074_e()),
											world.func_72912_H().func_76074_e(), _ent.field_70177_z, _ent.field_70125_A,
											Collections.emptySet());
								}
							}
						}
					}
				}
				{
					// Armor wear runs after every outcome. The feet slot gets func_96631_a with
					// ceil(dmg / 8), so dmg 8 gives 1, dmg 8.5 gives 2 and dmg 0 gives 0. A
					// non-LivingEntity gets ItemStack.field_190927_a.
					ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
							: ItemStack.field_190927_a;
					// When func_96631_a returns true, the stack loses one item through
					// func_190918_g and its func_196085_b value is set to 0. A new Random is made
					// for each call, and null is passed as the third argument.
					if (_ist.func_96631_a((int) (Math
							.ceil((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).dmg / 8)),
							new Random(), null)) {
						(_ist).func_190918_g((int) 1);
						(_ist).func_196085_b((int) 0);
					}
				}
				{
					// The legs slot follows the same wear rule, with the same ceil(dmg / 8)
					// amount.
					ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) (Math
							.ceil((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).dmg / 8)),
							new Random(), null)) {
						(_ist).func_190918_g((int) 1);
						(_ist).func_196085_b((int) 0);
					}
				}
				{
					// The chest slot follows the same wear rule, with the same ceil(dmg / 8)
					// amount.
					ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) (Math
							.ceil((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).dmg / 8)),
							new Random(), null)) {
						(_ist).func_190918_g((int) 1);
						(_ist).func_196085_b((int) 0);
					}
				}
				{
					// The head slot follows the same wear rule, with the same ceil(dmg / 8)
					// amount.
					ItemStack _ist = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
							: ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) (Math
							.ceil((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).dmg / 8)),
							new Random(), null)) {
						(_ist).func_190918_g((int) 1);
						(_ist).func_196085_b((int) 0);
					}
				}
				{
					// Clearing dmg consumes the hit, so a repeated call without a new dmg value
					// stops at the positive-dmg check at the top.
					double _setval = (double) 0;
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dmg = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
