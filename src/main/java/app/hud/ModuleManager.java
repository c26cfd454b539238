/*
 * init registers every module once, keyed by its exact class. It then loads the config and only
 * afterwards hooks the client tick, so saved states and settings are in place before any module
 * ticks. Each tick advances a shared counter, turns key presses into toggles, and calls onTick on
 * enabled modules in registration order. updateState records the enable tick and saves, while the
 * loading flag blocks saves during load. The config stores each module's state, key and every
 * Setting field, read and written through reflection.
 */
package app.hud;

import app.chathistory.AutoEat;
import app.chathistory.AutoGapple;
import app.chathistory.ChatHistoryModule;
import app.chathistory.ClanInvest;
import app.chathistory.FreeLookModule;
import app.chathistory.ColorModule;
import app.chathistory.EntityEsp;
import app.chathistory.FakePlayerModule;
import app.chathistory.LowHealthAlarm;
import app.chathistory.NotificationSettings;
import app.chathistory.TeleportRequestFilter;
import app.chathistory.TextFormatter;
import app.combat.WarmupModule;
import app.combat.HitSoundModule;
import app.combat.SwingAnimationModule;
import app.combat.TargetEspModule;
import app.settings.ModeSetting;
import app.settings.Setting;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_3675;

/**
 * Holds one instance of every module, runs the enabled ones each client tick, toggles a module
 * when its key is pressed, and keeps states, key binds and setting values in the config file.
 */
@Environment(EnvType.CLIENT)
public final class ModuleManager {
    /**
     * A linked map, so ticking, the module screen and the saved file all follow registration
     * order. Because it is keyed by class, registering a second instance of the same class
     * replaces the first.
     */
    private static final Map<Class<? extends Module>, Module> MODULES = new LinkedHashMap<>();
    /**
     * Only written when a module is enabled, so a disabled module keeps its last enable tick.
     */
    private static final Map<Module, Long> ENABLED_TICKS = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Counts client ticks since the tick hook was registered. It starts at 0 and is not persisted.
     */
    private static long ticks;
    /**
     * True while load runs, so states applied from the file do not write the file back
     * half-loaded.
     */
    private static boolean loading;

    private ModuleManager() {
    }

    public static void init() {
        register(new LowHealthAlarm());
        register(new GammaSetting());
        register(new VisualAmountModule());
        register(new HudAnimations());
        register(new ChatHistoryModule());
        register(new TeleportRequestFilter());
        register(new TextFormatter());
        register(new NotificationSettings());
        register(new ColorAdjustments());
        register(new ColorModule());
        register(new WarmupModule());
        register(new HudSetting());
        register(new ParticleSetting());
        register(new HitColorModule());
        register(new SwingAnimationModule());
        register(new HitSoundModule());
        register(new TargetEspModule());
        register(new AttackListenerModule());
        register(new HitEffectModule());
        register(new FakePlayerModule());
        register(new EntityEsp());
        register(new ArmorColorModule());
        register(new SkyAndFogModule());
        register(new AutoEat());
        register(new AutoGapple());
        register(new ClanInvest());
        register(new FreeLookModule());
        // Loaded after all registrations so every module's entry can be matched, and before the
        // tick hook so no tick runs on defaults.
        load();
        ClientTickEvents.END_CLIENT_TICK.register(ModuleManager::onTick);
    }

    private static void register(Module module) {
        MODULES.put(module.getClass(), module);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Module> T getModule(Class<T> type) {
        // Lookup is by exact class, so a class that was never registered, or a subclass of one,
        // returns null.
        return (T) MODULES.get(type);
    }

    public static Collection<Module> getModules() {
        // A live view of the map values, in registration order.
        return MODULES.values();
    }

    public static void updateState(Module module, boolean enabled) {
        if (enabled) {
            // Disabling saves too, but keeps the previous enable tick.
            ENABLED_TICKS.put(module, ticks);
        }
        save();
    }

    public static long getTicks() {
        return ticks;
    }

    public static long getEnabledTick(Module module) {
        // A module that was never enabled reports the current tick, so any time measured since
        // enabling comes out as 0.
        return ENABLED_TICKS.getOrDefault(module, ticks);
    }

    private static void onTick(class_310 client) {
        ticks++;
        long window = client.method_22683().method_4490();
        for (Module module : MODULES.values()) {
            // Key binds only act in game, not while a screen takes the keyboard.
            if (module.hasKeyBind()) {
                // Uses the same press-edge detection as the screen key, so holding a bind toggles
                // its module only once.
                boolean down = client.field_1755 == null && class_3675.method_15987(window, module.getKeyBind());
                if (down && !module.wasKeyPressed) {
                    module.toggle();
                }
                // down is false while a screen is open, so a key still held when the screen closes
                // counts as a fresh press and toggles the module.
                module.wasKeyPressed = down;
            }
            // Checked after the key handling, so a module turned on by its key this tick also
            // ticks this tick.
            if (module.isEnabled()) {
                module.onTick();
            }
        }
    }

    private static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("miritec.json");
    }

