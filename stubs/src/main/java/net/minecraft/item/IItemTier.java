// Part of the stand-in for Minecraft/Forge: the material of a tool or sword.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

public interface IItemTier {
	/** getMaxUses, getEfficiency, getAttackDamage, getHarvestLevel, getEnchantability, getRepairMaterial */
	int func_200926_a();

	float func_200928_b();

	float func_200929_c();

	int func_200925_d();

	int func_200927_e();

	Ingredient func_200924_f();
}
