/*
 * Drives whole game runs through Start.run scripts and checks the text log that comes back, where
 * each command is echoed after "> " and the game's reactions follow it. Every run gets its own
 * temporary game directory, so config saved by one test never reaches another.
 */
package app.chathistory;

import static app.Start.after;
import static app.Start.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The modules run by the tick, the module screen, zoom, per-server hiding and the F5 camera slide,
 * each from the start.
 */
class TickModulesStartTest {
    private static final String KEYS = "{\"AutoEat\": {\"key\": 74}, \"AutoGapple\": {\"key\": 75}, \"ClanInvest\": {\"key\": 76, \"settings\": {\"amountSetting\": 500}},"
            + " \"FreeLookModule\": {\"key\": 70}}";

    @Test
    void keyBindAndModuleScreenTurnModulesOnAndOff(@TempDir Path dir) throws Exception {
        // Key 74 turns AutoEat on and then off, and key 344 opens the module screen; its two
        // clicks must leave LowHealthAlarm on and AutoEat off in the saved config.
        String out = Start.run(dir.resolve("game"), KEYS,
                "key 74 down", "tick", "key 74 up", "tick", "key 74 down", "tick", "key 74 up",
                "key 80 down", "tick", "key 80 up",
                "key 344 down", "tick", "key 344 up", "mouse click 120 20", "mouse click 20 40");
        // "выключен" does not contain "включен", so these two counts stay apart: two enables
        // against AutoEat's one disable.
        assertEquals(2, count(out, "включен"), out);
        assertEquals(1, count(out, "выключен"), out);
        assertEquals(3, count(out, "sound:"), out);
        assertTrue(out.contains("screen: Модули"), out);
        // key 80 is bound to no module
        assertTrue(out.contains("> key 80 down\n> tick\n> key 80 up\n> key 344 down\n"), out);
        String config = Files.readString(dir.resolve("game/config/miritec.json"));
        assertTrue(config.matches("(?s).*\"LowHealthAlarm\": \\{\\s*\"enabled\": true.*\"AutoEat\": \\{\\s*\"enabled\": false.*"), config);
    }

    @Test
    void onlyEnabledModulesRunOnTheTick(@TempDir Path dir) throws Exception {
        // While AutoEat is still off, low food and bread in hand over two ticks press nothing.
        String out = Start.run(dir.resolve("game"), KEYS, "food 5", "hold bread", "tick 2", "key 74 down", "tick", "key 74 up");
        assertFalse(out.substring(0, out.indexOf("> key 74 down")).contains("key: key.use"), out);
        assertTrue(after(out, "key 74 down").contains("key: key.use down"), out);
    }

    @Test
    void movementKeysWorkOnTheModuleScreenUnlessItsGuardIsOn(@TempDir Path dir) throws Exception {
        // The first forward press on the module screen moves the player; the click at 20,215 turns
        // the screen's guard on, so the second press gives no move line.
        String out = Start.run(dir.resolve("game"), KEYS, "key 344 down", "tick", "key 344 up",
                "key 87 down", "tick", "key 87 up", "mouse click 20 215", "key 87 down", "tick", "key 87 up", "key 256 down");
        assertEquals(1, count(out, "move: forward"), out);
        assertTrue(out.contains("> key 87 down\n> tick\nmove: forward"), out);
        assertFalse(after(out, "mouse click 20 215").contains("move:"), out);
        assertTrue(out.contains("screen: closed"), out);
    }

