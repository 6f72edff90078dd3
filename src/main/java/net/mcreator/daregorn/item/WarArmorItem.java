/*
 * Registers a four-piece armor set sharing one material that is repaired with WarBloodItem and
 * drawn from two texture layers. initElements builds the material once and queues four suppliers
 * that differ only in slot and registry name. The four static fields are filled by Forge from
 * those names once registration has run.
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
public class WarArmorItem extends DaregornModElements.ModElement {
	@ObjectHolder("daregorn:war_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("daregorn:war_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("daregorn:war_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("daregorn:war_armor_boots")
	public static final Item boots = null;
	public WarArmorItem(DaregornModElements instance) {
		super(instance, 103);

	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so changing any value here
		// changes every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks a base value, which is then multiplied by 75. For
				// example, index 0 gives 13*75 = 975 and index 2 gives 16*75 = 1200.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 75;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Protection points per slot index, read the same way as durability; the full set
				// totals 10+30+25+10 = 75.
				return new int[]{10, 30, 25, 10}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 45;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// WarBloodItem.block is read only when the repair ingredient is requested, after
				// Forge has filled that holder.
				return Ingredient.func_193369_a(new ItemStack(WarBloodItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "war_armor";
			}

			public float func_200901_e() {
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0.0F;
			}
		};
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only the LEGS slot picks layer 2; every other slot uses layer 1, so the
						// chestplate resolves to daregorn:textures/models/armor/war_layer_1.png.
						return "daregorn:textures/models/armor/war_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("war_armor_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "daregorn:textures/models/armor/war_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("war_armor_chestplate"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "daregorn:textures/models/armor/war_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("war_armor_leggings"));
		elements.items
				.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "daregorn:textures/models/armor/war_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("war_armor_boots"));
	}
}
