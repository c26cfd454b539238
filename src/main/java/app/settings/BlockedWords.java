/*
 * Loads a per-user list of entries from a text file into a cached immutable list, and answers
 * exact and case-insensitive lookups against it.
 */
package app.settings;

import app.hud.ModEntry;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The user's list of player names and words, kept as a plain text file in the config folder, one
 * entry a line. It is read once, on first use; a missing file is an empty list.
 */
@Environment(EnvType.CLIENT)
public final class BlockedWords {
    /**
     * Null until the first getWords call; after that it holds the immutable list, and the file is
     * not read again even if it changes.
     */
    private static List<String> words;

    private BlockedWords() {
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("miritec-blocked-words.txt");
    }

    /**
     * The entries as written, trimmed; empty lines are left out.
     */
    public static List<String> getWords() {
        if (words == null) {
            List<String> read = new ArrayList<>();
            Path file = file();
            if (Files.exists(file)) {
                try {
                    // Lines are read as UTF-8; blank lines are dropped and the rest are stripped,
                    // so "  Steve  " is stored as "Steve".
                    for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                        if (!line.isBlank()) {
                            read.add(line.strip());
                        }
                    }
                } catch (IOException e) {
                    // readAllLines throws before the loop adds anything, so a read failure leaves
                    // an empty list, and that empty list stays cached.
                    ModEntry.LOGGER.warn("Could not read {}", file, e);
                }
            }
            words = List.copyOf(read);
        }
        return words;
    }

    /**
     * Exact match with one entry.
     */
    public static boolean containsEntry(String entry) {
        // Unlike isBlocked, case matters here: "steve" does not match a stored "Steve".
        return getWords().contains(entry);
    }

    /**
     * Player names are compared without case, as the game does.
     */
    public static boolean isBlocked(String name) {
        for (String word : getWords()) {
            if (word.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
