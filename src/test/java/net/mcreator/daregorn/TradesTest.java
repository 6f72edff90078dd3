/*
 * Checks the villager trades the mod adds after the server has been started twice. The librarian's
 * level-1 list must hold exactly its two coin trades once, so the trades are reloaded on each
 * start rather than appended. Both offers are built with a null merchant and checked by item and
 * count. The librarian's higher levels and every other profession's level 1 stay empty.
 */
package net.mcreator.daregorn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.item.GoldCoinItem;
import net.mcreator.daregorn.item.IronCoinItem;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraftforge.fml.StandInHost;

class TradesTest {
	@Test
	void theCoinTradesReachTheLibrariansFirstLevelOnly() {
		StandInHost.startServer();
		// The second start is the point of the test: a list that appended its trades again would
		// hold four.
		StandInHost.startServer();
		VillagerTrades.ITrade[] librarian = VillagerTrades.field_221239_a.get(VillagerProfession.field_221160_j).get(1);
		assertEquals(2, librarian.length, "loaded again on each server start, not added twice");
		MerchantOffer buy = librarian[0].func_221182_a(null, new Random());
		assertSame(GoldCoinItem.block, buy.func_222218_a().func_77973_b());
		// The first offer involves two gold coins and twenty iron coins.
		assertEquals(2, buy.func_222218_a().func_190916_E());
		assertSame(IronCoinItem.block, buy.func_222202_c().func_77973_b());
		assertEquals(20, buy.func_222202_c().func_190916_E());
		assertSame(Items.field_151166_bC, buy.func_222200_d().func_77973_b());
		MerchantOffer sell = librarian[1].func_221182_a(null, new Random());
		assertSame(Items.field_151045_i, sell.func_222202_c().func_77973_b());
		// The second offer yields two gold coins.
		assertSame(GoldCoinItem.block, sell.func_222200_d().func_77973_b());
		assertEquals(2, sell.func_222200_d().func_190916_E());
		// Levels 2 to 5 of the librarian must stay empty, as must level 1 of every other
		// profession.
		for (int level = 2; level <= 5; level++)
			assertEquals(0, VillagerTrades.field_221239_a.get(VillagerProfession.field_221160_j).get(level).length);
		for (VillagerProfession other : VillagerProfession.all())
			if (other != VillagerProfession.field_221160_j)
				assertEquals(0, VillagerTrades.field_221239_a.get(other).get(1).length, other.toString());
	}
}
