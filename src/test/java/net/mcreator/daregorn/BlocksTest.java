/*
 * Exercises the mod's blocks and two of its procedures on a server started through StandInHost,
 * then reads the effects back from the world. The checks look at block states, the world's
 * placedTemplates and particles lists, the player's position and capability, and the per-world
 * MapVariables cursor. Each test starts its own server. Tests that need a player nearby log one in
 * first and treat blocks a few blocks from the origin as near and blocks 40 or 60 out as far.
 */
package net.mcreator.daregorn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.block.BossSpawnerBlock;
import net.mcreator.daregorn.block.DungeonContinueBlock;
import net.mcreator.daregorn.block.GoblinSpawnerBlock;
import net.mcreator.daregorn.entity.GoblinEntity;
import net.mcreator.daregorn.block.LootBoxBlock;
import net.mcreator.daregorn.block.SpawnTeleportationStoneBlock;
import net.mcreator.daregorn.block.TeleportationStoneBlock;
import net.mcreator.daregorn.particle.RedLightParticle;
import net.mcreator.daregorn.procedures.DungeonKeyRightclickedOnBlockProcedure;
import net.mcreator.daregorn.procedures.SummonSpiritualProcedure;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

class BlocksTest {
	/**
	 * Reduces the block state at pos to its Block, so assertions compare block types with
	 * assertSame regardless of state properties.
	 */
	private static Block blockAt(ServerWorld world, BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c();
	}

