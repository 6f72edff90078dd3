/*
 * Drives the player tick through StandInHost.tick and checks what it does to player variables and
 * effects. The first tick rolls a race and a rounded stat sheet once. Later ticks regenerate up to
 * the caps, mirror hp into vanilla health, burn vampires in daylight and hold back mana in the
 * normal world. They also apply the reset blessing, read the nearest enemy, grant the hunter set
 * bonus once and manage sneaking invisibility. Each test first ticks once so the roll happens,
 * then overwrites the variables it needs.
 */
package net.mcreator.daregorn.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.DaregornModVariables.PlayerVariables;
import net.mcreator.daregorn.entity.BanditEntity;
import net.mcreator.daregorn.item.HunterArmorItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

class PlayerTickTest {
	/**
	 * Contains checks are exact, so the spelling and case of all 20 names must match what the roll
	 * writes.
	 */
	static final List<String> RACES = Arrays.asList("Beastman", "Dark Elf", "High Class Demon", "demon king", "Demon Lord", "Low Demon", "Mid Class Demon",
			"Dragon Kin", "Dwarf", "Eldery Demon", "Eldery Dwarf", "Eldery Elf", "Elf", "God", "High Elf", "Human", "Orc", "Spirit", "Undead", "Vampire");

	/** A server whose base is already built, so GenDun stays out. */
	static MinecraftServer server() {
		MinecraftServer server = StandInHost.startServer();
		DaregornModVariables.MapVariables.get(server.func_241755_D_()).dungeon = true;
		return server;
	}

