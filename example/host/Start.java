/*
 * Runs the mod end to end from a main method, printing what it does at each step. It loads the
 * mods and then lists every registry key in the celestialwheel namespace. Next it creates a server
 * with a player named Dev and a client logged in under the same name. A console command gives Dev
 * the CelestialWheel technique, and a script of hits, effects, ticks, client frames, a particle's
 * life, menu lookups and a death follows. The order matters: the technique is set before any tick,
 * because AdaptationTest shows a player of another technique is left alone. The helpers at the
 * bottom read capabilities and persistent data and build damage sources by name.
 */
package host;

import com.mojang.blaze3d.vertex.PoseStack;
import com.welviria.celestialwheel.init.CelestialwheelModEntities;
import com.welviria.celestialwheel.init.CelestialwheelModItems;
import com.welviria.celestialwheel.init.CelestialwheelModMobEffects;
import com.welviria.celestialwheel.init.CelestialwheelModParticleTypes;
import com.welviria.celestialwheel.network.CelestialwheelModVariables;

import cursedfate.network.CursedfateModVariables;
import cursedfate.procedures.AbilityReturnDescrisionProcedure;

import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The example that plays the host's part. It loads the mod as Forge would, with Mixin first,
 * starts the stand-in server with one player and the stand-in client playing it, has the console
 * give that player the CelestialWheel technique, then runs the server and client frames and prints
 * what the mod does.
 */
public class Start {
	public static void main(String[] args) throws Exception {
		// The mod constructor fills the registers through DeferredRegister when mods load, so this
		// comes before any registry or RegistryObject is read.
		ModLoader.loadMods();
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL)
			System.out.println("registered: " + registry.getKeys().stream().filter(key -> key.m_135827_().equals("celestialwheel")).map(Object::toString).collect(Collectors.joining(", ")));
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.addPlayer("Dev", 0);
		// The client player shares the name Dev, so sync messages sent to the server player show
		// up in variables(client).
		LocalPlayer client = Minecraft.m_91087_().login("Dev");

		System.out.println("\n> the console types /cursedfate SetTechnique CelestialWheel Dev");
		// The command writes CelestialWheel into both this mod's and the cursedfate mod's
		// variables and syncs each, which the next line reads back on server and client.
		server.m_129892_().m_230957_(server.createCommandSourceStack(), "/cursedfate SetTechnique CelestialWheel Dev");
		System.out.println("Dev's technique: " + variables(player).CursedfateTechnique + " (cursedfate: " + cursedfate(player).Technique + "), on the client: " + variables(client).CursedfateTechnique);

		System.out.println("\n> one tick: the wheel of adaptation");
		// One tick lets the newly set technique act before Dev's effects are listed.
		server.tick();
		System.out.println("Dev's effects: " + effects(player));

		// Per AdaptationTest: the first hit drops health from 20 to 10, a heal every 600 ticks
		// restores 20 by tick 1800, and the second hit then costs only 5.5.
		System.out.println("\n> Dev is hurt by fire for 10, twice, 1800 ticks apart, then gets blindness");
		player.m_6469_(damage("in_fire"), 10.0F);
		ticks(server, 1800);
		// Health is taken just before the second hit so the printed difference is that hit's
		// damage alone.
		float health = player.m_21223_();
		player.m_6469_(damage("in_fire"), 10.0F);
		System.out.println("the second hit took " + (health - player.m_21223_()));
		// Blindness starts an adaptation to the effect itself, alongside the one to fire.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false));

