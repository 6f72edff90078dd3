// Part of the stand-in for Minecraft/Forge: a living entity with health, attributes, effects, equipment and item use.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	/** hurt resistance: the ticks left and the hit that started it */
	private int hurtResistantTime;
	private float lastDamage;
	/** dead */
	protected boolean field_70729_aU;
	/** renderYawOffset, rotationYawHead, prevRotationYawHead */
	public float field_70760_ar, field_70759_as, field_70758_at;
	/** swingingHand */
	public Hand field_184622_au;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand = Hand.MAIN_HAND;
	private int itemInUseCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = type == null ? null : GlobalEntityTypeAttributes.func_233835_a_(type);
		if (map == null)
			map = defaultAttributes();
		if (map == null)
			throw new IllegalStateException("No attributes registered for entity type " + type);
		map.values().forEach((attribute, value) -> attributes.put(attribute, new ModifiableAttributeInstance(attribute, value)));
		health = (float) func_233637_b_(Attributes.field_233818_a_);
	}

	/** The attributes of a type the host builds itself (the player); null for any other type. */
	protected AttributeModifierMap defaultAttributes() {
		return null;
	}

	/** registerAttributes */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	// attributes and health


	/** getAttributeValue */
	public double func_233637_b_(Attribute attribute) {
		ModifiableAttributeInstance instance = attributes.get(attribute);
		return instance == null ? attribute.func_111110_b() : instance.func_111126_e();
	}

	/** getHealth */
	public float func_110143_aJ() {
		return health;
	}


	/** getMaxHealth */
	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public float getMaxHealth() {
		return func_110138_aP();
	}

	/** setHealth */
	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public void setHealth(float health) {
		func_70606_j(health);
	}

	/** heal */
	public void func_70691_i(float amount) {
		// Forge's LivingHealEvent is not posted here, so no handler can change or cancel the
		// amount.
		if (func_110143_aJ() > 0)
			func_70606_j(func_110143_aJ() + amount);
	}

	/** canBreatheUnderwater */
	public boolean func_70648_aU() {
		return false;
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && func_110143_aJ() > 0;
	}

	/** getTotalArmorValue: the reductions of the armor worn, at most 30 as the armor attribute */
	public int func_70658_aO() {
		int total = 0;
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			if (slot.func_188453_a() == EquipmentSlotType.Group.ARMOR && func_184582_a(slot).func_77973_b() instanceof ArmorItem)
				total += ((ArmorItem) func_184582_a(slot).func_77973_b()).func_200881_e();
		return Math.min(total, 30);
	}

	/**
	 * attackEntityFrom: the health drops by the amount; at zero the entity dies. For the first half
	 * of the 20 ticks after a hit, a hit no larger than that one does nothing and a larger one deals
	 * only the difference.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Armor, effects and Forge's LivingAttackEvent and LivingHurtEvent play no part here,
		// unlike Forge, where they can cancel or lower the hit.
		if (field_70170_p.func_201670_d() || !func_70089_S() || func_180431_b(source))
			return false;
		if (hurtResistantTime > 10) {
			if (amount <= lastDamage)
				return false;
			func_70606_j(func_110143_aJ() - (amount - lastDamage));
		} else {
			hurtResistantTime = 20;
			func_70606_j(func_110143_aJ() - amount);
		}
		lastDamage = amount;
		if (source.func_76346_g() instanceof LivingEntity)
			revengeTarget = (LivingEntity) source.func_76346_g();
		if (func_110143_aJ() <= 0)
			func_70645_a(source);
		return true;
	}

	/** onDeath: posts LivingDeathEvent; unless it is cancelled, a mob leaves the world */
	public void func_70645_a(DamageSource cause) {
		// The mob leaves the world at once and drops no loot, unlike vanilla, which drops it and
		// removes the body 20 ticks later.
		if (field_70729_aU || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
			return;
		field_70729_aU = true;
		if (!(this instanceof PlayerEntity))
			func_70106_y();
	}

	// effects

	/** addPotionEffect */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = activePotions.get(effect.func_188419_a());
		// The new effect replaces the old one whole unless the old amplifier is higher, unlike
		// vanilla, which merges the two; applicability checks and Forge's effect events are left
		// out.
		if (old != null && old.func_76458_c() > effect.func_76458_c())
			return false;
		activePotions.put(effect.func_188419_a(), effect);
		return true;
	}

	/** getActivePotionEffects */
	public Collection<EffectInstance> func_70651_bq() {
		return activePotions.values();
	}

	/** isPotionActive */
	public boolean func_70644_a(Effect effect) {
		return activePotions.containsKey(effect);
	}

	/** getActivePotionEffect */
	public EffectInstance func_70660_b(Effect effect) {
		return activePotions.get(effect);
	}

	/** removePotionEffect */
	public boolean func_195063_d(Effect effect) {
		return activePotions.remove(effect) != null;
	}

	/** clearActivePotions */
	public boolean func_195061_cb() {
		boolean any = !activePotions.isEmpty();
		activePotions.clear();
		return any;
	}

	/** updatePotionEffects */
	protected void func_70679_bo() {
		for (EffectInstance effect : new ArrayList<>(activePotions.values()))
			if (!effect.func_76455_a(this))
				activePotions.remove(effect.func_188419_a(), effect);
	}

	// equipment

	/** getItemStackFromSlot */
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	/** setItemStackToSlot */
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** getHeldItem */
	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	/** setHeldItem */
	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/** getHeldItemMainhand, getHeldItemOffhand */
	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}


	/** swingArm */
	public void func_184609_a(Hand hand) {
		field_184622_au = hand;
	}

	/** swing */
	public void func_226292_a_(Hand hand, boolean updateSelf) {
		func_184609_a(hand);
	}

	// item use

	/** setActiveHand: starts using the held item */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && activeItemStack.func_190926_b()) {
			activeItemStack = stack;
			activeHand = hand;
			itemInUseCount = stack.func_77988_m();
		}
	}



	/** resetActiveHand */
	public void func_184602_cy() {
		activeItemStack = ItemStack.field_190927_a;
		itemInUseCount = 0;
	}

	/** onItemUseFinish */
	protected void func_71036_o() {
		ItemStack result = activeItemStack.func_77950_b(field_70170_p, this);
		func_184611_a(activeHand, result);
		func_184602_cy();
	}

	/** onFoodEaten: the stack shrinks unless a creative player ate it */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		// Only the stack shrinks here; vanilla also plays the eating sound and applies the food's
		// effects.
		if (stack.func_77973_b().func_219971_r() && !(this instanceof PlayerEntity && ((PlayerEntity) this).func_184812_l_()))
			stack.func_190918_g(1);
		return stack;
	}

	@Override
	public void func_181013_g(float offset) {
		field_70760_ar = offset;
	}

	/** getCreatureAttribute */
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (hurtResistantTime > 0)
			hurtResistantTime--;
		if (!field_70170_p.func_201670_d())
			func_70679_bo();
		field_70758_at = field_70759_as;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!activeItemStack.func_190926_b() && --itemInUseCount <= 0)
			func_71036_o();
	}

	private LivingEntity revengeTarget;

	/** getRNG */
	public java.util.Random func_70681_au() {
		return field_70146_Z;
	}

	/** getRevengeTarget: the living entity that last hurt this one */
	public LivingEntity func_70643_av() {
		return revengeTarget;
	}
}
