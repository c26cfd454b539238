package app.chathistory;

import static app.Start.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertLinesMatch;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The chat jobs, each from the start on a short session script.
 */
class ChatStartTest {
    static final String CHAT = "{\"ChatHistoryModule\": {\"enabled\": true, \"settings\": {\"saveHistory\": true}},"
            + " \"TeleportRequestFilter\": {\"enabled\": true}}";

    @Test
    void repeatedLineIsDroppedByAntiSpam(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), CHAT, "chat <Alex> hi", "chat <Alex> hi", "chat <Steve> hi");
        assertEquals(1, count(out, "chat: <Alex> hi"), out);
        assertEquals(1, count(out, "chat: <Steve> hi"), out);
    }

    @Test
    void incomingAndOutgoingLinesGoToTheHistoryFile(@TempDir Path dir) throws Exception {
        Path game = dir.resolve("game");
        Start.run(game, CHAT, "chat <Alex> hello", "screen chat", "type hi Alex", "enter");
        Path file;
        try (Stream<Path> files = Files.walk(game)) {
            file = files.filter(p -> p.toString().endsWith(".txt") && !p.startsWith(game.resolve("config"))).findFirst().orElseThrow();
        }
        assertLinesMatch(List.of("\\[[^\\]]+\\] \\[IN\\] <Alex> hello", "\\[[^\\]]+\\] \\[OUT\\] hi Alex"), Files.readAllLines(file));
    }

    @Test
    void loginPasswordIsMaskedInTheFieldAndSentAsTyped(@TempDir Path dir) throws Exception {
        // the cursor moved back one place stays there through the masked frame
        String out = Start.run(dir.resolve("game"), CHAT, "screen chat", "type /login hunter2", "key 263 down", "render", "type 3", "enter");
        assertTrue(out.contains("\"/login *******\""), out);
        assertFalse(out.lines().anyMatch(line -> line.startsWith("draw:") && line.contains("hunter2")), out);
        assertTrue(out.contains("command: login hunter32\n"), out);
    }

    @Test
    void teleportRequestGetsTheAutoReply(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), CHAT, "tick 10", "chat Steve has requested to teleport to you.");
        assertEquals(1, count(out, "command: "), out);
    }

    @Test
    void textFormatterRewritesOutgoingChat(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), "{\"TextFormatter\": {\"enabled\": true}}",
                "screen chat", "type ghbdtn", "enter");
        assertTrue(out.contains("chat> привет"), out);
    }

    @Test
    void newLineSlidesInAndChatScreenClosesAfterEnter(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), "{\"HudAnimations\": {\"enabled\": true}}",
                "chat <Alex> hello", "render", "tick 2", "render", "tick 6", "render",
                "screen chat", "type hi", "enter", "render", "wait 200", "render");
        List<String> xs = out.lines().filter(line -> line.startsWith("draw: text") && line.endsWith("\"<Alex> hello\""))
                .map(line -> line.split(" ")[2].split(",")[0]).toList();
        assertEquals(List.of("-296", "-90.9", "4"), xs.subList(0, 3), out);
        // Enter sends at once but leaves the screen open; a frame after 120 ms closes it
        String enter = out.substring(out.indexOf("> enter"), out.indexOf("> render", out.indexOf("> enter")));
        assertEquals("> enter\nchat> hi\n", enter, out);
        assertTrue(out.substring(out.indexOf("> wait 200")).contains("screen: closed"), out);
    }
}
