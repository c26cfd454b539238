// Stand-in for Minecraft 1.21.4's client main class, written for running this mod here. It creates
// the client, calls the mod's entrypoints as Fabric does, then plays a session script (one action a
// line) and prints what a player would see or what goes to the server, one line each.
package net.minecraft.client.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public final class Main {
    private Main() {
    }

    public static void out(String line) {
        System.out.println(line);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("javax.sound.sampled.Clip", "standin.audio.PrintingMixerProvider");
        boolean datagen = args[0].equals("--datagen");
        class_310 client = new class_310();
        if (datagen) {
            for (DataGeneratorEntrypoint entry : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                entry.onInitializeDataGenerator(new FabricDataGenerator());
            }
            return;
        }
        for (ModInitializer entry : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            entry.onInitialize();
        }
        List<String> lines = Files.readAllLines(Path.of(args[args.length - 1]));
        for (String raw : lines) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out("> " + line);
            play(client, line.split(" ", 2)[0], line.contains(" ") ? line.split(" ", 2)[1] : "");
        }
    }

    private static void play(class_310 client, String verb, String rest) {
        String[] words = rest.isEmpty() ? new String[0] : rest.split(" ");
        switch (verb) {
            case "tick" -> {
                int count = words.length > 0 ? Integer.parseInt(words[0]) : 1;
                for (int i = 0; i < count; i++) {
                    client.method_1574();
                }
            }
            case "key" -> {
                int code = Integer.parseInt(words[0]);
                if (words[1].equals("down")) {
                    class_3675.PRESSED.add(code);
                } else {
                    class_3675.PRESSED.remove(code);
                }
            }
            case "render" -> {
                int count = words.length > 0 ? Integer.parseInt(words[0]) : 1;
                for (int i = 0; i < count; i++) {
                    client.method_1523(true);
                }
            }
            case "health" -> client.field_1724.method_6033(Float.parseFloat(words[0]));
            case "chat" -> client.field_1705.method_1743().method_1812(class_2561.method_43470(rest));
            default -> throw new IllegalArgumentException("unknown action: " + verb);
        }
    }
}
