/*
 * Registers one pickaxe item from a fixed anonymous IItemTier. initElements queues a supplier in
 * elements.items that builds the PickaxeItem named blue_gold_pickaxe, and Forge injects the
 * registered result into block through @ObjectHolder.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class BlueGoldPickaxeItem extends DaregornModElements.ModElement {
	/**
	 * Holds null until injection, and it depends on the name matching the setRegistryName call at
	 * the end of the supplier.
	 */
	@ObjectHolder("daregorn:blue_gold_pickaxe")
	public static final Item block = null;
	public BlueGoldPickaxeItem(DaregornModElements instance) {
		super(instance, 129);
	}

	@Override
	public void initElements() {
		// The tier values match the blue gold hoe and shovel, so these tools differ only in item
		// class and the two number arguments.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				// The repair ingredient is built from one stack of BlueGoldItem.block, read at
				// call time rather than at construction.
				return Ingredient.func_193369_a(new ItemStack(BlueGoldItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("blue_gold_pickaxe"));
	}
}
