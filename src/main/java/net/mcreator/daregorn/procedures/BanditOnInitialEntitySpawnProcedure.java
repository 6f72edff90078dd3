/*
 * Gives a freshly spawned creature, passed in through a dependency map, a random look. Bandit and
 * guard entities first get a made-up name built from short syllables. Any living entity then gets
 * its own random roll for the main hand and for each of its four armor slots. Each roll has three
 * outcomes: a first item, a second item, or no change. Players are equipped through their armor
 * inventory list and other living entities through the per-slot setter, and server players get an
 * extra inventory call after each change.
 */
package net.mcreator.daregorn.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.entity.BanditEntity;
import net.mcreator.daregorn.entity.GuardEntity;
import net.mcreator.daregorn.item.HunterArmorItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;

/**
 * Holds only a static entry point and keeps no state between calls; every roll draws from a fresh
 * Random.
 */
public class BanditOnInitialEntitySpawnProcedure {
    /**
     * Expects the spawning entity under the key "entity"; nothing else is read from the map.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            // A key that is present but mapped to null returns silently; only a missing key logs a
            // warning.
            if (!dependencies.containsKey("entity"))
                DaregornMod.LOGGER.warn("Failed to load dependency entity for procedure BanditOnInitialEntitySpawn!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // name starts empty and grows by appending, while ran is reused for every roll below, each
        // block overwriting it before reading it.
        String name = "";
        double ran = 0;
        // Only these two entity types are renamed; any other entity goes straight to the equipment
        // rolls.
        if (entity instanceof BanditEntity.CustomEntity || entity instanceof GuardEntity.CustomEntity) {
            // Clears any existing custom name before the new one is built, so a bandit never keeps
            // an inherited name.
            entity.func_200203_b(new StringTextComponent(("")));
            // Build a random name out of randomly chosen syllables
            for (int index0 = 0; index0 < (MathHelper.func_76136_a(new Random(), (int) (2), (int) (5))); index0++) {
                // Values 1 through 11 each map to one syllable in the checks below; they are
                // separate ifs, but since ran holds one value, only one matches per pass.
                ran = MathHelper.func_76136_a(new Random(), (int) (1), (int) (11));
                if (ran == 1) {
                    name = name + "jan";
                }
                if (ran == 2) {
                    name = name + "pa";
                }
                if (ran == 3) {
                    name = name + "trik";
                }
                if (ran == 4) {
                    name = name + "ma";
                }
                if (ran == 5) {
                    name = name + "rek";
                }
                if (ran == 6) {
                    name = name + "jir";
                }
                if (ran == 7) {
                    name = name + "ka";
                }
                if (ran == 8) {
                    name = name + "ku";
                }
                if (ran == 9) {
                    name = name + "ba";
                }
                if (ran == 10) {
                    name = name + "to";
                }
                if (ran == 11) {
                    name = name + "mas";
                }
            }
            // The finished string replaces the cleared name; for example, rolls of 6 then 10 give
            // "jirto".
            entity.func_200203_b(new StringTextComponent(("" + name)));
        }
        // Each equipment slot gets one of two items, or stays empty
        ran = MathHelper.func_76136_a(new Random(), (int) (1), (int) (3));
        // A roll of 1 or 2 picks an item, and any other value sets nothing, leaving whatever the
        // hand already held.
        if (ran == 1) {
            // The type check comes after the roll, so a non-living entity still consumes the draw
            // but receives nothing.
            if (entity instanceof LivingEntity) {
                ItemStack _setstack = new ItemStack(Items.field_151052_q);
                // The stack count is set to 1 explicitly before the stack goes into the main hand.
                _setstack.func_190920_e(1);
                ((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
                if (entity instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                }
            }
        } else if (ran == 2) {
            if (entity instanceof LivingEntity) {
                ItemStack _setstack = new ItemStack(Items.field_151040_l);
                _setstack.func_190920_e(1);
                ((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
                if (entity instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                }
            }
        }
        // Head roll; the same three-way pattern repeats for chest, legs and feet below, each with
        // its own independent draw.
        ran = MathHelper.func_76136_a(new Random(), (int) (1), (int) (3));
        if (ran == 1) {
            if (entity instanceof LivingEntity) {
                // Players take the stack by a direct write into the armor list, where index 3
                // lines up with the HEAD slot used for every other living entity.
                if (entity instanceof PlayerEntity)
                    ((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Items.field_151024_Q));
                else
                    ((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q));
                if (entity instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                }
            }
        } else if (ran == 2) {
            if (entity instanceof LivingEntity) {
                if (entity instanceof PlayerEntity)
                    ((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Items.field_151028_Y));
                else
                    ((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151028_Y));
                if (entity instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                }
            }
        }
        ran = MathHelper.func_76136_a(new Random(), (int) (1), (int) (3));
        if (ran == 1) {
            if (entity instanceof LivingEntity) {
                // Index 2 here matches the CHEST slot, and the first outcome uses the mod's own
                // hunter body piece rather than a base-game item.
                if (entity instanceof PlayerEntity)
                    ((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(HunterArmorItem.body));
                else
                    ((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(HunterArmorItem.body));
                if (entity instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                }
            }
        } else if (ran == 2) {
            if (entity instanceof LivingEntity) {
                if (entity instanceof PlayerEntity)
                    ((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(Items.field_151027_R));
                else
                    ((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R));
                if (entity instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                }
            }
        }
        ran = MathHelper.func_76136_a(new Random(), (int) (1), (int) (3));
        if (ran == 1) {
            if (entity instanceof LivingEntity) {
                // Index 1 matches the LEGS slot, again with the hunter piece as the first outcome.
                if (entity instanceof PlayerEntity)
                    ((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(HunterArmorItem.legs));
                else
                    ((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(HunterArmorItem.legs));
                if (entity instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                }
            }
        } else if (ran == 2) {
            if (entity instanceof LivingEntity) {
                if (entity instanceof PlayerEntity)
                    ((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(Items.field_151026_S));
                else
                    ((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S));
                if (entity instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                }
            }
        }
        ran = MathHelper.func_76136_a(new Random(), (int) (1), (int) (3));
        if (ran == 1) {
            if (entity instanceof LivingEntity) {
                // Index 0 matches the FEET slot, completing the 3-2-1-0 order from head to feet in
                // the player armor list.
                if (entity instanceof PlayerEntity)
                    ((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(HunterArmorItem.boots));
                else
                    ((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(HunterArmorItem.boots));
                if (entity instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                }
            }
        } else if (ran == 2) {
            if (entity instanceof LivingEntity) {
                if (entity instanceof PlayerEntity)
                    ((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Items.field_151021_T));
                else
                    ((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151021_T));
                // Last step of the procedure; nothing is returned, and every result is a side
                // effect on the entity passed in.
                if (entity instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
                }
            }
        }
    }
}
