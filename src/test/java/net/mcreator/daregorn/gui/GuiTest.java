/*
 * Drives the stats menu screen, the HUD and the loading screen on the client and reads back the
 * text that the font renderer recorded. openStatsScreen opens the stats_menu container with the
 * player's position as extra data, button finds a widget on the current screen by its label, press
 * clicks inside it, and drawFrame renders one frame. Values are set on the server player's
 * variables and pushed with syncPlayerVariables before a frame is drawn, so that the client copy
 * sees them.
 */
package net.mcreator.daregorn.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.daregorn.DaregornModVariables;
import net.mcreator.daregorn.DaregornModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

class GuiTest {
	/**
	 * Each row pairs a button label with the PlayerVariables field it shows; labels are matched by
	 * exact equality, so they keep the screen's own spelling and case.
	 */
	private static final String[][] STATS = {{"Fear", "fear"}, {"Farming", "farming"}, {"Crafting", "crafting"}, {"Jump", "jump_power"}, {"Stealth", "stealth"},
			{"Skin Res", "skin_res"}, {"Archery", "archery"}, {"Life Force", "life_force"}, {"Life Magic", "life_magic"}, {"Dimension M", "dimension_magic"},
			{"Lighting M", "Lighting_magic"}, {"Wind Magic", "wind_magic"}, {"Precision", "precision"}, {"IQ", "iq"}, {"HP", "max_hp"}, {"Mana", "max_mana"},
			{"Strenght", "str"}, {"Endurance", "endurance"}, {"Smithing", "smithing"}, {"Speed", "speed"}, {"Reaction", "reaction"}, {"Control", "magic_control"},
			{"Dark M", "dark_magic"}, {"???", "true_dark_magic"}, {"Force Magic", "force_magic"}, {"Light Magic", "light_magic"}, {"Sword FIght", "sword_fight"},
			{"Creation Magic", "creation_magic"}, {"Regen", "regen"}, {"Hearing", "hearing"}, {"Luck", "luck"}, {"Stamina", "max_stamina"},
			{"Life Steal", "life_steal"}, {"Magic Res.", "magic_res"}, {"Vision", "vision"}, {"Penetration", "penetration"}, {"Beauty", "beauty"}};
	private static final Minecraft MC = Minecraft.func_71410_x();

