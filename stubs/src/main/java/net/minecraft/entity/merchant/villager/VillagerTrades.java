// Part of the stand-in for Minecraft/Forge: the villagers' trades by profession and level (the stand-in ships no vanilla trades).
package net.minecraft.entity.merchant.villager;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.item.MerchantOffer;

public class VillagerTrades {
	/** VILLAGER_DEFAULT_TRADES */
	public static final Map<VillagerProfession, Int2ObjectMap<VillagerTrades.ITrade[]>> field_221239_a = new HashMap<>();

	public interface ITrade {
		/** getOffer */
		MerchantOffer func_221182_a(Entity trader, Random rand);
	}
}
