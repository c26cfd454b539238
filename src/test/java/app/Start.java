package app;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Runs the start (the loader stand-in) in its own JVM on a session script and returns what it
 * printed. A start that fails, a mixin that does not apply included, fails the test.
 */
public final class Start {
    private Start() {
    }

    public static String run(Path gameDir, String config, String... script) throws IOException, InterruptedException {
        return run(gameDir, config, List.of(), script);
    }

    public static String run(Path gameDir, String config, List<String> flags, String... script) throws IOException, InterruptedException {
        if (config != null) {
            config(gameDir, "miritec.json", config);
        }
        Path session = Files.createTempFile(gameDir.getParent(), "session", ".txt");
        Files.write(session, List.of(script));
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher"));
        command.addAll(flags);
        command.addAll(List.of("--gameDir", gameDir.toString(), session.toString()));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new AssertionError("start failed:\n" + out);
        }
        return out;
    }

    /** Writes a file into the game folder's config folder. */
    public static void config(Path gameDir, String name, String text) throws IOException {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config").resolve(name), text);
    }

    /** How many times part occurs in out. */
    public static int count(String out, String part) {
        return out.split(Pattern.quote(part), -1).length - 1;
    }

    /** out from the last time the script line was played on. */
    public static String after(String out, String line) {
        return out.substring(out.lastIndexOf("> " + line));
    }
}
