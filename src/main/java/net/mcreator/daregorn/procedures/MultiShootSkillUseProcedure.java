/*
 * Runs the Multi Shoot skill for an entity. The skill fires when the entity's SkillShow is "Multi
 * Shoot", it holds Items.field_151031_f, it carries Items.field_151032_g and it has at least 50
 * stamina. It then pays 50 stamina once, fires an ArrowEntity at once and starts a chain of three
 * nested tick timers. Each timer registers itself on the Forge event bus and counts server ticks.
 * On the fourth tick it re-checks the held item and inventory, fires another arrow, removes one
 * Items.field_151032_g, then schedules the next timer and unregisters itself. Every shot uses the
 * same damage formula, so a full volley is up to four arrows spaced four ticks apart.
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
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MultiShootSkillUseProcedure {
	/**
	 * Reads "world" and "entity" from the dependency map once; the stamina charge and every shot
	 * happen in this call or in timers it starts, and those timers capture the same entity and
	 * world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns, while a key present with a null value returns
		// silently; in both cases nothing is charged or fired.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure MultiShootSkillUse!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure MultiShootSkillUse!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double wait = 0;
		double cost = 0;
		// orElse supplies a fresh PlayerVariables when the entity has no capability, so reads fall
		// back to that object's default fields instead of failing; the skill only proceeds when
		// SkillShow equals "Multi Shoot" exactly.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).SkillShow.equals("Multi Shoot")) {
			cost = 50;
			// All conditions must hold before anything is spent: stamina at least cost, the held
			// item equal to Items.field_151031_f, and a PlayerEntity whose inventory contains
			// Items.field_151032_g, so a non-player entity never passes.
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina >= cost
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151031_f
					&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151032_g))) {
				{
					// The new value is computed before ifPresent, so with 70 stamina and cost 50
					// the capability is set to 20 and synced; without the capability nothing is
					// written. Stamina is charged only here, never for the delayed shots.
					double _setval = (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina - cost;
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					// An arrow is spawned only when func_201670_d is false for the shooter's
					// world; otherwise no arrow is made, but the item removal and timers below
					// still run.
					if (!projectileLevel.func_201670_d()) {
						// The helper builds an ArrowEntity owned by the shooter with the given
						// damage and knockback 1. Damage is (str + archery) / 2, times 1 + 0.01 *
						// (precision + penetration) / 2, times 100 / (100 + lvl * 4); for example
						// str 10, archery 20, precision 10, penetration 30 and lvl 0 give 15 * 1.2
						// * 1 = 18.
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								AbstractArrowEntity entityToSpawn = new ArrowEntity(EntityType.field_200790_d, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, (float) (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).str
								+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).archery) / 2
								* (1 + 0.01 * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).precision
								+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).penetration) / 2))
								* (100 / (100 + (entity.getPersistentData().func_74769_h("lvl") * 4)))), 1);
						// The arrow starts at the shooter's func_226277_ct_, func_226280_cw_ and
						// func_226281_cx_ coordinates with the middle one lowered by 0.1, and its
						// motion takes the three components of func_70040_Z plus the values 1 and
						// 0.
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 1, 0);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				// Each shot removes one Items.field_151032_g, matched by item type through the
				// predicate with a limit of 1.
				if (entity instanceof PlayerEntity) {
					ItemStack _stktoremove = new ItemStack(Items.field_151032_g);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
				// First delayed shot: this object holds its own tick counter, and only start
				// registers it on the event bus, which is what lets it receive ticks.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					// Only the END phase counts, so each server tick adds exactly one; with
					// waitTicks 4, run fires on the fourth tick after registration.
					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Repeats the held item and inventory checks, because the player may have
					// switched items or used up Items.field_151032_g since the previous shot;
					// stamina is neither checked nor charged here.
					private void run() {
						if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151031_f && entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151032_g))) {
							{
								Entity _shootFrom = entity;
								World projectileLevel = _shootFrom.field_70170_p;
								if (!projectileLevel.func_201670_d()) {
									ProjectileEntity _entityToSpawn = new Object() {
										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
											AbstractArrowEntity entityToSpawn = new ArrowEntity(EntityType.field_200790_d, world);
											entityToSpawn.func_212361_a(shooter);
											entityToSpawn.func_70239_b(damage);
											entityToSpawn.func_70240_a(knockback);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, (float) (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).str
											+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).archery) / 2
											* (1 + 0.01 * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).precision
											+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).penetration) / 2))
											* (100 / (100 + (entity.getPersistentData().func_74769_h("lvl") * 4)))), 1);
									_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
									_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 1, 0);
									projectileLevel.func_217376_c(_entityToSpawn);
								}
							}
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(Items.field_151032_g);
								((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
							}
							// Second delayed shot, created only when the check above passed, so a
							// failed check ends the volley at this point.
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

								// Same shot again, but here the next timer is created after the
								// check's closing brace, so it is scheduled whether or not this
								// shot fired.
								private void run() {
									if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151031_f
											&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151032_g))) {
										{
											Entity _shootFrom = entity;
											World projectileLevel = _shootFrom.field_70170_p;
											if (!projectileLevel.func_201670_d()) {
												ProjectileEntity _entityToSpawn = new Object() {
													public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
														AbstractArrowEntity entityToSpawn = new ArrowEntity(EntityType.field_200790_d, world);
														entityToSpawn.func_212361_a(shooter);
														entityToSpawn.func_70239_b(damage);
														entityToSpawn.func_70240_a(knockback);
														return entityToSpawn;
													}
												}.getArrow(projectileLevel, entity, (float) (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).str
														+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).archery) / 2
														* (1 + 0.01 * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).precision
														+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).penetration) / 2))
														* (100 / (100 + (entity.getPersistentData().func_74769_h("lvl") * 4)))), 1);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 1, 0);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
										}
										if (entity instanceof PlayerEntity) {
											ItemStack _stktoremove = new ItemStack(Items.field_151032_g);
											((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										}
									}
									// Third and last delayed shot; its run creates no further
									// timer, so the chain ends after it.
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
											if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151031_f
													&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151032_g))) {
												{
													Entity _shootFrom = entity;
													World projectileLevel = _shootFrom.field_70170_p;
													if (!projectileLevel.func_201670_d()) {
														ProjectileEntity _entityToSpawn = new Object() {
															public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																AbstractArrowEntity entityToSpawn = new ArrowEntity(EntityType.field_200790_d, world);
																entityToSpawn.func_212361_a(shooter);
																entityToSpawn.func_70239_b(damage);
																entityToSpawn.func_70240_a(knockback);
																return entityToSpawn;
															}
														}.getArrow(projectileLevel, entity, (float) (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).str
																+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).archery) / 2
																* (1 + 0.01 * (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).precision
																+ (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).penetration) / 2))
																* (100 / (100 + (entity.getPersistentData().func_74769_h("lvl") * 4)))), 1);
														_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
														_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 1, 0);
														projectileLevel.func_217376_c(_entityToSpawn);
													}
												}
												if (entity instanceof PlayerEntity) {
													ItemStack _stktoremove = new ItemStack(Items.field_151032_g);
													((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
												}
											}
											// Unregistering stops tick delivery; without it run
											// would repeat on every tick once ticks reached
											// waitTicks.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, (int) 4);
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, (int) 4);
						}
						// Unregisters only after the next timer has been started, so the volley
						// continues even though this timer stops receiving ticks.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 4);
			}
		}
	}
}
