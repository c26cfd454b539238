/*
 * Checks how a HUD panel is dragged, clamped and snapped with a guide line, and how it fades out
 * until it is no longer drawn.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;
import app.combat.HotbarWidget;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudRulesTest {
    @BeforeAll
    static void client() {
        // Makes a class_310 only when method_1551 gives none, so the widget tests below have one
        // to work with.
        if (class_310.method_1551() == null) {
            new class_310();
        }
    }

    @Test
    void dragIsKeptOnTheScreen() {
        // the panel is 170x76 on a 427x240 screen
        HotbarWidget panel = new HotbarWidget();
        panel.updateSize();
        panel.startDragging(20, 310);
        panel.updateDragging(400, 300);
        // The panel may go no further than 427 - 170 = 257 across and 240 - 76 = 164 down, and
        // negative positions clamp to 0.
        assertEquals(257, panel.getX());
        assertEquals(164, panel.getY());
        panel.updateDragging(-50, -50);
        assertEquals(0, panel.getX());
        assertEquals(0, panel.getY());
    }

    @Test
    void dragSnapsToAnEdgeOnlyWithinFourUnits(@TempDir Path dir) throws Exception {
        Path game = dir.resolve("game");
        // the panel's left edge 5 from the screen's, then 4
        Start.run(game, "{}", "tick 20", "render", "screen chat",
                "mouse press 50 180", "mouse release 45 180");
        // Pressing at 50 and releasing at 45 moves the panel from x 10 to 5, one beyond the snap
        // distance, so 5.0 is saved as it is.
        assertTrue(Files.readString(game.resolve("config/miritec-hud.json")).contains("\"x\": 5.0"));
        // The second run passes null and so reads the saved layout; moving 1 left puts the edge at
        // 4, which snaps to 0 and draws the guide at x 0.
        String out = Start.run(game, null, "tick 20", "render", "screen chat",
                "mouse press 50 180", "mouse move -1 0", "render", "mouse release 49 180");
        assertTrue(out.contains("draw: fill 0,0 1x240 #88FFFFFF"), out);
        assertTrue(Files.readString(game.resolve("config/miritec-hud.json")).contains("\"x\": 0.0"));
    }

    @Test
    void panelFadesOutAndIsNoLongerDrawn(@TempDir Path dir) throws Exception {
        // WarmupModule just turned on: its warmup, still 0, is the panel's target
        String out = Start.run(dir.resolve("game"), "{\"WarmupModule\": {\"key\": 75}}",
                "tick 20", "render", "key 75 down", "tick", "key 75 up", "render 40", "render");
        String last = Start.after(out, "render");
        // 0x99 is the fully faded-in background, and 0x86 shows the fade-out under way.
        assertTrue(out.contains("draw: rectangle 10,164 170x76 #99000000"), out);
        assertTrue(out.contains("draw: rectangle 10,164 170x76 #86000000"), out);
        assertFalse(last.contains("170x76"), out);
    }
}
