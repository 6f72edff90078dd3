/*
 * Registers iron_coin as a plain Item; Forge later links the static block field to the registered
 * instance.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class IronCoinItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:iron_coin")
	public static final Item block = null;
	public IronCoinItem(DaregornModElements instance) {
		super(instance, 768);
	}

	@Override
	public void initElements() {
		// The registry name iron_coin matches the ObjectHolder path, which ties the field to this
		// item.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("iron_coin"));
	}
}