	/**
	 * orElse(null) yields null for an entity without the capability; tests only pass logged-in
	 * players.
	 */
	static PlayerVariables vars(Entity e) {
		return e.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Adds the entity without the spawn setup MiscCallsTest.spawn performs, so any entity type may
	 * be passed.
	 */
	static Entity spawn(EntityType<?> type, ServerWorld world, double x, double z) {
		Entity e = type.func_200721_a(world);
		e.func_70012_b(x, 64, z, 0, 0);
		world.func_217376_c(e);
		return e;
	}

	/**
	 * Race and max_hp run together with no separator; the string serves as a failure message and
	 * as a snapshot to compare across ticks.
	 */
	static String sheet(PlayerVariables v) {
		return v.race + v.max_hp + "/" + v.max_mana + "/" + v.str + "/" + v.precision + "/" + v.max_stamina + "/" + v.iq + "/" + v.luck;
	}

	@Test
	void firstTickRollsARaceAndItsRoundedSheetOnce() {
		MinecraftServer server = server();
		Set<String> races = new HashSet<>();
		ServerPlayerEntity[] players = new ServerPlayerEntity[40];
		for (int i = 0; i < players.length; i++)
			players[i] = StandInHost.login(server, "P" + i);
		// No race exists before the first tick.
		assertEquals("none", vars(players[0]).race);
		StandInHost.tick(server, 1);
		String[] sheets = new String[players.length];
		for (int i = 0; i < players.length; i++) {
			PlayerVariables v = vars(players[i]);
			assertTrue(RACES.contains(v.race), v.race);
			assertTrue(v.max_hp > 0);
			// every sheet starts at full health; a vampire has already burnt once in the daylight
			assertEquals(v.race.equals("Vampire") ? v.max_hp - 0.5 : v.max_hp, v.hp, sheet(v));
			for (double stat : new double[]{v.max_hp, v.max_mana, v.str, v.precision, v.max_stamina, v.iq, v.luck})
				assertEquals(Math.rint(stat), stat, sheet(v));
			races.add(v.race);
			sheets[i] = sheet(v);
		}
		// 40 rolls over 20 races give about 17 different ones; 10 or fewer would mean the roll is not spread
		assertTrue(races.size() > 10, races.toString());
		// A second tick must leave every sheet identical, so the roll happens only once.
		StandInHost.tick(server, 1);
		for (int i = 0; i < players.length; i++)
			assertEquals(sheets[i], sheet(vars(players[i])));
	}

	@Test
	void tickRegeneratesUpToTheCapsAndMirrorsHealth() {
		MinecraftServer server = server();
		ServerPlayerEntity player = StandInHost.login(server, "Keeper");
		StandInHost.tick(server, 1);
		PlayerVariables v = vars(player);
		v.race = "Human";
		v.max_stamina = 100;
		v.stamina = 50;
		v.max_mana = 250;
		v.mana = 100.4;
		v.max_hp = 40;
		v.hp = 10;
		v.regen = 50;
		StandInHost.tick(server, 1);
		// In one tick from these values, stamina gains 0.06, mana gains 0.07 and mana_show keeps
		// the whole 100. hp gains 0.5 with regen 50, and vanilla health reads 6 at 10.5 of 40.
		assertEquals(50.06, v.stamina, 1e-9);
		assertEquals(100, v.mana_show);
		assertEquals(100.47, v.mana, 1e-9);
		assertEquals(10.5, v.hp, 1e-9);
		assertEquals(6, player.func_110143_aJ());
		// Values just past or short of the caps must end exactly at 100, 250 and 40 after two
		// ticks, with vanilla health at full 20.
		v.stamina = 99.99;
		v.mana = 250.3;
		v.hp = 40.2;
		StandInHost.tick(server, 2);
		assertEquals(100, v.stamina);
		assertEquals(250, v.mana);
		assertEquals(40, v.hp);
		assertEquals(20, player.func_110143_aJ());
		// a vampire in daylight under the sky burns instead of healing
		v.race = "Vampire";
		v.hp = 30;
		StandInHost.tick(server, 1);
		// The burn is 0.5 per tick with a warning. Hp of 40, the full amount, still burns.
		assertEquals(29.5, v.hp, 1e-9);
		assertTrue(player.messages.contains("You are burning on sun"), player.messages.toString());
		v.hp = 40;
		StandInHost.tick(server, 1);
		assertEquals(39.5, v.hp, 1e-9);
		// the normal world lets no mana come back
		player.func_200619_a(server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("daregorn:normal_world"))), 0, 64, 0, 0, 0);
		v.mana = 10;
		StandInHost.tick(server, 3);
		// Three ticks in daregorn:normal_world leave mana at 10.
		assertEquals(10, v.mana);
	}

	@Test
	void tickResetsTheBlessedReadsTheNearestEnemyAndRewardsTheHunterSetOnce() {
		MinecraftServer server = server();
		ServerPlayerEntity player = StandInHost.login(server, "Hunter");
		StandInHost.tick(server, 1);
		PlayerVariables v = vars(player);
		// The reset blessing must refill mana to 300, clear xp and remove the field_76437_t effect
		// within one tick.
		v.blessings = ", reset";
		v.max_mana = 300;
		v.mana = 12;
		v.xp = 55;
		player.func_195064_c(new EffectInstance(Effects.field_76437_t, 200));
		v.vision = 20;
		v.hearing = 20;
		LivingEntity bandit = (LivingEntity) spawn(BanditEntity.entity, server.func_241755_D_(), 4, 0);
		// The bandit 4 blocks away is given 7 health, which must show up as en_hp.
		bandit.func_70606_j(7);
		double speed = v.speed;
		player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(HunterArmorItem.boots));
		player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(HunterArmorItem.legs));
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(HunterArmorItem.body));
		StandInHost.tick(server, 1);
		assertEquals(300, v.mana);
		assertEquals(0, v.xp);
		assertFalse(player.func_70644_a(Effects.field_76437_t));
		assertEquals(7, v.en_hp);
		assertEquals(bandit.func_110138_aP(), v.en_maxhp);
		assertEquals(bandit.func_145748_c_().getString(), v.en_name);
		assertTrue(player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation("daregorn:hunter"))).func_192105_a());
		// Three hunter pieces, without a helmet, grant the daregorn:hunter advancement and 7
		// speed. Three more ticks keep it at +7, so the bonus does not stack.
		assertEquals(speed + 7, v.speed);
		StandInHost.tick(server, 3);
		assertEquals(speed + 7, v.speed);
		// with no senses, a monster right beside the player is not read
		v.vision = 0;
		v.hearing = 0;
		bandit.func_70012_b(player.func_226277_ct_() + 0.7, player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
		// en_hp is zeroed first, so any read of the adjacent bandit would show as 7.
		v.en_hp = 0;
		StandInHost.tick(server, 1);
		assertEquals(0, v.en_hp);
	}

	@Test
	void sneakingTurnsThePlayerInvisibleOnlyWhenNobodyIsNear() {
		MinecraftServer server = server();
		ServerPlayerEntity player = StandInHost.login(server, "Shadow");
		StandInHost.tick(server, 1);
		player.func_226284_e_(true);
		// Alone and sneaking, the player is invisible after one tick. A bandit at (3, 3) or
		// another player logging in removes it within six ticks, and it returns one tick after the
		// bandit is gone.
		StandInHost.tick(server, 1);
		assertTrue(player.func_70644_a(Effects.field_76441_p));
		Entity bandit = spawn(BanditEntity.entity, server.func_241755_D_(), 3, 3);
		StandInHost.tick(server, 6);
		assertFalse(player.func_70644_a(Effects.field_76441_p));
		bandit.func_70106_y();
		StandInHost.tick(server, 1);
		assertTrue(player.func_70644_a(Effects.field_76441_p));
		StandInHost.login(server, "Watcher");
		StandInHost.tick(server, 6);
		assertFalse(player.func_70644_a(Effects.field_76441_p));
	}
}
