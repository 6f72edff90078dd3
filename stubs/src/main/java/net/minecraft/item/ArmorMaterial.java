// Part of the stand-in for Minecraft/Forge: the vanilla armor materials the mod's equipment uses.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

public enum ArmorMaterial implements IArmorMaterial {
	LEATHER("leather", 5, new int[]{1, 2, 3, 1}, 15), IRON("iron", 15, new int[]{2, 5, 6, 2}, 9);

	private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
	private final String name;
	private final int maxDamageFactor, enchantability;
	private final int[] damageReductionAmountArray;

	ArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability) {
		this.name = name;
		this.maxDamageFactor = maxDamageFactor;
		this.damageReductionAmountArray = damageReductionAmountArray;
		this.enchantability = enchantability;
	}

	@Override
	public int func_200896_a(EquipmentSlotType slot) {
		return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slot) {
		return damageReductionAmountArray[slot.func_188454_b()];
	}

	@Override
	public int func_200900_a() {
		return enchantability;
	}

	@Override
	public SoundEvent func_200899_b() {
		// Null here; the game's materials have an equip sound.
		return null;
	}

	@Override
	public Ingredient func_200898_c() {
		// Empty here, so nothing repairs; the game's materials repair with leather or iron ingots.
		return Ingredient.field_193370_a;
	}

	@Override
	public String func_200897_d() {
		return name;
	}

	@Override
	public float func_200901_e() {
		return 0;
	}

	@Override
	public float func_230304_f_() {
		return 0;
	}
}
