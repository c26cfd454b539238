/*
 * Loads each font once and caches it in a static field. A load failure throws from the getter and
 * leaves the field null, so the next call tries again.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The mod's fonts, loaded on first use: the regular text font (also the default font) and the
 * "seven" icon font.
 */
@Environment(EnvType.CLIENT)
public final class FontRegistry {
    private static Font regular;
    private static Font seven;

    private FontRegistry() {
    }

    public static Font getRegularFont() {
        if (regular == null) {
            regular = Font.load("regular");
        }
        return regular;
    }

    public static Font getFontSeven() {
        if (seven == null) {
            seven = Font.load("seven");
        }
        return seven;
    }

    public static Font getFont() {
        return getRegularFont();
    }
}
