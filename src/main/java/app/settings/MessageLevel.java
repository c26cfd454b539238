/*
 * Three chat message levels, each carrying the formatting code that ChatUtils puts in front of the
 * message text.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum MessageLevel {
    INFO("\u00a77"),
    ENABLE("\u00a7a"),
    DISABLE("\u00a7c");

    /** The formatting code put before the message. */
    public final String prefix;

    MessageLevel(String prefix) {
        this.prefix = prefix;
    }
}
