// Stand-in for ModLauncher's part in starting Mixin: boots the real Mixin with the mod's config and
// hands every class of the application's class loader to Mixin's transformer as it loads.
package cpw.mods.modlauncher.standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import net.bytebuddy.agent.ByteBuddyAgent;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinBoot {
	public static final String CONFIG = "celestialwheel.mixins.json";
	private static boolean booted;

	/**
	 * Starts Mixin and its transformer; later calls do nothing. It must run before any class that a
	 * mixin targets is loaded: such a class stays unmixed, silently.
	 */
	public static synchronized void boot() {
		if (booted)
			return;
		MixinBootstrap.init();
		Mixins.addConfiguration(CONFIG);
		try {
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, Phase.DEFAULT);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot move Mixin to its DEFAULT phase", e);
		}
		if (!(MixinService.getService() instanceof StandinMixinService service))
			throw new IllegalStateException("Mixin chose the service " + MixinService.getService().getName());
		IMixinTransformer transformer = service.transformer();
		ClassLoader app = MixinBoot.class.getClassLoader();
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only the program's own classes are mixed, not the libraries that Mixin itself runs on.
				if (loader != app || name == null || redefined != null || domain == null || domain.getCodeSource() == null
						|| domain.getCodeSource().getLocation().getPath().endsWith(".jar"))
					return null;
				String dotted = name.replace('/', '.');
				try {
					return transformer.transformClassBytes(dotted, dotted, bytes);
				} catch (Throwable t) {
					// The JVM drops a transformer's exception and loads the class unmixed. So print it and
					// hand back a broken class file (an empty one counts as unchanged): loading then fails.
					System.err.println("Mixin failed on " + dotted + ":");
					t.printStackTrace();
					return new byte[1];
				}
			}
		});
		booted = true;
	}
}
