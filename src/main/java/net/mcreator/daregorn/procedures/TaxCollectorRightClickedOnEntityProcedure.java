/*
 * Pays an entity's stored persistent tax to sourceentity as a stack of GoldCoinItem.block and then
 * zeroes it. This happens only when the tax is positive, the entity is a TameableEntity with an
 * owner, and sourceentity's faction text contains that owner's name text.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.item.GoldCoinItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class TaxCollectorRightClickedOnEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure TaxCollectorRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DaregornMod.LOGGER.warn("Failed to load dependency sourceentity for procedure TaxCollectorRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// the owner is null when the collector is untamed or its owner is not loaded
		LivingEntity owner = entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null;
		// contains is a substring test, so any faction string that includes the text of
		// owner.func_145748_c_() passes.
		if ((entity.getPersistentData().func_74769_h("tax") > 0) && owner != null
				&& ((sourceentity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).faction
						.contains(owner.func_145748_c_().getString()))) {
			// The tax is zeroed even when sourceentity is not a PlayerEntity and no coins are
			// given.
			if (sourceentity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(GoldCoinItem.block);
				// Math.round returns a long that is cast to int. A tax of 12.6 yields 13 coins,
				// while 0.4 passes the > 0 test yet yields a count of 0.
				_setstack.func_190920_e((int) Math.round(entity.getPersistentData().func_74769_h("tax")));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
			}
			{
				double _setval = 0;
				entity.getPersistentData().func_74780_a("tax", _setval);
			}
		}
	}
}
