/*
 * Stand-in for Fabric Loader, written for running this mod here: the class loader of the game
 * and the mod. It loads them itself (child first) and passes each class's bytes through
 * Mixin's transformer; the JDK, the libraries and the launcher itself come from the parent.
 */
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class GameClassLoader extends URLClassLoader {
    private static final String[] PARENT_FIRST = {
        "java.", "javax.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.asm.", "com.google.",
        "org.slf4j.", "org.junit.", "org.opentest4j", "net.fabricmc.loader."
    };

    static {
        ClassLoader.registerAsParallelCapable();
    }

    private final Set<String> invalid = ConcurrentHashMap.newKeySet();
    private volatile IMixinTransformer transformer;

    GameClassLoader(URL[] urls, ClassLoader parent) {
        super("game", urls, parent);
    }

    void setTransformer(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    void registerInvalidClass(String name) {
        invalid.add(name);
    }

    boolean isClassLoaded(String name) {
        return findLoadedClass(name) != null;
    }

    static boolean parentFirst(String name) {
        if (name.startsWith("net.fabricmc.loader.api.")) {
            return false;
        }
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (parentFirst(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                try {
                    c = findClass(name);
                } catch (ClassNotFoundException e) {
                    c = getParent().loadClass(name);
                }
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        if (invalid.contains(name)) {
            throw new ClassNotFoundException(name);
        }
        URL url = findResource(name.replace('.', '/') + ".class");
        byte[] bytes = null;
        if (url != null) {
            try (InputStream in = url.openStream()) {
                bytes = in.readAllBytes();
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        } else if (!name.startsWith("org.spongepowered.asm.synthetic.")) {
            throw new ClassNotFoundException(name);
        }
        IMixinTransformer t = transformer;
        if (t != null) {
            try {
                bytes = t.transformClassBytes(name, name, bytes);
            } catch (Throwable e) {
                // A mixin that does not apply ends the run, as it crashes the real game.
                Launcher.fail(e);
            }
        }
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        return defineClass(name, bytes, 0, bytes.length);
    }

    /** The untransformed bytes of a class, from this loader's class path or else from the parents (JDK classes). */
    byte[] readClassBytes(String name) throws IOException {
        String path = name.replace('.', '/') + ".class";
        URL url = findResource(path);
        if (url == null) {
            url = getResource(path);
        }
        if (url == null) {
            return null;
        }
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }
}
