/*
 * Registers a dagger as a SwordItem with a fixed anonymous IItemTier. initElements adds a supplier
 * to elements.items that builds the item named dagger, and Forge injects the registered item into
 * block through @ObjectHolder.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class DaggerItem extends DaregornModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as dagger; the two names must stay in step.
	 */
	@ObjectHolder("daregorn:dagger")
	public static final Item block = null;
	public DaggerItem(DaregornModElements instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		// The tier uses lower values than the blue gold sword, and the supplier defers
		// construction until it is called.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 400;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
			}
		}, 3, -1.5f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("dagger"));
	}
}
