/*
 * Registers three armor pieces, hunter_armor_chestplate, hunter_armor_leggings and
 * hunter_armor_boots, that share one material. initElements builds an anonymous IArmorMaterial
 * from constants and per-slot tables, then queues a supplier for each of the three slots that
 * creates an ArmorItem with that material and a texture hook. Forge fills the static holder fields
 * with items registered under matching names.
 */
package net.mcreator.daregorn.item;

import net.mcreator.daregorn.DaregornModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class HunterArmorItem extends DaregornModElements.ModElement {
    @ObjectHolder("daregorn:hunter_armor_helmet")
    public static final Item helmet = null;
    /**
     * Forge injects the item registered as hunter_armor_chestplate below; the id and the registry
     * name must agree or the field stays null.
     */
    @ObjectHolder("daregorn:hunter_armor_chestplate")
    public static final Item body = null;
    @ObjectHolder("daregorn:hunter_armor_leggings")
    public static final Item legs = null;
    @ObjectHolder("daregorn:hunter_armor_boots")
    public static final Item boots = null;

    public HunterArmorItem(DaregornModElements instance) {
        super(instance, 104);
    }

    @Override
    public void initElements() {
        // Built once per initElements call and captured by all three suppliers, so the pieces
        // share the same values.
        IArmorMaterial armormaterial = new IArmorMaterial() {
            public int func_200896_a(EquipmentSlotType slot) {
                // A base from the table, chosen by slot index, is multiplied by 15: index 0 gives
                // 13 * 15 = 195 and index 3 gives 11 * 15 = 165. An index outside 0 to 3 throws
                // ArrayIndexOutOfBoundsException.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Uses the same slot index as the table above without scaling, so index 1 yields
                // 6.
                return new int[]{2, 6, 5, 2}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 9;
            }

            public SoundEvent func_200899_b() {
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            public Ingredient func_200898_c() {
                // Reads LeatherItem.block each time it is called rather than when the material is
                // built, so it uses whatever that field holds at that moment.
                return Ingredient.func_193369_a(new ItemStack(LeatherItem.block));
            }

            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "hunter_armor";
            }

            public float func_200901_e() {
                return 0f;
            }

            @Override
            public float func_230304_f_() {
                return 0f;
            }
        };
        elements.items
                .add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
                    // The texture layer depends only on the slot argument: LEGS maps to
                    // hunter_layer_2.png and every other slot to hunter_layer_1.png.
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        return "daregorn:textures/models/armor/hunter_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("hunter_armor_chestplate"));
        elements.items
                .add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        return "daregorn:textures/models/armor/hunter_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("hunter_armor_leggings"));
        elements.items
                .add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        return "daregorn:textures/models/armor/hunter_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("hunter_armor_boots"));
    }
}
