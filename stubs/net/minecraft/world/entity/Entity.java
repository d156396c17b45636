// Stand-in for Minecraft's entity: a name, a position and a rotation in a level, its persistent
// data, and the capabilities that AttachCapabilitiesEvent gathers when it is made, as Forge does.
package net.minecraft.world.entity;

import java.util.Collection;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final Collection<ICapabilityProvider> capabilities;
	private final CompoundTag persistentData = new CompoundTag();
	protected String name;
	private double x, y, z;
	private float yRot, xRot;
	private boolean shiftKeyDown;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Named by the type's registry id here; Minecraft uses the custom name or the type's
		// description.
		this.name = type == null ? "entity" : String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type));
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities().values();
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/**
	 * Forge asks for the new size through EntityEvent.Size.
	 */
	public void m_6210_() {
		// Only posts the event; Minecraft also recomputes and applies the size.
		MinecraftForge.EVENT_BUS.post(new EntityEvent.Size(this));
	}

	public void tick() {
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		// Kept unreduced; Minecraft's setRot takes both angles modulo 360.
		this.xRot = xRot;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isCrouching() {
		// Follows the shift key alone; Minecraft checks for the crouching pose.
		return shiftKeyDown;
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Component m_5446_() {
		return m_7755_();
	}
}
