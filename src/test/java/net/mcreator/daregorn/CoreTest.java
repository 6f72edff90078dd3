/*
 * Checks what the mod sets up at start and what it keeps per player and per world. The checks
 * cover the order of its elements, player variables crossing to the client and surviving respawn,
 * map variables tied to one world save, the default values of its game rules and the registration
 * of its biome. Each test starts StandInHost afresh and asserts on registries, capabilities or
 * world data.
 */
package net.mcreator.daregorn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.world.AdvancedRespawnGameRule;
import net.mcreator.daregorn.world.DebuffOnRespawnGameRule;
import net.mcreator.daregorn.world.GlobalEventsGameRule;
import net.mcreator.daregorn.world.MonsterDifficultyGameRule;
import net.mcreator.daregorn.world.biome.DarkLandBiome;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

class CoreTest {
	@Test
	void startBuildsTheElementsInSortOrder() {
		// StandInHost.start returns the constructed mod object, whose elements list is inspected
		// directly.
		DaregornMod mod = (DaregornMod) StandInHost.start();
		assertTrue(mod.elements.getElements().stream().anyMatch(e -> e instanceof DarkLandBiome));
		assertTrue(mod.elements.getElements().stream().anyMatch(e -> e instanceof GlobalEventsGameRule));
		// Neighbouring elements may share a sortid, but a later one must never have a smaller
		// sortid.
		for (int i = 1; i < mod.elements.getElements().size(); i++)
			assertTrue(mod.elements.getElements().get(i - 1).sortid <= mod.elements.getElements().get(i).sortid);
	}

	@Test
	void playerVariablesSurviveRespawnAndReachTheClient() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = StandInHost.login(server, "Alex");
		DaregornModVariables.PlayerVariables vars = player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// A fresh player's state defaults to "alive".
		assertEquals("alive", vars.state);
		vars.str = 7;
		vars.race = "Dwarf";
		vars.syncPlayerVariables(player);
		// The sync reaches the client side only once a frame is rendered, which is why the client
		// copy is read after this call.
		StandInHost.renderFrame();
		DaregornModVariables.PlayerVariables client = Minecraft.func_71410_x().field_71439_g
				.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertEquals(7, client.str);
		assertEquals("Dwarf", client.race);
		// Respawn yields a different player object, yet str is carried over with value 7.
		ServerPlayerEntity respawned = StandInHost.respawn(player);
		assertNotEquals(player, respawned);
		assertEquals(7, respawned.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).str);
	}

	@Test
	void mapVariablesAreOnePerWorldSave() {
		MinecraftServer server = StandInHost.startServer();
		DaregornModVariables.MapVariables vars = DaregornModVariables.MapVariables.get(server.func_241755_D_());
		vars.dungeon_x = 42;
		vars.syncData(server.func_241755_D_());
		// get returns the same instance for the same world, so the set value is seen without
		// reloading.
		assertSame(vars, DaregornModVariables.MapVariables.get(server.func_241755_D_()));
		assertEquals(42, DaregornModVariables.MapVariables.get(server.func_241755_D_()).dungeon_x);
		// A newly started server has its own save, so 42 must not leak into it.
		assertFalse(DaregornModVariables.MapVariables.get(StandInHost.startServer().func_241755_D_()).dungeon_x == 42);
	}

	@Test
	void gameRulesHaveTheirDefaults() {
		// Expected defaults: advanced respawn off, debuff on respawn on, global events off,
		// monster difficulty 10.
		GameRules rules = StandInHost.startServer().func_241755_D_().func_82736_K();
		assertFalse(rules.func_223586_b(AdvancedRespawnGameRule.gamerule));
		assertTrue(rules.func_223586_b(DebuffOnRespawnGameRule.gamerule));
		assertFalse(rules.func_223586_b(GlobalEventsGameRule.gamerule));
		assertEquals(10, rules.func_223592_c(MonsterDifficultyGameRule.gamerule));
	}

	@Test
	void darkLandIsAWarmBiomeWithItsDecorators() {
		StandInHost.start();
		assertSame(DarkLandBiome.biome, ForgeRegistries.BIOMES.getValue(new ResourceLocation("daregorn:dark_land")));
		// Dark Land must be listed among WARM biomes under its own name with weight 10.
		assertTrue(BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream()
				.anyMatch(e -> e.getKey().func_240901_a_().equals(new ResourceLocation("daregorn:dark_land")) && e.itemWeight == 10));
		// All three tree decorator types must be registered in the daregorn namespace.
		for (String name : new String[]{"dark_land_lvtd", "dark_land_tvtd", "dark_land_ctd"})
			assertTrue(ForgeRegistries.TREE_DECORATOR_TYPES.containsKey(new ResourceLocation("daregorn", name)));
	}
}
