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
}
