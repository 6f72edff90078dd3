/*
 * Registers an axe built from an anonymous IItemTier of fixed values, with 1f and -3f as its
 * AxeItem damage and speed modifiers. The tier's repair ingredient is made from BlueGoldItem's
 * registered item.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class BlueGoldAxeItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:blue_gold_axe")
	public static final Item block = null;
	public BlueGoldAxeItem(DaregornModElements instance) {
		super(instance, 130);
	}

	@Override
	public void initElements() {
		// The supplier defers building both the tier and the axe until the element system calls
		// it.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2380;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 70;
			}

			public Ingredient func_200924_f() {
				// A fresh ingredient is made on each call, reading BlueGoldItem.block at that time
				// rather than at registration.
				return Ingredient.func_193369_a(new ItemStack(BlueGoldItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("blue_gold_axe"));
	}
}
