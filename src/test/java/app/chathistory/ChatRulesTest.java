package app.chathistory;

import static app.Start.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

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
    /** The one auto-reply was sent on that chat line. */
    private static void answeredOnly(String out, String chatLine) {
        assertEquals(1, count(out, "command: "), out);
        assertTrue(out.contains("> chat " + chatLine + "\ncommand: "), out);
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
        assertEquals(1, count(out, "chat: line 1\n"), out);
        assertEquals(2, count(out, "chat: line 0\n"), out);
    }

    @Test
    void spamWindowCountsFromTheFirstSighting(@TempDir Path dir) throws Exception {
        // dropped at 3 s, kept at 6 s: the repeat at 3 s does not restart the window
        String out = Start.run(dir.resolve("game"), ChatStartTest.CHAT,
                "chat <Alex> hi", "wait 3000", "chat <Alex> hi", "wait 3000", "chat <Alex> hi");
        assertEquals(2, count(out, "chat: <Alex> hi"), out);
    }

    @Test
    void onlyTeleportRequestsAreAnsweredAndNotTwiceWithin900Ms(@TempDir Path dir) throws Exception {
        String out = Start.run(dir.resolve("game"), ChatStartTest.CHAT, "tick 10",
                "chat Steve wants to trade with you",
                "chat Steve просит телепортироваться к вам",
                "chat Alex has requested to teleport to you.");
        answeredOnly(out, "Steve просит телепортироваться к вам");
    }

    @Test
    void filterModeAnswersOnlyListedNames(@TempDir Path dir) throws Exception {
        Path game = dir.resolve("game");
        // a blank line in the list matches no one
        Start.config(game, "miritec-blocked-words.txt", "Alex\n\n");
        String out = Start.run(game, "{\"TeleportRequestFilter\": {\"enabled\": true, \"settings\": {\"acceptMode\": 1}}}", "tick 10",
                "chat Steve has requested to teleport to you.",
                "chat alex has requested to teleport to you.");
        answeredOnly(out, "alex has requested to teleport to you.");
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
