// Stand-in for Forge's simple channel. The stand-in client runs in the same process: a message
// sent to a player is encoded, decoded and handled there when the client plays that player.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		void deliver(Object message) {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			@SuppressWarnings("unchecked")
			M sent = (M) message;
			encoder.accept(sent, buffer);
			NetworkEvent.Context context = new NetworkEvent.Context();
			handler.accept(decoder.apply(buffer), () -> context);
		}
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index is unused in this stub, while Forge writes it ahead of each message to tell
		// the types apart.
		messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Message<?> registered = messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Message not registered on " + name + ": " + message.getClass());
		if (Minecraft.m_91087_().plays(target.player()))
			registered.deliver(message);
	}
}
