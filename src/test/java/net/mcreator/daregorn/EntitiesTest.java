/*
 * Spawns each of the mod's entity types and checks their setup and behaviour on a server started
 * through StandInHost. Entities come from the spawn helper, which mirrors the mod's own spawn
 * sequence. Player-facing state is read and changed through the player-variables capability via
 * the vars helper. Several tests set owner, capability fields or persistent NBT by hand, then
 * trigger one goal check, tick, interaction or damage and assert the outcome. Two tests depend on
 * the wall clock: the Dead and Ghoul spawn checks use today's day of the month, and the werewolf
 * test waits on the current second.
 */
package net.mcreator.daregorn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.entity.BanditEntity;
import net.mcreator.daregorn.entity.DeadEntity;
import net.mcreator.daregorn.entity.ElfGirlEntity;
import net.mcreator.daregorn.entity.FlagEntity;
import net.mcreator.daregorn.entity.GeneralEntity;
import net.mcreator.daregorn.entity.GhoulEntity;
import net.mcreator.daregorn.entity.GuardEntity;
import net.mcreator.daregorn.entity.GuardianEntity;
import net.minecraft.item.ItemStack;
import net.mcreator.daregorn.item.GoldCoinItem;
import net.mcreator.daregorn.entity.TaxCollectorEntity;
import net.mcreator.daregorn.entity.SoliderEntity;
import net.mcreator.daregorn.entity.WerewolfEntity;
import net.mcreator.daregorn.item.HunterArmorItem;
import net.mcreator.daregorn.world.biome.DarkLandBiome;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

