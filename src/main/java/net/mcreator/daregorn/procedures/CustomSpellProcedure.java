/*
 * Builds a spell description from the magic items in the first nine slots of the player's open
 * container and stores it in the player's capability variables. executeProcedure takes the entity
 * from the dependency map and clears the charge flag. It then walks slot indexes 0 to 8, compares
 * each slot's contents with each magic item, and folds the matches into local flags and a running
 * range total. Some items toggle flags, so both the number of items and their slot order change
 * the outcome. Only charge and spell_power are stored during the scan; every other flag and the
 * range are written afterwards, each write followed by a sync.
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

public class CustomSpellProcedure {
	/**
	 * Expects the map to hold an "entity" key; nothing is read from it but that entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A missing key logs a warning, while a key present with a null value returns
			// silently; either way no variable is changed.
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CustomSpell!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Range starts at 0 and only grows, by the fixed amount of each matching item. For
		// example, a Force, a Wind and a Lighting item give 1 + 2 + 3 = 6.
		double range = 0;
		double n = 0;
		boolean fire = false;
		boolean wind = false;
		boolean target_user = false;
		boolean wide = false;
		boolean teleport = false;
		boolean dark = false;
		boolean light = false;
		boolean healing = false;
		boolean dmg = false;
		n = 0;
		// Damage is on by default. A Life item turns it off, but a TrueDarkness item in a later
		// slot turns it back on, so the last of the two wins.
		dmg = true;
		{
			// Charge is reset before the scan so that it ends up true only if a TrueDarkness item
			// with teleport set is met in this run.
			boolean _setval = (false);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.charge = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Scan the first nine slots of the open container and combine the magic items found there
		for (int index0 = 0; index0 < (int) (9); index0++) {
			if (new Object() {
				// Returns the stack in slot sltid only when the entity is a server player whose
				// open container is a Supplier yielding a Map keyed by slot index. In every other
				// case it returns the ItemStack default constant, which matches none of the magic
				// items.
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map)
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (n)).func_77973_b() == ForceMagicItem.block) {
				// Force items set the fire flag and add 1 to range, with no toggling, so extra
				// copies only add range.
				fire = true;
				range = range + 1;
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map)
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (n)).func_77973_b() == WindMagicItem.block) {
				wind = true;
				range = range + 2;
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map)
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (n)).func_77973_b() == DimensionMagicItem.block) {
				range = range + 3;
				// Each Dimension item toggles wide, and the second one also sets target_user,
				// which stays set. With two Dimension items: wide goes true and then false,
				// target_user becomes true, and range grows by 6.
				if (false == wide) {
					wide = true;
				} else {
					wide = false;
					target_user = true;
				}
				teleport = true;
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map)
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (n)).func_77973_b() == LightMagicItem.block) {
				// Light forces wide and light on and dark off, whatever earlier slots set.
				range = range + 2;
				wide = true;
				dark = false;
				light = true;
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map)
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (n)).func_77973_b() == DarknessMagicItem.block) {
				range = range + 1;
				// Darkness toggles wide and light instead of clearing them. For example, Light in
				// slot 0 and Darkness in slot 1 end with wide false, light false and dark true,
				// and a range of 3; in the reverse order they end with wide true and light true.
				wide = !wide;
				dark = true;
				light = !light;
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map)
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (n)).func_77973_b() == CreationMagicItem.block) {
				// Creation and Lighting only add range, 2 and 3 respectively.
				range = range + 2;
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map)
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (n)).func_77973_b() == LightingMagicItem.block) {
				range = range + 3;
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map)
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (n)).func_77973_b() == LifeMagicItem.block) {
				range = range + 1;
				dmg = false;
			}
			if (new Object() {
				public ItemStack getItemStack(int sltid) {
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map)
								return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
					return ItemStack.field_190927_a;
				}
			}.getItemStack((int) (n)).func_77973_b() == TrueDarknessItem.block) {
				range = range + 2;
				dmg = true;
				// Reads the teleport flag gathered so far in this run, so a dimension item in an
				// earlier slot enables it. Without the capability, nothing below is stored.
				if (teleport) {
					{
						boolean _setval = (true);
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The bonus range is on top of the 2 already added, so a Dimension item
					// followed by a TrueDarkness item gives 3 + 2 + 2 = 7.
					range = range + 2;
					{
						// Reads the current spell_power and doubles it; without the capability a
						// fresh PlayerVariables supplies the value, but nothing is stored. Each
						// qualifying TrueDarkness item doubles it again, so two of them after a
						// Dimension item multiply it by 4.
						double _setval = ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_power * 2);
						entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.spell_power = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// n mirrors index0 and is the slot index passed to each lookup.
			n = n + 1;
		}
		{
			// Each of these blocks stores one local result and syncs on its own. A spell is
			// therefore written as a series of separate syncs, and it has no effect on an entity
			// without the capability.
			boolean _setval = (fire);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_fire = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (wind);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_wind = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (target_user);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_target_user = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (wide);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_wide = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (teleport);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_teleport = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (dark);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_dark = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (light);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_light = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// healing keeps the false it was declared with, since no item in the scan changes it.
			boolean _setval = (healing);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_healing = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (dmg);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spell_dmg = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Range is stored last, as the sum gathered over all nine slots; it is 0 when none of
			// them holds a magic item.
			double _setval = (range);
			entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.range = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
