package app.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.Start;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MotionBlurTest {
    /**
     * The capture keeps nothing that is printed: both frames, the second with a previous frame
     * and a moved camera, go through its hooks and on to the sky.
     */
    @Test
    void worldFramesRenderThroughTheCaptureHooks(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), null, "render", "perspective back", "render");
        assertEquals(2, Start.count(out, "sky: "), out);
    }
}
