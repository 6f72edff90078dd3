/*
 * Finds the MonsterEntity that ranks first by func_70092_e among those inside a cube around the
 * given entity, and copies that monster's stats into the entity's player-variable capability. The
 * cube's size comes from the entity's own vision and hearing values, reread from the capability
 * for every bound. The one method takes "world" and "entity" from the dependency map and stops
 * early if either is null. It then runs one guarding query, and only when that query finds a
 * monster does it run three more that each rebuild the cube and rank the results again. Their
 * results go, in order, into en_hp, en_maxhp and en_name, with a sync after each write.
 */
package net.mcreator.daregorn.procedures;

import java.util.Comparator;
import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

/**
 * Holds no fields, so every run starts from the dependency map and the entity's capability alone,
 * and nothing carries over between calls except what was written into the capability.
 */
public class GetEnemyStatsProcedure {

	/**
	 * The caller must map "world" to an IWorld and "entity" to an Entity; other keys are ignored.
	 * Nothing is returned, so callers see the result only through the capability fields en_hp,
	 * en_maxhp and en_name. On any early return those fields keep their previous values.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Tells a key mapped to null apart from a missing key. A map without "world" logs a
		// warning and returns. A map holding "world" -> null returns without logging. Either way
		// no query runs.
		if (dependencies.get("world") == null) {
			// containsKey is checked only after get returned null, so a present key with a
			// non-null value never reaches the warning.
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure GetEnemyStats!");
			// Returning here, before any capability read, means a missing world leaves the
			// entity's stored enemy stats untouched.
			return;
		}
		// The world check runs first, so when both keys are missing only the world warning is
		// logged and the entity check is never reached.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure GetEnemyStats!");
			// Same silent-or-logged return as for the world; no query has run yet.
			return;
		}
		// The casts come after the null checks, so only a value of the wrong type can fail here,
		// and it throws ClassCastException instead of returning quietly.
		IWorld world = (IWorld) dependencies.get("world");
		// Every later capability read falls back to a fresh PlayerVariables through orElse. An
		// entity without the capability is therefore measured with default vision and hearing,
		// while its ifPresent writes below are skipped.
		Entity entity = (Entity) dependencies.get("entity");
		// Check step. The box is centred on the func_226277_ct_, func_226278_cu_ and
		// func_226281_cx_ values and reaches ((vision + hearing) / 2 - 1) / 2 each way. With
		// vision 10 and hearing 6 that is (8 - 1) / 2 = 3.5, a box 7 wide on every axis. An
		// average of 1 or less gives this box zero width. The stat queries below use (vision +
		// hearing) / 2 / 2 = 4 for the same numbers, a box 8 wide. So this box always lies inside
		// theirs, and a monster found here is found by them too, as long as the world does not
		// change between the calls. When nothing is found, en_hp, en_maxhp and en_name keep
		// whatever values they held before.
		if ((world.func_175647_a(MonsterEntity.class,
				new AxisAlignedBB(entity.func_226277_ct_()
						- Math.max(0d, ((((DaregornModVariables.PlayerVariables) entity
								.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).vision
								+ ((DaregornModVariables.PlayerVariables) entity
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).hearing) / 2d - 1) / 2),
						entity.func_226278_cu_()
								- Math.max(0d, ((((DaregornModVariables.PlayerVariables) entity
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).vision
										+ ((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).hearing) / 2d - 1) / 2),
						entity.func_226281_cx_()
								- Math.max(0d, ((((DaregornModVariables.PlayerVariables) entity
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).vision
										+ ((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).hearing) / 2d - 1) / 2),
						entity.func_226277_ct_()
								+ Math.max(0d, ((((DaregornModVariables.PlayerVariables) entity
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).vision
										+ ((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).hearing) / 2d - 1) / 2),
						entity.func_226278_cu_()
								+ Math.max(0d, ((((DaregornModVariables.PlayerVariables) entity
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).vision
										+ ((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).hearing) / 2d - 1) / 2),
						entity.func_226281_cx_()
								+ Math.max(0d, ((((DaregornModVariables.PlayerVariables) entity
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).vision
										+ ((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).hearing) / 2d - 1) / 2)),
				null).stream().sorted(new Object() {
					// The anonymous object only gives the comparator factory somewhere to live.
					// The three coordinates are evaluated once, when passed in below, and captured
					// by the lambda for the whole sort.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						// Comparator.comparing orders by the returned value ascending, so
						// findFirst after sorted yields the entity with the smallest func_70092_e
						// value. An empty result list gives null through orElse, which is what the
						// != null test checks.
						return Comparator.comparing((Entity _entcnd) -> {
							// Called again for each comparison, so the same monster's value is
							// recomputed several times within one sort of a list with more than
							// two entries.
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst()
				.orElse(null)) != null) {
			{
				// Sets en_hp. This box uses (vision + hearing) / 2 / 2 with no Math.max clamp. For
				// example, vision 4 and hearing 0 give 4 / 2 / 2 = 1, so the box runs from each
				// coordinate minus 1 to plus 1. The query is run twice in this statement: once for
				// the instanceof test and once for the cast that reads func_110143_aJ. If the
				// first run's findFirst yields null, instanceof is false and -1 is stored instead.
				double _setval = (double) ((world.func_175647_a(MonsterEntity.class,
						new AxisAlignedBB(entity.func_226277_ct_()
								- (((DaregornModVariables.PlayerVariables) entity
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).vision
										+ ((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).hearing) / 2d / 2,
								entity.func_226278_cu_()
										- (((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).vision
												+ ((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).hearing)
										/ 2d / 2,
								entity.func_226281_cx_()
										- (((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).vision
												+ ((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).hearing)
										/ 2d / 2,
								entity.func_226277_ct_()
										+ (((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).vision
												+ ((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).hearing)
										/ 2d / 2,
								entity.func_226278_cu_()
										+ (((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).vision
												+ ((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).hearing)
										/ 2d / 2,
								entity.func_226281_cx_()
										+ (((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).vision
												+ ((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).hearing)
										/ 2d / 2),
						null).stream().sorted(new Object() {
							// Same ranking as in the check step, but with the coordinates read
							// afresh, so both queries agree only if the entity has not moved in
							// between.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
						.findFirst().orElse(null)) instanceof LivingEntity
								? ((LivingEntity) (world.func_175647_a(MonsterEntity.class,
										new AxisAlignedBB(
												entity.func_226277_ct_()
														- (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2,
												entity.func_226278_cu_()
														- (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2,
												entity.func_226281_cx_()
														- (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2,
												entity.func_226277_ct_()
														+ (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2,
												entity.func_226278_cu_()
														+ (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2,
												entity.func_226281_cx_()
														+ (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2),
										null).stream().sorted(new Object() {
											// Second copy of the query in this statement. The cast
											// to LivingEntity is guarded only by the instanceof
											// result of the first copy, so both copies must return
											// the same first entity for the cast to hold.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(),
												entity.func_226281_cx_())).findFirst().orElse(null)))
								.func_110143_aJ()
								: -1);
				// _setval is its own local inside a braced block so the lambda can capture it as
				// effectively final, and so the same name can be reused by the next two blocks.
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// en_hp ends up as the func_110143_aJ value widened to double, or -1 when the
					// query came back empty.
					capability.en_hp = _setval;
					// Sync follows each write rather than one sync at the end, so a full run calls
					// syncPlayerVariables three times, once per field.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Sets en_maxhp. It has the same shape as the en_hp block, including the doubled
				// query and the -1 fallback, but reads func_110138_aP from the ranked monster.
				// Because it runs after en_hp was written and synced, the world may have changed
				// between the two, and the two values can come from different monsters.
				double _setval = (double) ((world.func_175647_a(MonsterEntity.class,
						new AxisAlignedBB(entity.func_226277_ct_()
								- (((DaregornModVariables.PlayerVariables) entity
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).vision
										+ ((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).hearing) / 2d / 2,
								entity.func_226278_cu_()
										- (((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).vision
												+ ((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).hearing)
										/ 2d / 2,
								entity.func_226281_cx_()
										- (((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).vision
												+ ((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).hearing)
										/ 2d / 2,
								entity.func_226277_ct_()
										+ (((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).vision
												+ ((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).hearing)
										/ 2d / 2,
								entity.func_226278_cu_()
										+ (((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).vision
												+ ((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).hearing)
										/ 2d / 2,
								entity.func_226281_cx_()
										+ (((DaregornModVariables.PlayerVariables) entity
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).vision
												+ ((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).hearing)
										/ 2d / 2),
						null).stream().sorted(new Object() {
							// Comparator for the instanceof copy of the en_maxhp query; the
							// coordinates are read again, not shared with the earlier blocks.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
						.findFirst().orElse(null)) instanceof LivingEntity
								? ((LivingEntity) (world.func_175647_a(MonsterEntity.class,
										new AxisAlignedBB(
												entity.func_226277_ct_()
														- (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2,
												entity.func_226278_cu_()
														- (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2,
												entity.func_226281_cx_()
														- (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2,
												entity.func_226277_ct_()
														+ (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2,
												entity.func_226278_cu_()
														+ (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2,
												entity.func_226281_cx_()
														+ (((DaregornModVariables.PlayerVariables) entity
																.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).vision
																+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																		DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new DaregornModVariables.PlayerVariables())).hearing)
														/ 2d / 2),
										null).stream().sorted(new Object() {
											// Comparator for the cast copy; it must pick the same
											// monster as the copy above for the cast and
											// func_110138_aP read to match the instanceof result.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing((Entity _entcnd) -> {
													return _entcnd.func_70092_e(_x, _y, _z);
												});
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(),
												entity.func_226281_cx_())).findFirst().orElse(null)))
								.func_110138_aP()
								: -1);
				// Skipped entirely when the entity lacks the capability, even though _setval was
				// already computed from default vision and hearing.
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// -1 here, as for en_hp, marks an empty second query rather than a real
					// func_110138_aP value.
					capability.en_maxhp = _setval;
					// Second of the three syncs in one run; en_hp has already been synced by this
					// point.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Sets en_name. Unlike the two numeric blocks, there is no instanceof test or -1
				// fallback: func_145748_c_ is called directly on the findFirst result and turned
				// into a String with getString. This relies on the check step's smaller box having
				// found a monster. If this query yields null, the call throws
				// NullPointerException, and en_name is not written, though en_hp and en_maxhp were
				// already written and synced.
				String _setval = (world
						.func_175647_a(MonsterEntity.class,
								new AxisAlignedBB(
										entity.func_226277_ct_()
												- (((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).vision
														+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).hearing)
												/ 2d / 2,
										entity.func_226278_cu_()
												- (((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).vision
														+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).hearing)
												/ 2d / 2,
										entity.func_226281_cx_()
												- (((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).vision
														+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).hearing)
												/ 2d / 2,
										entity.func_226277_ct_()
												+ (((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).vision
														+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).hearing)
												/ 2d / 2,
										entity.func_226278_cu_()
												+ (((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).vision
														+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).hearing)
												/ 2d / 2,
										entity.func_226281_cx_()
												+ (((DaregornModVariables.PlayerVariables) entity
														.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new DaregornModVariables.PlayerVariables())).vision
														+ ((DaregornModVariables.PlayerVariables) entity.getCapability(
																DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new DaregornModVariables.PlayerVariables())).hearing)
												/ 2d / 2),
								null)
						.stream().sorted(new Object() {
							// Third copy of the ranking comparator; like the others it captures
							// the entity's coordinates as they are at this moment.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()))
						.findFirst().orElse(null))
								.func_145748_c_().getString();
				// Same ifPresent pattern; without the capability the name is computed and
				// discarded.
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Overwrites any earlier en_name. A run that returns early or fails the check
					// step leaves the previous name in place.
					capability.en_name = _setval;
					// Last of the three syncs, so only after this call have all three fields been
					// pushed together at least once.
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
