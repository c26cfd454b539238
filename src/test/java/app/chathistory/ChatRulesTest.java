package app.chathistory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the chat jobs rest on: the anti-spam window and ring, teleport request detection in
 * both modes, and the masking of each login command.
 */
class ChatRulesTest {
    static long replies(String out) {
        return out.lines().filter(line -> line.startsWith("command: ")).count();
    }

    @Test
    void spamRingHoldsTheLastTwentyLines(@TempDir Path dir) throws Exception {
        List<String> script = new ArrayList<>();
        for (int i = 0; i <= 20; i++) {
            script.add("chat line " + i);
        }
        // line 1 is still among the last 20 lines; line 0 was pushed out by line 20
        script.add("chat line 1");
        script.add("chat line 0");
        String out = Start.run(dir.resolve("game"), ChatStartTest.CHAT, script.toArray(String[]::new));
        assertEquals(1, ChatStartTest.count(out, "chat: line 1"), out);
        assertEquals(2, ChatStartTest.count(out, "chat: line 0"), out);
    }

    @Test
    void spamWindowCountsFromTheFirstSighting(@TempDir Path dir) throws Exception {
        // dropped at 3 s, kept at 6 s: the repeat at 3 s does not restart the window
        String out = Start.run(dir.resolve("game"), ChatStartTest.CHAT,
                "chat <Alex> hi", "wait 3000", "chat <Alex> hi", "wait 3000", "chat <Alex> hi");
        assertEquals(2, ChatStartTest.count(out, "chat: <Alex> hi"), out);
    }

    @Test
    void onlyTeleportRequestsAreAnsweredAndNotTwiceWithin900Ms(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), ChatStartTest.CHAT, "tick 10",
                "chat Steve wants to trade with you",
                "chat Steve просит телепортироваться к вам",
                "chat Alex has requested to teleport to you.");
        assertEquals(1, replies(out), out);
        assertTrue(out.indexOf("command: ") > out.indexOf("> chat Steve просит"), out);
    }

    @Test
    void filterModeAnswersOnlyListedNames(@TempDir Path dir) throws Exception {
        Path game = dir.resolve("game");
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/miritec-blocked-words.txt"), "Alex\n\n");
        JsonObject settings = new JsonObject();
        settings.addProperty("acceptMode", 1);
        JsonObject filter = new JsonObject();
        filter.addProperty("enabled", true);
        filter.add("settings", settings);
        JsonObject config = new JsonObject();
        config.add("TeleportRequestFilter", filter);
        String out = Start.run(game, config.toString(), "tick 10",
                "chat Steve has requested to teleport to you.",
                "chat alex has requested to teleport to you.");
        assertEquals(1, replies(out), out);
        assertTrue(out.indexOf("command: ") > out.indexOf("> chat alex"), out);
    }

    @Test
    void eachLoginCommandIsMasked(@TempDir Path dir) throws Exception {
        List<String> script = new ArrayList<>();
        for (String typed : List.of("/login ab", "/log ab", "/l ab", "/reg ab c", "/register ab c", "/logout ab")) {
            script.addAll(List.of("screen chat", "type " + typed, "render", "enter"));
        }
        String out = Start.run(dir.resolve("game"), ChatStartTest.CHAT, script.toArray(String[]::new));
        List<String> drawn = out.lines().filter(line -> line.startsWith("draw: text 4,228"))
                .map(line -> line.substring(line.indexOf('"'))).toList();
        assertEquals(List.of("\"/login **\"", "\"/log **\"", "\"/l **\"", "\"/reg ** *\"", "\"/register ** *\"", "\"/logout ab\""), drawn, out);
    }
}
