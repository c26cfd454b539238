/*
 * Runs the game with no config, asks for the music snapshot before and after a tick, and expects
 * both reports to show an inactive session with an empty title and no cover.
 */
package app.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.Start;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MusicSessionTest {
    @Test
    void withoutTheWindowsSessionTheSnapshotIsEmptyAndHasNoCover(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), null, "music", "tick", "music");
        assertEquals(2, Start.count(out, "music: active false, playing false, title \"\", cover none"), out);
    }
}
