/*
 * Each call mirrors an entity's item handler onto what it wears and holds, then turns its stored
 * xp into levels. Copies of handler slots 0 to 3 become armour and slots 4 and 5 become the two
 * held items. Players get armour written straight into their inventory's armour list, while other
 * living entities get it through equipment slots. After each write, server players have their
 * inventory marked as changed.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.daregorn.DaregornMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.CapabilityItemHandler;

public class WaifuUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity ends the procedure, but the warning is logged only when the key is
		// absent, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure WaifuUpdateTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double _setval = 0;
		// This is a shared holder that the capability lambdas write into, because a lambda cannot
		// assign a local variable.
		AtomicReference<ItemStack> _stkprov = new AtomicReference<>(ItemStack.field_190927_a);
		AtomicReference<ItemStack> _setstack_4 = new AtomicReference<>(ItemStack.field_190927_a);
		ItemStack _setstack_5 = ItemStack.field_190927_a;
		// Item handler slots 0-3 are mirrored into the armour slots (feet, legs, chest, head)
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				// The armour list index in the player branch pairs with the equipment slot in the
				// else branch, so index 0 here matches FEET below.
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _stkprov.set(capability.getStackInSlot((int) 0).func_77946_l()));
				((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, _stkprov.get());
			} else {
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _stkprov.set(capability.getStackInSlot((int) 0).func_77946_l()));
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, _stkprov.get());
			}
			// Only server players get their inventory marked as changed; other entities have their
			// equipment set directly.
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _stkprov.set(capability.getStackInSlot((int) 1).func_77946_l()));
				((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1, _stkprov.get());
			} else {
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _stkprov.set(capability.getStackInSlot((int) 1).func_77946_l()));
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, _stkprov.get());
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _stkprov.set(capability.getStackInSlot((int) 2).func_77946_l()));
				((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2, _stkprov.get());
			} else {
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _stkprov.set(capability.getStackInSlot((int) 2).func_77946_l()));
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, _stkprov.get());
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _stkprov.set(capability.getStackInSlot((int) 3).func_77946_l()));
				((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3, _stkprov.get());
			} else {
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
						.ifPresent(capability -> _stkprov.set(capability.getStackInSlot((int) 3).func_77946_l()));
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, _stkprov.get());
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		// Slots 4 and 5 go to the main and off hand, one item each
		if (entity instanceof LivingEntity) {
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _stkprov.set(capability.getStackInSlot((int) 4).func_77946_l()));
			// This aliases the same holder rather than making a new one, so _setstack_FINAL is the
			// stack just read from slot 4.
			_setstack_4 = _stkprov;
			ItemStack _setstack_FINAL = _setstack_4.get();
			// The held item is forced to a count of one. For example, a stack of 16 in slot 4 is
			// held as a single item while the handler keeps its 16.
			_setstack_FINAL.func_190920_e((int) 1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack_FINAL);
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _stkprov.set(capability.getStackInSlot((int) 5).func_77946_l()));
			_setstack_5 = _stkprov.get();
			// The off hand gets the same one-item rule as the main hand.
			_setstack_5.func_190920_e((int) 1);
			((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack_5);
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		// Level up once xp exceeds 16 per current level, and show the level in the name
		if ((entity.getPersistentData().func_74769_h("xp")) > ((entity.getPersistentData().func_74769_h("lvl")) * 16)) {
			entity.getPersistentData().func_74780_a("xp", ((entity.getPersistentData().func_74769_h("xp")) - (entity.getPersistentData().func_74769_h("lvl")) * 16));
			_setval = (double) ((entity.getPersistentData().func_74769_h("lvl")) + 1);
			entity.getPersistentData().func_74780_a("lvl", (_setval));
			(entity).func_200203_b(new StringTextComponent("" + ((entity.getPersistentData().func_74779_i("nameW")) + " lvl " + (entity.getPersistentData().func_74769_h("lvl")))));
		}
	}
}
