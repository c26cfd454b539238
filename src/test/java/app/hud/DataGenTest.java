/*
 * Starts the game with the --datagen argument and no config, then checks that it reports the pack
 * and stops before any script command runs.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @Test
    void datagenStartCreatesThePack(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), null, List.of("--datagen"), "tick");
        assertTrue(out.contains("datagen: pack created 1"), out);
        assertFalse(out.contains("> tick"), out);
    }
}