    @Test
    void joiningAListedServerAppliesItsProfileAndAnotherServerNothing(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), KEYS, "join MC.FunTime.su:25565", "leave", "join play.example.org", "leave");
        // Splitting on "\n> " keeps only the output before the next echoed command, so the chat
        // line must come from the join and not from the leave.
        assertTrue(after(out, "join MC.FunTime.su:25565").split("\n> ")[0].contains("\nchat: "), out);
        assertFalse(after(out, "join play.example.org").contains("chat:"), out);
    }

    @Test
    void autoEatHoldsTheUseKeyWithFoodInEitherHand(@TempDir Path dir) throws Exception {
        // Food 10 presses use and food 20 lets go, first with bread in the main hand and then with
        // a golden apple in the off hand behind a sword; once the off hand is emptied, food 5
        // presses nothing.
        String out = Start.run(dir.resolve("game"), KEYS, "key 74 down", "tick", "key 74 up",
                "food 10", "hold bread", "tick", "food 20", "tick",
                "hold diamond_sword", "hold golden_apple off", "food 8", "tick", "food 20", "tick",
                "hold nothing off", "food 5", "tick");
        assertEquals(2, count(out, "key: key.use down"), out);
        assertEquals(2, count(out, "key: key.use up"), out);
        assertFalse(after(out, "hold nothing off").contains("key:"), out);
    }

    @Test
    void fireworkIsUsedWhileGlidingAndAgainAfterItsDelay(@TempDir Path dir) throws Exception {
        // Only one of the two ticks after glide on uses a rocket, and the second use comes after
        // wait 1200.
        String out = Start.run(dir.resolve("game"), KEYS, "key 75 down", "tick", "key 75 up",
                "hold firework_rocket", "tick", "glide on", "tick", "tick", "wait 1200", "tick");
        assertFalse(out.substring(0, out.indexOf("> glide on")).contains("packet: use"), out);
        assertEquals(2, count(out, "packet: use firework_rocket main hand"), out);
        assertTrue(after(out, "wait 1200").contains("packet: use"), out);
    }

    @Test
    void clanInvestSendsItsAmountOnceOnEnableAndNothingForZero(@TempDir Path dir) throws Exception {
        // Five more ticks still give only one command, so the amount goes out on enable only; with
        // no amountSetting the module turns on and sends nothing.
        String out = Start.run(dir.resolve("game"), KEYS, "key 76 down", "tick", "key 76 up", "tick 5");
        assertEquals(1, count(out, "command: clan invest 500"), out);
        String zero = Start.run(dir.resolve("zero"), "{\"ClanInvest\": {\"key\": 76}}", "key 76 down", "tick", "key 76 up", "tick 5");
        assertTrue(zero.contains("включен") && !zero.contains("command:"), zero);
    }

    @Test
    void freeLookTurnsTheCameraWhileThePlayerKeepsFacing(@TempDir Path dir) throws Exception {
        // While 342 is held with FreeLookModule on, mouse move 200 -100 turns only the camera, to
        // yaw 30 and pitch -15 (0.15 degree per unit); letting go resets the camera to straight
        // ahead, and the next move turns the player.
        String out = Start.run(dir.resolve("game"), KEYS, "key 70 down", "tick", "key 70 up",
                "key 342 down", "tick", "mouse move 200 -100", "render", "key 342 up", "tick", "render", "mouse move 200 0");
        String looking = after(out, "mouse move 200 -100");
        assertFalse(looking.substring(0, looking.indexOf("> key 342 up")).contains("look:"), out);
        assertTrue(looking.contains("yaw 30.0 pitch -15.0"), out);
        assertTrue(after(out, "key 342 up").contains("camera: 0.00, 1.62, 0.00 yaw 0.0 pitch 0.0"), out);
        assertTrue(after(out, "mouse move 200 0").contains("look: Player yaw 30"), out);
        // keybind -1 leaves 342 unbound, so the same move turns the player.
        String unbound = Start.run(dir.resolve("unbound"), "{\"FreeLookModule\": {\"enabled\": true, \"settings\": {\"keybind\": -1}}}",
                "key 342 down", "tick", "mouse move 200 0");
        assertTrue(unbound.contains("look: Player yaw 30"), unbound);
    }

    @Test
    void theF5CameraSlidesOutWithHudAnimationsAndJumpsWithout(@TempDir Path dir) throws Exception {
        // Each render moves the back camera 30% of the remaining way from 0 to -4: first -1.20,
        // then -1.20 - 2.80 × 0.3 = -2.04, then -2.04 - 1.96 × 0.3 ≈ -2.63. With HudAnimations off
        // the camera is at -4.00 at once.
        String out = Start.run(dir.resolve("game"), "{\"HudAnimations\": {\"enabled\": true, \"key\": 78}}",
                "perspective back", "render 3", "perspective first", "key 78 down", "tick", "key 78 up", "perspective back", "render");
        assertTrue(out.contains("camera: 0.00, 1.62, -1.20 yaw 0.0 pitch 0.0 fov 70.00"), out);
        assertTrue(out.contains("camera: 0.00, 1.62, -2.04 "), out);
        assertTrue(out.contains("camera: 0.00, 1.62, -2.63 "), out);
        assertTrue(after(out, "key 78 up").contains("camera: 0.00, 1.62, -4.00 "), out);
    }

    @Test
    void zoomKeyNarrowsTheFieldOfViewAndTheWheelChangesTheZoom(@TempDir Path dir) throws Exception {
        // Holding zoom for 20 ticks gives fov 17.50, which is 70 / 4, and one notch gives 14.58,
        // about 70 / 4.8. Once the key is released the fov returns to 70, and the last notch turns
        // the hotbar to slot 8 instead.
        String out = Start.run(dir.resolve("game"), KEYS, "key 67 down", "tick 20", "render",
                "scroll 1", "tick 20", "render", "key 67 up", "tick 30", "render", "scroll 1");
        assertTrue(out.contains("fov 17.50"), out);
        assertTrue(out.contains("fov 14.58"), out);
        assertTrue(after(out, "key 67 up").contains("fov 70.00"), out);
        assertTrue(out.endsWith("hotbar: slot 8\n"), out);
    }
}
