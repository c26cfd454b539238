/*
 * Prints a local chat line whose text is the level's prefix followed by the message.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public final class ChatUtils {
    private ChatUtils() {
    }

    /**
     * Shows a line in the player's own chat; nothing is sent to the server.
     */
    public static void printMessage(String message, MessageLevel level) {
        class_310 mc = class_310.method_1551();
        // When field_1705 is null, the message is dropped silently instead of throwing.
        if (mc.field_1705 == null) {
            return;
        }
        mc.field_1705.method_1743().method_1812(class_2561.method_43470(level.prefix + message));
    }
}
