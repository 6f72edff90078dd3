/*
 * Defines the stats_menu container type and the client-to-server message sent when one of its
 * buttons is pressed, then maps button ids to stat procedures. The constructor registers the
 * message under id 2 and creates the container type. Later, the registry handler registers that
 * same object and, on the client, pairs it with StatsMenuGuiWindow. A press travels as four ints,
 * is decoded, is queued onto the main thread, and is then dispatched by handleButtonAction with
 * the sending player as "entity".
 */
package net.mcreator.daregorn.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.daregorn.DaregornMod;
import net.mcreator.daregorn.DaregornModElements;
import net.mcreator.daregorn.procedures.PlusMagicControlProcedure;
import net.mcreator.daregorn.procedures.PlusMagicResProcedure;
import net.mcreator.daregorn.procedures.PlusManaProcedure;
import net.mcreator.daregorn.procedures.PlusPenetrationProcedure;
import net.mcreator.daregorn.procedures.PlusPrecisionProcedure;
import net.mcreator.daregorn.procedures.PlusReactionProcedure;
import net.mcreator.daregorn.procedures.PlusRegenProcedure;
import net.mcreator.daregorn.procedures.PlusSkinResProcedure;
import net.mcreator.daregorn.procedures.PlusSmithingProcedure;
import net.mcreator.daregorn.procedures.PlusSpeedProcedure;
import net.mcreator.daregorn.procedures.PlusStaminaProcedure;
import net.mcreator.daregorn.procedures.PlusStealthProcedure;
import net.mcreator.daregorn.procedures.PlusStrProcedure;
import net.mcreator.daregorn.procedures.PlusSwordFightProcedure;
import net.mcreator.daregorn.procedures.PlusTrueDarkMagicProcedure;
import net.mcreator.daregorn.procedures.PlusVisionProcedure;
import net.mcreator.daregorn.procedures.PlusWindMagicProcedure;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Must be constructed before the container registry event, because ContainerRegisterHandler
 * registers the containerType this constructor creates.
 */
@DaregornModElements.ModElement.Tag
public class StatsMenuGui extends DaregornModElements.ModElement {
	public static HashMap<String, Object> guistate = new HashMap<>();
	/**
	 * Stays null until the constructor runs. Both registerContainer and GuiContainerMod's super
	 * call read it, so they need the constructor to have run first.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	/**
	 * The message id 2 must be unique on PACKET_HANDLER. The encoder, the decoding constructor and
	 * the handler are passed as method references.
	 */
	public StatsMenuGui(DaregornModElements instance) {
		super(instance, 880);
		// Ids 0 and 1 carry the variables' sync messages.
		DaregornMod.PACKET_HANDLER.registerMessage(2, ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}
	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// The registry name is set on the same object the constructor created, and that object
			// is then registered.
			event.getRegistry().register(containerType.setRegistryName("stats_menu"));
		}
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerScreen(FMLClientSetupEvent event) {
			ScreenManager.func_216911_a(containerType, StatsMenuGuiWindow::new);
		}
	}
	/**
	 * Called by the ContainerType created in the constructor to build a container from the id, the
	 * inventory and the extra data.
	 */
	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}
	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;
		/**
		 * With null extraData, x, y and z stay 0. Otherwise they come from a BlockPos read from
		 * the buffer, so whoever opens the menu must have written one.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}
	/**
	 * Travels as four ints in the fixed order buttonID, x, y, z, which makes 16 bytes per message.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;
		/**
		 * Reads in the same order that buffer writes. Changing one without the other shifts every
		 * field.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}
		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}
		/**
		 * enqueueWork runs the action later on the main game thread, because network handlers run
		 * on a network thread. setPacketHandled(true) is called at once, before the queued work
		 * runs.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// getSender gives the player who sent the message, and it is only filled in for
				// messages received on the server.
				PlayerEntity entity = context.getSender();
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}
	/**
	 * The map holds only the player under "entity". For example, buttonID 16 runs
	 * PlusStrProcedure, while 6 matches no case and there is no default, so nothing runs.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// The 20 buttons not listed here have no procedure and do nothing.
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		// Every case ends with break, so a press runs at most one procedure.
		switch (buttonID) {
			case 4 :
				PlusStealthProcedure.executeProcedure($_dependencies);
				break;
			case 5 :
				PlusSkinResProcedure.executeProcedure($_dependencies);
				break;
			case 11 :
				PlusWindMagicProcedure.executeProcedure($_dependencies);
				break;
			case 12 :
				PlusPrecisionProcedure.executeProcedure($_dependencies);
				break;
			case 15 :
				PlusManaProcedure.executeProcedure($_dependencies);
				break;
			case 16 :
				PlusStrProcedure.executeProcedure($_dependencies);
				break;
			case 18 :
				PlusSmithingProcedure.executeProcedure($_dependencies);
				break;
			case 19 :
				PlusSpeedProcedure.executeProcedure($_dependencies);
				break;
			case 20 :
				PlusReactionProcedure.executeProcedure($_dependencies);
				break;
			case 21 :
				PlusMagicControlProcedure.executeProcedure($_dependencies);
				break;
			case 23 :
				PlusTrueDarkMagicProcedure.executeProcedure($_dependencies);
				break;
			case 26 :
				PlusSwordFightProcedure.executeProcedure($_dependencies);
				break;
			case 28 :
				PlusRegenProcedure.executeProcedure($_dependencies);
				break;
			case 31 :
				PlusStaminaProcedure.executeProcedure($_dependencies);
				break;
			case 33 :
				PlusMagicResProcedure.executeProcedure($_dependencies);
				break;
			case 34 :
				PlusVisionProcedure.executeProcedure($_dependencies);
				break;
			case 35 :
				PlusPenetrationProcedure.executeProcedure($_dependencies);
				break;
		}
	}
}