    /**
     * Settings are stored under the name of the module field that holds them; a mode is stored as
     * its index in the mode list.
     */
    private static Map<String, Setting<?>> settingFields(Module module) {
        Map<String, Setting<?>> result = new LinkedHashMap<>();
        // Walks from the module's class up to, but not including, Module, so Setting fields
        // declared on Module itself are not stored.
        for (Class<?> type = module.getClass(); type != Module.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Setting.class.isAssignableFrom(field.getType()) && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        // Subclasses are visited first, so putIfAbsent keeps the subclass field
                        // when a superclass has a field with the same name.
                        result.putIfAbsent(field.getName(), (Setting<?>) field.get(module));
                    } catch (IllegalAccessException e) {
                        ModEntry.LOGGER.warn("Setting {} is not readable", field.getName());
                    }
                }
            }
        }
        return result;
    }

    /**
     * A missing or unreadable file leaves every module at its defaults.
     */
    @SuppressWarnings("unchecked")
    private static void load() {
        Path file = configFile();
        if (!Files.exists(file)) {
            return;
        }
        // Set before reading, and the finally clears it even when parsing fails.
        loading = true;
        try (Reader reader = Files.newBufferedReader(file)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Module module : MODULES.values()) {
                // Modules without an entry keep their defaults, and entries for unknown class
                // names are ignored.
                JsonObject entry = root.getAsJsonObject(module.getClass().getSimpleName());
                if (entry == null) {
                    continue;
                }
                if (entry.has("key")) {
                    module.setKeyBind(entry.get("key").getAsInt());
                }
                JsonObject values = entry.getAsJsonObject("settings");
                if (values != null) {
                    for (Map.Entry<String, Setting<?>> setting : settingFields(module).entrySet()) {
                        JsonElement value = values.get(setting.getKey());
                        // A stored mode index is mapped back through the mode list, and an
                        // out-of-range index throws and ends the load. Other settings are decoded
                        // by Gson into the type argument found by valueType.
                        if (value != null && setting.getValue() instanceof ModeSetting mode) {
                            mode.setValue(mode.getModes().get(value.getAsInt()));
                        } else if (value != null) {
                            ((Setting<Object>) setting.getValue()).setValue(GSON.fromJson(value, valueType(setting.getValue())));
                        }
                    }
                }
                // Applied last, so a module is only enabled once its key and settings are loaded.
                if (entry.has("enabled")) {
                    module.setEnabledSilent(entry.get("enabled").getAsBoolean());
                }
            }
        } catch (Exception e) {
            // Anything applied before the failure stays, and later modules keep their defaults.
            ModEntry.LOGGER.warn("Could not read {}, using defaults", file, e);
        } finally {
            loading = false;
        }
    }

    /**
     * Climbs the class chain until the direct superclass is a parameterised Setting and returns
     * its type argument; for example, a class extending Setting<Boolean> yields Boolean.
     */
    private static java.lang.reflect.Type valueType(Setting<?> setting) {
        Class<?> type = setting.getClass();
        while (!(type.getGenericSuperclass() instanceof ParameterizedType parameterized
                && parameterized.getRawType() == Setting.class)) {
            type = type.getSuperclass();
        }
        return ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public static void save() {
        // Skipped during load so state changes made while reading do not overwrite the file before
        // every module has been read.
        if (loading) {
            return;
        }
        JsonObject root = new JsonObject();
        for (Module module : MODULES.values()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("enabled", module.isEnabled());
            entry.addProperty("key", module.getKeyBind());
            JsonObject values = new JsonObject();
            // Modes are written as their index, so a ModeSetting on its second option stores 1.
            // All other values are written as Gson's JSON form of the value.
            settingFields(module).forEach((name, setting) -> values.add(name, setting instanceof ModeSetting mode
                    ? new JsonPrimitive(mode.getModes().indexOf(mode.getValue())) : GSON.toJsonTree(setting.getValue())));
            entry.add("settings", values);
            root.add(module.getClass().getSimpleName(), entry);
        }
        // The whole file is rewritten on each save, covering all modules, not just the one that
        // changed.
        writeJson(configFile(), root);
    }

    static void writeJson(Path file, JsonObject root) {
        // Shared with GameState.save. The parent directory is created first, and failures are
        // logged rather than thrown, so a save never interrupts its caller.
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(root, writer);
            }
        } catch (IOException e) {
            ModEntry.LOGGER.warn("Could not write {}", file, e);
        }
    }
}
