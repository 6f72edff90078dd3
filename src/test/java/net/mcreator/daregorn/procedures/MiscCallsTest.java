/*
 * Exercises quests, dialog, consumables, army and kingdom items, blessings, the reset command and
 * condition checks. Each procedure gets a map built by deps on a server from server(), whose map
 * variable dungeon is already true. The tests then read the results through the capability
 * returned by vars. Random procedures are run hundreds of times, and the set or range of outputs
 * is checked. After some calls, StandInHost.renderFrame() runs and the client player's variables
 * are compared, to show the value reached the client side.
 */
package net.mcreator.daregorn.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedArgument;

import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.DaregornModVariables.PlayerVariables;
import net.mcreator.daregorn.entity.BanditEntity;
import net.mcreator.daregorn.entity.BlackSmithEntity;
import net.mcreator.daregorn.entity.ElfGirl2Entity;
import net.mcreator.daregorn.entity.GoblinEntity;
import net.mcreator.daregorn.entity.GuardEntity;
import net.mcreator.daregorn.item.CommandStaffItem;
import net.mcreator.daregorn.item.GoldCoinItem;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.MessageArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

/** GUIDE job 22: quests, dialog, consumables, army and kingdom, blessings, the reset command, conditions. */
class MiscCallsTest {
	/**
	 * Sets dungeon on the overworld's MapVariables right after start-up, before any player logs
	 * in, so every test here begins with it true.
	 */
	private static MinecraftServer server() {
		MinecraftServer server = StandInHost.startServer();
		DaregornModVariables.MapVariables.get(server.func_241755_D_()).dungeon = true;
		return server;
	}

