package app.chathistory;

import static app.Start.after;
import static app.Start.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the tick modules, zoom and server matching rest on. Where a rule is checked inside the
 * process, the game stand-in and the mod are loaded by a class loader of their own, so the client
 * the modules see is made fresh and no other test's client is touched.
 */
class TickModulesRulesTest {
    @Test
    void autoEatEatsAtOrUnderEachThreshold(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), "{\"AutoEat\": {\"enabled\": true, \"settings\": {\"byHealth\": true}}}",
                "hold bread", "food 13", "health 11", "tick", "food 12", "tick", "food 13", "tick", "health 10", "tick", "health 11", "tick");
        assertFalse(out.substring(0, out.indexOf("> food 12")).contains("key:"), out);
        assertTrue(after(out, "food 12").startsWith("> food 12\n> tick\nkey: key.use down\n> food 13\n> tick\nkey: key.use up"), out);
        assertTrue(after(out, "health 10").startsWith("> health 10\n> tick\nkey: key.use down\n> health 11\n> tick\nkey: key.use up"), out);
    }

    @Test
    void autoEatLetsGoOnlyOfAUseKeyItHeldItself() throws Exception {
        try (Game game = new Game()) {
            Object autoEat = game.create("app.chathistory.AutoEat");
            Object useKey = get(get(game.client, "field_1690"), "field_1904");
            // the player, full and with nothing to eat, holds the use key himself (a bow, a shield)
            call(useKey, "method_23481", true);
            assertEquals("", game.output(() -> call(autoEat, "onTick")));
            assertEquals("", game.output(() -> call(autoEat, "onDisable")));
            assertEquals(true, call(useKey, "method_1434"));
        }
    }

    @Test
    void fireworkDelayFollowsTheRocketsFlightDuration() throws Exception {
        try (Game game = new Game()) {
            Object autoGapple = game.create("app.chathistory.AutoGapple");
            assertEquals(1120L, call(autoGapple, "getUseDelay", game.rocket(null)));
            assertEquals(1120L, call(autoGapple, "getUseDelay", game.rocket(0)));
            assertEquals(1620L, call(autoGapple, "getUseDelay", game.rocket(2)));
            assertEquals(2220L, call(autoGapple, "getUseDelay", game.rocket(3)));
        }
    }

    @Test
    void clanInvestSendsAgainOnlyFifteenMinutesAfterTheLastTime() throws Exception {
        try (Game game = new Game()) {
            Object clanInvest = game.create("app.chathistory.ClanInvest");
            call(get(clanInvest, "amountSetting"), "setValue", 250);
            set(clanInvest, "lastInvestTime", System.currentTimeMillis() - 899_000L);
            assertEquals("", game.output(() -> call(clanInvest, "onTick")));
            set(clanInvest, "lastInvestTime", System.currentTimeMillis() - 900_000L);
            assertEquals("command: clan invest 250\n", game.output(() -> call(clanInvest, "onTick")));
            assertEquals("", game.output(() -> call(clanInvest, "onTick")));
        }
    }

    @Test
    void freeLookInItsSecondModeEndsOnTheNextPress(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), "{\"FreeLookModule\": {\"enabled\": true, \"settings\": {\"mode\": 1}}}",
                "key 342 down", "tick", "key 342 up", "tick", "render", "key 342 down", "tick", "key 342 up", "tick", "render");
        // the camera leaves the player's eyes (0, 1.62, 0) only while free look is on
        assertEquals(1, count(out, "camera: 0.00, 1.62, 0.00"), out);
        assertTrue(after(out, "render").contains("camera: 0.00, 1.62, 0.00"), out);
    }

    @Test
    void zoomStaysBetweenOneAndFiftyTimes(@TempDir Path dir) throws Exception {
        List<String> script = new ArrayList<>(List.of("key 67 down", "tick"));
        script.addAll(Collections.nCopies(25, "scroll 1"));
        script.addAll(List.of("tick 60", "render"));
        script.addAll(Collections.nCopies(40, "scroll -1"));
        script.addAll(List.of("tick 60", "render"));
        String out = Start.run(dir.resolve("game"), null, script.toArray(String[]::new));
        // 70 degrees divided by 50, then by 1
        assertTrue(out.contains("fov 1.40\n"), out);
        assertTrue(after(out, "scroll -1").contains("fov 70.00\n"), out);
    }

    @Test
    void zoomIsResetOnlyOnceItsKeyIsUpAndTheZoomHasSettled() throws Exception {
        try (Game game = new Game()) {
            Class<?> zoom = game.loader.loadClass("app.settings.ZoomController");
            call(zoom, "registerZoomKey");
            assertEquals(true, call(zoom, "isZoomReset"));
            Object zoomKey = zoom.getField("zoomKey").get(null);
            call(zoomKey, "method_23481", true);
            call(zoom, "updateZoom");
            assertEquals(false, call(zoom, "isZoomReset"));
            call(zoomKey, "method_23481", false);
            call(zoom, "updateZoom");
            assertEquals(false, call(zoom, "isZoomReset"));
            for (int i = 0; i < 60; i++) {
                call(zoom, "updateZoom");
            }
            assertEquals(true, call(zoom, "isZoomReset"));
        }
    }

    @Test
    void serverAddressIsLowercasedWithoutTheDefaultPortAndMatchedIgnoringCase() throws Exception {
        try (Game game = new Game()) {
            Class<?> util = game.loader.loadClass("app.settings.ServerAddressUtil");
            assertNull(call(util, "getCurrentServerAddress"));
            game.join("Play.Example.ORG:25565");
            assertEquals("play.example.org", call(util, "getCurrentServerAddress"));
            game.join("Play.Example.ORG:25566");
            assertEquals("play.example.org:25566", call(util, "getCurrentServerAddress"));
            assertEquals(true, call(util, "containsIgnoreCase", "mc.funtime.su", "FunTime"));
            assertEquals(false, call(util, "containsIgnoreCase", "mc.example.org", "FunTime"));
            assertEquals(false, call(util, "containsIgnoreCase", null, "funtime"));
        }
    }

    @Test
    void hiddenModuleIsTurnedOffSilentlyAndIsOnAgainOnceShown(@TempDir Path dir) throws Exception {
        try (Game game = new Game()) {
            Field gameDir = game.loader.loadClass("net.fabricmc.loader.Launcher").getDeclaredField("gameDir");
            gameDir.setAccessible(true);
            gameDir.set(null, dir);
            Object module = game.create("app.chathistory.LowHealthAlarm");
            call(module, "setEnabledSilent", true);
            assertEquals("", game.output(() -> call(module, "setServerHidden", true)));
            assertEquals(false, call(module, "isEnabled"));
            assertEquals("", game.output(() -> call(module, "setServerHidden", false)));
            assertEquals(true, call(module, "isEnabled"));
            // a toggle, unlike hiding, is heard and told in chat
            assertTrue(game.output(() -> call(module, "toggle")).contains("chat: "));
        }
    }

    /**
     * The game stand-in and the mod in a class loader of their own, with a client made.
     */
    private static final class Game implements AutoCloseable {
        final URLClassLoader loader;
        final Object client;

        Game() throws Exception {
            List<URL> urls = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                urls.add(Path.of(entry).toUri().toURL());
            }
            loader = new URLClassLoader(urls.toArray(URL[]::new), ClassLoader.getPlatformClassLoader());
            client = loader.loadClass("net.minecraft.class_310").getConstructor().newInstance();
        }

        Object create(String className) throws Exception {
            return loader.loadClass(className).getConstructor().newInstance();
        }

        /** a firework rocket stack, with the given flight duration or none */
        Object rocket(Integer flightDuration) throws Exception {
            Object item = loader.loadClass("net.minecraft.class_1802").getField("field_8639").get(null);
            Object stack = loader.loadClass("net.minecraft.class_1799").getConstructor(item.getClass(), int.class).newInstance(item, 1);
            if (flightDuration != null) {
                Object fireworks = loader.loadClass("net.minecraft.class_9334").getField("field_49616").get(null);
                call(stack, "method_57379", fireworks, loader.loadClass("net.minecraft.class_9284").getConstructor(int.class).newInstance(flightDuration));
            }
            return stack;
        }

        void join(String address) throws Exception {
            Object entry = loader.loadClass("net.minecraft.class_642").getConstructor(String.class, String.class).newInstance(address, address);
            call(client, "method_1584", entry);
        }

        String output(Action action) throws Exception {
            PrintStream original = System.out;
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
            try {
                action.run();
            } finally {
                System.setOut(original);
            }
            return buffer.toString(StandardCharsets.UTF_8);
        }

        @Override
        public void close() throws Exception {
            loader.close();
        }
    }

    private interface Action {
        void run() throws Exception;
    }

    /** Calls the method of that name and argument count (a static one when target is a class). */
    private static Object call(Object target, String name, Object... args) throws Exception {
        Class<?> type = target instanceof Class<?> c ? c : target.getClass();
        for (; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(target instanceof Class<?> ? null : target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Object get(Object target, String name) throws Exception {
        return field(target, name).get(target);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        field(target, name).set(target, value);
    }
}
