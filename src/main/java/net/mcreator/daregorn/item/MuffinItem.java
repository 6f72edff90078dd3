/*
 * Registers a food item through a custom Item subclass. Its constructor sets the creative group, a
 * stack limit of 16, common rarity and a Food built from 2 and 0.3f plus func_221455_b(). The
 * element only queues a supplier that calls this constructor, and the constructor sets the
 * registry name muffin itself.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class MuffinItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:muffin")
	public static final Item block = null;

	public MuffinItem(DaregornModElements instance) {
		super(instance, 126);
	}

	@Override
	public void initElements() {
		// Each supplier call makes a new ItemCustom, whose constructor assigns the registry name.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(16).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("muffin");
		}

		@Override
		public int func_77619_b() {
			// Fixed at 0 for every stack.
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Returns 1F for every stack and block state, ignoring both arguments.
			return 1F;
		}
	}
}
