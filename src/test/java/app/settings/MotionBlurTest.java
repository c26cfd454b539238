package app.settings;

import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MotionBlurTest {
    @Test
    void framesAreCapturedAsTheCameraMoves(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), null, "render", "perspective back", "render");
        assertTrue(out.contains("camera: 0.00, 1.62, 0.00 yaw 0.0 pitch 0.0 fov 70.00"), out);
        assertTrue(out.contains("camera: 0.00, 1.62, -4.00 yaw 0.0 pitch 0.0 fov 70.00"), out);
        assertTrue(out.contains("sky: "), out);
    }
}
