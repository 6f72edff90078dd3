/*
 * Registers one hoe built from an anonymous IItemTier whose constants match the other mithril
 * tools. It is passed to HoeItem with an int 0 where the axe passes 1f, plus -3f. The supplier on
 * elements.items defers construction, and the static block field is filled by ObjectHolder
 * injection under daregorn:mithril_hoe.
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
public class MithrilHoeItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:mithril_hoe")
	public static final Item block = null;

	public MithrilHoeItem(DaregornModElements instance) {
		super(instance, 605);
	}

	@Override
	public void initElements() {
		// The lambda body runs only when the queued supplier is invoked, which also sets the
		// registry name mithril_hoe.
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
				// Looks up MithrilIngotItem.block on every call, so it always reflects the
				// currently injected item.
				return Ingredient.func_193369_a(new ItemStack(MithrilIngotItem.block));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("mithril_hoe"));
	}
}
