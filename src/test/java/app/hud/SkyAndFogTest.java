/*
 * Checks SkyAndFogModule's custom fog, sky colour, fixed time and layered sky through the sky, fog
 * and position_tex_color draw lines of each render.
 */
package app.hud;

import static app.Start.after;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SkyAndFogTest {
    @Test
    void ownFogSkyColourAndFixedNightHoldAgainstServerTime(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), "{\"SkyAndFogModule\": {\"key\": 77, \"settings\": {\"customFog\": true, \"fogStart\": 10.0,"
                + " \"fogEnd\": 50.0, \"fogColor\": 3368652, \"customSky\": true, \"customTime\": true, \"time\": 3}}}",
                "time 6000", "render", "key 77 down", "tick", "key 77 up", "time 1000", "tick 20", "render");
        // The first render, before the module is on, shows the server's time 6000; after enabling,
        // the time 3 setting holds 18000 even though the server sent 1000.
        assertTrue(out.contains("sky: color #FF78A7FF time 6000"), out);
        assertTrue(after(out, "render").contains("sky: color #FF8A7CFF time 18000"), out);
        // fogStart, fogEnd and fogColor 3368652 (0x3366CC) come through as given, with a cylinder
        // shape.
        assertTrue(after(out, "render").contains("fog: 10.00..50.00 cylinder #FF3366CC"), out);
    }

    /**
     * The test resources add layers sky2 (fades in 20:00-21:00, out by 05:00, blend add) and
     * sky10 (fades in 20:00-22:00, out by 04:00, blend alpha) beside the mod's all-day sky1.
     */
    @Test
    void skyLayersDrawInIndexOrderWithTheirFadesAndBlends(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"),
                "{\"SkyAndFogModule\": {\"key\": 77, \"settings\": {\"customSky\": true, \"sky\": 1}}}",
                "key 77 down", "tick", "key 77 up", "time 6000", "render", "time 14500", "render");
        String noon = out.substring(out.indexOf("> time 6000"), out.indexOf("> time 14500"));
        // At noon only the all-day sky1 is drawn.
        assertEquals(List.of("#FFFFFFFF"), skyDraws(noon), out);
        // 20:30: sky2 is half way in and blends additively (alpha in every channel), sky10 a quarter
        assertEquals(List.of("#FFFFFFFF", "#7F7F7F7F", "#3FFFFFFF"), skyDraws(after(out, "render")), out);
        // Half faded in is 255 × 0.5 → 0x7F and a quarter is 255 × 0.25 → 0x3F, both rounded down;
        // once customSky is on, no clouds line appears.
        assertFalse(out.substring(out.indexOf("> time 6000")).contains("clouds:"), out);
    }

    private static List<String> skyDraws(String frame) {
        // Keeps the textured sky draws in order and takes each line's last word, which is its
        // colour.
        return frame.lines().filter(line -> line.startsWith("draw: position_tex_color"))
                .map(line -> line.substring(line.lastIndexOf(' ') + 1)).toList();
    }
}
