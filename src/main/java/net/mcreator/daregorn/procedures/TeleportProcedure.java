/*
 * Moves an entity to the spot its line of sight reaches, with reach scaled by the spell_power
 * value in its player-variables capability. The public entry point reads the entity from a
 * dependency map, builds a block ray trace for each coordinate, and passes every trace result
 * through the private helper to get a landing position. Nothing is cached: the trace context, the
 * look vector and the capability lookup are rebuilt for every coordinate. For a server player, the
 * coordinates are computed again and handed to its connection field as well.
 */
package net.mcreator.daregorn.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;

/**
 * Holds only static methods and keeps no fields, so each call works from the entity's state at
 * that moment.
 */
public class TeleportProcedure {
	/**
	 * Turns a trace result into the block position to stand in. When the result type is BLOCK, the
	 * hit position is moved one step by the result's face value, so the entity ends up in the
	 * space beside the struck surface rather than inside the block. Any other type returns the
	 * result's position unchanged. The callers take only one integer coordinate from each returned
	 * position.
	 */
	private static BlockPos landingPos(BlockRayTraceResult result) {
		return result.func_216346_c() == RayTraceResult.Type.BLOCK
				? result.func_216350_a().func_177972_a(result.func_216354_b())
				: result.func_216350_a();
	}

	/**
	 * The map must hold an Entity under "entity"; no other key is read. A value of another type
	 * fails at the cast below with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the procedure, but only the missing key
		// logs a warning, so a present but null entity returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure Teleport!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double wait = 0;
		// Move the entity to the block hit along its look direction; reach is spell power / 20 blocks
		{
			// _ent and entity are the same object. Java evaluates all three trace arguments before
			// the position call runs, so x, y and z all start from the eye position before the
			// move. Each coordinate reads spell_power three times, once per look-vector component,
			// which makes nine capability lookups per position call. A spell_power of 40 gives a
			// reach of 2. A negative spell_power flips the offset, so the trace end lies behind
			// the entity.
			Entity _ent = (Entity) entity;
			// Each coordinate reruns the same block ray trace from the eye along the look vector.
			// Fluids are ignored, and only block outlines stop the trace. The entity lands on the
			// whole-number corner of the block beside the face that was hit, not at the exact hit point. For
			// example, spell power 100 gives a 5-block trace, so looking straight along +X from an
			// eye at 10.5 may place the entity at x 15. If no block is hit, the position is the
			// block holding the trace's end point. An entity without the capability falls back to
			// a new PlayerVariables, whose default spell_power then sets the reach.
			_ent.func_70634_a(landingPos(entity.field_70170_p
					.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
							entity.func_174824_e(1.0F).func_72441_c(
									entity.func_70676_i(1.0F).field_72450_a * (entity
											.getCapability(
													DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new DaregornModVariables.PlayerVariables()).spell_power
											/ 20),
									entity.func_70676_i(1.0F).field_72448_b * (entity
											.getCapability(
													DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new DaregornModVariables.PlayerVariables()).spell_power
											/ 20),
									entity.func_70676_i(1.0F).field_72449_c * (entity
											.getCapability(
													DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new DaregornModVariables.PlayerVariables()).spell_power
											/ 20)),
							RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
					.func_177958_n(),
					landingPos(entity.field_70170_p
							.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1.0F),
											entity.func_174824_e(1.0F).func_72441_c(
													entity.func_70676_i(1.0F).field_72450_a
															* (entity
																	.getCapability(
																			DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																	/ 20),
													entity.func_70676_i(1.0F).field_72448_b
															* (entity
																	.getCapability(
																			DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																	/ 20),
													entity.func_70676_i(1.0F).field_72449_c
															* (entity
																	.getCapability(
																			DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																	/ 20)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
							.func_177956_o(),
					landingPos(entity.field_70170_p
							.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1.0F),
											entity.func_174824_e(1.0F).func_72441_c(
													entity.func_70676_i(1.0F).field_72450_a
															* (entity
																	.getCapability(
																			DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																	/ 20),
													entity.func_70676_i(1.0F).field_72448_b
															* (entity
																	.getCapability(
																			DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																	/ 20),
													entity.func_70676_i(1.0F).field_72449_c
															* (entity
																	.getCapability(
																			DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																	.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																	/ 20)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
							.func_177952_p());
			// Only server-side players take this branch; other entities get just the single
			// position call above. The three coordinates are traced afresh here rather than
			// reused. They are passed to the player's connection field together with two of _ent's
			// own fields and an empty set.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a
						.func_175089_a(
								landingPos(entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
												entity.func_174824_e(1.0F).func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a
																* (entity
																		.getCapability(
																				DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																		/ 20),
														entity.func_70676_i(1.0F).field_72448_b
																* (entity
																		.getCapability(
																				DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																		/ 20),
														entity.func_70676_i(1.0F).field_72449_c
																* (entity
																		.getCapability(
																				DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																		/ 20)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
										.func_177958_n(),
								landingPos(entity.field_70170_p
										.func_217299_a(
												new RayTraceContext(entity.func_174824_e(1.0F),
														entity.func_174824_e(1.0F).func_72441_c(
																entity.func_70676_i(1.0F).field_72450_a
																		* (entity
																				.getCapability(
																						DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																				/ 20),
																entity.func_70676_i(1.0F).field_72448_b
																		* (entity
																				.getCapability(
																						DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																				/ 20),
																entity.func_70676_i(1.0F).field_72449_c
																		* (entity
																				.getCapability(
																						DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																				/ 20)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity)))
										.func_177956_o(),
								landingPos(entity.field_70170_p
										.func_217299_a(
												new RayTraceContext(entity.func_174824_e(1.0F),
														entity.func_174824_e(1.0F).func_72441_c(
																entity.func_70676_i(1.0F).field_72450_a
																		* (entity
																				.getCapability(
																						DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																				/ 20),
																entity.func_70676_i(1.0F).field_72448_b
																		* (entity
																				.getCapability(
																						DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																				/ 20),
																entity.func_70676_i(1.0F).field_72449_c
																		* (entity
																				.getCapability(
																						DaregornModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																				.orElse(new DaregornModVariables.PlayerVariables()).spell_power
																				/ 20)),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity)))
										.func_177952_p(),
								_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
	}
}
