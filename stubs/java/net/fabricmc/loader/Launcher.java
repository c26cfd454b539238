/*
 * Stand-in for Fabric Loader, written for running this mod here: it reads fabric.mod.json,
 * starts the real Mixin library with the mod's mixin configs and runs the game stand-in
 * through a class loader that hands every class to Mixin's transformer.
 *
 * Usage: Launcher [--datagen] [--gameDir DIR] SCRIPT
 */
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class Launcher {
    private static Path gameDir;
    private static Map<String, List<String>> entrypoints;
    private static GameClassLoader loader;

    private Launcher() {
    }

    public static void main(String[] args) {
        boolean datagen = false;
        String dir = "run";
        String script = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--datagen")) {
                datagen = true;
            } else if (args[i].equals("--gameDir") && i + 1 < args.length) {
                dir = args[++i];
            } else {
                script = args[i];
            }
        }
        if (script == null) {
            System.err.println("usage: Launcher [--datagen] [--gameDir DIR] SCRIPT");
            System.exit(2);
        }
        try {
            gameDir = Paths.get(dir).toAbsolutePath().normalize();
            Files.createDirectories(gameDir);
            JsonObject mod = readModJson();
            entrypoints = readEntrypoints(mod);

            loader = new GameClassLoader(classPath(), Launcher.class.getClassLoader());
            Thread.currentThread().setContextClassLoader(loader);
            startMixin(mod);

            Class<?> main = Class.forName("net.minecraft.client.main.Main", true, loader);
            Method m = main.getMethod("main", String[].class);
            String[] gameArgs = datagen ? new String[] {"--datagen", script} : new String[] {script};
            m.invoke(null, (Object) gameArgs);
            // Load the mixin targets the run did not reach, so that every mixin is applied once.
            MixinEnvironment.getCurrentEnvironment().audit();
        } catch (InvocationTargetException e) {
            fail(e.getCause());
        } catch (Throwable t) {
            fail(t);
        }
    }

    /** The game directory (absolute); "run" under the working directory unless --gameDir is given. */
    public static Path gameDir() {
        if (gameDir == null) {
            gameDir = Paths.get("run").toAbsolutePath().normalize();
        }
        return gameDir;
    }

    /** Class names listed in fabric.mod.json under the given entrypoint key. */
    public static List<String> entrypoints(String key) {
        return entrypoints.getOrDefault(key, Collections.emptyList());
    }

    /** The class loader that loads the game and the mod (null before the launcher runs). */
    public static GameClassLoader loader() {
        return loader;
    }

    static void fail(Throwable t) {
        System.out.flush();
        System.err.println("launcher: " + t);
        t.printStackTrace();
        System.err.flush();
        System.exit(1);
    }

    private static void startMixin(JsonObject mod) throws ReflectiveOperationException {
        if (System.getProperty("mixin.debug.strict.targets") == null) {
            System.setProperty("mixin.debug.strict.targets", "true"); // a missing @Mixin target is an error
        }
        MixinBootstrap.init();
        Mixins.registerErrorHandlerClass(MixinFailures.class.getName());
        if (mod.has("mixins")) {
            for (JsonElement e : mod.getAsJsonArray("mixins")) {
                // The environment of an object entry is ignored, so every config is added; Fabric
                // Loader skips configs whose environment does not match the side.
                Mixins.addConfiguration(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
            }
        }
        // Fabric does the same: Mixin offers no public way to leave the PREINIT phase.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader.setTransformer(((MixinServiceStandIn) MixinService.getService()).transformer());
    }

    private static JsonObject readModJson() throws IOException {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IOException("fabric.mod.json not found on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static Map<String, List<String>> readEntrypoints(JsonObject mod) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (mod.has("entrypoints")) {
            for (Map.Entry<String, JsonElement> e : mod.getAsJsonObject("entrypoints").entrySet()) {
                List<String> names = new ArrayList<>();
                for (JsonElement v : e.getValue().getAsJsonArray()) {
                    // An object entry keeps only its value; Fabric Loader also reads its adapter,
                    // which here is ignored.
                    names.add(v.isJsonObject() ? v.getAsJsonObject().get("value").getAsString() : v.getAsString());
                }
                map.put(e.getKey(), names);
            }
        }
        return map;
    }

    /** The launcher's own class path: java.class.path. */
    private static URL[] classPath() throws IOException {
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                urls.add(new File(entry).getAbsoluteFile().toURI().toURL());
            }
        }
        return urls.toArray(new URL[0]);
    }
}
