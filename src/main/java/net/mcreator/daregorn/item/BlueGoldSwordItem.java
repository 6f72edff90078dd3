/*
 * Registers a sword item with a fixed anonymous IItemTier. initElements adds a supplier to
 * elements.items that builds the SwordItem named blue_gold_sword, and Forge injects the registered
 * item into block through the matching @ObjectHolder name.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class BlueGoldSwordItem extends DaregornModElements.ModElement {
	/**
	 * Null until injection; renaming either this holder or the registry name without the other
	 * leaves it null.
	 */
	@ObjectHolder("daregorn:blue_gold_sword")
	public static final Item block = null;
	public BlueGoldSwordItem(DaregornModElements instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		// The tier repeats the blue gold tool values, and the item goes into a different ItemGroup
		// field than the hoe, pickaxe and shovel.
		elements.items.add(() -> new SwordItem(new IItemTier() {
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
				// The repair stack reads BlueGoldItem.block when called, so it needs that item
				// registered first.
				return Ingredient.func_193369_a(new ItemStack(BlueGoldItem.block));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("blue_gold_sword"));
	}
}
