/*
 * Checks that a key binding turns LowHealthAlarm on and saves it, and that the alarm warns once
 * for each fall.
 */
package app.hud;

import static app.Start.after;
import static app.Start.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void boundKeyTurnsAlarmOnAndItWarnsOncePerFall(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), "{\"LowHealthAlarm\": {\"key\": 72}}",
                "key 72 down", "tick", "key 72 up", "health 6", "tick", "tick", "health 15", "tick", "health 5", "tick");
        // Health 6 warns, the next tick adds nothing, 15 rearms the alarm and 5 warns again,
        // giving two chat lines and two sounds after enabling.
        String afterEnable = after(out, "key 72 up");
        assertTrue(out.contains("включен"), out);
        // one warning, a chat line and a sound, for each fall to the threshold
        assertEquals(2, count(afterEnable, "chat: "), out);
        assertEquals(2, count(afterEnable, "sound: "), out);
        assertTrue(Files.readString(dir.resolve("game/config/miritec.json")).contains("\"enabled\": true"));
    }
}
