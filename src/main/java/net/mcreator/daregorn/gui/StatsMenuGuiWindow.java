/*
 * Client-side screen that shows one player's stats and offers one button per stat. The constructor
 * copies the world, the coordinates and the player from the menu container and fixes the panel
 * size at 429 by 242. The background is drawn centred from a single texture, and on every frame
 * each stat is read from the player's PLAYER_VARIABLES_CAPABILITY and written as text beside its
 * button. During setup 37 buttons with ids 0 to 36 are added. Pressing one sends a
 * ButtonPressedMessage with its id and the stored coordinates to the server, then passes the same
 * values to StatsMenuGui.handleButtonAction on the client. A toggle on the Minecraft instance is
 * set true during setup and back to false when func_231164_f_ runs.
 */
package net.mcreator.daregorn.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Marked with OnlyIn(Dist.CLIENT), so the class belongs to the client distribution only.
 * Everything it stores comes from the StatsMenuGui.GuiContainerMod it is built from.
 */
@OnlyIn(Dist.CLIENT)
public class StatsMenuGuiWindow extends ContainerScreen<StatsMenuGui.GuiContainerMod> {
	/**
	 * Copied from the container at construction and never reassigned by this class.
	 */
	private World world;
	/**
	 * Taken from the container. Every button press forwards these unchanged, both in the server
	 * message and in the local handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * The player whose capability values are drawn and who is passed to handleButtonAction. It
	 * comes from the container, and a null here would make the text drawing fail on its first
	 * getCapability call.
	 */
	private PlayerEntity entity;
	/**
	 * Refers to the very same map object as StatsMenuGui.guistate, so entries stored through
	 * either name are visible through both.
	 */
	private static final HashMap<String, Object> guistate = StatsMenuGui.guistate;
	/**
	 * Stores the container's state and sets the panel size before any drawing happens, because the
	 * background centring depends on that size.
	 */
	public StatsMenuGuiWindow(StatsMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width 429 and height 242. The background draw uses these both as the drawn size
		// and as the texture size, so the image maps onto the panel one to one at these
		// dimensions.
		this.field_146999_f = 429;
		this.field_147000_g = 242;
	}
	@Override
	public boolean func_231177_au__() {
		return true;
	}
	/**
	 * Resource location in the daregorn namespace. It is selected again every time the background
	 * is drawn.
	 */
	private static final ResourceLocation texture = new ResourceLocation("daregorn:textures/screens/stats_menu.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	/**
	 * The gx and gy arguments are not used. The panel position is computed from the screen and
	 * panel sizes instead.
	 */
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to opaque white so the texture is drawn without a tint, and turns on
		// default alpha blending. Blending is switched off again at the end so it does not carry
		// over into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture has to be selected before the draw call below reads from it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel. With a field_230708_k_ of 1000, k = (1000 - 429) / 2 = 285 after
		// integer division, so the odd leftover pixel falls on the right. l is found the same way
		// from the height 242. If the available size is smaller than the panel, the result goes
		// negative and the panel runs past the left or top edge.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Draws the full 429 by 242 region starting from texture coordinate 0,0. Because the
		// texture size is passed as the panel size, texels and pixels match.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Each value is looked up afresh. If the entity has no PLAYER_VARIABLES_CAPABILITY, orElse
		// supplies a new default PlayerVariables and that object's field is shown. The "" + prefix
		// turns the value into text by string concatenation. Value text sits at x 70, 187 or 331,
		// where the button right edges fall: 7 + 63 = 70, 142 + 45 = 187 and 250 + 81 = 331.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_hp, (float) 187, (float) 36, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_mana, (float) 187, (float) 54, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).str, (float) 187, (float) 72, -12829636);
		// Values are not written in row order. The y coordinate puts each one on its button's row,
		// here 216 to match the Precision button at row offset 216.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).precision, (float) 70, (float) 216, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).endurance, (float) 187, (float) 90, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).smithing, (float) 187, (float) 108, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).speed, (float) 187, (float) 126, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).reaction, (float) 187, (float) 144, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).magic_control, (float) 187, (float) 162, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).dark_magic, (float) 187, (float) 180, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).true_dark_magic, (float) 187, (float) 198, -12829636);
		// force_magic at 187, 216 lines up with the Force Magic button. That button starts at 124
		// and is 63 wide, so it ends at 187 like the 45-wide buttons above it.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).force_magic, (float) 187, (float) 216, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).wind_magic, (float) 70, (float) 198, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).Lighting_magic, (float) 70, (float) 180, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).life_magic, (float) 70, (float) 144, -12829636);
		// Third column. The Light Magic button is 82 wide and ends at 332. The other buttons in
		// its column are 81 wide and end at exactly 331.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).light_magic, (float) 331, (float) 18, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).sword_fight, (float) 331, (float) 36, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).creation_magic, (float) 331, (float) 54, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).jump_power, (float) 70, (float) 54, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).regen, (float) 331, (float) 72, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).hearing, (float) 331, (float) 90, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).luck, (float) 331, (float) 108, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).max_stamina, (float) 331, (float) 126, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).life_steal, (float) 331, (float) 144, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).magic_res, (float) 331, (float) 162, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).penetration, (float) 331, (float) 198, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).vision, (float) 331, (float) 180, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).beauty, (float) 331, (float) 216, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stealth, (float) 70, (float) 72, -12829636);
		// fear is drawn at row 0, the same row as the header labels, which matches the Fear button
		// at offset 0.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).fear, (float) 70, (float) 0, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).skin_res, (float) 70, (float) 90, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).archery, (float) 70, (float) 108, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).life_force, (float) 70, (float) 126, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).farming, (float) 70, (float) 18, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).crafting, (float) 70, (float) 36, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).iq, (float) 187, (float) 18, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).dimension_magic, (float) 70, (float) 162, -12829636);
		// Header text. Fixed labels and their values share rows 0 and 9 across the top, and each
		// value sits a set distance right of its label. For example, Points is at 250 and its
		// value at 286.
		this.field_230712_o_.func_238421_b_(ms, "Points:", (float) 250, (float) 0, -65536);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).points, (float) 286, (float) 0, -256);
		this.field_230712_o_.func_238421_b_(ms, "Race:", (float) 133, (float) 0, -16751104);
		// race is concatenated like the numbers, so its string form is shown whatever its type.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).race, (float) 160, (float) 0, -13369600);
		this.field_230712_o_.func_238421_b_(ms, "Spirit:", (float) 250, (float) 9, -16724992);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).spirit, (float) 286, (float) 9, -13369549);
		// In the code, the blessings value at 133 comes before its label at 88. Draw order here
		// has no link to left-to-right layout.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).blessings, (float) 133, (float) 9, -205);
		this.field_230712_o_.func_238421_b_(ms, "Blessing:", (float) 88, (float) 9, -3355648);
		this.field_230712_o_.func_238421_b_(ms, "Rank:", (float) 349, (float) 0, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).rank, (float) 376, (float) 0, -16724992);
		// faction has no label of its own. It is drawn on row 9 under the Rank label at 349.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).faction, (float) 349, (float) 9, -16724788);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set true here and reset to false in func_231164_f_, so the two methods have to stay
		// paired.
		minecraft.field_195559_v.func_197967_a(true);
		// Column one has buttons at x offset 7, 63 wide, in rows 18 apart from 0 to 216. Buttons
		// are 20 high, so each one overlaps the next by 2 pixels.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 0, 63, 20, new StringTextComponent("Fear"), e -> {
			// The message goes to the server first, and then the same action runs locally with the
			// same entity, id and coordinates. The id is the only argument that differs between
			// buttons, so it is what tells one stat from another in both calls. Ids run from 0 to
			// 36 without gaps, and each button must use the same number in both calls.
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(0, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Row offsets step by 18 down the column. The value for this row, farming, is drawn at 70,
		// 18.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 18, 63, 20, new StringTextComponent("Farming"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(1, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 36, 63, 20, new StringTextComponent("Crafting"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(2, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 54, 63, 20, new StringTextComponent("Jump"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(3, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 72, 63, 20, new StringTextComponent("Stealth"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(4, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 90, 63, 20, new StringTextComponent("Skin Res"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(5, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 108, 63, 20, new StringTextComponent("Archery"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(6, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 126, 63, 20, new StringTextComponent("Life Force"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(7, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 144, 63, 20, new StringTextComponent("Life Magic"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(8, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 162, 63, 20, new StringTextComponent("Dimension M"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(9, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 180, 63, 20, new StringTextComponent("Lighting M"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(10, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 10, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 198, 63, 20, new StringTextComponent("Wind Magic"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(11, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 11, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 216, 63, 20, new StringTextComponent("Precision"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(12, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 12, x, y, z);
		}));
		// Column two starts at offset 142 with 45-wide buttons from row 18, ending at 187 where
		// that column's values are drawn. Row 0 of this column has no button, because the Race
		// header occupies it.
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 18, 45, 20, new StringTextComponent("IQ"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(13, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 13, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 36, 45, 20, new StringTextComponent("HP"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(14, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 14, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 54, 45, 20, new StringTextComponent("Mana"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(15, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 15, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 72, 45, 20, new StringTextComponent("Strenght"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(16, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 16, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 90, 45, 20, new StringTextComponent("Endurance"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(17, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 17, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 108, 45, 20, new StringTextComponent("Smithing"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(18, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 18, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 126, 45, 20, new StringTextComponent("Speed"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(19, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 19, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 144, 45, 20, new StringTextComponent("Reaction"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(20, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 20, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 162, 45, 20, new StringTextComponent("Control"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(21, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 21, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 180, 45, 20, new StringTextComponent("Dark M"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(22, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 22, x, y, z);
		}));
		// The label "???" is only display text. The press sends id 23, and the value drawn on this
		// row at 187, 198 is true_dark_magic.
		this.func_230480_a_(new Button(this.field_147003_i + 142, this.field_147009_r + 198, 45, 20, new StringTextComponent("???"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(23, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 23, x, y, z);
		}));
		// Wider than the rest of its column, so it starts 18 further left at 124 to keep its right
		// edge at 187.
		this.func_230480_a_(new Button(this.field_147003_i + 124, this.field_147009_r + 216, 63, 20, new StringTextComponent("Force Magic"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(24, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 24, x, y, z);
		}));
		// Column three starts at offset 250 and runs from row 18 to 216. Its values are drawn at x
		// 331.
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 18, 82, 20, new StringTextComponent("Light Magic"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(25, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 25, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 36, 81, 20, new StringTextComponent("Sword FIght"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(26, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 26, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 54, 81, 20, new StringTextComponent("Creation Magic"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(27, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 27, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 72, 81, 20, new StringTextComponent("Regen"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(28, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 28, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 90, 81, 20, new StringTextComponent("Hearing"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(29, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 29, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 108, 81, 20, new StringTextComponent("Luck"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(30, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 30, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 126, 81, 20, new StringTextComponent("Stamina"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(31, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 31, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 144, 81, 20, new StringTextComponent("Life Steal"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(32, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 32, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 162, 81, 20, new StringTextComponent("Magic Res."), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(33, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 33, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 180, 81, 20, new StringTextComponent("Vision"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(34, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 34, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 198, 81, 20, new StringTextComponent("Penetration"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(35, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 35, x, y, z);
		}));
		// Beauty is the last button, with id 36. A new button would need a new id, since reusing
		// an existing one would make two buttons send identical messages and identical local
		// calls.
		this.func_230480_a_(new Button(this.field_147003_i + 250, this.field_147009_r + 216, 81, 20, new StringTextComponent("Beauty"), e -> {
			DaregornMod.PACKET_HANDLER.sendToServer(new StatsMenuGui.ButtonPressedMessage(36, x, y, z));
			StatsMenuGui.handleButtonAction(entity, 36, x, y, z);
		}));
	}
}
