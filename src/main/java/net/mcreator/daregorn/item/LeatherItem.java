/*
 * Adds the leather item, a bare Item in group field_78026_f with no overridden behaviour.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class LeatherItem extends DaregornModElements.ModElement {
	/**
	 * Final and null in source; Forge injects the daregorn:leather entry reflectively after
	 * registration.
	 */
	@ObjectHolder("daregorn:leather")
	public static final Item block = null;
	public LeatherItem(DaregornModElements instance) {
		super(instance, 763);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("leather"));
	}
}
