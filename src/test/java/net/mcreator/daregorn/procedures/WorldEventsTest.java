/*
 * Exercises world-level behaviour that runs on server ticks: town guards, an undead wave gated by
 * the global-events game rule and the day time, structures placed where a player stands, and the
 * one-time build of the base and dungeon on first login. The small helpers read entities by class
 * and placed templates in placement order, so each test drives the server with login, teleport and
 * tick calls and then checks what these helpers return.
 */
package net.mcreator.daregorn.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.block.DungeonContinueBlock;
import net.mcreator.daregorn.block.SpawnTeleportationStoneBlock;
import net.mcreator.daregorn.entity.BlackSmithEntity;
import net.mcreator.daregorn.entity.ElfGirl2Entity;
import net.mcreator.daregorn.entity.ElfGirlEntity;
import net.mcreator.daregorn.entity.GuardEntity;
import net.mcreator.daregorn.entity.GuardianEntity;
import net.mcreator.daregorn.entity.GuildReceptionEntity;
import net.mcreator.daregorn.entity.UndeadEntity;
import net.mcreator.daregorn.world.GlobalEventsGameRule;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameRules;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.fml.StandInHost;

class WorldEventsTest {
	/**
	 * Uses isInstance, so subclasses of the given class are counted too.
	 */
	static List<Entity> of(ServerWorld world, Class<?> type) {
		return world.entities().stream().filter(type::isInstance).collect(Collectors.toList());
	}

	/**
	 * Each entry reads as "name at [x, y, z]", in the order the templates were placed.
	 */
	static List<String> placed(ServerWorld world) {
		return world.placedTemplates.stream().map(Template.Placed::toString).collect(Collectors.toList());
	}

	/**
	 * Sets the mod's boolean rule on the overworld's game rules, passing the server along with the
	 * new value.
	 */
	static void globalEvents(MinecraftServer server, boolean on) {
		server.func_241755_D_().func_82736_K().func_223585_a(GlobalEventsGameRule.gamerule).func_223570_a(on, server);
	}

	@Test
	void guardsKeepTheTownAndAWaveComesOnItsDayOnlyWithGlobalEvents() {
		MinecraftServer server = PlayerTickTest.server();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = StandInHost.login(server, "Townsman");
		StandInHost.tick(server, 1);
		assertEquals(5, of(world, GuardEntity.CustomEntity.class).size());
		StandInHost.tick(server, 3);
		// Three more ticks leave the count at five, so guards are not added again on later ticks.
		assertEquals(5, of(world, GuardEntity.CustomEntity.class).size());
		((ServerWorldInfo) world.func_72912_H()).func_76068_b(167999);
		// With the rule still off, this tick at the set time brings no undead.
		StandInHost.tick(server, 1);
		assertEquals(0, of(world, UndeadEntity.CustomEntity.class).size());
		// The rule is the only change: the time is set to the same value before ticking again.
		globalEvents(server, true);
		((ServerWorldInfo) world.func_72912_H()).func_76068_b(167999);
		StandInHost.tick(server, 2);
		List<Entity> undead = of(world, UndeadEntity.CustomEntity.class);
		assertEquals(20, undead.size());
		for (Entity e : undead) {
			// Every undead of the wave carries persistent level 40, and its display name ends with
			// that level.
			assertEquals(40, e.getPersistentData().func_74769_h("lvl"));
			assertTrue(e.func_145748_c_().getString().endsWith(" lvl 40"));
		}
		// Over the two ticks the invasion is announced once, not once per tick.
		assertEquals(1, Collections.frequency(player.messages, "Undead King started invasion!"));
	}

