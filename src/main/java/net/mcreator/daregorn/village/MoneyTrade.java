/*
 * Adds two level-1 trades to a single villager profession when Forge fires its trade event, so
 * that the mod's coins can be swapped for Items.field_151166_bC and back. Forge raises the event
 * once per profession, and the check below keeps every other profession unchanged.
 */
package net.mcreator.daregorn.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.mcreator.daregorn.item.GoldCoinItem;
import net.mcreator.daregorn.item.IronCoinItem;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MoneyTrade {

	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221160_j) {
			// BasicTrade reads as price, second price, result, max uses, villager XP, price
			// multiplier: 2 GoldCoinItem plus 20 IronCoinItem buy 1 Items.field_151166_bC, 10
			// times before restock.
			trades.get(1).add(new BasicTrade(new ItemStack(GoldCoinItem.block, (int) 2), new ItemStack(IronCoinItem.block, (int) 20), new ItemStack(Items.field_151166_bC, (int) 1), 10, 5, 0.05f));
			// The reverse trade: 1 Items.field_151166_bC plus 1 Items.field_151045_i pay out 2
			// GoldCoinItem, with the same limits.
			trades.get(1).add(new BasicTrade(new ItemStack(Items.field_151166_bC, (int) 1), new ItemStack(Items.field_151045_i, (int) 1), new ItemStack(GoldCoinItem.block, (int) 2), 10, 5, 0.05f));
		}
	}
}
