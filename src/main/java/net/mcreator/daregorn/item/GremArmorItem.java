/*
 * Registers four armor pieces, grem_armor_helmet, grem_armor_chestplate, grem_armor_leggings and
 * grem_armor_boots, that share one material. initElements builds a single anonymous IArmorMaterial
 * of constants and per-slot tables, then queues one supplier per slot; each supplier makes an
 * ArmorItem for its slot with that shared material and a texture hook. Forge fills the four static
 * holder fields with the registered items.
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
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DaregornModElements.ModElement.Tag
public class GremArmorItem extends DaregornModElements.ModElement {
    /**
     * Each holder is matched to the registry name set on one of the suppliers below; changing one
     * string without the other leaves that field null.
     */
    @ObjectHolder("daregorn:grem_armor_helmet")
    public static final Item helmet = null;
    @ObjectHolder("daregorn:grem_armor_chestplate")
    public static final Item body = null;
    @ObjectHolder("daregorn:grem_armor_leggings")
    public static final Item legs = null;
    @ObjectHolder("daregorn:grem_armor_boots")
    public static final Item boots = null;

    public GremArmorItem(DaregornModElements instance) {
        super(instance, 101);
    }

    @Override
    public void initElements() {
        // One material instance is created per initElements call and captured by all four
        // suppliers, so every piece reads the same values.
        IArmorMaterial armormaterial = new IArmorMaterial() {
            public int func_200896_a(EquipmentSlotType slot) {
                // The slot index picks a base from the table, which is then multiplied by 90:
                // index 0 gives 13 * 90 = 1170 and index 3 gives 11 * 90 = 990. An index outside 0
                // to 3 throws ArrayIndexOutOfBoundsException, and the array is allocated anew on
                // each call.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 90;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Indexed by the same slot index as the table above but with no multiplier, so
                // index 1 yields 36 and index 3 yields 12.
                return new int[]{12, 36, 30, 12}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 54;
            }

            public SoundEvent func_200899_b() {
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            public Ingredient func_200898_c() {
                // Builds the ingredient from a single stack of Items.field_151166_bC.
                return Ingredient.func_193369_a(new ItemStack(Items.field_151166_bC));
            }

            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "grem_armor";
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
                .add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
                    // Forge asks this hook for the texture path, and only the slot argument picks
                    // the layer: LEGS gives grem_layer_2.png and any other slot gives
                    // grem_layer_1.png, whichever piece this item is.
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        return "daregorn:textures/models/armor/grem_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("grem_armor_helmet"));
        elements.items
                .add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        return "daregorn:textures/models/armor/grem_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("grem_armor_chestplate"));
        elements.items
                .add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        return "daregorn:textures/models/armor/grem_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("grem_armor_leggings"));
        elements.items
                .add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
                    @Override
                    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                        return "daregorn:textures/models/armor/grem_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
                    }
                }.setRegistryName("grem_armor_boots"));
    }
}
