// Part of the stand-in for Minecraft/Forge: the context a message handler gets.
package net.minecraftforge.fml.network;

import java.util.concurrent.Executor;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;
		private final Executor receiver;
		private boolean packetHandled;

		public Context(NetworkDirection direction, ServerPlayerEntity sender, Executor receiver) {
			this.direction = direction;
			this.sender = sender;
			this.receiver = receiver;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The player who sent a message to the server; null on the client. */
		public ServerPlayerEntity getSender() {
			return sender;
		}

		/** Queues the work for the receiving side's main thread; it runs there when that side next runs. */
		public void enqueueWork(Runnable work) {
			receiver.execute(work);
		}

		public void setPacketHandled(boolean handled) {
			packetHandled = handled;
		}

	}
}
