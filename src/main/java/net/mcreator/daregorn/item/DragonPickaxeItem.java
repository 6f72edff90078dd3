/*
 * Registers one pickaxe item from a fixed anonymous IItemTier. initElements queues a supplier in
 * elements.items that builds the PickaxeItem named dragon_pickaxe, and Forge injects the
 * registered item into block through @ObjectHolder.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class DragonPickaxeItem extends DaregornModElements.ModElement {
	/**
	 * Stays null until Forge fills it, so reads before injection see null.
	 */
	@ObjectHolder("daregorn:dragon_pickaxe")
	public static final Item block = null;
	public DragonPickaxeItem(DaregornModElements instance) {
		super(instance, 656);
	}

	@Override
	public void initElements() {
		// The tier matches the other dragon tools, and the item goes into the same ItemGroup field
		// as the other tools.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				// DragonItem.block is read at call time, so the repair stack uses the injected
				// item rather than null.
				return Ingredient.func_193369_a(new ItemStack(DragonItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("dragon_pickaxe"));
	}
}
