/*
 * Registers a four-piece armour set that shares one anonymous IArmorMaterial. The material returns
 * per-slot values from small tables indexed by the slot, a repair ingredient made from
 * BlueGoldItem's registered item, and the texture name blue_gold_armor. Each piece is an ArmorItem
 * subclass that chooses one of two layer textures by slot. All four pieces are queued as suppliers
 * and filled back into the static fields through ObjectHolder.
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
public class BlueGoldArmorItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:blue_gold_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("daregorn:blue_gold_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("daregorn:blue_gold_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("daregorn:blue_gold_armor_boots")
	public static final Item boots = null;
	public BlueGoldArmorItem(DaregornModElements instance) {
		super(instance, 105);
	}

	@Override
	public void initElements() {
		// One material object is captured by all four suppliers, so every piece reads the same
		// values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "blue_gold_armor";
			}

			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index selects a base value, which is multiplied by 75. For example,
				// index 1 gives 15 * 75 = 1125. Only indexes 0 to 3 exist in the table.
				return (new int[]{13, 15, 16, 11})[slot.func_188454_b()] * 75;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing into a second table with no multiplier, so index 1 yields 30 and
				// index 0 yields 10.
				return (new int[]{10, 30, 25, 10})[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 45;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// A new ingredient is built on every call, so BlueGoldItem.block is read at that
				// moment and not when the material is created.
				return Ingredient.func_193369_a(new ItemStack(BlueGoldItem.block));
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS resolves to the second layer texture and every other slot to the first. For
				// example, a CHEST request returns
				// daregorn:textures/models/armor/bluegold_layer_1.png.
				return "daregorn:textures/models/armor/bluegold_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("blue_gold_armor_helmet"));
		// The chestplate, leggings and boots repeat the helmet's pattern, differing only in slot
		// and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "daregorn:textures/models/armor/bluegold_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("blue_gold_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "daregorn:textures/models/armor/bluegold_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("blue_gold_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "daregorn:textures/models/armor/bluegold_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("blue_gold_armor_boots"));
	}
}
