/*
 * Registers a sword named katana. initElements queues a supplier that builds a SwordItem from an
 * inline tier of constant values, and Forge stores the registered item in the static holder field.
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
public class KatanaItem extends DaregornModElements.ModElement {
    /**
     * Forge injects the item registered as katana here; until then, or if it is missing, the field
     * reads null.
     */
    @ObjectHolder("daregorn:katana")
    public static final Item block = null;

    public KatanaItem(DaregornModElements instance) {
        super(instance, 107);
    }

    @Override
    public void initElements() {
        // The SwordItem is built only when the supplier runs; the 3 and -2f after the tier are
        // SwordItem's attack damage and attack speed modifiers.
        elements.items
                .add(() -> new SwordItem(new IItemTier() {
                    public int func_200926_a() {
                        return 400;
                    }

                    public float func_200928_b() {
                        return 4f;
                    }

                    public float func_200929_c() {
                        return 4f;
                    }

                    public int func_200925_d() {
                        return 1;
                    }

                    public int func_200927_e() {
                        return 2;
                    }

                    public Ingredient func_200924_f() {
                        // Builds the ingredient from one stack of Items.field_151042_j, with a new
                        // ItemStack on each call.
                        return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
                    }
                }, 3, -2f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

                }.setRegistryName("katana"));
    }
}
