/*
 * Sets up a newly spawned entity. It rolls a level from 10 to 60 into persistent "lvl", has
 * NameGeneratorGirlProcedure write "nameW", and sets the visible name to that name plus the level.
 * It then stores a random "tsundere" flag. Finally it fills item-handler slots 0, 1 and 2, each by
 * its own coin flip, with either a HunterArmorItem piece or a vanilla item. The name generator
 * must run before the custom name is built, because the name reads "nameW".
 */
package net.mcreator.daregorn.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.item.HunterArmorItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class WaifuSpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure WaifuSpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{ final double _setval = (MathHelper.func_76136_a(new Random(), 10, 60));
			entity.getPersistentData().func_74780_a("lvl", _setval); }
		// The dependency map holds only "entity", so the name generator gets nothing else from
		// this call.
		NameGeneratorGirlProcedure
				.executeProcedure(
						Stream.of(new AbstractMap.SimpleEntry<String, Object>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		entity.func_200203_b(new StringTextComponent(
				("" + (entity.getPersistentData().func_74779_i("nameW")) + " lvl " + (entity.getPersistentData().func_74769_h("lvl")))));
		// Each Math.random() call is a separate roll, so the flag and the three armor choices are
		// independent, each just under one half.
		entity.getPersistentData().func_74757_a("tsundere", (0.5) < (Math.random()));
		if ((0.5) < (Math.random())) {
			{
				ItemStack _setstack = new ItemStack(HunterArmorItem.boots);
				int slotidx = 0;
				_setstack.func_190920_e(1);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					// Only a handler that implements IItemHandlerModifiable gets the stack. An
					// entity with no item-handler capability, or one that cannot be modified, is
					// skipped with no error.
					if (capability instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) capability).setStackInSlot(slotidx, _setstack);
				});
			}
		} else {
			{
				ItemStack _setstack = new ItemStack(Items.field_151021_T);
				int slotidx = 0;
				_setstack.func_190920_e(1);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) capability).setStackInSlot(slotidx, _setstack);
				});
			}
		}
		if ((0.5) < (Math.random())) {
			{
				ItemStack _setstack = new ItemStack(HunterArmorItem.legs);
				// The same layout as slot 0, filling index 1 with HunterArmorItem.legs or the
				// vanilla fallback.
				int slotidx = 1;
				_setstack.func_190920_e(1);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) capability).setStackInSlot(slotidx, _setstack);
				});
			}
		} else {
			{
				ItemStack _setstack = new ItemStack(Items.field_151026_S);
				int slotidx = 1;
				_setstack.func_190920_e(1);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) capability).setStackInSlot(slotidx, _setstack);
				});
			}
		}
		if ((0.5) < (Math.random())) {
			{
				ItemStack _setstack = new ItemStack(HunterArmorItem.body);
				// Index 2 gets HunterArmorItem.body or the vanilla fallback. Any slot above 2 is
				// left unchanged.
				int slotidx = 2;
				_setstack.func_190920_e(1);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) capability).setStackInSlot(slotidx, _setstack);
				});
			}
		} else {
			{
				ItemStack _setstack = new ItemStack(Items.field_151027_R);
				int slotidx = 2;
				_setstack.func_190920_e(1);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) capability).setStackInSlot(slotidx, _setstack);
				});
			}
		}
	}
}
