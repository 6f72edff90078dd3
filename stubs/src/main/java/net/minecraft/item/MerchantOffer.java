// Part of the stand-in for Minecraft/Forge: one villager offer: what is paid, what is sold, how often and for how much experience.
package net.minecraft.item;

public class MerchantOffer {
	private final ItemStack buyingStackFirst, buyingStackSecond, sellingStack;
	private final int maxUses, givenExp;
	private final float priceMultiplier;

	public MerchantOffer(ItemStack buyingStackFirst, ItemStack buyingStackSecond, ItemStack sellingStack, int maxUses, int givenExp, float priceMultiplier) {
		this.buyingStackFirst = buyingStackFirst;
		this.buyingStackSecond = buyingStackSecond;
		this.sellingStack = sellingStack;
		this.maxUses = maxUses;
		this.givenExp = givenExp;
		this.priceMultiplier = priceMultiplier;
	}

	/** getBuyingStackFirst */
	public ItemStack func_222218_a() {
		return buyingStackFirst;
	}

	/** getBuyingStackSecond */
	public ItemStack func_222202_c() {
		return buyingStackSecond;
	}

	/** getSellingStack */
	public ItemStack func_222200_d() {
		return sellingStack;
	}

	/** getMaxUses */
	public int func_222214_i() {
		return maxUses;
	}

	/** getGivenExp */
	public int func_222210_n() {
		return givenExp;
	}

	/** getPriceMultiplier */
	public float func_222211_m() {
		return priceMultiplier;
	}
}
