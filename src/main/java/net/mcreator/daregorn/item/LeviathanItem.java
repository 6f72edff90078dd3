/*
 * Registers a sword named leviathan whose use action also runs WaterVakeProcedure. initElements
 * queues a supplier whose SwordItem takes constant values from an inline tier and overrides two
 * item methods. On func_77659_a the superclass result is computed first, the world, player and
 * stack from that result go into a fresh map, the procedure runs, and the superclass result is
 * returned unchanged. Forge stores the registered item in the static holder field.
 */
package net.mcreator.daregorn.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.procedures.WaterVakeProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class LeviathanItem extends DaregornModElements.ModElement {
    /**
     * Forge injects the item registered as leviathan below; the field is null until then or if no
     * such item exists.
     */
    @ObjectHolder("daregorn:leviathan")
    public static final Item block = null;

    public LeviathanItem(DaregornModElements instance) {
        super(instance, 111);
    }

    @Override
    public void initElements() {
        // Construction is deferred to the supplier; the 3 and -3f after the tier are SwordItem's
        // attack damage and attack speed modifiers.
        elements.items
                .add(() -> new SwordItem(new IItemTier() {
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
                }, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
                    @Override
                    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
                        // The superclass runs before the procedure, so the stack passed on is the
                        // one in its result, and that result is what the method returns.
                        ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
                        ItemStack itemstack = retval.func_188398_b();
                        double x = entity.func_226277_ct_();
                        double y = entity.func_226278_cu_();
                        double z = entity.func_226281_cx_();
                        {
                            // The map handed to WaterVakeProcedure holds only the world, entity
                            // and itemstack keys; a new map is made on each use.
                            final Map<String, Object> $_dependencies = new HashMap<>();
                            $_dependencies.put("world", world);
                            $_dependencies.put("entity", entity);
                            $_dependencies.put("itemstack", itemstack);
                            WaterVakeProcedure.executeProcedure($_dependencies);
                        }
                        return retval;
                    }

                    // Client-only; returns true for every stack regardless of its state.
                    @OnlyIn(Dist.CLIENT)
                    public boolean func_77636_d(ItemStack itemstack) {
                        return true;
                    }
                }.setRegistryName("leviathan"));
    }
}
