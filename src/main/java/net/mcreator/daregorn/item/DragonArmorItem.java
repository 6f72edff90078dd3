/*
 * Registers a four-piece armor set that shares one IArmorMaterial. initElements builds the
 * material once and then adds four suppliers to elements.items, one per equipment slot. Each
 * supplier creates an ArmorItem with that material and a texture override. Forge fills the four
 * static fields with the registered pieces, matching each @ObjectHolder name to the registry name
 * set at the end of its supplier.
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
public class DragonArmorItem extends DaregornModElements.ModElement {
	/**
	 * Each of these four fields stays null until Forge injects the piece whose registry name
	 * matches its holder name.
	 */
	@ObjectHolder("daregorn:dragon_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("daregorn:dragon_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("daregorn:dragon_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("daregorn:dragon_armor_boots")
	public static final Item boots = null;
	public DragonArmorItem(DaregornModElements instance) {
		super(instance, 666);
	}

	@Override
	public void initElements() {
		// Built once and captured by all four suppliers, so every piece reads the same per-slot
		// tables.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks the entry at the slot's index and multiplies it by 150. Index 2 gives 16 *
				// 150 = 2400 and index 3 gives 11 * 150 = 1650. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return (new int[]{13, 15, 16, 11})[slot.func_188454_b()] * 150;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index lookup without scaling: index 1 returns 60 and index 0
				// returns 20.
				return (new int[]{20, 60, 50, 20})[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 90;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// DragonItem.block is read on each call, so the ingredient reflects the injected
				// item rather than the initial null.
				return Ingredient.func_193369_a(new ItemStack(DragonItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "dragon_armor";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each supplier differs only in slot and registry name, and the texture rule is repeated
		// in all four.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The texture is chosen from the slot argument, not the item's own slot. LEGS
				// gives dragon_layer_2.png and any other slot gives dragon_layer_1.png under
				// daregorn:textures/models/armor/.
				return "daregorn:textures/models/armor/dragon_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dragon_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "daregorn:textures/models/armor/dragon_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dragon_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "daregorn:textures/models/armor/dragon_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dragon_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "daregorn:textures/models/armor/dragon_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("dragon_armor_boots"));
	}
}
