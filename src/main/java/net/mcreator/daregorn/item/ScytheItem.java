/*
 * Registers a sword named scythe with a constant IItemTier whose repair ingredient is
 * Ingredient.field_193370_a, passed with 3 and -2f to SwordItem. The properties add
 * func_234689_a_() after the group. Construction is deferred through a supplier, and ObjectHolder
 * injection fills the static block field under daregorn:scythe.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class ScytheItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:scythe")
	public static final Item block = null;

	public ScytheItem(DaregornModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		// The anonymous tier and sword are created only when the supplier on elements.items is
		// called.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 400;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// Returns the shared Ingredient constant rather than building an ingredient from
				// an item stack.
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
		}.setRegistryName("scythe"));
	}
}