	@Test
	void altarGuardianCastleAndTotemComeWhenAPlayerIsThere() {
		MinecraftServer server = PlayerTickTest.server();
		ServerWorld world = server.func_241755_D_();
		DaregornModVariables.MapVariables map = DaregornModVariables.MapVariables.get(world);
		globalEvents(server, true);
		ServerPlayerEntity player = StandInHost.login(server, "Pilgrim");
		player.func_70634_a(500, 64, 70);
		StandInHost.tick(server, 1);
		// One tick sets the map flag; the next places the altar at the player's block, with one
		// lightning bolt and one guardian.
		assertTrue(map.spirrit_dungeon);
		StandInHost.tick(server, 1);
		assertEquals(1, of(world, LightningBoltEntity.class).size());
		assertEquals(Collections.singletonList("daregorn:spirit_altair at [500, 64, 70]"), placed(world));
		assertEquals(1, of(world, GuardianEntity.CustomEntity.class).size());
		player.func_70634_a(-500, 64, 70);
		StandInHost.tick(server, 4);
		// The castle is not built within four ticks at the new spot but is after ten more.
		assertFalse(map.undead_king_castle);
		StandInHost.tick(server, 10);
		assertTrue(map.undead_king_castle);
		// All templates after the altar must be the castle at the player's block; allMatch also
		// passes on an empty sublist.
		assertTrue(placed(world).subList(1, placed(world).size()).stream().allMatch(p -> p.equals("daregorn:undead_king_castle at [-500, 64, 70]")));
		ServerWorld under = server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("daregorn:under_world")));
		// The other dimension has no templates until a player enters it.
		assertTrue(placed(under).isEmpty());
		player.func_200619_a(under, 0, 64, 0, 0, 0);
		StandInHost.tick(server, 3);
		assertTrue(map.UnderWorldTotem);
		// The totem goes at [15, 63, 0], not at the player's (0, 64, 0).
		assertEquals(Collections.singletonList("daregorn:nderworldotem at [15, 63, 0]"), placed(under));
	}

	static int top(ServerWorld world, int x, int z) {
		// WORLD_SURFACE gives the y just above the highest non-air block, so a bare floor at 63
		// reads 64.
		return world.func_201676_a(Heightmap.Type.WORLD_SURFACE, x, z);
	}

	@Test
	void firstLoginClearsFlattensGrassesAndBuildsTheBaseAndDungeonOnce() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		// a tree inside the base area and one outside it, a hill, bare dirt inside and outside
		for (int x : new int[]{30, 150}) {
			for (int y = 64; y < 71; y++)
				world.func_175656_a(new BlockPos(x, y, 30), Blocks.field_196617_K.func_176223_P());
			world.func_175656_a(new BlockPos(x, 71, 30), Blocks.field_196642_W.func_176223_P());
			world.func_175656_a(new BlockPos(x + 1, 70, 30), Blocks.field_196642_W.func_176223_P());
			world.func_175656_a(new BlockPos(x + 20, 63, 50), Blocks.field_150346_d.func_176223_P());
		}
		for (int y = 64; y < 67; y++)
			world.func_175656_a(new BlockPos(-40, y, 10), Blocks.field_150346_d.func_176223_P());
		ServerPlayerEntity player = StandInHost.login(server, "Founder");
		// The game-rule hint is the only message on this first login.
		assertEquals(Collections.singletonList("Use gamerule command to set global events to true"), player.messages);
		assertTrue(world.func_82736_K().func_223586_b(GameRules.field_223600_c));
		StandInHost.tick(server, 50);
		player.func_70634_a(20, 64, 20);
		StandInHost.tick(server, 10);
		// Trunk and side leaves inside the base are gone (64), the outside tree still tops at 72,
		// and the hill at x -40 is levelled.
		assertEquals(64, top(world, 30, 30));
		assertEquals(64, top(world, 31, 30));
		assertEquals(72, top(world, 150, 30));
		assertEquals(64, top(world, -40, 10));
		// Bare dirt inside the base becomes grass, while dirt outside it is left as it was.
		assertSame(Blocks.field_196658_i, world.func_180495_p(new BlockPos(50, 63, 50)).func_177230_c());
		assertSame(Blocks.field_150346_d, world.func_180495_p(new BlockPos(170, 63, 50)).func_177230_c());
		assertSame(SpawnTeleportationStoneBlock.block, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		// Although moved to (20, 64, 20), the player ends at the origin, on the teleportation
		// stone.
		assertEquals(new BlockPos(0, 64, 0), player.func_233580_cy_());
		for (Class<?> npc : new Class<?>[]{ElfGirlEntity.CustomEntity.class, ElfGirl2Entity.CustomEntity.class, GuildReceptionEntity.CustomEntity.class,
				BlackSmithEntity.CustomEntity.class})
			assertEquals(1, of(world, npc).size(), npc.getName());
		List<Template.Placed> placed = world.placedTemplates;
		// 37 templates: the entry, 30 rooms, then 6 town buildings.
		assertEquals(37, placed.size());
		assertEquals("daregorn:dungeon_entry at [10, 55, 0]", placed.get(0).toString());
		// Each room is 7 blocks from the one before in x plus z and at most 1 block off in height;
		// room 1 is measured from the entry.
		for (int i = 1; i <= 30; i++) {
			BlockPos a = placed.get(i - 1).pos, b = placed.get(i).pos;
			assertTrue(placed.get(i).name.func_110623_a().startsWith("dungeon_room"));
			assertEquals(7, Math.abs(b.func_177958_n() - a.func_177958_n()) + Math.abs(b.func_177952_p() - a.func_177952_p()));
			assertTrue(Math.abs(b.func_177956_o() - a.func_177956_o()) <= 1);
		}
		// The continue block sits at offset (3, 1, 3) from the last room's position.
		assertSame(DungeonContinueBlock.block, world.func_180495_p(placed.get(30).pos.func_177982_a(3, 1, 3)).func_177230_c());
		assertEquals("[guild, church, black_smith, mine_shop, village_house, librally]",
				placed.subList(31, 37).stream().map(p -> p.name.func_110623_a()).collect(Collectors.toList()).toString());
		ServerPlayerEntity late = StandInHost.login(server, "Late");
		((ServerWorldInfo) server.func_241755_D_().func_72912_H()).func_76068_b(13000);
		// A later login at another time adds no templates and no second NPC, and that player gets
		// no hint.
		StandInHost.tick(server, 61);
		assertEquals(37, world.placedTemplates.size());
		assertEquals(1, of(world, ElfGirlEntity.CustomEntity.class).size());
		assertTrue(late.messages.isEmpty());
	}
}
