/*
 * Registers one hoe item from a fixed anonymous IItemTier. initElements adds a supplier to
 * elements.items that builds the HoeItem named dragon_hoe, and Forge injects the registered item
 * into block by that name.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class DragonHoeItem extends DaregornModElements.ModElement {
	/**
	 * Holds null until registry injection and is filled only while this name matches the
	 * setRegistryName call.
	 */
	@ObjectHolder("daregorn:dragon_hoe")
	public static final Item block = null;
	public DragonHoeItem(DaregornModElements instance) {
		super(instance, 660);
	}

	@Override
	public void initElements() {
		// Construction is deferred inside the supplier, so every call creates a new hoe with its
		// own tier object.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 6280;
			}

			public float func_200928_b() {
				return 24f;
			}

			public float func_200929_c() {
				return 18f;
			}

			public int func_200925_d() {
				return 20;
			}

			public int func_200927_e() {
				return 140;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(DragonItem.block));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("dragon_hoe"));
	}
}
