/*
 * Credits kill quests when a living entity dies and pays out a coin reward when a quest is
 * finished. GlobalTrigger receives every LivingDeathEvent from the Forge event bus, packs the dead
 * entity, its position, world, killer and the event into a dependency map, and passes the map to
 * executeProcedure. That method checks entities within 10 blocks of the corpse on each axis,
 * nearest first. It credits those whose quest in the player-variables capability matches the dead
 * entity's name and level. When a count reaches the quest amount, it adds adventure-rank points,
 * may promote the rank, closes the quest and hands out coins.
 */
package net.mcreator.daregorn.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.item.BronzeCoinItem;
import net.mcreator.daregorn.item.GoldCoinItem;
import net.mcreator.daregorn.item.IronCoinItem;
import net.mcreator.daregorn.item.MasterCoinItem;
import net.mcreator.daregorn.item.PlatinumCoinItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * No state is kept in this class; everything read or changed lives in the dead entity's persistent
 * data and in each nearby entity's player-variables capability.
 */
public class QuestFinishProcedure {
	/**
	 * The annotation lets Forge register the static handler without an instance, so the procedure
	 * runs on every living entity's death, mobs and players alike.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				Entity sourceentity = event.getSource().func_76346_g();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// These keys must match the names executeProcedure looks up; without "world" or
				// "entity" it logs a warning and stops.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * The map needs a non-null "world" castable to IWorld and a non-null "entity". A key present
	 * but mapped to null stops the procedure silently, while an absent key also logs a warning;
	 * either way nothing is credited.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure QuestFinish!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure QuestFinish!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// reward holds the coin value of the quest just completed; it is computed fresh for each
		// completing entity and drained to 0 by the payout below.
		double reward = 0;
		double ran = 0;
		// Searches a cube of ±10 on every axis around the dead entity with no filter, then sorts
		// the hits ascending by func_70092_e from the dead entity's coordinates, so nearer
		// entities are checked and credited before farther ones. The list is collected before the
		// loop, so changes made in the body do not alter which entities are visited.
		for (Entity entityiterator : world
				.func_175647_a(Entity.class,
						new AxisAlignedBB(entity.func_226277_ct_() - 10, entity.func_226278_cu_() - 10, entity.func_226281_cx_() - 10,
								entity.func_226277_ct_() + 10, entity.func_226278_cu_() + 10, entity.func_226281_cx_() + 10),
						null)
				.stream().sorted(new Object() {
					// The anonymous object only binds the three coordinates into a comparator that
					// can be built inline inside the stream chain.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList())) {
			// A quest counts as active only while quest_amount is above 0, and the dead entity's
			// persistent "lvl" must be at least the quest's quest_lvl. Entities without the
			// capability read a fresh default PlayerVariables here, and the ifPresent writes below
			// do nothing for them.
			if (((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DaregornModVariables.PlayerVariables())).quest_amount > 0
					&& ((entity.getPersistentData().func_74769_h("lvl")) >= (entityiterator
							.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).quest_lvl))) {
				// The target match is a substring test on the display name, so a quest_target of
				// "Wolf" matches both "Wolf" and "Big Wolf".
				if ((entity.func_145748_c_().getString())
						.contains((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).quest_target)) {
					// The dead entity's "lvl" is cleared on the first credited kill, so a later,
					// farther entity can only pass the level check if its quest_lvl is 0 or below.
					entity.getPersistentData().func_74780_a("lvl", 0);
					{
						// The new count is computed from the current value before the write, and
						// syncPlayerVariables sends the updated count out right after it is
						// stored.
						double _setval = ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).quest_n + 1);
						entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.quest_n = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// The progress line is sent only on the logical server, where func_201670_d is
					// false, and the false argument puts it in chat. Because the capability is
					// read again after the increment, the third kill of a five-kill quest shows
					// "3/5".
					if ((entityiterator instanceof PlayerEntity) && (!entityiterator.field_70170_p.func_201670_d())) {
						((PlayerEntity) entityiterator)
								.func_146105_b(new StringTextComponent("" + (entityiterator
										.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).quest_n + "/" + (entityiterator
												.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new DaregornModVariables.PlayerVariables())).quest_amount),
										(false));
					}
					// Completion is tested with ==, so it fires on the kill that brings quest_n
					// exactly to quest_amount, for example the fifth credited kill of a five-kill
					// quest.
					if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DaregornModVariables.PlayerVariables())).quest_n == (entityiterator
									.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).quest_amount) {
						// The reward is amount × level × 2.5, rounded with Math.round: 5 kills at
						// quest_lvl 3 give 37.5, which becomes 38.
						reward = (Math.round(((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).quest_amount)
								* ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DaregornModVariables.PlayerVariables())).quest_lvl)
								* 2.5));
						{
							// Rank points grow by quest_lvl / (lvl + floor(lvl / 10)). With
							// quest_lvl 3 and lvl 25 the divisor is 25 + 2 = 27, adding about
							// 0.11. At lvl 0 the double division by zero gives Infinity for a
							// positive quest_lvl, which then passes the > 10 test below.
							double _setval = ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRankN
									+ (((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DaregornModVariables.PlayerVariables())).quest_lvl)
											/ (((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new DaregornModVariables.PlayerVariables())).lvl) + Math.floor(
															(entityiterator
																	.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new DaregornModVariables.PlayerVariables())).lvl / 10d))));
							entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AdventureRankN = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// Passing 10 sets the points to 0 rather than subtracting 10, so any
						// excess is dropped, and then the rank steps once.
						if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).AdventureRankN > 10) {
							{
								double _setval = 0;
								entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.AdventureRankN = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// advance the rank by exactly one step
							if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.contains("G")) {
								{
									// The chain runs G, F, E, D, C, B, A, then S, SS, SSS, Z, X
									// and finally "7". Single letters are matched with contains
									// and the S tiers with equals. Each single-letter rank
									// contains only its own letter, so testing C before D changes
									// nothing. A rank of "7", or one matching no branch, keeps its
									// value and only has its points reset.
									String _setval = "F";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.contains("F")) {
								{
									String _setval = "E";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.contains("E")) {
								{
									String _setval = "D";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.contains("C")) {
								{
									String _setval = "B";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.contains("D")) {
								{
									String _setval = "C";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.contains("B")) {
								{
									String _setval = "A";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.contains("A")) {
								{
									String _setval = "S";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.equals("S")) {
								{
									String _setval = "SS";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.equals("SS")) {
								{
									String _setval = "SSS";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.equals("SSS")) {
								{
									String _setval = "Z";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.equals("Z")) {
								{
									String _setval = "X";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DaregornModVariables.PlayerVariables())).AdventureRank.equals("X")) {
								{
									// "7" is the last value this chain sets; no branch below moves
									// a rank on from it.
									String _setval = "7";
									entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.AdventureRank = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						{
							// Setting quest_amount to 0 closes the quest, so later kills fail the
							// quest_amount > 0 test for this entity.
							double _setval = 0;
							entityiterator.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.quest_amount = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// The announcement uses the same server-side gate as the progress message.
						if ((entityiterator instanceof PlayerEntity) && (!entityiterator.field_70170_p.func_201670_d())) {
							((PlayerEntity) entityiterator).func_146105_b(
									new StringTextComponent("Here is reward for quest."), (false));
						}
						// pay the reward out in coins, largest denomination first
						if (entityiterator instanceof PlayerEntity) {
							// Coins are paid greedily from 10000 down to 1. Each step gives
							// floor(reward / denomination) coins and keeps only the remainder, so
							// 38 yields 0 master, 0 platinum, 0 gold, 3 iron and 8 bronze.
							// Non-player entities get no coins, but the remainder arithmetic still
							// runs for them.
							ItemStack _setstack = new ItemStack(MasterCoinItem.block);
							// func_190920_e sets the stack size to the floored quotient.
							// giveItemToPlayer is called even when that quotient is 0.
							_setstack.func_190920_e((int) Math.floor((reward) / 10000));
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entityiterator), _setstack);
						}
						// Keeps only reward modulo 10000: for example, 12345 leaves 2345, which
						// then gives 2 platinum coins.
						reward = (reward) - (10000 * Math.floor((reward) / 10000));
						if (entityiterator instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(PlatinumCoinItem.block);
							_setstack.func_190920_e((int) Math.floor((reward) / 1000));
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entityiterator), _setstack);
						}
						reward = (reward) - (1000 * Math.floor((reward) / 1000));
						if (entityiterator instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(GoldCoinItem.block);
							_setstack.func_190920_e((int) Math.floor((reward) / 100));
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entityiterator), _setstack);
						}
						reward = (reward) - (100 * Math.floor((reward) / 100));
						if (entityiterator instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(IronCoinItem.block);
							_setstack.func_190920_e((int) Math.floor((reward) / 10));
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entityiterator), _setstack);
						}
						reward = (reward) - (10 * Math.floor((reward) / 10));
						if (entityiterator instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(BronzeCoinItem.block);
							// After the tens are removed the remainder is a whole number below 10,
							// so it is used directly as the bronze count.
							_setstack.func_190920_e((int) (reward));
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entityiterator), _setstack);
						}
						// Leaves reward at 0 so no value carries over to the next entity in the
						// loop.
						reward = reward - (reward);
					}
				}
			}
		}
	}
}
