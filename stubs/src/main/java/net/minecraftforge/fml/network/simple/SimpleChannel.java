// Part of the stand-in for Minecraft/Forge: a channel delivered in process: a message is encoded, decoded and handled at once; its work waits for the receiver's thread.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
	}

	/** From the client to the server: the sender is the server's copy of the client's player. */
	public <MSG> void sendToServer(MSG message) {
		PlayerEntity local = Minecraft.func_71410_x().field_71439_g;
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (local == null || server == null)
			return;
		ServerPlayerEntity sender = server.func_184103_al().func_177451_a(local.func_110124_au());
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender, server));
	}

	/** From the server to clients; the one client of the stand-in gets what is meant for its player or for all. */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		PlayerEntity local = Minecraft.func_71410_x().field_71439_g;
		if (local == null)
			return;
		if (target.distributor == PacketDistributor.PLAYER && !((ServerPlayerEntity) target.target).func_110124_au().equals(local.func_110124_au()))
			return;
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null, Minecraft.func_71410_x()));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		Message<MSG> registered = (Message<MSG>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on " + name);
		PacketBuffer buffer = new PacketBuffer();
		registered.encoder.accept(message, buffer);
		registered.consumer.accept(registered.decoder.apply(buffer), () -> context);
	}

	private static class Message<MSG> {
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

		Message(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}
	}
}
