/*
 * Moves a spell configuration between an item's tag compound and the holder's player-variables
 * capability. When entity.func_225608_bj_() is true, the procedure loads: it reads fourteen
 * boolean flags, two doubles and a name from the compound returned by itemstack.func_196082_o()
 * and writes each into the capability, syncing after every write. Otherwise it saves the same
 * seventeen capability fields back into the compound under the same keys. Each branch ends by
 * passing a confirmation text to func_146105_b for a PlayerEntity when func_201670_d is false.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class SpellRingRightclickedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies are required. Each check returns on null and warns only when the key
		// is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure SpellRingRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DaregornMod.LOGGER.warn("Failed to load dependency itemstack for procedure SpellRingRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// This test picks the direction of the copy: true copies item to capability, false copies
		// capability to item.
		if (entity.func_225608_bj_()) {
			{
				// Each field gets its own block so the lambda can capture the value as an
				// effectively final local. Every write calls syncPlayerVariables, so one load
				// triggers seventeen syncs. If the capability is absent, ifPresent skips every
				// write without notice.
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("fire")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_fire = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("wind")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_wind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Tag keys and field names differ in places: "user" feeds spell_target_user,
				// "charge" feeds charge, "range" feeds range and "name" feeds spell. The save
				// branch must use the same keys, or a saved item will not load back into the same
				// fields.
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("user")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_target_user = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("wide")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_wide = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("teleport")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_teleport = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("dark")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_dark = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("light")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_light = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("healing")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_healing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("dmg")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_dmg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// charge is the only flag field without the spell_ prefix, so renaming either side
				// means updating both branches.
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("charge")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("boost")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_boost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("speed")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_speed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The key "barier" and the field spell_barier keep this spelling in both branches.
				// Changing only one side breaks the round trip for items already saved.
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("barier")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_barier = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = ((itemstack.func_196082_o().func_74767_n("top")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_top = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// power and range are read as doubles with func_74769_h, matching the func_74780_a
				// writes in the save branch. For example, a saved power of 2.5 loads back as 2.5.
				double _setval = ((itemstack.func_196082_o().func_74769_h("power")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell_power = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((itemstack.func_196082_o().func_74769_h("range")));
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.range = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The name is read with func_74779_i and stored in the capability's spell field.
				// It is the last of the seventeen values loaded.
				String _setval = itemstack.func_196082_o().func_74779_i("name");
				entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spell = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message depends on both conditions. A non-player holder still loads the values
			// but gets no text, and nothing is sent while func_201670_d is true.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Spell Loaded"), false);
			}
		} else {
			// Each value is read fresh from the capability. If the capability is absent, every
			// read falls back to a new PlayerVariables, so the item receives that object's values
			// rather than being left unchanged. The write order differs from the load order, but
			// each key is written on its own.
			itemstack.func_196082_o().func_74757_a("boost", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_boost)));
			itemstack.func_196082_o().func_74757_a("speed", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_speed)));
			itemstack.func_196082_o().func_74757_a("barier", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_barier)));
			itemstack.func_196082_o().func_74757_a("top", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_top)));
			itemstack.func_196082_o().func_74757_a("fire", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_fire)));
			itemstack.func_196082_o().func_74757_a("wind", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_wind)));
			itemstack.func_196082_o().func_74757_a("user", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_target_user)));
			itemstack.func_196082_o().func_74757_a("wide", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_wide)));
			itemstack.func_196082_o().func_74757_a("teleport", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_teleport)));
			itemstack.func_196082_o().func_74757_a("dark", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_dark)));
			itemstack.func_196082_o().func_74757_a("light", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_light)));
			itemstack.func_196082_o().func_74757_a("healing", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_healing)));
			itemstack.func_196082_o().func_74757_a("dmg", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_dmg)));
			itemstack.func_196082_o().func_74757_a("charge", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).charge)));
			// power and range are stored with func_74780_a and the name with func_74778_a. These
			// setter types must match the getters used in the load branch.
			itemstack.func_196082_o().func_74780_a("power", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell_power)));
			itemstack.func_196082_o().func_74780_a("range", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).range)));
			itemstack.func_196082_o().func_74778_a("name", (((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spell)));
			// Same gate as the load message: only a PlayerEntity gets "Spell Saved", and only when
			// func_201670_d is false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Spell Saved"), false);
			}
		}
	}
}
