/*
 * Registers a food item through an Item subclass whose constructor sets the creative group, a
 * stack limit of 64, common rarity and a Food built from 6 and 0.3f plus func_221451_a(). The
 * element queues a supplier that calls the constructor, and the constructor sets the registry name
 * rare_meat.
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
public class RareMeatItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:rare_meat")
	public static final Item block = null;

	public RareMeatItem(DaregornModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Differs from the muffin's property chain in the stack limit, the first Food value
			// and the extra builder call.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("rare_meat");
		}

		@Override
		public int func_77619_b() {
			// Always 0, whatever the stack.
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Gives 1F for any stack and block state; neither argument is read.
			return 1F;
		}
	}
}
