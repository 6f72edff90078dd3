/*
 * Registers a sword named steel_fang from a constant IItemTier, passed with 3 and -3f to
 * SwordItem. Its repair ingredient comes from the vanilla constant Items.field_151042_j rather
 * than a mod item. The item is built lazily through a supplier on elements.items, and the static
 * block field is injected from daregorn:steel_fang.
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
public class SteelFangItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:steel_fang")
	public static final Item block = null;

	public SteelFangItem(DaregornModElements instance) {
		super(instance, 108);
	}

	@Override
	public void initElements() {
		// Each supplier call creates a new tier and sword; the empty anonymous subclass leaves
		// SwordItem behavior unchanged.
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
				// Items.field_151042_j is a vanilla static field, so this ingredient does not
				// depend on any mod ObjectHolder being injected.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("steel_fang"));
	}
}
