// Stand-in for Minecraft 1.21.4's KeyBinding (intermediary class_304), written for running this mod
// here: a named key that is held while its key is down in the game (no screen open); a state the
// mod changes is printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();

    private final String translationKey;
    private final class_3675.class_306 boundKey;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        // The category is ignored; Minecraft records it.
        this.translationKey = translationKey;
        this.boundKey = type.method_1447(code);
        ALL.add(this);
    }

    public class_304(String translationKey, int code, String category) {
        this(translationKey, class_3675.class_307.field_1668, code, category);
    }

    /** setKeyPressed(key, pressed): every binding on that key */
    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        // Sets every binding on the key; Minecraft keeps one binding per key and sets only that.
        for (class_304 binding : ALL) {
            if (binding.boundKey.equals(key)) {
                binding.method_23481(pressed);
            }
        }
    }

    /** unpressAll: when a screen opens */
    public static void method_1437() {
        for (class_304 binding : ALL) {
            binding.pressed = false;
        }
    }

    /** isPressed */
    public boolean method_1434() {
        return pressed;
    }

    /** setPressed */
    public void method_23481(boolean pressed) {
        if (this.pressed != pressed) {
            Main.out("key: " + translationKey + (pressed ? " down" : " up"));
        }
        this.pressed = pressed;
    }

    /** getBoundKeyTranslationKey */
    public String method_1428() {
        return boundKey.method_1441();
    }
}
