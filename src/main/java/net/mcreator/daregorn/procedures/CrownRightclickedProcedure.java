/*
 * Crowns an entity whose lvl has reached 100 and makes it king if it holds no rank. The current
 * head item is copied into the player's inventory, a copy of the passed stack goes into the head
 * slot, and the main hand is emptied. For an entity whose rank is "none", a server-wide message is
 * broadcast and rank and faction are set in the player-variables capability. A command staff is
 * then put into its main hand.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.item.CommandStaffItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.items.ItemHandlerHelper;

public class CrownRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DaregornMod.LOGGER.warn("Failed to load dependency world for procedure CrownRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure CrownRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DaregornMod.LOGGER.warn("Failed to load dependency itemstack for procedure CrownRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Below level 100 nothing happens. If the capability is missing, a fresh PlayerVariables
		// supplies the level.
		if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).lvl >= 100) {
			if (entity instanceof PlayerEntity) {
				// The old head item is copied with a count of 1 and handed over before the slot is
				// overwritten, so it is kept. giveItemToPlayer drops it in the world when the
				// inventory is full.
				ItemStack _setstack = ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
						: ItemStack.field_190927_a).func_77946_l();
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			if (entity instanceof LivingEntity) {
				// For players, the crown is written straight into armour slot 3, the head slot in
				// Minecraft's armour order. Other living entities use the equipment slot API.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, (itemstack.func_77946_l()));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, (itemstack.func_77946_l()));
				}
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// The hand is cleared only after the passed stack was copied into the head slot, so
			// the copy is taken before the held item is replaced.
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = ItemStack.field_190927_a;
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// Only an entity with rank "none" becomes king. With any other rank the crown stays
			// equipped, but title, faction and hand item are left unchanged.
			if ((entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).rank.equals("none")) {
				// The broadcast runs only on the logical server and is skipped when no server
				// instance is available.
				if (!world.func_201670_d()) {
					MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
					if (server != null)
						server.func_184103_al().func_232641_a_(new StringTextComponent("New king was born!"), ChatType.SYSTEM, Util.field_240973_b_);
				}
				{
					final String _setval = "king";
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((DaregornModVariables.PlayerVariables) capability).rank = _setval;
						((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					// The faction name is built from the display name, for example "<name>'s
					// Kingdom".
					final String _setval = (entity.func_145748_c_().getString() + "'s Kingdom");
					entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((DaregornModVariables.PlayerVariables) capability).faction = _setval;
						((DaregornModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// The staff is placed last, so it fills the main hand that was emptied above.
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(CommandStaffItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
