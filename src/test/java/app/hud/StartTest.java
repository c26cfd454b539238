package app.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    private static final String CONFIG = "{\"LowHealthAlarm\": {\"key\": 72}, \"GammaSetting\": {\"key\": 71}}";

    @Test
    void boundKeyTurnsAlarmOnAndItWarnsOncePerFall(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), CONFIG,
                "key 72 down", "tick", "key 72 up", "health 6", "tick", "tick", "health 15", "tick", "health 5", "tick");
        String afterEnable = out.substring(out.indexOf("> key 72 up"));
        assertTrue(out.contains("включен"), out);
        assertEquals(2, afterEnable.split("Низкое здоровье", -1).length - 1, out);
        assertTrue(afterEnable.contains("sound:"), out);
        assertTrue(Files.readString(dir.resolve("game/config/miritec.json")).contains("\"enabled\": true"));
    }

    @Test
    void mixinFromTheConfigIsAppliedByMixin(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), CONFIG, "render", "key 71 down", "tick", "key 71 up", "render");
        assertTrue(out.contains("lightmap: gamma 0.5"), out);
        assertTrue(out.contains("lightmap: gamma 3.5"), out);
    }
}
