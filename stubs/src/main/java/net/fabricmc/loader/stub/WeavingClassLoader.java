// Stand-in for Fabric Loader's class loading: the system class loader, which weaves the game's and the mod's classes
// with Mixin as it defines them.
package net.fabricmc.loader.stub;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

import com.google.gson.JsonElement;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/** Start the JVM with -Djava.system.class.loader naming this class. */
public class WeavingClassLoader extends ClassLoader {
    /** The packages that hold game classes: defined here and woven; all others are asked of the parent. */
    private static final List<String> WOVEN = List.of("net.minecraft.", "jaltavik.", "net.fabricmc.fabric.",
            "com.terraformersmc.", "dev.isxander.");

    private IMixinTransformer transformer;

    public WeavingClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only these prefixes are defined and woven here, whereas Fabric Loader's Knot weaves
        // every game and mod class it loads, with no package list.
        if (WOVEN.stream().noneMatch(name::startsWith)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = weave(name, readClass(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    private byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private synchronized byte[] weave(String name, byte[] bytes) {
        if (transformer == null) {
            transformer = bootMixin();
        }
        return transformer.transformClassBytes(name, name, bytes);
    }

    /** Boots Mixin on the first class defined here: the JVM is not ready for it while it makes this loader. */
    private IMixinTransformer bootMixin() {
        MixinBootstrap.init();
        try {
            // Each entry must be a plain config name, though fabric.mod.json may also give an
            // object with config and environment.
            for (JsonElement config : Launcher.readModJson(getParent()).getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            return StandInMixinService.transformerFactory.createTransformer();
        } catch (Exception e) {
            throw new IllegalStateException("Mixin could not start", e);
        }
    }
}