	/**
	 * orElse(null) gives null for an entity without the capability; every caller passes a
	 * logged-in player and dereferences at once.
	 */
	private static PlayerVariables vars(Entity e) {
		return e.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Reads the arguments as key, value pairs, e.g. deps("x", 10, "z", -20) gives {x=10, z=-20}.
	 * An odd count throws at keysAndValues[i + 1], a non-String key throws ClassCastException, and
	 * a repeated key keeps its last value.
	 */
	private static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	/**
	 * Unlike PlayerTickTest.spawn, this also calls func_213386_a with SpawnReason.MOB_SUMMONED
	 * before adding the entity. The cast means only MobEntity types can be passed; the dialog test
	 * reads nameW from entities made here.
	 */
	private static Entity spawn(EntityType<?> type, ServerWorld world, double x, double z) {
		Entity e = type.func_200721_a(world);
		e.func_70012_b(x, 64, z, 0, 0);
		((MobEntity) e).func_213386_a(world, world.func_175649_E(e.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
		world.func_217376_c(e);
		return e;
	}

	@Test
	void questGeneratorGivesAHuntOfOneOfThreeTargetsAtAboutThePlayersLevel() {
		ServerPlayerEntity player = StandInHost.login(server(), "Hunter");
		PlayerVariables v = vars(player);
		v.lvl = 10;
		Set<String> targets = new HashSet<>();
		double minLvl = 99, maxLvl = 0;
		for (int i = 0; i < 200; i++) {
			// The generator leaves quest_n at 0 (asserted below), so it is put back to 3 before
			// every roll.
			v.quest_n = 3;
			QuestGeneratorProcedure.executeProcedure(deps("entity", player));
			targets.add(v.quest_target);
			minLvl = Math.min(minLvl, v.quest_lvl);
			maxLvl = Math.max(maxLvl, v.quest_lvl);
			assertTrue(v.quest_amount >= 1 && v.quest_amount <= 20 && v.quest_n == 0);
			assertEquals("Hunt " + v.quest_target + " " + v.quest_amount + " times with minimum level " + v.quest_lvl + ".", v.quest_name);
			assertEquals(v.quest_name, player.messages.get(player.messages.size() - 1));
		}
		// 200 rolls at lvl 10 must reach all three targets and quest levels of exactly 5 and 12 at
		// the extremes.
		assertEquals(new HashSet<>(java.util.Arrays.asList("Zombie", "Skeleton", "Goblin")), targets);
		assertEquals(5, minLvl);
		assertEquals(12, maxLvl);
		StandInHost.renderFrame();
		// Run after renderFrame, so the quest name must have reached the client player's
		// variables.
		assertEquals(v.quest_name, vars(Minecraft.func_71410_x().field_71439_g).quest_name);
	}

	@Test
	void dialogAnswersTheChosenLineAndGirlsAreNamedFromSyllables() {
		MinecraftServer server = server();
		ServerPlayerEntity player = StandInHost.login(server, "Romeo");
		PlayerVariables v = vars(player);
		// answere is the line the player chose; the procedure fills npc_dialog and the three next
		// choices answere1 to answere3.
		v.answere = "Hi";
		DialogProcedure.executeProcedure(deps("entity", player));
		assertEquals("Hello? Do I know you?|How are you?|Do you need my help?|Please marry me!",
				v.npc_dialog + "|" + v.answere1 + "|" + v.answere2 + "|" + v.answere3);
		StandInHost.renderFrame();
		assertEquals("Hello? Do I know you?", vars(Minecraft.func_71410_x().field_71439_g).npc_dialog);
		// With this "known" string on the player, the same "Hi" answer gets "Hi?" instead of the
		// stranger greeting.
		player.getPersistentData().func_74778_a("known", "Juliet, Romeo");
		DialogProcedure.executeProcedure(deps("entity", player));
		assertEquals("Hi?", v.npc_dialog);
		v.answere = "How are you?";
		DialogProcedure.executeProcedure(deps("entity", player));
		assertEquals("Fine and you?|Fine|Bad|Somehow okay", v.npc_dialog + "|" + v.answere1 + "|" + v.answere2 + "|" + v.answere3);
		v.answere = "Nothing";
		// Clearing field_71070_bA first means the assertSame below only passes if the "Nothing"
		// answer itself sets it back to field_71069_bz.
		player.field_71070_bA = null;
		DialogProcedure.executeProcedure(deps("entity", player));
		assertSame(player.field_71069_bz, player.field_71070_bA);
		// Beauty 200 and iq 0: x = (200 + 0) / 20 = 10, "Yes!" about 9% of the time (50% with the old parentheses).
		v.answere = "Please marry me!";
		v.beauty = 200;
		v.iq = 0;
		int yes = 0;
		// At about 9 %, 400 tries give about 36 yeses; the window 6 to 89 catches a much lower or
		// a 50 % rate (about 200).
		for (int i = 0; i < 400; i++) {
			DialogProcedure.executeProcedure(deps("entity", player));
			yes += v.npc_dialog.equals("Yes!") ? 1 : 0;
		}
		assertTrue(yes > 5 && yes < 90, "yes " + yes);
		// With beauty 0 and iq 0, all 50 proposals must be refused.
		v.beauty = 0;
		for (int i = 0; i < 50; i++) {
			DialogProcedure.executeProcedure(deps("entity", player));
			assertEquals("No! Gross!", v.npc_dialog);
		}
		for (int i = 0; i < 20; i++) {
			// Each girl is spawned at a new x; the name must be capitalised, and its lower-case
			// form must be 2 to 4 of the listed syllables joined together.
			String name = spawn(ElfGirl2Entity.entity, server.func_241755_D_(), i, 9).getPersistentData().func_74779_i("nameW");
			assertTrue(name.matches("[A-Z][a-z]*") && name.toLowerCase().matches("(i|chi|go|na|mi|ka|shi|sa|su|ma|ri|yu|yo|ru|ki|a){2,4}"), name);
		}
	}

	@Test
	void consumablesRaiseTheirStats() {
		MinecraftServer server = server();
		ServerPlayerEntity player = StandInHost.login(server, "Drinker");
		PlayerVariables v = vars(player);
		// The consumables run in sequence on one sheet, so each expected value builds on the
		// previous step. For example, regen goes 3 to 503, then to 603 after the heart.
		v.regen = 3;
		v.max_mana = 1000;
		v.mana = 0;
		v.max_hp = 200;
		v.hp = 100;
		v.str = 10;
		v.precision = 20;
		v.endurance = 30;
		BloodOfPlayerFinishesUsingItemProcedure.executeProcedure(deps("entity", player));
		assertEquals(503, v.regen);
		ManaCurePotionPlayerFinishesUsingItemProcedure.executeProcedure(deps("entity", player));
		// max_mana grows by 3 to 1003, and mana goes from 0 to 802.4, which is 0.8 · 1003.
		assertEquals(1003, v.max_mana);
		assertEquals(802.4, v.mana, 1e-9);
		EyeOfPlayerFinishesUsingItemProcedure.executeProcedure(deps("entity", player));
		// The eye adds 4000 to max_mana, fills mana to it, and sets the race.
		assertEquals(5003, v.max_mana);
		assertEquals(5003, v.mana);
		assertEquals("Mana Spirit", v.race);
		HealPotionPlayerFinishesUsingItemProcedure.executeProcedure(deps("entity", player));
		assertEquals(160, v.hp);
		HealPotionPlayerFinishesUsingItemProcedure.executeProcedure(deps("entity", player));
		// The first potion brings hp from 100 to 160; the second stops at max_hp 200.
		assertEquals(200, v.hp);
		ServerWorld world = server.func_241755_D_();
		HeartOfPlayerFinishesUsingItemProcedure.executeProcedure(deps("world", world, "x", -1.5, "y", 64.0, "z", 3.2, "entity", player));
		// From 200, 10, 20, 30 and 503, the heart adds 500 to max_hp, 100 to str, 100 to
		// precision, 500 to endurance and 100 to regen.
		assertEquals("700.0 110.0 120.0 530.0 603.0", v.max_hp + " " + v.str + " " + v.precision + " " + v.endurance + " " + v.regen);
		assertEquals("descendant of Daregorn", v.race);
		StandInHost.renderFrame();
		assertEquals("descendant of Daregorn", vars(Minecraft.func_71410_x().field_71439_g).race);
		LightningBoltEntity bolt = (LightningBoltEntity) world.entities().stream().filter(e -> e instanceof LightningBoltEntity).findFirst().get();
		// The bolt keeps x -1.5 and y 64, but z is expected at 3.5 rather than the 3.2 passed in,
		// and it must be effect-only.
		assertEquals("-1.5 64.0 3.5 true", bolt.func_226277_ct_() + " " + bolt.func_226278_cu_() + " " + bolt.func_226281_cx_() + " " + bolt.isEffectOnly());
	}

	@Test
	void commandSwordAndTableSetTheArmyTargetAndTheCrownMakesAKing() {
		MinecraftServer server = server();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = StandInHost.login(server, "Arthur");
		ServerPlayerEntity other = StandInHost.login(server, "Lancelot");
		PlayerVariables v = vars(player);
		BlockPos at = player.func_233580_cy_();
		// Stone is placed 80 and 120 blocks along +z, one block up; the sword must report the
		// nearer one.
		world.func_175656_a(at.func_177982_a(0, 1, 80), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(at.func_177982_a(0, 1, 120), Blocks.field_150348_b.func_176223_P());
		// Resets the player's angles to 0, 0 at the same spot, so the sword's sight line runs
		// along the row of placed blocks.
		player.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
		CommandSwordRightclickedProcedure.executeProcedure(deps("entity", player));
		assertEquals(at.func_177958_n(), v.ArmyX);
		assertEquals(at.func_177952_p() + 80, v.ArmyZ);
		assertEquals("X: " + v.ArmyX + " Z: " + v.ArmyZ, player.messages.get(player.messages.size() - 1));
		assertSame(Hand.MAIN_HAND, player.field_184622_au);
		// With the 80-block stone gone, the remaining one at 120 lies beyond the sword's reach.
		// ArmyZ must therefore stay below the 102 bound.
		world.func_175656_a(at.func_177982_a(0, 1, 80), Blocks.field_150350_a.func_176223_P());
		CommandSwordRightclickedProcedure.executeProcedure(deps("entity", player));
		assertTrue(v.ArmyZ < at.func_177952_p() + 102, "nothing is seen past 100 blocks");
		// Clicking the table at block (10, -20) with hit point (10.75, -19.75) must give army
		// coordinates 760, -770, both stored and announced.
		CommandTabbleOnBlockRightClickedProcedure.executeProcedure(deps("x", 10, "z", -20, "hitX", 10.75, "hitZ", -19.75, "entity", player));
		assertEquals("X:760 Z:-770", player.messages.get(player.messages.size() - 1));
		assertEquals(760, v.ArmyX);
		assertEquals(-770, v.ArmyZ);

		// The crown is a GoldCoinItem stack in the main hand, and a two-item helmet stack sits in
		// the head slot. At lvl 99 nothing changes.
		ItemStack crown = new ItemStack(GoldCoinItem.block);
		player.func_184611_a(Hand.MAIN_HAND, crown);
		ItemStack helmet = new ItemStack(Items.field_151028_Y);
		helmet.func_190920_e(2);
		player.func_184201_a(EquipmentSlotType.HEAD, helmet);
		v.lvl = 99;
		CrownRightclickedProcedure.executeProcedure(deps("world", world, "entity", player, "itemstack", crown));
		assertSame(crown, player.func_184614_ca());
		assertEquals("none", v.rank);
		v.lvl = 100;
		CrownRightclickedProcedure.executeProcedure(deps("world", world, "entity", player, "itemstack", crown));
		// At lvl 100 the head slot gets a new GoldCoinItem stack, not the held object. The
		// inventory then holds one of the old helmet item, and the hand holds a CommandStaffItem.
		assertSame(GoldCoinItem.block, player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertNotSame(crown, player.func_184582_a(EquipmentSlotType.HEAD));
		assertEquals(1, player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == Items.field_151028_Y).mapToInt(ItemStack::func_190916_E).sum());
		assertSame(CommandStaffItem.block, player.func_184614_ca().func_77973_b());
		assertEquals("king", v.rank);
		assertEquals("Arthur's Kingdom", v.faction);
		// The coronation message must reach the other logged-in player.
		assertEquals("New king was born!", other.messages.get(other.messages.size() - 1));
		int heard = other.messages.size();
		// A second use by an existing king leaves the hand empty, broadcasts nothing new and keeps
		// the faction.
		CrownRightclickedProcedure.executeProcedure(deps("world", world, "entity", player, "itemstack", crown));
		assertTrue(player.func_184614_ca().func_190926_b());
		assertTrue(ItemStack.field_190927_a.func_190926_b());
		assertEquals(heard, other.messages.size());
		assertEquals("Arthur's Kingdom", v.faction);
	}

	@Test
	void aGodBlessingIsOneOfEightAndTheCheckersReadIt() {
		ServerPlayerEntity player = StandInHost.login(server(), "Blessed");
		PlayerVariables v = vars(player);
		Set<String> seen = new HashSet<>();
		for (int i = 0; i < 300; i++) {
			// Two blessings are set before each roll. After the roll only one of eight single
			// entries may remain, and each checker is true only for its exact string.
			v.blessings = ", zero, hero";
			GodBlessingGenerateProcedure.executeProcedure(deps("entity", player));
			seen.add(v.blessings);
			Map<String, Object> d = deps("entity", player);
			assertEquals(v.blessings.equals(", daregorn"), HasDaregornProcedure.executeProcedure(d));
			assertEquals(v.blessings.equals(", hero"), HasHeroBlessProcedure.executeProcedure(d));
			assertEquals(v.blessings.equals(", reset"), HasResetBlessProcedure.executeProcedure(d));
			assertEquals(v.blessings.equals(", zero"), HasZeroProcedure.executeProcedure(d));
			// This checker reads the "sourceentity" key instead of "entity".
			assertEquals(v.blessings.equals(", warrior"), HasWarriorBlessProcedure.executeProcedure(deps("sourceentity", player)));
		}
		assertEquals(new HashSet<>(java.util.Arrays.asList(", farming", ", hero", ", warrior", ", loner", ", daregorn", ", reset", ", zero", ", saint")), seen);
	}

	@Test
	void resetCommandResetsTheNamedPlayerOnly() {
		MinecraftServer server = server();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity alex = StandInHost.login(server, "Alex");
		ServerPlayerEntity bob = StandInHost.login(server, "Bob");
		for (ServerPlayerEntity p : new ServerPlayerEntity[]{alex, bob}) {
			PlayerVariables v = vars(p);
			v.lvl = 40;
			v.xp = 500;
			v.ArmyX = 900;
			v.ArmyL = 3;
			v.race = "Dwarf";
			v.faction = "Bob's Kingdom";
			v.blessings = ", zero";
			v.SkillShow = "Flos";
			v.skill_slot1 = "Flos";
			v.obtained_soul_sword = true;
		}
		// Positions 6 to 10 of "reset Alex" cover exactly the name argument "Alex".
		Map<String, ParsedArgument<CommandSource, ?>> args = Collections.singletonMap("name", new ParsedArgument<>(6, 10, new MessageArgument.Message("Alex")));
		// The command runs with Bob as its source, yet only the named Alex must be reset.
		CommandContext<CommandSource> context = new CommandContext<>(new CommandSource(bob), "reset Alex", args);
		ResetCommandExecutedProcedure.executeProcedure(deps("world", world, "arguments", context));
		PlayerVariables a = vars(alex), b = vars(bob);
		// Alex gets lvl 1, xp 0, ArmyX at the world spawn x, ArmyL 10, race and faction "none",
		// empty blessings and skill fields, and no soul sword.
		assertEquals("1.0 0.0 " + world.func_72912_H().func_76079_c() + ".0 10.0 none none |||false",
				a.lvl + " " + a.xp + " " + a.ArmyX + " " + a.ArmyL + " " + a.race + " " + a.faction + " " + a.blessings + "|" + a.SkillShow + "|" + a.skill_slot1
						+ "|" + a.obtained_soul_sword);
		assertEquals("40.0 500.0 900.0 3.0 Dwarf Bob's Kingdom , zero|Flos|Flos|true",
				b.lvl + " " + b.xp + " " + b.ArmyX + " " + b.ArmyL + " " + b.race + " " + b.faction + " " + b.blessings + "|" + b.SkillShow + "|" + b.skill_slot1
						+ "|" + b.obtained_soul_sword);
	}

	@Test
	void conditionsSpareTownNpcsSeeMonstersInRangeAndTellAKnockout() {
		MinecraftServer server = server();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = StandInHost.login(server, "Watcher");
		MobEntity bandit = (MobEntity) spawn(BanditEntity.entity, world, 40, 40);
		Entity guard = spawn(GuardEntity.entity, world, 42, 40);
		Entity smith = spawn(BlackSmithEntity.entity, world, 44, 40);
		// CanAttack is true for a bandit with no target or a player target, and false while it
		// targets a guard.
		assertTrue(CanAttackProcedure.executeProcedure(deps("entity", bandit)));
		bandit.func_70624_b((net.minecraft.entity.LivingEntity) guard);
		assertFalse(CanAttackProcedure.executeProcedure(deps("entity", bandit)));
		bandit.func_70624_b(player);
		assertTrue(CanAttackProcedure.executeProcedure(deps("entity", bandit)));
		// CanAttack2 is false for the guard and the blacksmith, which are town NPCs, and true for
		// the bandit.
		assertFalse(CanAttack2Procedure.executeProcedure(deps("entity", guard)));
		assertFalse(CanAttack2Procedure.executeProcedure(deps("entity", smith)));
		assertTrue(CanAttack2Procedure.executeProcedure(deps("entity", bandit)));

		PlayerVariables v = vars(player);
		v.vision = 20;
		v.hearing = 12;
		// Half-size (20 + 12) / 4 = 8 around the player.
		bandit.func_70107_b(0, -100, 0);
		Entity goblin = spawn(GoblinEntity.entity, world, player.func_226277_ct_() + 11, player.func_226281_cx_());
		// The goblin is 11 blocks out in x, past the half-size of 8, so it is not seen. At (-6,
		// +6) it is inside.
		assertFalse(DetectenemyProcedure.executeProcedure(deps("world", world, "entity", player)));
		goblin.func_70107_b(player.func_226277_ct_() - 6, player.func_226278_cu_(), player.func_226281_cx_() + 6);
		assertTrue(DetectenemyProcedure.executeProcedure(deps("world", world, "entity", player)));
		v.vision = 0;
		// With vision 0 the half-size falls to 12 / 4 = 3, so the goblin at 6 blocks is out again.
		assertFalse(DetectenemyProcedure.executeProcedure(deps("world", world, "entity", player)));

		// The overlay shows only in the "knockout" state, not in the default state or as a soul.
		assertFalse(KnockoutDisplayOverlayIngameProcedure.executeProcedure(deps("entity", player)));
		v.state = "knockout";
		assertTrue(KnockoutDisplayOverlayIngameProcedure.executeProcedure(deps("entity", player)));
		v.state = "soul";
		assertFalse(KnockoutDisplayOverlayIngameProcedure.executeProcedure(deps("entity", player)));
	}
}