class EntitiesTest {
	/** Spawns as the mod's spawn sites do: made from its type, placed, initial spawn, added. */
	static Entity spawn(EntityType<?> type, ServerWorld world, double x, double z) {
		// Every spawn uses y 64 and zero rotation; only x and z vary.
		Entity e = type.func_200721_a(world);
		e.func_70012_b(x, 64, z, 0, 0);
		// Initial-spawn setup, such as names and gear, runs only for MobEntity, with difficulty
		// taken at the entity's block and reason MOB_SUMMONED.
		if (e instanceof MobEntity)
			((MobEntity) e).func_213386_a(world, world.func_175649_E(e.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
		// The entity is added after its setup, so it enters the world already equipped.
		world.func_217376_c(e);
		return e;
	}

	/**
	 * Returns null if the entity lacks the capability, so callers pass a player.
	 */
	static DaregornModVariables.PlayerVariables vars(Entity player) {
		return player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void everyTypeHasAttributesAndItsMobTicks() {
		MinecraftServer server = StandInHost.startServer();
		ServerWorld world = server.func_241755_D_();
		List<Entity> spawned = new ArrayList<>();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.getRegistryName().func_110624_b().equals("daregorn")) {
				assertTrue(GlobalEntityTypeAttributes.func_233837_b_(type), type + " has no attributes");
				// Entities are spaced 3 blocks apart along x at z 40 so they do not overlap each
				// other.
				Entity e = spawn(type, world, spawned.size() * 3, 40);
				assertEquals("CustomEntity", e.getClass().getSimpleName());
				spawned.add(e);
			}
		// Exactly 25 daregorn entity types are expected, each with its own class named
		// CustomEntity.
		assertEquals(25, spawned.size());
		StandInHost.tick(server, 5);
		// After five ticks, each entity is checked for both conditions, and the failure message
		// names the entity that failed.
		for (Entity e : spawned)
			assertTrue(e.func_70089_S() && e.field_70173_aa == 5, e + " did not tick");
	}

	@Test
	void banditsAndGuardsAreNamedAndEquippedOnInitialSpawn() {
		ServerWorld world = StandInHost.startServer().func_241755_D_();
		boolean sword = false, hunter = false;
		for (int i = 0; i < 30; i++) {
			// Even indices spawn bandits and odd indices spawn guards, 15 of each.
			LivingEntity e = (LivingEntity) spawn(i % 2 == 0 ? BanditEntity.entity : GuardEntity.entity, world, i, 0);
			// A custom name of two or more lowercase letters is required for every spawn.
			assertTrue(e.func_200201_e().getString().matches("[a-z]{2,}"), e.func_200201_e().getString());
			sword |= e.func_184614_ca().func_77973_b() == Items.field_151040_l;
			hunter |= e.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == HunterArmorItem.body;
		}
		// The sword and hunter chest are optional per spawn; at least one of the 30 must carry
		// each.
		assertTrue(sword && hunter);
	}

	@Test
	void theDarkLandSpawnsTheMonstersWhosePlacementIsTheirNaturalSpawningCondition() {
		ServerWorld world = StandInHost.startServer().func_241755_D_();
		// The Dark Land's monster list must be exactly these three types, no more and no fewer.
		assertEquals(new HashSet<>(Arrays.asList(DeadEntity.entity, GhoulEntity.entity, WerewolfEntity.entity)),
				DarkLandBiome.biome.mobSpawnInfo.func_242559_a(EntityClassification.MONSTER).stream().map(s -> s.field_242588_c).collect(Collectors.toSet()));
		ServerWorldInfo info = (ServerWorldInfo) world.func_72912_H();
		// Times are 18000 and 6000 on day 0, 18000 on day 1 and 18000 on day 8; the werewolf is
		// accepted only at 18000 on days 0 and 8.
		long[] times = {18000, 6000, 24000 + 18000, 8 * 24000 + 18000};
		boolean[] werewolf = {true, false, false, true};
		for (int i = 0; i < times.length; i++) {
			info.func_76068_b(times[i]);
			assertEquals(werewolf[i], EntitySpawnPlacementRegistry.func_223515_a(WerewolfEntity.entity, world, SpawnReason.NATURAL, BlockPos.field_177992_a, new Random()));
		}
		// Both expectations follow the real calendar: Dead only on the 13th, Ghoul on the 7th,
		// 14th, 21st and 28th.
		int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		assertEquals(day == 13, EntitySpawnPlacementRegistry.func_223515_a(DeadEntity.entity, world, SpawnReason.NATURAL, BlockPos.field_177992_a, new Random()));
		assertEquals(day % 7 == 0 && day < 29, EntitySpawnPlacementRegistry.func_223515_a(GhoulEntity.entity, world, SpawnReason.NATURAL, BlockPos.field_177992_a, new Random()));
	}

	@Test
	void guardianTurnsOnPlayersOnceHurtAndItsDeathFreesItsOwner() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = StandInHost.login(server, "Owner");
		vars(player).summoned_guardian = true;
		TameableEntity guardian = (TameableEntity) spawn(GuardianEntity.entity, server.func_241755_D_(), 3, 3);
		guardian.func_193101_c(player);
		// The first target goal, which targets players, must stay idle at full health and start
		// after a single point of damage.
		Goal playerTarget = ((MobEntity) guardian).field_70715_bh.goals().get(0).goal;
		assertFalse(playerTarget.func_75250_a());
		guardian.func_70097_a(DamageSource.field_76377_j, 1);
		assertTrue(playerTarget.func_75250_a());
		// A fatal hit clears the owner's summoned_guardian flag.
		guardian.func_70097_a(DamageSource.field_76377_j, 1000);
		assertFalse(vars(player).summoned_guardian);
		// one that dies in a world where its owner is not dies all the same
		ServerWorld elsewhere = server.func_212370_w().stream().filter(w -> w != server.func_241755_D_()).findFirst().get();
		TameableEntity away = (TameableEntity) spawn(GuardianEntity.entity, elsewhere, 3, 3);
		away.func_193101_c(player);
		away.func_70097_a(DamageSource.field_76377_j, 1000);
		assertFalse(away.func_70089_S());
	}

	@Test
	void soliderFollowsAndStaysInsideItsOwnersArmyBox() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = StandInHost.login(server, "Captain");
		// The solider starts at x 89.5, 10.5 blocks short of the army point at x 100, with z
		// already at 100.
		TameableEntity solider = (TameableEntity) spawn(SoliderEntity.entity, server.func_241755_D_(), 89.5, 100);
		solider.func_193101_c(player);
		// The second goal in the goal selector is the follow goal; it stays idle until army_follow
		// is set.
		Goal follow = ((MobEntity) solider).field_70714_bg.goals().get(1).goal;
		assertFalse(follow.func_75250_a());
		vars(player).army_follow = true;
		vars(player).ArmyX = 100;
		vars(player).ArmyZ = 100;
		assertTrue(follow.func_75250_a());
		StandInHost.tick(server, 1);
		// One tick moves x from 89.5 to 89.7, a step of 0.2, while z stays at 100.
		assertEquals(89.7, solider.func_226277_ct_(), 1e-9);
		assertEquals(100, solider.func_226281_cx_(), 1e-9);
	}

