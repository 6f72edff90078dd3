/*
 * Registers one sword item under the name dragon_sword. initElements queues a supplier that builds
 * a SwordItem from an inline tier of constant values, and Forge later stores the registered item
 * in the static holder field.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class DragonSwordItem extends DaregornModElements.ModElement {
    /**
     * Forge injects the item registered under this id once registration has run; before that, or
     * if no item with this id exists, the field reads null.
     */
    @ObjectHolder("daregorn:dragon_sword")
    public static final Item block = null;

    public DragonSwordItem(DaregornModElements instance) {
        super(instance, 658);
    }

    @Override
    public void initElements() {
        // The supplier defers construction, so the SwordItem and its tier are created only when
        // the supplier is called, not while initElements runs; the 3 and -2f are SwordItem's
        // attack damage and attack speed modifiers.
        elements.items
                .add(() -> new SwordItem(new IItemTier() {
                    public int func_200926_a() {
                        return 300;
                    }

                    public float func_200928_b() {
                        return 24f;
                    }

                    public float func_200929_c() {
                        return 8f;
                    }

                    public int func_200925_d() {
                        return 20;
                    }

                    public int func_200927_e() {
                        return 140;
                    }

                    public Ingredient func_200924_f() {
                        return Ingredient.field_193370_a;
                    }
                }, 3, -2f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

                }.setRegistryName("dragon_sword"));
    }
}