	private static PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static ServerPlayerEntity openStatsScreen(ServerPlayerEntity player) {
		StandInHost.openContainer(player, ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("daregorn:stats_menu")),
				new PacketBuffer().func_179255_a(player.func_233580_cy_()));
		return player;
	}

	private static Widget button(String label) {
		// Takes the first widget whose message equals the label; get() throws when no such button
		// is on the screen.
		return MC.field_71462_r.func_231039_at__().stream().filter(b -> b.func_230458_i_().getString().equals(label)).findFirst().get();
	}

	private static void press(String label) {
		Widget b = button(label);
		// Clicks one pixel right of the left edge and ten below the top, with mouse button 0.
		MC.field_71462_r.func_231044_a_(b.field_230690_l_ + 1, b.field_230691_m_ + 10, 0);
	}

	private static List<FontRenderer.Drawn> drawFrame() {
		// Cleared first, so the returned list holds only this frame's text; it is the renderer's
		// own list, which the next call clears again.
		MC.field_71466_p.drawn.clear();
		StandInHost.renderFrame();
		return MC.field_71466_p.drawn;
	}

	private static boolean drawnAt(List<FontRenderer.Drawn> drawn, String text, float x, float y) {
		// x may be off by up to one pixel; y must match exactly.
		return drawn.stream().anyMatch(d -> d.text.equals(text) && Math.abs(d.x - x) <= 1 && d.y == y);
	}

	@Test
	void statsScreenOpenedFromItsTypeDrawsThePlayersValuesBesideTheButtons() throws ReflectiveOperationException {
		ServerPlayerEntity player = StandInHost.login(StandInHost.startServer(), "Steve");
		PlayerVariables v = vars(player);
		v.race = "Dwarf";
		v.points = 3;
		// Each stat gets a distinct value, 100 plus its row index, so a value drawn beside the
		// wrong button fails: Fear 100.0, Beauty 136.0.
		for (int i = 0; i < STATS.length; i++)
			PlayerVariables.class.getField(STATS[i][1]).setDouble(v, 100 + i);
		v.syncPlayerVariables(player);
		openStatsScreen(player);
		assertTrue(MC.field_71462_r instanceof StatsMenuGuiWindow);
		assertTrue(player.field_71070_bA instanceof StatsMenuGui.GuiContainerMod);
		List<FontRenderer.Drawn> drawn = drawFrame();
		Widget fear = button("Fear");
		// The race and points positions are measured from the Fear button: left is its x minus 7,
		// with race at left + 160 and points at left + 286 on the same row.
		int left = fear.field_230690_l_ - 7, top = fear.field_230691_m_;
		assertTrue(drawnAt(drawn, "Dwarf", left + 160, top));
		assertTrue(drawnAt(drawn, "3.0", left + 286, top));
		for (int i = 0; i < STATS.length; i++) {
			Widget b = button(STATS[i][0]);
			// Each value is expected at its button's right edge (x + width), on the button's top
			// row.
			assertTrue(drawnAt(drawn, (100 + i) + ".0", b.field_230690_l_ + b.func_230998_h_(), b.field_230691_m_), STATS[i][0]);
		}
	}

	@Test
	void aStatButtonSpendsAPointOnTheServerOnlyWhenThereIsOne() {
		MinecraftServer server = StandInHost.startServer();
		ServerPlayerEntity player = openStatsScreen(StandInHost.login(server, "Steve"));
		// past the first tick, which rolls a new player's sheet
		StandInHost.tick(server, 1);
		PlayerVariables v = vars(player);
		v.points = 3;
		v.str = 4;
		v.syncPlayerVariables(player);
		drawFrame();
		press("Fear");
		// Two buttons are pressed, yet only one point is spent and it goes to str: 3 points and
		// str 4 become 2 and 5.
		press("Strenght");
		// the client spends the point on its copy at once; the server at its next tick, and the client then takes its values
		assertEquals("4.0 3.0 5.0 2.0", v.str + " " + v.points + " " + vars(MC.field_71439_g).str + " " + vars(MC.field_71439_g).points);
		StandInHost.tick(server, 1);
		assertEquals("5.0 2.0 5.0 2.0", v.str + " " + v.points + " " + vars(MC.field_71439_g).str + " " + vars(MC.field_71439_g).points);
		List<FontRenderer.Drawn> drawn = drawFrame();
		Widget fear = button("Fear"), str = button("Strenght");
		assertTrue(drawnAt(drawn, "5.0", str.field_230690_l_ + str.func_230998_h_(), str.field_230691_m_));
		// The points are redrawn at the same Fear-relative position as in the first test.
		assertTrue(drawnAt(drawn, "2.0", fear.field_230690_l_ - 7 + 286, fear.field_230691_m_));
		v.points = 0;
		v.syncPlayerVariables(player);
		drawFrame();
		// With zero points a press changes nothing on either side.
		press("Strenght");
		StandInHost.tick(server, 1);
		assertEquals("5.0 0.0 5.0 0.0", v.str + " " + v.points + " " + vars(MC.field_71439_g).str + " " + vars(MC.field_71439_g).points);
	}

	@Test
	void hudDrawsTheClientPlayersValuesOncePerFrame() {
		// Closes any open screen, so the frame draws the HUD alone.
		MC.func_147108_a(null);
		ServerPlayerEntity player = StandInHost.login(StandInHost.startServer(), "Steve");
		PlayerVariables v = vars(player);
		v.race = "Elf";
		v.stamina = 35;
		v.lvl = 2;
		v.xp = 7;
		v.mana_show = 40;
		v.SkillShow = "Dash";
		v.syncPlayerVariables(player);
		List<String> texts = drawFrame().stream().map(d -> d.text).collect(Collectors.toList());
		// Each value must appear exactly once in the frame, stamina 35 as 35.0, so drawing it
		// twice would fail.
		for (String s : new String[]{"Elf", "35.0", "2.0", "7.0", "40.0", "Dash"})
			assertEquals(1, texts.stream().filter(s::equals).count(), s);
	}

	@Test
	void loadingScreenDrawsTheTipOfHaText() {
		String[] tips = {"Did you know that when you die you are dead?", "When you eat food, you get full!", "Every elements have different effect.",
				"You should look into Dark Land and his legacy...", "Long time ago, world was different."};
		StandInHost.startServer();
		try {
			// HaText 0 draws no tip; 1 to 5 select tips in order, tips[h - 1] for h.
			for (int h = 0; h <= 5; h++) {
				DaregornModVariables.HaText = h;
				MC.field_71466_p.drawn.clear();
				StandInHost.drawLoadingScreen();
				List<String> texts = MC.field_71466_p.drawn.stream().map(d -> d.text).collect(Collectors.toList());
				assertEquals(h == 0 ? 0 : 1, texts.size());
				if (h > 0)
					assertEquals(tips[h - 1], texts.get(0));
			}
		} finally {
			// HaText is static, so it is reset in finally to keep it from carrying into later
			// tests.
			DaregornModVariables.HaText = 0;
		}
	}
}
