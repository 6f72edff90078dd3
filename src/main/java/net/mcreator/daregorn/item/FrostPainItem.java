/*
 * Registers a sword named frost_pain whose use action also runs
 * FrostPainRightclickedOnBlockProcedure. initElements queues a supplier whose SwordItem takes
 * constant values from an inline tier and overrides two item methods. On func_77659_a the
 * superclass result comes first, then the stack from that result and the player's position go into
 * a fresh map, the procedure runs with that map, and the superclass result is returned unchanged.
 * The static field receives the registered item from Forge.
 */
package net.mcreator.daregorn.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.procedures.FrostPainRightclickedOnBlockProcedure;
import net.minecraft.block.Blocks;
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
public class FrostPainItem extends DaregornModElements.ModElement {
    /**
     * Filled by Forge with the item whose registry name is set to frost_pain below; the two
     * strings must match or the field stays null.
     */
    @ObjectHolder("daregorn:frost_pain")
    public static final Item block = null;

    public FrostPainItem(DaregornModElements instance) {
        super(instance, 110);
    }

    @Override
    public void initElements() {
        // Construction is deferred inside the supplier; the 3 and -3f passed after the tier are
        // SwordItem's attack damage and attack speed modifiers.
        elements.items
                .add(() -> new SwordItem(new IItemTier() {
                    public int func_200926_a() {
                        return 600;
                    }

                    public float func_200928_b() {
                        return 4f;
                    }

                    public float func_200929_c() {
                        return 2f;
                    }

                    public int func_200925_d() {
                        return 1;
                    }

                    public int func_200927_e() {
                        return 2;
                    }

                    public Ingredient func_200924_f() {
                        // Builds the ingredient from a single stack of Blocks.field_150432_aD,
                        // making a new ItemStack on every call.
                        return Ingredient.func_193369_a(new ItemStack(Blocks.field_150432_aD));
                    }
                }, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
                    @Override
                    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
                        // The superclass call runs first so that the stack handed to the procedure
                        // is the one inside its result; that same result is returned at the end,
                        // so nothing the procedure does replaces the returned value.
                        ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
                        ItemStack itemstack = retval.func_188398_b();
                        double x = entity.func_226277_ct_();
                        double y = entity.func_226278_cu_();
                        double z = entity.func_226281_cx_();
                        {
                            // A new map on each call keeps inputs from one use apart from the
                            // next; keys are plain strings, so a misspelled key is not caught at
                            // compile time.
                            final Map<String, Object> $_dependencies = new HashMap<>();
                            $_dependencies.put("world", world);
                            $_dependencies.put("x", x);
                            $_dependencies.put("y", y);
                            $_dependencies.put("z", z);
                            $_dependencies.put("entity", entity);
                            $_dependencies.put("itemstack", itemstack);
                            FrostPainRightclickedOnBlockProcedure.executeProcedure($_dependencies);
                        }
                        return retval;
                    }

                    // Present only in the client distribution, and returns true for every stack
                    // whatever its contents.
                    @OnlyIn(Dist.CLIENT)
                    public boolean func_77636_d(ItemStack itemstack) {
                        return true;
                    }
                }.setRegistryName("frost_pain"));
    }
}
