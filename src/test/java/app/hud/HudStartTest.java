/*
 * Checks the inventory HUD panel, the pause-menu button and the tab list through their rendered
 * draw lines. HudAnimations is bound to key 74, so a test can turn the animations off partway
 * through a run.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudStartTest {
    private static final String CONFIG = "{\"HudAnimations\": {\"key\": 74}}";

    @Test
    void panelDrawsTheInventoryAndFadesIn(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), CONFIG,
                "slot 9 diamond 64", "slot 22 ender_pearl 16", "tick 2", "render", "tick 10", "render");
        // Slot 9 sits at 15,183 and slot 22, one row down and four columns over, at 87,201, which
        // is an 18-unit grid: 15 + 4 × 18 = 87 and 183 + 18 = 201.
        assertTrue(out.contains("draw: item 15,183 16x16 #FFFFFFFF \"diamond x64\""), out);
        assertTrue(out.contains("draw: item 87,201 16x16 #FFFFFFFF \"ender_pearl x16\""), out);
        // 2 of 10 start-up ticks: 20% of the background's 0x99; then 12% of the way to full
        assertTrue(out.contains("draw: rectangle 10,164 170x76 #1E000000"), out);
        // 153 × 0.2 = 30.6 gives 0x1E, and 30 + 0.12 × (153 - 30) ≈ 44.8 gives 0x2D.
        assertTrue(out.contains("draw: rectangle 10,164 170x76 #2D000000"), out);
    }

    @Test
    void draggedPanelSnapsToTheCentreAndItsLayoutIsReadBack(@TempDir Path dir) throws Exception {
        Path game = dir.resolve("game");
        String out = Start.run(game, CONFIG, "tick 20", "render", "screen chat",
                "mouse click 400 20", "mouse press 50 180", "mouse move 116 -50", "render", "mouse release 166 130");
        // the panel's centre ends 2.5 from the screen's: a guide at the centre line
        assertTrue(out.contains("draw: fill 214,0 1x240 #88FFFFFF"), out);
        // A move of 116 from x 10 puts the centre at 126 + 85 = 211, which is 2.5 short of 213.5,
        // so the panel snaps to 213.5 - 85 = 128.5.
        assertTrue(Files.readString(game.resolve("config/miritec-hud.json")).contains("\"x\": 128.5"));
        // A null config here reads the saved layout back.
        String next = Start.run(game, null, "tick 20", "render");
        assertTrue(next.contains("draw: rectangle 128.5,164 170x76"), next);
    }

    @Test
    void pauseMenuButtonIsDrawnRounded(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), CONFIG, "screen menu", "render", "mouse click 213 80");
        // A 204-wide button on a 427-wide screen leaves (427 - 204) / 2 = 111.5 on the left, drawn
        // at 111; the click at 213,80 falls inside the button and closes the menu.
        assertTrue(out.contains("draw: rectangle 111,68 204x20 #FF1E1E24"), out);
        assertTrue(out.contains("draw: msdf_text"), out);
        assertFalse(out.contains("draw: button"), out);
        assertTrue(out.contains("screen: closed"), out);
    }

    @Test
    void tabListDropsInSlidesOutAndDropsInAgain(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), CONFIG,
                "key 74 down", "tick", "key 74 up", "tick", "render", "key 258 down", "render", "wait 60", "render",
                "key 258 up", "wait 10", "render 1", "wait 300", "render 2", "key 258 down", "render 3",
                "key 74 down", "tick", "key 74 up", "wait 300", "render 4", "key 258 up", "render 5");
        // the first frame is 1% of the way: scaled about the centre and 50 up
        String entering = "draw: text 213.3,-49.4 36x9 #FFFFFFFF \"Player\"";
        // The entering x is 213.5 + (193 - 213.5) × 0.01 ≈ 213.3, the full-size x scaled by one
        // percent about the screen centre.
        String full = "draw: text 193,10 36x9 #FFFFFFFF \"Player\"";
        String held = between(out, "> key 258 down", "> key 258 up");
        assertTrue(held.contains(entering) && held.contains(full), out);
        // let go: still drawn, but no longer at full size, then not at all
        String released = between(out, "> render 1", "> wait 300");
        // Shortly after release the name is still drawn but not at its full-size spot; after wait
        // 300 it is gone.
        assertTrue(released.contains("36x9 #FFFFFFFF \"Player\"") && !released.contains(full), out);
        assertFalse(between(out, "> render 2", "> key 258 down").contains("\"Player\""), out);
        assertTrue(between(out, "> render 3", "> key 74 down").contains(entering), out);
        // with HudAnimations off it is there at once and gone at once
        assertTrue(between(out, "> render 4", "> key 258 up").contains(full), out);
        assertFalse(Start.after(out, "render 5").contains("\"Player\""), out);
    }

    /**
     * Slices from the first from marker to the first to marker after it. If a marker is missing,
     * indexOf returns -1 and substring throws instead of failing an assertion.
     */
    private static String between(String out, String from, String to) {
        int start = out.indexOf(from);
        return out.substring(start, out.indexOf(to, start));
    }
}
