// Stand-in for FML's mod loading. It finds the mods' class roots by their META-INF/mods.toml and
// reads the annotations from the class files with ASM, as Forge does, so that no class is loaded
// just to be looked at. It constructs each @Mod class with its own mod bus, puts every
// @Mod.EventBusSubscriber class on the bus that it names, then fires what fills the
// DeferredRegisters and the capability registration. The stand-in host is a physical client, so
// subscribers of either side are all registered. Only class folders are read, not jars.
package net.minecraftforge.fml;

import cpw.mods.modlauncher.standin.MixinBoot;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class ModLoader {
	private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

	/**
	 * Loads every mod on the class path, once a JVM. Mixin is started first, as ModLauncher does
	 * before FML, so that no class is loaded before it can be mixed.
	 */
	public static synchronized void loadMods() throws Exception {
		if (!MOD_BUSES.isEmpty())
			return;
		MixinBoot.boot();
		Map<String, String> mods = new LinkedHashMap<>();
		Map<String, String> subscribers = new LinkedHashMap<>();
		for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			try (Stream<Path> files = Files.walk(Path.of(toml.toURI()).getParent().getParent())) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
					readAnnotations(Files.readAllBytes(file), mods, subscribers);
			}
		}
		for (String modClass : mods.keySet()) {
			IEventBus modBus = new IEventBus();
			new FMLJavaModLoadingContext(modBus);
			Class.forName(modClass).getDeclaredConstructor().newInstance();
			MOD_BUSES.add(modBus);
			System.out.println("[ModLoader] constructed mod " + mods.get(modClass));
		}
		for (Map.Entry<String, String> subscriber : subscribers.entrySet()) {
			// Every MOD-bus subscriber goes on the first mod's bus; Forge uses the bus of the
			// subscriber's own mod.
			IEventBus bus = "MOD".equals(subscriber.getValue()) ? MOD_BUSES.get(0) : MinecraftForge.EVENT_BUS;
			bus.register(Class.forName(subscriber.getKey()));
			System.out.println("[ModLoader] " + subscriber.getKey() + " on the " + subscriber.getValue() + " bus");
		}
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL)
			postEvent(new RegisterEvent(registry));
		postEvent(new RegisterCapabilitiesEvent());
	}

	/**
	 * Posts an event on every mod's bus.
	 */
	public static void postEvent(Event event) {
		for (IEventBus bus : MOD_BUSES)
			bus.post(event);
	}

	private static void readAnnotations(byte[] bytes, Map<String, String> mods, Map<String, String> subscribers) {
		ClassReader reader = new ClassReader(bytes);
		String className = reader.getClassName().replace('/', '.');
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				if (!MOD.equals(descriptor) && !SUBSCRIBER.equals(descriptor))
					return null;
				if (SUBSCRIBER.equals(descriptor))
					subscribers.put(className, "FORGE");
				return new AnnotationVisitor(Opcodes.ASM9) {
					@Override
					public void visit(String name, Object value) {
						if (MOD.equals(descriptor))
							mods.put(className, (String) value);
					}

					@Override
					public void visitEnum(String name, String enumDescriptor, String value) {
						if ("bus".equals(name))
							subscribers.put(className, value);
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}
}
