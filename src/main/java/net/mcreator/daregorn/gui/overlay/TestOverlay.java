/*
 * Draws the mod's HUD over the in-game view once per frame. It sets up GL state, then loads three
 * texture resources under mana_bar, stamina_bar and bar_big, each followed by an IngameGui call
 * that places it. Next it writes fixed labels and values from the player's capability (race,
 * level, xp, stamina, mana and skill). All positions are offsets from the window centre. Depth and
 * alpha testing are switched off for the drawing and switched back on at the end of the same
 * handler, so later rendering starts with them enabled.
 */
package net.mcreator.daregorn.gui.overlay;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.daregorn.DaregornModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TestOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Post event) {
		// The Post event fires once for each overlay element; matching only HELMET makes this
		// block run a single time per frame.
		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int w = event.getWindow().func_198107_o();
			int h = event.getWindow().func_198087_p();
			// Every element below is placed relative to this centre. For example, a 427 by 240
			// window gives 213, 120, which puts the bar_big texture at 5, 8.
			int posX = w / 2;
			int posY = h / 2;
			World world = null;
			double x = 0;
			double y = 0;
			double z = 0;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			if (entity != null) {
				world = entity.field_70170_p;
				x = entity.func_226277_ct_();
				y = entity.func_226278_cu_();
				z = entity.func_226281_cx_();
			}
			// With depth testing and depth writes off, the flat HUD cannot be hidden by depth
			// already in the buffer. The separate blend mixes colour by source alpha but takes the
			// output alpha straight from the source.
			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
					GlStateManager.DestFactor.ZERO);
			RenderSystem.color4f(1, 1, 1, 1);
			RenderSystem.disableAlphaTest();
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("daregorn:textures/screens/mana_bar.png"));
			// Each placement passes 72 by 11 both as the region and as the texture size. The mana
			// and stamina textures sit side by side 67 pixels below centre, 92 pixels apart
			// horizontally.
			IngameGui.func_238463_a_(event.getMatrixStack(), posX - 101, posY + 67, 0, 0, 72, 11, 72, 11);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("daregorn:textures/screens/stamina_bar.png"));
			IngameGui.func_238463_a_(event.getMatrixStack(), posX - 9, posY + 67, 0, 0, 72, 11, 72, 11);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("daregorn:textures/screens/bar_big.png"));
			IngameGui.func_238463_a_(event.getMatrixStack(), posX - 208, posY - 112, 0, 0, 72, 27, 72, 27);
			// The capability is looked up again for every value line. When it is absent, orElse
			// supplies a fresh PlayerVariables, so its default field values are shown.
			// Concatenating with an empty string turns a field of any type into text.
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
					"" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).race, posX - 207,
					posY - 112, -16711936);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
					"" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).stamina, posX + 36,
					posY + 68, -16738048);
			// Each label shares its y with its value: LVL at posY-103 with the level 22 pixels to
			// its right, XP at posY-94 with the xp 18 pixels to its right.
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "LVL:", posX - 207, posY - 103, -1);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "XP:", posX - 207, posY - 94, -1);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
					"" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).xp, posX - 189, posY - 94,
					-52);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
					"" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).lvl, posX - 185, posY - 103,
					-52);
			// The Stamina and Mana labels each start 2 pixels inside their texture's left edge
			// (posX-9 and posX-101), with their values at posX+36 and posX-72 on the same row.
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Stamina:", posX - 7, posY + 68, -16764160);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Mana:", posX - 99, posY + 68, -16777063);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
					"" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).mana_show, posX - 72,
					posY + 68, -16711681);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Skill:", posX - 101, posY + 57, -6750208);
			Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
					"" + (entity.getCapability(DaregornModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DaregornModVariables.PlayerVariables())).SkillShow, posX - 70,
					posY + 57, -1);
			// Turns depth writes, depth testing and alpha testing back on after the changes above,
			// and sets the colour multiplier back to 1 on all four channels.
			RenderSystem.depthMask(true);
			RenderSystem.enableDepthTest();
			RenderSystem.enableAlphaTest();
			RenderSystem.color4f(1, 1, 1, 1);
		}
	}
}
