// Part of the stand-in for Minecraft/Forge: loads the trades when a server starts: each profession's lists go through a VillagerTradesEvent.
package net.minecraftforge.common;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraftforge.event.village.VillagerTradesEvent;

public class VillagerTradingManager {
	private static Map<VillagerProfession, Int2ObjectMap<VillagerTrades.ITrade[]>> vanilla;

	/** Rebuilds every profession's trades from the vanilla ones plus what the event's listeners add. */
	public static synchronized void loadTrades() {
		if (vanilla == null)
			vanilla = new HashMap<>(VillagerTrades.field_221239_a);
		for (VillagerProfession profession : VillagerProfession.all()) {
			Int2ObjectMap<List<VillagerTrades.ITrade>> trades = new Int2ObjectOpenHashMap<>();
			for (int level = 1; level <= 5; level++) {
				VillagerTrades.ITrade[] known = vanilla.containsKey(profession) ? vanilla.get(profession).get(level) : null;
				trades.put(level, known == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(known)));
			}
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			Int2ObjectMap<VillagerTrades.ITrade[]> result = new Int2ObjectOpenHashMap<>();
			for (Int2ObjectMap.Entry<List<VillagerTrades.ITrade>> e : trades.int2ObjectEntrySet())
				result.put(e.getIntKey(), e.getValue().toArray(new VillagerTrades.ITrade[0]));
			VillagerTrades.field_221239_a.put(profession, result);
		}
	}
}
