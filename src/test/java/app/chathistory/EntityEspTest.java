package app.chathistory;

import static app.Start.after;
import static app.Start.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EntityEspTest {
    private static final String CONFIG = "{\"EntityEsp\": {\"key\": 74}}";

    @Test
    void listedPlayerIsBoxedGreenAndOthersInTheModeColourOnceHitboxesShow(@TempDir Path dir) throws Exception {
        Start.config(dir.resolve("game"), "miritec-blocked-words.txt", "Steve\n");
        String out = Start.run(dir.resolve("game"), CONFIG, "spawn Steve 3 0 0", "spawn zombie 0 0 6",
                "key 74 down", "tick", "key 74 up", "tick 10", "render",
                "key 292 down", "key 66 down", "key 66 up", "key 292 up", "render");
        assertFalse(out.substring(0, out.indexOf("> key 292 down")).contains("position_color"), out);
        String frame = after(out, "render");
        assertTrue(frame.contains("draw: position_color -3.3,-1.6 0.6x1.8 #3F006600"), out);
        assertTrue(frame.contains("draw: position_color -3.3,-1.6 0.6x1.8 #FF00FF00"), out);
        assertTrue(frame.contains("draw: position_color -0.3,-1.6 0.6x1.8 #3F004466"), out);
        assertTrue(frame.contains("draw: position_color -0.3,-1.6 0.6x1.8 #FF00AAFF"), out);
    }

    @Test
    void onlyOtherVisibleEntitiesWithin128BlocksAreBoxed(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), CONFIG, "spawn zombie 127 0 0", "spawn zombie 0 0 129", "spawn cow 2 0 0 invisible",
                "perspective back", "key 74 down", "tick", "key 74 up", "tick 10",
                "key 292 down", "key 66 down", "key 66 up", "key 292 up", "render");
        String frame = after(out, "render");
        assertEquals(2, count(frame, "draw: position_color"), out);
        assertTrue(frame.contains("draw: position_color -127.3,-1.6 0.6x1.8 #FF00AAFF"), out);
    }

    @Test
    void boxesFadeInWithTheWarmup(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), CONFIG, "spawn zombie 0 0 6", "key 292 down", "key 66 down", "key 66 up", "key 292 up",
                "key 74 down", "tick", "key 74 up", "render", "tick 5", "render");
        assertFalse(out.substring(0, out.indexOf("> tick 5")).contains("position_color"), out);
        String frame = after(out, "render");
        assertTrue(frame.contains("draw: position_color -0.3,-1.6 0.6x1.8 #1F004466"), out);
        assertTrue(frame.contains("draw: position_color -0.3,-1.6 0.6x1.8 #7F00AAFF"), out);
    }
}
