/*
 * Registers one axe whose stats come from an anonymous IItemTier of fixed constants, passed with
 * 1f and -3f to the AxeItem constructor. The item is queued as a supplier, and Forge's
 * ObjectHolder injection later fills the static block field under daregorn:mithril_axe. The tier
 * constants are the same as those of the hoe, pickaxe, shovel and sword in this package.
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
public class MithrilAxeItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:mithril_axe")
	public static final Item block = null;

	public MithrilAxeItem(DaregornModElements instance) {
		super(instance, 602);
	}

	@Override
	public void initElements() {
		// The tier is a new anonymous object inside the supplier, so each call of the supplier
		// builds its own tier and axe.
		elements.items.add(() -> new AxeItem(new IItemTier() {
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
				// Reads MithrilIngotItem.block when called rather than when the tier is built, so
				// the injected ingot item is used.
				return Ingredient.func_193369_a(new ItemStack(MithrilIngotItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("mithril_axe"));
	}
}
