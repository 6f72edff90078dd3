/*
 * Exercises the mod's items and its drunk effect on a running host. It covers the object holders
 * being filled, drinking ales, the drunk sway, the soul sword slash, the soul-sword-obtained flag,
 * Frost Pain and Leviathan, and armor and tool properties. Most tests start a server and log a
 * player in through holding, which ticks once so the new player's sheet is rolled before anything
 * else. They then use the held stack by calling its use method directly with the player's world
 * and read the results after a counted number of server ticks. Player state is read and written
 * through the player-variables capability returned by vars.
 */
package net.mcreator.daregorn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.item.AleItem;
import net.mcreator.daregorn.item.BakaItem;
import net.mcreator.daregorn.item.BlueGoldArmorItem;
import net.mcreator.daregorn.item.BlueGoldItem;
import net.mcreator.daregorn.item.DarkSoulSwordItem;
import net.mcreator.daregorn.item.EmptyDrinkItem;
import net.mcreator.daregorn.item.FrostPainItem;
import net.mcreator.daregorn.item.HunterArmorItem;
import net.mcreator.daregorn.item.LapisArmorItem;
import net.mcreator.daregorn.item.LeviathanItem;
import net.mcreator.daregorn.item.MithrilIngotItem;
import net.mcreator.daregorn.item.MithrilPickaxeItem;
import net.mcreator.daregorn.item.StrongAleItem;
import net.mcreator.daregorn.potion.DrunkPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ObjectHolder;

class ItemsTest {
	/**
	 * orElse(null) yields null when the capability is absent, so a caller that dereferences the
	 * result throws a NullPointerException instead of failing an assertion.
	 */
	private static DaregornModVariables.PlayerVariables vars(ServerPlayerEntity player) {
		return player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** A player who has had the first tick (when a new player's sheet is rolled), holding the stack. */
	private static ServerPlayerEntity holding(MinecraftServer server, String name, ItemStack stack) {
		ServerPlayerEntity player = StandInHost.login(server, name);
		// One tick before equipping, so the sheet rolled on the first tick is in place before the
		// tests set their own values.
		StandInHost.tick(server, 1);
		// Replaces whatever is in the main hand; tests pass the empty stack for a player who
		// should hold nothing.
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return player;
	}

	@Test
	void everyItemAndTheDrunkEffectAreRegisteredIntoTheirHolders() throws ReflectiveOperationException {
		// Only the mod is loaded here, with no server; the cast relies on start returning the mod
		// instance.
		DaregornMod mod = (DaregornMod) StandInHost.start();
		int holders = 0;
		for (DaregornModElements.ModElement element : mod.elements.getElements()) {
			String pkg = element.getClass().getPackage().getName();
			// Only elements whose class sits in a package ending in .item or .potion are scanned,
			// so holders of blocks, entities and other elements are not counted.
			if (!pkg.endsWith(".item") && !pkg.endsWith(".potion"))
				continue;
			for (Field f : element.getClass().getDeclaredFields())
				if (f.isAnnotationPresent(ObjectHolder.class) && Modifier.isStatic(f.getModifiers())) {
					holders++;
					// The hunter armor's helmet is the one holder expected to stay null; every
					// other holder must be filled, and the failure message names the element and
					// field.
					if (f.getDeclaringClass() == HunterArmorItem.class && f.getName().equals("helmet"))
						assertNull(f.get(null), "no hunter helmet is registered");
					else
						assertNotNull(f.get(null), element.getClass().getSimpleName() + "." + f.getName());
				}
		}
		// The total counts every static holder in the scanned packages, the null hunter helmet
		// included, so adding or removing an item holder changes it.
		assertEquals(89, holders);
		// The effect must be the very instance the potion registry returns under daregorn:drunk,
		// not just an equal one.
		assertSame(DrunkPotionEffect.potion, net.minecraftforge.registries.ForgeRegistries.POTIONS
				.getValue(new net.minecraft.util.ResourceLocation("daregorn:drunk")));
	}

	@Test
	void drinkingAlesFeedsMakesDrunkAndHandsBackTheEmptyDrink() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = holding(server, "Drinker", new ItemStack(AleItem.block, 2));
		// Food level set to 10, so the 2 food from one ale shows as 12 below.
		player.func_71024_bL().func_75114_a(10);
		// Starts using the ale; the stack is consumed only when using finishes on a later tick.
		player.func_184614_ca().func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		StandInHost.tick(server, 63);
		// After 63 ticks the use has not finished and both ales remain; the next tick completes
		// it.
		assertEquals(2, player.func_184614_ca().func_190916_E(), "drinking takes 64 ticks");
		StandInHost.tick(server, 1);
		assertEquals(12, player.func_71024_bL().func_75116_a());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// While ales are left in the hand, the empty drink is expected in main inventory slot 1.
		assertSame(EmptyDrinkItem.block, player.field_71071_by.field_70462_a.get(1).func_77973_b());
		// One ale gives drunkenness at amplifier 1.
		assertEquals(1, player.func_70660_b(DrunkPotionEffect.potion).func_76458_c());
		// the last strong ale: the empty drink takes its place in the hand, and a stronger drunkenness
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(StrongAleItem.block));
		player.func_184614_ca().func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		StandInHost.tick(server, 64);
		// The strong ale is the last of its stack, so the empty drink replaces it in the hand; it
		// gives amplifier 2 and 2 more food, 12 becoming 14.
		assertSame(EmptyDrinkItem.block, player.func_184614_ca().func_77973_b());
		assertEquals(2, player.func_70660_b(DrunkPotionEffect.potion).func_76458_c());
		assertEquals(14, player.func_71024_bL().func_75116_a());
		// a creative player keeps the ale and gets no empty drink
		ServerPlayerEntity creative = holding(server, "Creative", new ItemStack(AleItem.block, 2));
		creative.func_71033_a(GameType.CREATIVE);
		creative.func_184614_ca().func_77957_a(creative.field_70170_p, creative, Hand.MAIN_HAND);
		StandInHost.tick(server, 64);
		// In creative mode the count stays 2 and slot 1 stays empty, yet the effect is still
		// applied.
		assertEquals(2, creative.func_184614_ca().func_190916_E());
		assertTrue(creative.field_71071_by.field_70462_a.get(1).func_190926_b());
		assertTrue(creative.func_70644_a(DrunkPotionEffect.potion));
	}

