/*
 * Registers a single sword with a fixed tier whose damage is the tier value plus the constructor
 * bonus, repaired with the empty ingredient.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class TheLastSwordItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:the_last_sword")
	public static final Item block = null;
	public TheLastSwordItem(DaregornModElements instance) {
		super(instance, 585);

	}

	@Override
	public void initElements() {
		// SwordItem adds the constructor's 3 to the tier's 23, so the sword's damage bonus is 26;
		// -2f is its attack speed modifier.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 23f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			// Returning true for every stack draws the enchantment glint, and this is evaluated
			// only on the client.
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}
		}.setRegistryName("the_last_sword"));
	}
}
