/*
 * Checks combat and quest procedures on a world from PlayerTickTest.server. These include a
 * bandit's first targeting of a player, the fear hit on attackers, a high-level caster's stepwise
 * strike, and quest kill counting with its coin reward and rank raise. Mobs are spawned through
 * PlayerTickTest.spawn with their level stored in persistent data under lvl. Effects are triggered
 * directly, by setting an attack target or dealing damage, and read back after counted ticks.
 */
package net.mcreator.daregorn.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.DaregornModVariables.PlayerVariables;
import net.mcreator.daregorn.entity.BanditEntity;
import net.mcreator.daregorn.entity.GoblinEntity;
import net.mcreator.daregorn.entity.GuardEntity;
import net.mcreator.daregorn.entity.UndeadEntity;
import net.mcreator.daregorn.item.BronzeCoinItem;
import net.mcreator.daregorn.item.GoldCoinItem;
import net.mcreator.daregorn.item.IronCoinItem;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.fml.StandInHost;

class CombatTest {
	static MobEntity mob(EntityType<?> type, ServerWorld world, double x, double z) {
		return (MobEntity) PlayerTickTest.spawn(type, world, x, z);
	}

	static int coins(ServerPlayerEntity player, Item coin) {
		// Sums the counts of every main inventory stack of that item, so coins split over several
		// stacks still add up.
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == coin).mapToInt(ItemStack::func_190916_E).sum();
	}

	@Test
	void aBanditSpeaksOnceAndTheTargetsFearSlowsAndMayHurtTheAttacker() {
		MinecraftServer server = PlayerTickTest.server();
		// by night, so that a player who rolls Vampire does not burn in the sun
		((ServerWorldInfo) server.func_241755_D_().func_72912_H()).func_76068_b(13000);
		ServerPlayerEntity player = StandInHost.login(server, "Brave");
		StandInHost.tick(server, 1);
		PlayerVariables v = PlayerTickTest.vars(player);
		v.fear = 35;
		v.lvl = 10;
		MobEntity bandit = mob(BanditEntity.entity, server.func_241755_D_(), 3, 3);
		// Before its first targeting the bandit moves at (1, 0.5, -1); afterwards x and z are
		// halved while y stays 0.5.
		bandit.func_213317_d(new Vector3d(1, 0.5, -1));
		bandit.func_70624_b(player);
		assertEquals(1, player.messages.size());
		assertTrue(player.messages.get(0).matches("I " + bandit.func_145748_c_().getString()
				+ " (hate|detest|will never forget) all humans because they (killed|took|stole) my (wife|child|toilet) "), player.messages.get(0));
		assertEquals(0.5, bandit.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(0.5, bandit.func_213322_ci().field_72448_b, 1e-9);
		assertEquals(-0.5, bandit.func_213322_ci().field_72449_c, 1e-9);
		bandit.func_70624_b(null);
		// past the hurt resistance of a hit the first target change may have dealt
		StandInHost.tick(server, 10);
		float full = bandit.func_110143_aJ();
		// The target is set repeatedly until one call hurts the bandit. The count of 1 below shows
		// the speech is not repeated.
		for (int i = 0; i < 100 && bandit.func_110143_aJ() == full; i++)
			bandit.func_70624_b(player);
		// Expected damage 8 · 100 / 130 ≈ 6.154, measured from the health read before the loop.
		assertEquals(full - 8 * 100 / 130d, bandit.func_110143_aJ(), 1e-4);
		assertEquals(1, player.messages.size());
		// an attacker at 30 % of the target's level or above is never hurt
		bandit.getPersistentData().func_74780_a("lvl", 3);
		StandInHost.tick(server, 10);
		full = bandit.func_110143_aJ();
		for (int i = 0; i < 30; i++)
			bandit.func_70624_b(player);
		assertEquals(full, bandit.func_110143_aJ());
	}

	@Test
	void aCasterAboveLevel50StrikesWhatIsAheadStepByStep() {
		MinecraftServer server = PlayerTickTest.server();
		ServerWorld world = server.func_241755_D_();
		MobEntity caster = mob(UndeadEntity.entity, world, 0.5, 0.5);
		// Yaw -90 faces +x, toward the guard ahead at x 5.5 and away from the one behind at -4.5.
		caster.field_70177_z = -90;
		LivingEntity ahead = mob(GuardEntity.entity, world, 5.5, 0.5), behind = mob(GuardEntity.entity, world, -4.5, 0.5);
		LivingEntity monster = mob(BanditEntity.entity, world, 3.5, 0.5);
		ahead.getPersistentData().func_74780_a("lvl", 700);
		caster.getPersistentData().func_74780_a("lvl", 50);
		caster.func_70624_b(behind);
		StandInHost.tick(server, 12);
		// At level 50 nothing is struck in 12 ticks; the strike needs a level above 50.
		assertEquals(20, ahead.func_110143_aJ());
		caster.getPersistentData().func_74780_a("lvl", 60);
		// the cooldown compares seconds of the minute: a mark half a minute away is always past it
		caster.getPersistentData().func_74780_a("delaym", (Calendar.getInstance().get(Calendar.SECOND) + 30) % 60);
		caster.func_70624_b(behind);
		StandInHost.tick(server, 4);
		// Four ticks in, the steps have not yet reached the guard.
		assertEquals(20, ahead.func_110143_aJ());
		StandInHost.tick(server, 8);
		// each step hits what is within a block of its point: steps 5 and 6 reach the guard, 60·2·10·0.1·100/(100+700·7·10·0.1) = 2.4,
		// the second while the guard still resists the first
		assertEquals(17.6, ahead.func_110143_aJ(), 1e-4);
		// The guard behind and the bandit on the path at x 3.5 are both left at full health.
		assertEquals(20, behind.func_110143_aJ());
		assertEquals(20, monster.func_110143_aJ());
		assertEquals(10, caster.getPersistentData().func_74769_h("range"));
		// the next cast counts its steps from the first tick again
		StandInHost.tick(server, 10);
		caster.getPersistentData().func_74780_a("delaym", (Calendar.getInstance().get(Calendar.SECOND) + 30) % 60);
		caster.func_70624_b(behind);
		// Six ticks suffice this time for one more 2.4 hit, 17.6 becoming 15.2.
		StandInHost.tick(server, 6);
		assertEquals(15.2, ahead.func_110143_aJ(), 1e-4);
	}

	@Test
	void killsNearAQuestingPlayerCountAndTheLastOnePaysAndRaisesRankCToB() {
		MinecraftServer server = PlayerTickTest.server();
		((ServerWorldInfo) server.func_241755_D_().func_72912_H()).func_76068_b(13000);
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = StandInHost.login(server, "Adventurer");
		StandInHost.tick(server, 1);
		PlayerVariables v = PlayerTickTest.vars(player);
		v.quest_target = "Goblin";
		v.quest_amount = 2;
		v.quest_lvl = 45;
		v.lvl = 1;
		v.AdventureRank = "C";
		v.AdventureRankN = 9;
		LivingEntity[] dead = {mob(GoblinEntity.entity, world, 3, 3), mob(GoblinEntity.entity, world, 3, -3), mob(UndeadEntity.entity, world, -3, 3),
				mob(GoblinEntity.entity, world, 30, 3), mob(GoblinEntity.entity, world, -3, -3)};
		// Only the first and last deaths count. Goblin 1 is below quest_lvl 45, the undead is the
		// wrong kind, goblin 3 stands far off at x 30, and goblin 4 at exactly 45 is accepted.
		double[] lvl = {50, 44, 50, 50, 45};
		for (int i = 0; i < dead.length; i++) {
			dead[i].getPersistentData().func_74780_a("lvl", lvl[i]);
			dead[i].func_70097_a(DamageSource.field_76377_j, 10000);
			// quest_n is checked after every death, so a kill counted on the wrong mob shows at
			// once.
			assertEquals(i < 4 ? 1 : 2, v.quest_n, "after death " + i);
			assertEquals(i < 4 ? "C" : "B", v.AdventureRank);
		}
		assertEquals(2, v.quest_n);
		assertEquals(0, v.quest_amount);
		// The final kill clears quest_amount and, with AdventureRankN at 9, raises the rank from C
		// to B and resets the counter to 0.
		assertEquals(0, v.AdventureRankN);
		// Progress messages read kills/amount, followed by the reward line.
		assertEquals("[1.0/2.0, 2.0/2.0, Here is reward for quest.]", player.messages.toString());
		// 2 kills · level 45 · 2.5 = 225: 2 gold, 2 iron and 5 bronze coins
		assertEquals(2, coins(player, GoldCoinItem.block));
		assertEquals(2, coins(player, IronCoinItem.block));
		assertEquals(5, coins(player, BronzeCoinItem.block));
		// a nearer player hunting something else leaves the kill to the one hunting it
		ServerPlayerEntity nearer = StandInHost.login(server, "Nearer");
		StandInHost.tick(server, 1);
		PlayerTickTest.vars(nearer).quest_target = "Undead";
		PlayerTickTest.vars(nearer).quest_amount = 1;
		// quest_amount set to 3 again, so the adventurer is still hunting goblins with two kills
		// already counted.
		v.quest_amount = 3;
		LivingEntity goblin = mob(GoblinEntity.entity, world, 3, 3);
		// Nearer stands on the goblin, closer than the adventurer, yet the kill still counts for
		// the adventurer, 2 becoming 3.
		nearer.func_70012_b(goblin.func_226277_ct_(), goblin.func_226278_cu_(), goblin.func_226281_cx_(), 0, 0);
		goblin.getPersistentData().func_74780_a("lvl", 50);
		goblin.func_70097_a(DamageSource.field_76377_j, 10000);
		assertEquals(3, v.quest_n);
	}
}