	@Test
	void theDrunkEffectSwaysThePlayerAmplifierTimesATick() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = holding(server, "Sway", ItemStack.field_190927_a);
		// Fixed sway inputs: the assertions tie v_y to yaw and v_x to pitch.
		vars(player).v_x = 1;
		vars(player).v_y = 2;
		// Amplifier 0 must leave the angles unchanged; at amplifier 2 with v_x 1 and v_y 2 the yaw
		// grows by 4 and the pitch by 2.
		for (int amplifier = 0; amplifier <= 2; amplifier++) {
			player.func_195064_c(new EffectInstance(DrunkPotionEffect.potion, 100, amplifier));
			// Angles are read before the tick so the change made by that one tick can be measured.
			float yaw = player.field_70177_z, pitch = player.field_70125_A;
			StandInHost.tick(server, 1);
			// v_x and v_y may be rerolled by the tick itself; the sway uses the values after it
			assertEquals(yaw + amplifier * (float) vars(player).v_y, player.field_70177_z, 1e-4);
			assertEquals(pitch + amplifier * (float) vars(player).v_x, player.field_70125_A, 1e-4);
			// The head yaw must end equal to the body yaw after the sway.
			assertEquals(player.field_70177_z, player.field_70759_as, 1e-4);
			// Removing the effect and resetting the inputs gives each amplifier the same starting
			// state.
			player.func_195063_d(DrunkPotionEffect.potion);
			vars(player).v_x = 1;
			vars(player).v_y = 2;
		}
	}

	@Test
	void aSoulSwordSlashPaysStaminaAndLandsAfterItsTicks() {
		MinecraftServer server = StandInHost.startServer();
		// by night, so that a target who rolls Vampire does not burn in the sun
		((ServerWorldInfo) server.func_241755_D_().func_72912_H()).func_76068_b(13000);
		ServerPlayerEntity player = holding(server, "Ichigo", new ItemStack(DarkSoulSwordItem.block));
		ServerPlayerEntity target = holding(server, "Target", ItemStack.field_190927_a);
		// The target starts at full stored hp, so any later drop comes from the slash.
		vars(target).hp = vars(target).max_hp;
		StandInHost.tick(server, 1);
		// The target stands 9.5 blocks along +z. The next line re-places the player facing yaw 0,
		// which points along +z, so the target is straight ahead.
		target.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_() + 9.5, 0, 0);
		player.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
		vars(player).stamina = 50;
		// life_force 10 sets the reach the trail check below expects, ten blocks ahead.
		vars(player).life_force = 10;
		vars(player).sword_fight = 20;
		player.func_184614_ca().func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		// The cost is paid at once on use, 50 becoming 40, and the sword goes on cooldown.
		assertEquals(40, vars(player).stamina);
		assertTrue(player.func_184811_cZ().func_185141_a(DarkSoulSwordItem.block));
		float health = target.func_110143_aJ();
		StandInHost.tick(server, 1);
		// The damage has not landed on the next tick, though the slash's particles already exist
		// in the world.
		assertEquals(health, target.func_110143_aJ(), "the slash is still on its way");
		assertFalse(server.func_241755_D_().particles.isEmpty());
		// the player tick mirrors the stored hp onto health, so the hit shows on the tick it lands
		boolean hit = false;
		// Up to 12 more ticks are allowed for the slash to travel; the loop records a drop at any
		// of them rather than at one fixed tick.
		for (int i = 0; i < 12; i++) {
			StandInHost.tick(server, 1);
			hit |= target.func_110143_aJ() < health;
		}
		assertTrue(hit);
		// the trail ends on the traced point, ten blocks ahead at life_force 10
		assertEquals(player.getPersistentData().func_74769_h("zT"), player.getPersistentData().func_74769_h("zz"), 0.1);
		// A tolerance of one block around z + 10 allows for where the trace stops.
		assertEquals(player.func_226281_cx_() + 10, player.getPersistentData().func_74769_h("zz"), 1);
		// below 10 stamina nothing happens
		vars(player).stamina = 5;
		// Checked with the Baka item: at stamina 5 its use leaves stamina at 5 and starts no
		// cooldown.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BakaItem.block));
		player.func_184614_ca().func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertEquals(5, vars(player).stamina);
		assertFalse(player.func_184811_cZ().func_185141_a(BakaItem.block));
	}

	@Test
	void carryingASoulSwordOrTheBakaMarksTheSoulSwordObtained() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity soul = holding(server, "Soul", ItemStack.field_190927_a);
		ServerPlayerEntity baka = holding(server, "Baka", ItemStack.field_190927_a);
		ServerPlayerEntity none = holding(server, "None", new ItemStack(FrostPainItem.block));
		// Slot 7 and slot 20 are not the hand, and 20 lies past the hotbar, so the flag must come
		// from the inventory rather than the held item; the player holding only Frost Pain stays
		// unmarked.
		soul.field_71071_by.field_70462_a.set(7, new ItemStack(DarkSoulSwordItem.block));
		baka.field_71071_by.field_70462_a.set(20, new ItemStack(BakaItem.block));
		StandInHost.tick(server, 1);
		assertTrue(vars(soul).obtained_soul_sword);
		assertTrue(vars(baka).obtained_soul_sword);
		assertFalse(vars(none).obtained_soul_sword);
	}

	@Test
	void frostPainSlowsWhoIsNearAndLeviathanSlashes() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = holding(server, "Frost", new ItemStack(FrostPainItem.block));
		ServerPlayerEntity near = StandInHost.login(server, "Near");
		ServerPlayerEntity far = StandInHost.login(server, "Far");
		// Near stands 3 blocks away on x and Far 9; only the near player is slowed, and the
		// wielder is spared.
		near.func_70012_b(player.func_226277_ct_() + 3, player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
		far.func_70012_b(player.func_226277_ct_() + 9, player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
		// The slowing is applied within the use call itself, with no tick in between.
		player.func_184614_ca().func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertTrue(near.func_70644_a(Effects.field_76421_d));
		assertFalse(far.func_70644_a(Effects.field_76421_d));
		assertFalse(player.func_70644_a(Effects.field_76421_d));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(LeviathanItem.block));
		vars(player).stamina = 30;
		player.func_184614_ca().func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
		// The Leviathan slash costs 10 stamina, 30 becoming 20, and starts its cooldown.
		assertEquals(20, vars(player).stamina);
		assertTrue(player.func_184811_cZ().func_185141_a(LeviathanItem.block));
	}

	@Test
	void armorGivesItsTexturePerSlotAndToolsTheirTierAndRepairItem() {
		StandInHost.start();
		Item[] pieces = {BlueGoldArmorItem.helmet, BlueGoldArmorItem.body, BlueGoldArmorItem.legs, BlueGoldArmorItem.boots};
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		// Each blue gold piece must report its own slot. It must use texture layer 2 only for the
		// legs (i == 2) and layer 1 otherwise, and accept blue gold for repair but not the vanilla
		// item tried second.
		for (int i = 0; i < 4; i++) {
			assertSame(slots[i], ((ArmorItem) pieces[i]).func_185083_B_());
			assertEquals("daregorn:textures/models/armor/bluegold_layer_" + (i == 2 ? 2 : 1) + ".png",
					pieces[i].getArmorTexture(new ItemStack(pieces[i]), null, slots[i], null));
			assertTrue(((ArmorItem) pieces[i]).func_82789_a(new ItemStack(pieces[i]), new ItemStack(BlueGoldItem.block)));
			assertFalse(((ArmorItem) pieces[i]).func_82789_a(new ItemStack(pieces[i]), new ItemStack(Items.field_151042_j)));
		}
		// a vanilla block as the repair ingredient: its block item
		assertTrue(((ArmorItem) LapisArmorItem.helmet).func_82789_a(new ItemStack(LapisArmorItem.helmet), new ItemStack(Blocks.field_150368_y)));
		TieredItem pickaxe = (TieredItem) MithrilPickaxeItem.block;
		// The tier and a fresh stack both report 6280 as the maximum damage.
		assertEquals(6280, pickaxe.func_200891_e().func_200926_a());
		assertEquals(6280, new ItemStack(pickaxe).func_77958_k());
		// The pickaxe repairs with the mithril ingot and not with blue gold.
		assertTrue(pickaxe.func_82789_a(new ItemStack(pickaxe), new ItemStack(MithrilIngotItem.block)));
		assertFalse(pickaxe.func_82789_a(new ItemStack(pickaxe), new ItemStack(BlueGoldItem.block)));
	}
}