	@Test
	void teleportationStonesGoToSpawnAndBack() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = StandInHost.login(server, "Traveller");
		BlockPos stone = new BlockPos(100, 64, 100), spawnStone = new BlockPos(2, 64, 2);
		world.func_175656_a(stone, TeleportationStoneBlock.block.func_176223_P());
		world.func_175656_a(spawnStone, SpawnTeleportationStoneBlock.block.func_176223_P());
		// The player stands away from the spawn stone, so any move made by a stone shows up as a
		// changed coordinate.
		player.func_70634_a(100.5, 70, 100.5);
		// no stored point yet (tp_y 0): the spawn stone leaves the player where it is
		StandInHost.rightClickBlock(player, spawnStone);
		assertEquals(100.5, player.func_226277_ct_());
		// The ordinary stone records the player's current position in tp_x/tp_y/tp_z (100.5, 70,
		// 100.5) and moves the player to the world spawn column.
		StandInHost.rightClickBlock(player, stone);
		DaregornModVariables.PlayerVariables vars = player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertEquals(100.5, vars.tp_x);
		assertEquals(70, vars.tp_y);
		assertEquals(100.5, vars.tp_z);
		// Spawn x and z come from the world info as ints, and the expected height is the top of
		// the MOTION_BLOCKING_NO_LEAVES heightmap in that column.
		int sx = world.func_72912_H().func_76079_c(), sz = world.func_72912_H().func_76074_e();
		assertEquals(sx, player.func_226277_ct_());
		assertEquals(world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, sx, sz), player.func_226278_cu_());
		assertEquals(sz, player.func_226281_cx_());
		// With a point now stored, the spawn stone returns the player exactly to (100.5, 70,
		// 100.5).
		StandInHost.rightClickBlock(player, spawnStone);
		assertEquals(100.5, player.func_226277_ct_());
		assertEquals(70, player.func_226278_cu_());
		assertEquals(100.5, player.func_226281_cx_());
	}

	@Test
	void continueBlockBuildsTwentyRoomsOnItsTickOnlyWithAPlayerNear() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		DaregornModVariables.MapVariables vars = DaregornModVariables.MapVariables.get(world);
		// a world whose base is already built: the first login builds nothing
		vars.dungeon = true;
		StandInHost.login(server, "Digger");
		// The cursor is placed far from the test area, so rooms built here cannot overlap the
		// continue blocks.
		vars.dungeon_x = 500;
		vars.dungeon_y = 30;
		vars.dungeon_z = 500;
		vars.dungeon_dir = Direction.NORTH;
		// far is 40 blocks from the origin and near is 3, which separates "no player nearby" from
		// "player nearby".
		BlockPos far = new BlockPos(40, 64, 0), near = new BlockPos(3, 64, 0);
		world.func_175656_a(far, DungeonContinueBlock.block.func_176223_P());
		// Thirty ticks with only the far block pass with no templates placed, the block left in
		// place and dungeon_z still 500, so nothing is built without a nearby player.
		StandInHost.tick(server, 30);
		assertTrue(world.placedTemplates.isEmpty());
		assertSame(DungeonContinueBlock.block, blockAt(world, far));
		assertEquals(500, vars.dungeon_z);
		Set<Block> decorations = new HashSet<>();
		// The blocks found at room offset (3,1,3) can differ from build to build, so the build
		// repeats until both a goblin spawner and a loot box have been seen, up to ten rounds.
		for (int n = 0; n < 10 && !(decorations.contains(GoblinSpawnerBlock.block) && decorations.contains(LootBoxBlock.block)); n++) {
			// The cursor is captured before the build because the first room must be placed
			// exactly there.
			BlockPos cursor = new BlockPos(vars.dungeon_x, vars.dungeon_y, vars.dungeon_z);
			int before = world.placedTemplates.size();
			world.func_175656_a(near, DungeonContinueBlock.block.func_176223_P());
			// Nine ticks add no templates, and the tenth both builds and leaves air at the block,
			// so the build fires on the block's tenth tick and consumes it.
			StandInHost.tick(server, 9);
			assertEquals(before, world.placedTemplates.size());
			StandInHost.tick(server, 1);
			assertTrue(world.func_175623_d(near));
			List<Template.Placed> placed = world.placedTemplates.subList(before, world.placedTemplates.size());
			// Boss rooms are filtered out by template name, because the count of 20 covers only
			// ordinary rooms.
			List<Template.Placed> rooms = placed.stream().filter(p -> !p.name.func_110623_a().startsWith("boss_room")).collect(Collectors.toList());
			assertEquals(20, rooms.size());
			assertEquals(cursor, rooms.get(0).pos);
			// The fifteenth ordinary room (index 14) always carries a teleportation stone at
			// offset (3,1,3).
			assertSame(TeleportationStoneBlock.block, blockAt(world, rooms.get(14).pos.func_177982_a(3, 1, 3)));
			for (Template.Placed p : placed)
				if (p.name.func_110623_a().startsWith("boss_room"))
					assertSame(BossSpawnerBlock.block, blockAt(world, p.pos.func_177982_a(10, 1, 10)));
			rooms.forEach(r -> decorations.add(blockAt(world, r.pos.func_177982_a(3, 1, 3))));
			// the next continue block waits where the cursor now stands (its height may have drifted by one since)
			BlockPos next = new BlockPos(vars.dungeon_x + 3, vars.dungeon_y + 1, vars.dungeon_z + 3);
			assertTrue(blockAt(world, next) == DungeonContinueBlock.block || blockAt(world, next.func_177984_a()) == DungeonContinueBlock.block
					|| blockAt(world, next.func_177977_b()) == DungeonContinueBlock.block);
		}
		assertTrue(decorations.contains(GoblinSpawnerBlock.block));
		assertTrue(decorations.contains(LootBoxBlock.block));
	}

	@Test
	void dungeonKeyBuildsTheEntryAndThirtyRoomsAndSetsTheCursor() {
		// Calls the procedure directly with a hand-built map; the coordinates are given as
		// Integer, which the procedure widens.
		ServerWorld world = StandInHost.startServer().func_241755_D_();
		Map<String, Object> deps = new HashMap<>();
		deps.put("world", world);
		deps.put("x", 200);
		deps.put("y", 60);
		deps.put("z", 300);
		DungeonKeyRightclickedOnBlockProcedure.executeProcedure(deps);
		// 31 templates means the entry plus 30 rooms.
		assertEquals(31, world.placedTemplates.size());
		assertEquals("dungeon_entry", world.placedTemplates.get(0).name.func_110623_a());
		// The entry sits 8 blocks below the clicked y (60 → 52), and the first room follows 7
		// blocks toward negative z (300 → 293).
		assertEquals(new BlockPos(200, 52, 300), world.placedTemplates.get(0).pos);
		assertEquals(new BlockPos(200, 52, 293), world.placedTemplates.get(1).pos);
		BlockPos last = world.placedTemplates.get(30).pos;
		assertSame(DungeonContinueBlock.block, blockAt(world, last.func_177982_a(3, 1, 3)));
		DaregornModVariables.MapVariables vars = DaregornModVariables.MapVariables.get(world);
		// The cursor ends one 7-block step (Manhattan distance) past the last room, and its height
		// may drift by at most one.
		assertEquals(7, Math.abs(vars.dungeon_x - last.func_177958_n()) + Math.abs(vars.dungeon_z - last.func_177952_p()));
		assertTrue(Math.abs(vars.dungeon_y - last.func_177956_o()) <= 1);
	}

	@Test
	void particlesHaveClientFactoriesAndProceduresLeaveThemInTheWorld() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = StandInHost.login(server, "Summoner");
		// Only particle types in the daregorn namespace are counted, and there must be exactly
		// nine of them.
		List<ParticleType<?>> ours = ForgeRegistries.PARTICLE_TYPES.getValues().stream().filter(t -> t.getRegistryName().func_110624_b().equals("daregorn"))
				.collect(Collectors.toList());
		assertEquals(9, ours.size());
		// Each type needs a registered client factory; a null result from the particle manager
		// means none is registered.
		for (ParticleType<?> type : ours)
			assertNotNull(Minecraft.func_71410_x().field_71452_i.func_199280_a((BasicParticleType) type, 0, 64, 0, 0, 0, 0));
		Map<String, Object> deps = new HashMap<>();
		deps.put("world", world);
		deps.put("entity", player);
		SummonSpiritualProcedure.executeProcedure(deps);
		// After the summon and 30 ticks, exactly 30 red-light particles must be recorded in the
		// world.
		StandInHost.tick(server, 30);
		assertEquals(30, world.particles.stream().filter(p -> p.type == RedLightParticle.particle).count());
	}

	@Test
	void goblinSpawnerSpawnsGoblinsOnlyWhileAPlayerIsNear() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		// dungeon is set before the login, as in the continue-block test, so the login does not
		// add a dungeon base around the spawners.
		DaregornModVariables.MapVariables.get(world).dungeon = true;
		StandInHost.login(server, "Scout");
		// One spawner is 4 blocks from the origin and the other 60, so only the near one has the
		// player in range.
		BlockPos far = new BlockPos(60, 64, 0), near = new BlockPos(4, 64, 0);
		world.func_175656_a(far, GoblinSpawnerBlock.block.func_176223_P());
		world.func_175656_a(near, GoblinSpawnerBlock.block.func_176223_P());
		StandInHost.tick(server, 100);
		List<GoblinEntity.CustomEntity> goblins = world.func_217357_a(GoblinEntity.CustomEntity.class, new AxisAlignedBB(-100, 0, -100, 100, 256, 100));
		// A hundred ticks yield exactly one goblin, and it stands on the block directly above the
		// near spawner.
		assertEquals(1, goblins.size());
		assertEquals(near.func_177984_a(), goblins.get(0).func_233580_cy_());
	}
}