	@Test
	void elfGirlGetsANameALevelAndWearsHerSlots() {
		MinecraftServer server = StandInHost.startServer();
		LivingEntity girl = (LivingEntity) spawn(ElfGirlEntity.entity, server.func_241755_D_(), 0, 0);
		double lvl = girl.getPersistentData().func_74769_h("lvl");
		// lvl is stored as a double between 10 and 60 inclusive.
		assertTrue(lvl >= 10 && lvl <= 60);
		// Concatenating a double prints a decimal, so a level of 35 yields a name such as "Name
		// lvl 35.0".
		assertEquals(girl.getPersistentData().func_74779_i("nameW") + " lvl " + lvl, girl.func_200201_e().getString());
		assertTrue(girl.getPersistentData().func_74779_i("nameW").matches("[A-Z][a-z]+"));
		IItemHandler slots = girl.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null);
		// Slot 2 of the item handler holds armour, and after one tick the same item is worn in the
		// chest slot.
		assertTrue(slots.getStackInSlot(2).func_77973_b() instanceof ArmorItem);
		StandInHost.tick(server, 1);
		assertSame(slots.getStackInSlot(2).func_77973_b(), girl.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
	}

	@Test
	void flagStaysPlantedAndGeneralRalliesTheArmy() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = StandInHost.login(server, "King");
		Entity flag = spawn(FlagEntity.entity, server.func_241755_D_(), 5, 5);
		StandInHost.tick(server, 1);
		// The flag is moved away after its first tick and must be back at (5, 64, 5) after the
		// next.
		flag.func_70107_b(9, 70, 9);
		StandInHost.tick(server, 1);
		assertEquals(new BlockPos(5, 64, 5), flag.func_233580_cy_());
		Entity general = spawn(GeneralEntity.entity, server.func_241755_D_(), 12.5, -7.5);
		int messages = player.messages.size();
		player.func_190775_a(general, Hand.MAIN_HAND);
		assertTrue(vars(player).army_follow);
		// The general stands at (12.5, -7.5), and the stored army point is floored to (12, -8), so
		// negative halves round down.
		assertEquals(12, vars(player).ArmyX);
		assertEquals(-8, vars(player).ArmyZ);
		// Exactly one chat message is sent to the player for the rally.
		assertEquals(messages + 1, player.messages.size());
	}

	@Test
	void werewolfHealsOnceThreeSecondsHavePassed() throws InterruptedException {
		MinecraftServer server = StandInHost.startServer();
		LivingEntity werewolf = (LivingEntity) spawn(WerewolfEntity.entity, server.func_241755_D_(), 0, 0);
		werewolf.func_70606_j(10);
		// Waits until the clock's second is between 2 and 55, so seconds minus 2 stays
		// non-negative and the short wait that follows stays inside the same minute.
		while (Calendar.getInstance().get(Calendar.SECOND) < 2 || Calendar.getInstance().get(Calendar.SECOND) > 55)
			Thread.sleep(100);
		// the mark was set two seconds ago, so the heal comes within the next second or so
		werewolf.getPersistentData().func_74780_a("time", Calendar.getInstance().get(Calendar.SECOND) - 2);
		// Ticks at most 30 times with 50 ms sleeps, about 1.5 s, and stops as soon as health
		// changes from 10.
		for (int i = 0; i < 30 && werewolf.func_110143_aJ() == 10; i++) {
			StandInHost.tick(server, 1);
			Thread.sleep(50);
		}
		// The heal is exactly one point, from 10 to 11.
		assertEquals(11, werewolf.func_110143_aJ());
	}

	@Test
	void taxCollectorPaysItsTaxToAMemberOfItsOwnersKingdomOnRightClick() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity king = StandInHost.login(server, "Arthur");
		ServerPlayerEntity member = StandInHost.login(server, "Lancelot");
		TameableEntity collector = (TameableEntity) spawn(TaxCollectorEntity.entity, server.func_241755_D_(), 2, 2);
		collector.func_193101_c(king);
		// The collector holds 3 in its tax NBT, owned by Arthur.
		collector.getPersistentData().func_74780_a("tax", 3);
		// A member whose faction is "none" gets no coins from the interaction.
		vars(member).faction = "none";
		member.func_190775_a(collector, Hand.MAIN_HAND);
		assertFalse(member.field_71071_by.func_70431_c(new ItemStack(GoldCoinItem.block)));
		// The faction "Arthur's Kingdom", the owner's name followed by 's Kingdom, qualifies the
		// member.
		vars(member).faction = "Arthur's Kingdom";
		member.func_190775_a(collector, Hand.MAIN_HAND);
		// Coins are summed across all main inventory stacks, and the total must be 3, after which
		// the collector's tax is 0.
		assertEquals(3, member.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == GoldCoinItem.block).mapToInt(ItemStack::func_190916_E).sum());
		assertEquals(0, collector.getPersistentData().func_74769_h("tax"));
	}
}
