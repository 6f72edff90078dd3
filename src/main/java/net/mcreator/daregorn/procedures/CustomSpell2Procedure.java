/*
 * Turns the magic items in the first nine slots of a player's open container into a set of spell
 * flags and a range total, then stores them in the player's variables capability. Slots are read
 * in order from 0 to 8. Each recognised item adds to range and sets, clears or toggles flags, so
 * what an item does can depend on the items in earlier slots. The stored spell_teleport and
 * spell_power are read during the scan, while every flag is written back only after the loop, and
 * each write is followed by a sync.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.item.CreationMagicItem;
import net.mcreator.daregorn.item.DarknessMagicItem;
import net.mcreator.daregorn.item.DimensionMagicItem;
import net.mcreator.daregorn.item.ForceMagicItem;
import net.mcreator.daregorn.item.LifeMagicItem;
import net.mcreator.daregorn.item.LightMagicItem;
import net.mcreator.daregorn.item.LightingMagicItem;
import net.mcreator.daregorn.item.TrueDarknessItem;
import net.mcreator.daregorn.item.WindMagicItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class CustomSpell2Procedure {
	/**
	 * Entry point that takes its inputs as a named map; only "entity" is read from it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning, while a key mapped to null returns without
		// logging; in both cases nothing is stored.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CustomSpell2!");
			return;
		}
		// The capability writes below run inside ifPresent, so they do nothing for an entity that
		// lacks the player variables capability.
		Entity entity = (Entity) dependencies.get("entity");
		// range sums the bonuses of each item: for example, Wind (+2) then Dimension (+3) gives 5.
		// slot tracks index0 as a double and is cast to int for the lookup.
		double range = 0;
		double slot = 0;
		boolean fire = false;
		boolean wind = false;
		// These flags start false and change only when the loop sees an item; dmg is set true
		// before the loop, so a spell deals damage unless a Life item turns it off.
		boolean target_user = false;
		boolean wide = false;
		boolean teleport = false;
		boolean dark = false;
		boolean light = false;
		boolean healing = false;
		boolean dmg = false;
		boolean boost = false;
		boolean speed = false;
		boolean barier = false;
		boolean top = false;
		slot = 0;
		dmg = true;
		{
			// charge is cleared first, so it ends true only if a True Darkness item takes the
			// teleport path during this scan.
			boolean _setval = (boolean) false;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.charge = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Combine the magic items in the first 9 slots of the open container into spell flags
		for (int index0 = 0; index0 < 9; index0++) {
			// Each anonymous helper returns the stack in slot sltid when the entity is a
			// ServerPlayerEntity whose field_71070_bA is a Supplier yielding a Map from slot ids
			// to Slot objects; in any other case it returns ItemStack.field_190927_a. The same
			// helper is repeated for every item check, so one slot is read once per check.
			if (((new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (slot)))).func_77973_b() == ForceMagicItem.block) {
				// Force sets boost, which a later Creation item uses up when Wind is also active.
				boost = (boolean) (true);
				range = range + 1;
			}
			if (((new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (slot)))).func_77973_b() == WindMagicItem.block) {
				// Wind can later become speed through a second Dimension item, or combine with
				// Force into fire through a Creation item.
				wind = (boolean) (true);
				range = range + 2;
			}
			if (((new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (slot)))).func_77973_b() == DimensionMagicItem.block) {
				range = range + 3;
				// Dimension cycles through states. With target_user set, it becomes teleport.
				// Otherwise the first Dimension sets wide, and the next one clears wide, sets
				// target_user and turns an active wind into speed. Example: Wind, Dimension,
				// Dimension ends with wind false, speed true, target_user true and range 2+3+3 =
				// 8.
				if (target_user) {
					teleport = (boolean) (true);
					target_user = (boolean) (false);
				} else {
					if (!wide) {
						wide = (boolean) (true);
					} else {
						wide = (boolean) (false);
						target_user = (boolean) (true);
						if (wind) {
							wind = (boolean) (false);
							speed = (boolean) (true);
						}
					}
				}
				// barier appears only when a Life item sits in an earlier slot than this Dimension
				// item, because only Life sets healing.
				if (healing) {
					barier = (boolean) (true);
				}
			}
			if (((new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (slot)))).func_77973_b() == LightMagicItem.block) {
				range = range + 2;
				// Light forces wide on, whatever state earlier Dimension or Darkness items left
				// behind.
				wide = (boolean) (true);
				light = (boolean) (true);
			}
			if (((new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (slot)))).func_77973_b() == DarknessMagicItem.block) {
				range = range + 1;
				// top is tested before the toggle below, so it needs wide and speed both set by
				// earlier slots.
				if (wide && speed) {
					top = (boolean) (true);
				}
				wide = (boolean) (!wide);
				dark = (boolean) (true);
			}
			if (((new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (slot)))).func_77973_b() == CreationMagicItem.block) {
				range = range + 2;
				// Creation converts only when Force and Wind both came earlier, and it clears
				// boost, so the stored spell_boost ends false. Example: Force, Wind, Creation
				// gives fire true, boost false and range 1+2+2 = 5.
				if (boost && wind) {
					fire = (boolean) (true);
					boost = (boolean) (false);
				}
			}
			if (((new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (slot)))).func_77973_b() == LightingMagicItem.block) {
				range = range + 3;
				// The first Lighting item enables speed, unless speed is already set; once speed
				// is set, each Lighting item toggles wide instead.
				if (speed) {
					wide = (boolean) (!wide);
				} else {
					speed = (boolean) (true);
				}
			}
			if (((new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (slot)))).func_77973_b() == LifeMagicItem.block) {
				range = range + 1;
				// Life disables damage, but a True Darkness item in a later slot sets dmg back to
				// true.
				healing = (boolean) (true);
				dmg = (boolean) (false);
			}
			if (((new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (slot)))).func_77973_b() == TrueDarknessItem.block) {
				range = range + 2;
				dmg = (boolean) (true);
				// spell_teleport here is the value stored before this call, since the new teleport
				// flag is written only after the loop; a new PlayerVariables supplies the default
				// when the capability is absent.
				if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DaregornModVariables.PlayerVariables())).spell_teleport) {
					// On this path teleport is cleared, charge is set and range gains 2 more, so
					// this item adds 4 in total.
					teleport = (boolean) (false);
					{
						boolean _setval = (boolean) true;
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					range = range + 2;
					{
						// spell_power is doubled at once for each matching slot, and
						// spell_teleport keeps its stored value for the whole loop, so two such
						// items multiply it by 4.
						double _setval = (double) ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DaregornModVariables.PlayerVariables())).spell_power * 2);
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.spell_power = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// slot advances once per iteration, so the checks read slots 0 to 8 in turn.
			slot = (double) (slot + 1);
		}
		{
			// Each result is written in its own ifPresent block, and each block syncs the player
			// variables again, so one call syncs once per stored value.
			boolean _setval = (boolean) boost;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_boost = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) speed;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) barier;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_barier = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) fire;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_fire = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) wind;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_wind = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) target_user;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_target_user = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) wide;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_wide = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) teleport;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_teleport = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) dark;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_dark = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) light;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_light = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) healing;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_healing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) dmg;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_dmg = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) top;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_top = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// range is stored as the sum of all bonuses, for example 8 for Wind, Dimension,
			// Dimension.
			double _setval = (double) range;
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.range = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
