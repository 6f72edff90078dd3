/*
 * Registers a bone sword with a fixed anonymous IItemTier. initElements adds a supplier to
 * elements.items that builds the SwordItem named bone_sword, and Forge injects the registered item
 * into block through @ObjectHolder.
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
public class BoneSwordItem extends DaregornModElements.ModElement {
	/**
	 * Remains null until Forge injects the item whose registry name is bone_sword in this mod's
	 * namespace.
	 */
	@ObjectHolder("daregorn:bone_sword")
	public static final Item block = null;
	public BoneSwordItem(DaregornModElements instance) {
		super(instance, 109);
	}

	@Override
	public void initElements() {
		// The tier is built fresh inside the supplier, so each call yields an independent item and
		// tier.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 500;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// The repair ingredient comes from a constant on the game's Items class, not from
				// an item of this mod, so it does not wait on this mod's injection.
				return Ingredient.func_193369_a(new ItemStack(Items.field_196106_bc));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("bone_sword"));
	}
}
