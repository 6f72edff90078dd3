/*
 * Registers one sword with the same IItemTier constants as the other mithril tools, passed with 3
 * and -3f to SwordItem. It goes into a different ItemGroup field from the axe, hoe, pickaxe and
 * shovel. The supplier defers creation, and the static block field is injected from
 * daregorn:mithril_sword.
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
public class MithrilSwordItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:mithril_sword")
	public static final Item block = null;

	public MithrilSwordItem(DaregornModElements instance) {
		super(instance, 603);
	}

	@Override
	public void initElements() {
		// Every supplier call creates a new tier and sword instance, which also sets the registry
		// name mithril_sword.
		elements.items.add(() -> new SwordItem(new IItemTier() {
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
				// MithrilIngotItem.block is read on each call, so this follows the injected ingot
				// item.
				return Ingredient.func_193369_a(new ItemStack(MithrilIngotItem.block));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("mithril_sword"));
	}
}
