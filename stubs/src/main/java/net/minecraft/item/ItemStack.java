// Part of the stand-in for Minecraft/Forge: a stack of an item with a count, damage and tag.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private int damage;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	/** getItem */
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	/** isEmpty */
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	/** getCount */
	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	/** setCount */
	public void func_190920_e(int count) {
		this.count = count;
	}

	/** grow */
	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	/** shrink */
	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}

	/** getMaxStackSize */
	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	/** copy */
	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}



	/** getOrCreateTag */
	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public CompoundNBT getOrCreateTag() {
		return func_196082_o();
	}

	/** getDamage */
	public int func_77952_i() {
		return damage;
	}

	/** setDamage */
	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** getMaxDamage */
	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	/** isDamageable */
	public boolean func_77984_f() {
		// The "Unbreakable" tag is not checked here. In Minecraft, a stack whose tag sets it to
		// true is not damageable.
		return !func_190926_b() && func_77958_k() > 0;
	}

	/** attemptDamageItem: adds the damage; true when the stack breaks */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		// The random and player arguments are ignored in this stub. In Minecraft, Unbreaking can
		// cancel each point of damage, and the player's item-durability trigger fires.
		if (!func_77984_f() || amount <= 0)
			return false;
		func_196085_b(damage + amount);
		return damage >= func_77958_k();
	}

	/** getDisplayName: the custom name, else the item's name */
	public ITextComponent func_200301_q() {
		CompoundNBT display = tag == null ? null : tag.func_74775_l("display");
		if (display != null && display.func_74764_b("Name"))
			return new StringTextComponent(display.func_74779_i("Name"));
		return func_77973_b().func_200295_i(this);
	}

	/** setDisplayName */
	public ItemStack func_200302_a(ITextComponent name) {
		CompoundNBT display = func_196082_o().func_74775_l("display");
		// Only the plain text is stored here, so formatting is lost. Minecraft stores the name as
		// JSON text and parses it back when reading.
		display.func_74778_a("Name", name.getString());
		tag.func_218657_a("display", display);
		return this;
	}

	/** useItemRightClick */
	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
		return func_77973_b().func_77659_a(world, player, hand);
	}

	/** onItemUseFinish */
	public ItemStack func_77950_b(World world, LivingEntity entity) {
		return func_77973_b().func_77654_b(this, world, entity);
	}

	/** inventoryTick */
	public void func_77945_a(World world, Entity entity, int slot, boolean selected) {
		if (!func_190926_b())
			item.func_77663_a(this, world, entity, slot, selected);
	}

	/** getUseDuration */
	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	/** write */
	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		nbt.func_74778_a("id", func_190926_b() ? "minecraft:air" : String.valueOf(item.getRegistryName()));
		nbt.func_74768_a("Count", func_190916_E());
		// Minecraft writes Count as a byte and keeps Damage inside "tag". This stub writes both as
		// top-level ints.
		nbt.func_74768_a("Damage", damage);
		if (tag != null)
			nbt.func_218657_a("tag", tag.func_74737_b());
		return nbt;
	}

	/** read */
	public static ItemStack func_199557_a(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null)
			return field_190927_a;
		ItemStack stack = new ItemStack(item, nbt.func_74762_e("Count"));
		stack.damage = nbt.func_74762_e("Damage");
		if (nbt.func_74764_b("tag"))
			stack.tag = nbt.func_74775_l("tag").func_74737_b();
		return stack;
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
