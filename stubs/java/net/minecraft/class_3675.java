// Stand-in for Minecraft 1.21.4's InputUtil (intermediary class_3675), written for running this
// mod here: the key states come from the session script.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
    /** Keys the session script holds down (stand-in state, not in Minecraft). */
    public static final Set<Integer> PRESSED = new HashSet<>();

    /** isKeyPressed(window, code) */
    public static boolean method_15987(long window, int code) {
        return PRESSED.contains(code);
    }

    /** fromTranslationKey: "key.keyboard.<code>" or "key.mouse.<button>" here */
    public static class_306 method_15981(String translationKey) {
        class_307 type = translationKey.startsWith("key.mouse.") ? class_307.field_1672 : class_307.field_1668;
        // Only a numeric code parses here; Minecraft's keys have names, as in key.keyboard.w,
        // which would throw NumberFormatException in this stub.
        return type.method_1447(Integer.parseInt(translationKey.substring(translationKey.lastIndexOf('.') + 1)));
    }

    /** Key: a key or mouse button by its code */
    public record class_306(class_307 type, int code) {
        /** getCategory */
        public class_307 method_1442() {
            return type;
        }

        /** getCode */
        public int method_1444() {
            return code;
        }

        /** getTranslationKey */
        public String method_1441() {
            return (type == class_307.field_1672 ? "key.mouse." : "key.keyboard.") + code;
        }
    }

    /** Type */
    public enum class_307 {
        /** KEYSYM */
        field_1668,
        /** MOUSE */
        field_1672;

        /** createFromCode */
        public class_306 method_1447(int code) {
            return new class_306(this, code);
        }
    }
}