		System.out.println("\n> 3600 ticks of adaptation");
		// Fire has then been adapted to for 5400 ticks and blindness for exactly 3600, so both
		// finish; the next hit is expected to return false and the blindness to be refused.
		ticks(server, 3600);
		System.out.println("fire hurts Dev: " + player.m_6469_(damage("in_fire"), 10.0F) + "; blindness taken: " + player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, false, false)));

		System.out.println("\n> Dev holds 3 Swords of Light and takes on the cursed transformation with the sword of extermination");
		player.m_150109_().add(new ItemStack(CelestialwheelModItems.SWORD_OF_LIGHT.get(), 3));
		// Per AdaptationTest, the start of a cursed transformation wipes every adaptation, so
		// after the next tick fire can hurt Dev again.
		player.m_7292_(new MobEffectInstance(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get(), 100, 0, false, false));
		player.m_7292_(new MobEffectInstance(CelestialwheelModMobEffects.SWORD_OF_EXTERMINATION.get(), 100, 0, false, false));
		server.tick();
		System.out.println("Dev's effects: " + effects(player));
		System.out.println("holds a Sword of Light: " + player.m_150109_().m_36063_(new ItemStack(CelestialwheelModItems.SWORD_OF_LIGHT.get())) + "; Mahoraga on the client: " + variables(client).Mahoraga);
		System.out.println("fire hurts Dev again: " + player.m_6469_(damage("in_fire"), 1.0F));

		System.out.println("\n> a client frame of Dev with wheel_effect, then with cursed_transformation and sword_of_extermination");
		client.m_7292_(new MobEffectInstance(CelestialwheelModMobEffects.WHEEL_EFFECT.get(), 5, 1, false, false));
		draw(client);
		// Wheel_effect is removed first so the second frame shows only the transformation and the
		// sword.
		client.m_21195_(CelestialwheelModMobEffects.WHEEL_EFFECT.get());
		client.m_7292_(new MobEffectInstance(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get(), 100, 0, false, false));
		client.m_7292_(new MobEffectInstance(CelestialwheelModMobEffects.SWORD_OF_EXTERMINATION.get(), 100, 0, false, false));
		draw(client);
		System.out.println("a light spear:");
		// A fresh light spear goes through its own renderer; its model part holds no cubes.
		draw(CelestialwheelModEntities.LIGHT_SPEARS.get().create(client.m_9236_()));
		Particle slash = Minecraft.m_91087_().particleEngine.createParticle(CelestialwheelModParticleTypes.WORLD_SLASH.get(), 0, 64, 0, 0.5, 0, 0);
		// The loop runs until the particle dies, printing x after each tick; the x speed of 0.5 is
		// what moves it.
		for (int tick = 1; slash.isAlive(); tick++) {
			slash.m_5989_();
			System.out.println("world_slash tick " + tick + ": x " + slash.x + (slash.isAlive() ? "" : ", gone"));
		}

		System.out.println("\n> the cursed transformation ends in return_human_form");
		player.m_21195_(CelestialwheelModMobEffects.CURSED_TRANSFORMATION.get());
		// Per AdaptationTest, nothing counts down while this effect is active.
		player.m_7292_(new MobEffectInstance(CelestialwheelModMobEffects.RETURN_HUMAN_FORM.get(), 100, 0, false, false));
		server.tick();
		System.out.println("Dev's effects: " + effects(player) + "; Mahoraga on the client: " + variables(client).Mahoraga);

		System.out.println("\n> the cursedfate mod's Innate menu asks for the descriptions of abilities 118 and 112");
		cursedfate(player).Menu = "Innate";
		cursedfate(player).AbilityToBind = 118;
		for (int line = 1; line <= 7; line++)
			System.out.println("118 line " + line + ": " + AbilityReturnDescrisionProcedure.execute(player, line));
		// Ability 112 falls outside the mixin's range, so it keeps the cursedfate text.
		cursedfate(player).AbilityToBind = 112;
		System.out.println("112 line 1: " + AbilityReturnDescrisionProcedure.execute(player, 1));

		System.out.println("\n> Dev dies and respawns");
		// 100 generic damage kills Dev; the adaptations are wiped at death and stay empty on the
		// respawned player.
		player.m_6469_(damage("generic"), 100.0F);
		System.out.println("dead: " + player.isDeadOrDying() + "; adapting to: " + adaptations(player) + "; after respawn: " + adaptations(server.respawn(player)));
	}

	/**
	 * Reads the Adaptations compound nested under Ability1 in the persistent data, the same place
	 * AdaptationTest checks.
	 */
	private static Object adaptations(LivingEntity entity) {
		return entity.getPersistentData().m_128469_("Ability1").m_128469_("Adaptations").m_128431_();
	}

	private static CelestialwheelModVariables.PlayerVariables variables(Entity entity) {
		// Only players carry this capability, so any other entity gets null here.
		return entity.getCapability(CelestialwheelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static CursedfateModVariables.PlayerVariables cursedfate(Entity entity) {
		return entity.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static DamageSource damage(String type) {
		// The type becomes a minecraft-namespace key, e.g. "in_fire" gives minecraft:in_fire, the
		// name adaptation messages print.
		return new DamageSource(new Holder<>(new ResourceKey<>(new ResourceLocation("minecraft", type))));
	}

	private static void ticks(MinecraftServer server, int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			server.tick();
	}

	private static String effects(LivingEntity entity) {
		// One entry per active effect, named by its MOB_EFFECTS key; an entity with no effects
		// gives an empty string.
		return entity.getActiveEffects().stream().map(effect -> {
			MobEffect kind = effect.m_19544_();
			return ForgeRegistries.MOB_EFFECTS.getKey(kind) + " " + effect.m_19564_() + " (" + effect.m_19557_() + " ticks)";
		}).collect(Collectors.joining(", "));
	}

	private static void draw(Entity entity) {
		// A new buffer per call keeps each frame's drawn list separate from the last.
		MultiBufferSource buffer = new MultiBufferSource();
		Minecraft.m_91087_().m_91290_().render(entity, 0.0F, new PoseStack(), buffer, 15728880);
		buffer.drawn.forEach(drawn -> System.out.println("  drawn " + drawn));
	}
}
