/*
 * Registers one shovel item from a fixed anonymous IItemTier. initElements adds a supplier to
 * elements.items that builds the ShovelItem named blue_gold_shovel, and Forge injects the
 * registered item into block by that name.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class BlueGoldShovelItem extends DaregornModElements.ModElement {
	/**
	 * Stays null until Forge fills it, so code that reads it before registry injection gets null.
	 */
	@ObjectHolder("daregorn:blue_gold_shovel")
	public static final Item block = null;
	public BlueGoldShovelItem(DaregornModElements instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		// Building inside the lambda means each supplier call creates a new ShovelItem with a new
		// tier object.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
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
				return Ingredient.func_193369_a(new ItemStack(BlueGoldItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("blue_gold_shovel"));
	}
}
