// Stand-in for the cursedfate mod's player variables: the technique, the open menu and the ability
// to bind, attached to every player and sent to its client on its own channel.
package cursedfate.network;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber
public class CursedfateModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("cursedfate", "cursedfate"), () -> "1", "1"::equals, "1"::equals);
	static {
		// The client handler copies all three fields onto the local player's variables, replacing
		// whatever it held.
		CHANNEL.registerMessage(0, PlayerVariables.class, PlayerVariables::write, PlayerVariables::new, (message, context) -> context.get().enqueueWork(() -> {
			Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.Technique = message.Technique;
				variables.Menu = message.Menu;
				variables.AbilityToBind = message.AbilityToBind;
			});
		}));
	}

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player) {
			PlayerVariables variables = new PlayerVariables();
			// The provider here is not serializable, so these values are never saved with the
			// player; each newly attached player starts with empty strings and zero.
			event.addCapability(new ResourceLocation("cursedfate", "player_variables"), new ICapabilityProvider() {
				@Override
				public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
					return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> variables).cast() : LazyOptional.empty();
				}
			});
		}
	}

	public static class PlayerVariables {
		public String Technique = "";
		public String Menu = "";
		public double AbilityToBind = 0;

		public PlayerVariables() {
		}

		PlayerVariables(FriendlyByteBuf buffer) {
			Technique = buffer.readUtf();
			Menu = buffer.readUtf();
			AbilityToBind = buffer.readDouble();
		}

		void write(FriendlyByteBuf buffer) {
			buffer.writeUtf(Technique).writeUtf(Menu).writeDouble(AbilityToBind);
		}

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer), this);
		}
	}
}
