// Part of the stand-in for Minecraft/Forge: the server: its worlds by dimension, the players, the save's info, its queued work; a tick posts the tick events around every world.
package net.minecraft.server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.concurrent.ThreadTaskExecutor;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class MinecraftServer extends ThreadTaskExecutor {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final ServerWorldInfo worldInfo = new ServerWorldInfo();
	private final PlayerList playerList = new PlayerList(this);
	private final TemplateManager templateManager = new TemplateManager();
	private final AdvancementManager advancementManager = new AdvancementManager();

	/** Makes the world of a dimension; the first one is the overworld. */
	public ServerWorld createWorld(RegistryKey<World> dimension) {
		ServerWorld world = new ServerWorld(this, dimension, worldInfo);
		worlds.put(dimension, world);
		return world;
	}

	/** getWorld */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.get(dimension);
	}

	/** getOverworld */
	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	/** getWorlds */
	public Collection<ServerWorld> func_212370_w() {
		return worlds.values();
	}

	/** getPlayerList */
	public PlayerList func_184103_al() {
		return playerList;
	}

	/** getAdvancementManager */
	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	public TemplateManager templateManager() {
		return templateManager;
	}

	/** tick: the work queued since the last tick runs, time moves on, then each world ticks its entities */
	public void tick() {
		drainTasks();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		worldInfo.func_82572_b(worldInfo.func_82573_f() + 1);
		if (worldInfo.func_82574_x().func_223586_b(GameRules.field_223607_j))
			worldInfo.func_76068_b(worldInfo.func_76073_f() + 1);
		for (ServerWorld world : worlds.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, world));
			world.tickBlocks();
			world.tickEntities();
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, world));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
