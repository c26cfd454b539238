// Stand-in for Minecraft 1.21.4's Keyboard (intermediary class_309), written for running this mod
// here: key presses go to the key bindings in game or to the open screen, and the debug key F3 + B
// shows or hides the entity hitboxes.
package net.minecraft;

/**
 * The window argument is read only for the F3 check; Minecraft's Keyboard ignores key events from
 * any window but its own.
 */
public class class_309 {
    private final class_310 client;

    public class_309(class_310 client) {
        this.client = client;
    }

    /** onKey(window, key, scancode, action, modifiers): action 1 is a press */
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        // In game a key holds the bindings on it; an open screen takes the presses itself
        if (action == 0 || client.field_1755 == null) {
            class_304.method_1416(class_3675.class_307.field_1668.method_1447(key), action != 0);
        } else {
            client.field_1755.method_25404(key, scancode, modifiers);
        }
        if (action == 1 && key == 66 && class_3675.method_15987(window, 292)) {
            boolean shown = !client.method_1561().method_3958();
            client.method_1561().method_3955(shown);
            client.field_1705.method_1743().method_1812(class_2561.method_43470("[Debug]: Hitboxes: " + (shown ? "shown" : "hidden")));
        }
    }
}
