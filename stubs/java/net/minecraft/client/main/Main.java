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
import net.minecraft.class_408;

public final class Main {
    private Main() {
    }

    public static void out(String line) {
        System.out.println(line);
    }

    /**
     * Minecraft's Main parses launch options and hands over to the client's render loop. Here the
     * first argument may select data generation; otherwise the last argument names a session
     * script, which is played line by line with no window.
     */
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

    /** The entity of that name in the world ("Player" is the client's own). */
    private static net.minecraft.class_1297 entity(class_310 client, String name) {
        for (net.minecraft.class_1297 entity : client.field_1687.method_18112()) {
            if (entity.method_5477().getString().equals(name)) {
                return entity;
            }
        }
        throw new IllegalArgumentException("no entity named " + name);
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
                // The scancode and modifiers are always 0 here, while GLFW passes the key's
                // scancode and the held modifier bits.
                client.field_1774.method_1466(client.method_22683().method_4490(), code, 0, words[1].equals("down") ? 1 : 0, 0);
            }
            case "render" -> {
                int count = words.length > 0 ? Integer.parseInt(words[0]) : 1;
                for (int i = 0; i < count; i++) {
                    client.method_1523(true);
                }
            }
            case "health" -> client.field_1724.method_6033(Float.parseFloat(words[0]));
            case "spawn" -> {
                net.minecraft.class_1297 entity = switch (words[0]) {
                    case "zombie", "skeleton", "creeper", "spider" -> new net.minecraft.class_1588();
                    case "cow", "pig", "sheep", "chicken" -> new net.minecraft.class_1308();
                    default -> new net.minecraft.class_745();
                };
                entity.setName(words[0]);
                if (words[0].equals("cow")) {
                    entity.setDimensions(0.9f, 1.4f);
                } else if (words[0].equals("spider")) {
                    entity.setDimensions(1.4f, 0.9f);
                }
                entity.method_5814(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                entity.method_5648(words.length > 4 && words[4].equals("invisible"));
                client.field_1687.method_53875(entity);
            }
            case "attack" -> {
                // MinecraftClient.doAttack: the attack, then the swing of the main hand
                net.minecraft.class_1297 target = entity(client, words[0]);
                client.field_1761.method_2918(client.field_1724, target);
                client.field_1724.method_6104(net.minecraft.class_1268.field_5808);
            }
            // The status packet is handled at once on this thread, while Minecraft receives it
            // from the server and moves it to the client thread.
            case "status" -> client.method_1562().method_11148(new net.minecraft.class_2663(entity(client, words[0]), Byte.parseByte(words[1])));
            case "effect" -> client.field_1724.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.byName(words[0]),
                    Integer.parseInt(words[2]), Integer.parseInt(words[1]), false, true, true));
            case "fluid" -> client.field_1773.method_19418().setSubmersionType(switch (words[0]) {
                case "water" -> net.minecraft.class_5636.field_27886;
                case "lava" -> net.minecraft.class_5636.field_27885;
                case "powder_snow" -> net.minecraft.class_5636.field_27887;
                case "none" -> net.minecraft.class_5636.field_27888;
                default -> throw new IllegalArgumentException("unknown fluid: " + words[0]);
            });
            case "equip" -> {
                // The slot is guessed from the ending of the id here, while Minecraft takes it
                // from the item's equippable component.
                net.minecraft.class_1304 slot = words[0].endsWith("_helmet") ? net.minecraft.class_1304.field_6169
                        : words[0].endsWith("_chestplate") || words[0].equals("elytra") ? net.minecraft.class_1304.field_6174
                        : words[0].endsWith("_leggings") ? net.minecraft.class_1304.field_6172 : net.minecraft.class_1304.field_6166;
                client.field_1724.method_5673(slot, new net.minecraft.class_1799(net.minecraft.class_1802.byId(words[0]), 1));
            }
            case "perspective" -> client.field_1690.method_31043(switch (words[0]) {
                case "first" -> net.minecraft.class_5498.field_26664;
                case "back" -> net.minecraft.class_5498.field_26665;
                case "front" -> net.minecraft.class_5498.field_26666;
                default -> throw new IllegalArgumentException("unknown perspective: " + words[0]);
            });
            case "time" -> client.field_1687.method_29089(Long.parseLong(words[0]), Long.parseLong(words[0]), true);
            case "food" -> client.field_1724.method_7344().method_7580(Integer.parseInt(words[0]));
            case "hold" -> {
                // hold <item id> [main|off] [flight duration of a firework rocket]
                net.minecraft.class_1799 stack = words[0].equals("nothing") ? net.minecraft.class_1799.field_8037
                        : new net.minecraft.class_1799(net.minecraft.class_1802.byId(words[0]), 1);
                if (words.length > 2) {
                    stack.method_57379(net.minecraft.class_9334.field_49616, new net.minecraft.class_9284(Integer.parseInt(words[2])));
                }
                net.minecraft.class_1661 inventory = client.field_1724.method_31548();
                inventory.method_5447(words.length > 1 && words[1].equals("off") ? 40 : inventory.field_7545, stack);
            }
            case "slot" -> client.field_1724.method_31548().method_5447(Integer.parseInt(words[0]),
                    new net.minecraft.class_1799(net.minecraft.class_1802.byId(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
            case "glide" -> client.field_1724.setGliding(words[0].equals("on"));
            case "join" -> {
                client.method_1584(new net.minecraft.class_642(words[0], words[0]));
                out("server: joined " + words[0]);
                for (net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents.Join listener
                        : net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents.JOIN.listeners()) {
                    // Listeners get an empty packet sender here, while Fabric hands them one that
                    // is bound to the connection.
                    listener.onPlayReady(client.method_1562(), new net.fabricmc.fabric.api.networking.v1.PacketSender() { }, client);
                }
            }
            case "leave" -> {
                out("server: left");
                for (net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents.Disconnect listener
                        : net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents.DISCONNECT.listeners()) {
                    listener.onPlayDisconnect(client.method_1562(), client);
                }
                client.method_1584(null);
            }
            case "mouse" -> {
                long window = client.method_22683().method_4490();
                double x = Double.parseDouble(words[1]);
                double y = Double.parseDouble(words[2]);
                if (words[0].equals("move")) {
                    // The script gives a relative move, so it is added to the last cursor
                    // position, because GLFW's callback reports absolute coordinates.
                    client.field_1729.method_1600(window, client.field_1729.method_1603() + x, client.field_1729.method_1604() + y);
                } else if (words[0].equals("click")) {
                    // the cursor is free only while a screen is open
                    if (client.field_1755 != null) {
                        client.field_1729.method_1600(window, x, y);
                    }
                    client.field_1729.method_1601(window, 0, 1, 0);
                    client.field_1729.method_1601(window, 0, 0, 0);
                } else if (words[0].equals("press")) {
                    if (client.field_1755 != null) {
                        client.field_1729.method_1600(window, x, y);
                    }
                    client.field_1729.method_1601(window, 0, 1, 0);
                } else if (words[0].equals("release")) {
                    // moving there with the button held drags
                    if (client.field_1755 != null) {
                        client.field_1729.method_1600(window, x, y);
                    }
                    client.field_1729.method_1601(window, 0, 0, 0);
                } else {
                    throw new IllegalArgumentException("unknown mouse action: " + words[0]);
                }
            }
            case "scroll" -> client.field_1729.method_1598(client.method_22683().method_4490(), 0.0, Double.parseDouble(words[0]));
            case "chat" -> client.field_1705.method_1743().method_1812(class_2561.method_43470(rest));
            case "screen" -> {
                if (words[0].equals("menu")) {
                    client.method_1507(new net.minecraft.class_433(true));
                    return;
                }
                if (!words[0].equals("chat")) {
                    throw new IllegalArgumentException("unknown screen: " + words[0]);
                }
                client.method_1507(new class_408(""));
            }
            case "type" -> {
                for (char chr : rest.toCharArray()) {
                    // Characters go straight to the open screen here, bypassing the keyboard
                    // handler that Minecraft routes GLFW's char events through.
                    client.field_1755.method_25400(chr, 0);
                }
            }
            case "enter" -> client.field_1755.method_25404(257, 28, 0);
            case "wait" -> {
                try {
                    Thread.sleep(Long.parseLong(words[0]));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            case "music" -> {
                // What the now-playing HUD asks for each frame.
                app.settings.MusicSessionManager.MusicSnapshot music = app.settings.MusicSessionManager.getInstance().getSnapshot();
                out("music: active " + music.active() + ", playing " + music.playing() + ", title \"" + music.displayTitle()
                        + "\", cover " + java.util.Objects.requireNonNullElse(app.settings.MusicSessionManager.getInstance().getCoverTextureId(), "none"));
            }
            default -> throw new IllegalArgumentException("unknown action: " + verb);
        }
    }
}
