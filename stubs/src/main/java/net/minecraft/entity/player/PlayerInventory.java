// Part of the stand-in for Minecraft/Forge: a player's 36 main slots, 4 armor slots and off hand.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
	/** mainInventory, armorInventory, offHandInventory */
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	/** currentItem */
	public int field_70461_c;
	/** player */
	public final PlayerEntity field_70458_d;
	private final List<NonNullList<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		for (NonNullList<ItemStack> list : all) {
			if (index < list.size())
				return list.get(index);
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		for (NonNullList<ItemStack> list : all) {
			if (index < list.size()) {
				list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}

	@Override
	public void func_70296_d() {
	}

	/** addItemStackToInventory: fills matching stacks, then empty main slots; the stack given is emptied by what was taken */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack slot = field_70462_a.get(i);
			if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_190916_E() < slot.func_77976_d()) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
				slot.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		return stack.func_190926_b();
	}

	/** hasItemStack: a stack of the same item is held anywhere */
	public boolean func_70431_c(ItemStack stack) {
		for (NonNullList<ItemStack> list : all)
			for (ItemStack s : list)
				if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	/** func_234564_a_: removes up to count items that match, from this and the crafting grid; returns how many */
	public int func_234564_a_(Predicate<ItemStack> filter, int count, IInventory craftMatrix) {
		int removed = 0;
		for (int i = 0; i < func_70302_i_() + craftMatrix.func_70302_i_(); i++) {
			IInventory inv = i < func_70302_i_() ? this : craftMatrix;
			int slot = i < func_70302_i_() ? i : i - func_70302_i_();
			ItemStack stack = inv.func_70301_a(slot);
			if (stack.func_190926_b() || !filter.test(stack))
				continue;
			// A count of 0 stops at the first match having removed nothing, and the cursor stack
			// is never searched; with a count of 0 the game counts the matches without removing
			// them.
			int take = count < 0 ? stack.func_190916_E() : Math.min(count - removed, stack.func_190916_E());
			stack.func_190918_g(take);
			removed += take;
			if (count >= 0 && removed >= count)
				break;
		}
		return removed;
	}

	/** tick: each stack gets its inventory tick */
	public void func_70429_k() {
		// The off hand gets no tick and armor is never selected; the game ticks all three lists,
		// and a slot is selected when its index equals the current item.
		for (int i = 0; i < field_70462_a.size(); i++)
			field_70462_a.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
		for (int i = 0; i < field_70460_b.size(); i++)
			field_70460_b.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, false);
	}
}
