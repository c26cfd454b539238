/*
 * Runs the game through Start with VisualAmountModule bound to key 86 at amount 0.8, toggles it
 * with a press and release, and reads the printed motion-blur pass across frames that are still,
 * turning, and seen from the back perspective.
 */
package app.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MotionBlurTest {
    /**
     * BlurAmount is fixed at 0.800 here, so a pass with any other amount fails to match; the
     * groups are the current matrix, the previous matrix and the camera motion.
     */
    private static final Pattern BLUR = Pattern.compile(
            "post: miritec:post/motion_blur .* ViewProjMat (\\S+) PrevViewProjMat (\\S+) CameraMotion (\\S+) BlurAmount 0\\.800");

    @Test
    void blurPassGetsTheAmountAndTheMotionBetweenFramesWhileTheModuleIsOn(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), "{\"VisualAmountModule\": {\"key\": 86, \"settings\": {\"amount\": 0.8}}}",
                "render 1", "key 86 down", "tick", "key 86 up", "tick", "render 2", "mouse move 40 0", "render 3", "render 4",
                "perspective back", "render 5");
        assertFalse(out.substring(0, out.indexOf("> key 86 down")).contains("post: "), out);
        Matcher still = blur(out, "render 2");
        assertEquals(still.group(1), still.group(2), out);
        Matcher turning = blur(out, "render 3");
        assertNotEquals(turning.group(1), turning.group(2), out);
        // Frame 4's previous matrix equals frame 3's current one, so each frame carries its matrix
        // into the next.
        assertEquals(turning.group(1), blur(out, "render 4").group(2), out);
        assertEquals("0.000,0.000,0.000", turning.group(3), out);
        // the camera steps back 4 blocks behind the player
        assertTrue(blur(out, "render 5").group(3).endsWith(",-3.978"), out);
        assertTrue(Start.after(out, "render 5").contains("post: minecraft:post/blit swap -> minecraft:main"), out);
    }

    private static Matcher blur(String out, String line) {
        Matcher matcher = BLUR.matcher(Start.after(out, line));
        assertTrue(matcher.find(), out);
        return matcher;
    }
}
