/*
 * Stand-in for Fabric Loader, written for running this mod here: the game directory, the
 * config directory and the entrypoints named in fabric.mod.json. The launcher
 * (net.fabricmc.loader.Launcher) holds the data; this class is loaded by the game's class
 * loader, so the entrypoints it makes share classes with the game and the mod.
 */
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.Launcher;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getGameDir() {
        return Launcher.gameDir();
    }

    public Path getConfigDir() {
        Path dir = getGameDir().resolve("config");
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir;
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (String name : Launcher.entrypoints(key)) {
            try {
                Class<?> c = Class.forName(name, true, FabricLoader.class.getClassLoader());
                // Only a plain class name with an accessible no-argument constructor works here;
                // Fabric's default language adapter also accepts Class::method and Class::field
                // references.
                list.add(type.cast(c.getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot create entrypoint " + name + " for " + key, e);
            }
        }
        return list;
    }
}
