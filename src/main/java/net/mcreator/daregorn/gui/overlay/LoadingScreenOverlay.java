/*
 * Shows hint text on the world-loading progress screen. Each time that screen finishes a frame,
 * the handler asks five procedures in turn whether their line should appear, and writes each line
 * that gets true at the same offset from the screen centre. No state is kept between frames, so
 * the choice is made again on every draw. If several procedures answer true, their texts overlap
 * at one spot.
 */
package net.mcreator.daregorn.gui.overlay;

import java.util.Collections;
import java.util.Map;

import net.mcreator.daregorn.procedures.Text1Procedure;
import net.mcreator.daregorn.procedures.Text2Procedure;
import net.mcreator.daregorn.procedures.Text3Procedure;
import net.mcreator.daregorn.procedures.Text4Procedure;
import net.mcreator.daregorn.procedures.Text5Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.WorldLoadProgressScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LoadingScreenOverlay {
	/**
	 * Exists only on the client and runs after a screen has finished drawing, so anything written
	 * here lands on top of that screen's own contents.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(GuiScreenEvent.DrawScreenEvent.Post event) {
		// The handler fires for every screen on every frame; all screens except the loading screen
		// fall through untouched.
		if (event.getGui() instanceof WorldLoadProgressScreen) {
			int w = event.getGui().field_230708_k_;
			int h = event.getGui().field_230709_l_;
			// Centre point is half of the two GUI fields read into w and h. For example, 854 by
			// 480 gives posX 427 and posY 240, so every hint starts at 256, 182.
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
			
			{
				// Each procedure receives an empty immutable map, so no world, entity or position
				// is handed to it.
				Map<String, Object> $_dependencies = Collections.emptyMap();
				if (Text1Procedure.executeProcedure($_dependencies))
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
							"Did you know that when you die you are dead?", posX - 171, posY - 58, -1);
			}
			{
				Map<String, Object> $_dependencies = Collections.emptyMap();
				if (Text2Procedure.executeProcedure($_dependencies))
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "When you eat food, you get full!", posX - 171, posY - 58, -1);
			}
			{
				Map<String, Object> $_dependencies = Collections.emptyMap();
				if (Text3Procedure.executeProcedure($_dependencies))
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Every elements have different effect.", posX - 171, posY - 58, -1);
			}
			{
				Map<String, Object> $_dependencies = Collections.emptyMap();
				if (Text4Procedure.executeProcedure($_dependencies))
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "You should look into Dark Land and his legacy...", posX - 171, posY - 58, -1);
			}
			{
				Map<String, Object> $_dependencies = Collections.emptyMap();
				if (Text5Procedure.executeProcedure($_dependencies))
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Long time ago, world was different.", posX - 171, posY - 58, -1);
			}
		}
	}
}
