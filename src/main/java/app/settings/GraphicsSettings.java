/*
 * Reads the current graphics mode from the game options on every call and maps it to a quality
 * factor and a blur switch.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_5365;

/**
 * How much the HUD may spend on looks, taken from the game's graphics mode: fast 0.5, fancy 0.75,
 * fabulous 1. Background blur is on only in fabulous mode.
 */
@Environment(EnvType.CLIENT)
public final class GraphicsSettings {
    private GraphicsSettings() {
    }

    public static float getRenderQuality(class_310 mc) {
        class_5365 mode = mc.field_1690.method_42534().method_41753();
        if (mode == class_5365.field_25429) {
            return 1.0f;
        }
        // Any mode other than field_25429 and field_25428 falls back to 0.5.
        return mode == class_5365.field_25428 ? 0.75f : 0.5f;
    }

    public static boolean isBlurEnabled(class_310 mc) {
        return mc.field_1690.method_42534().method_41753() == class_5365.field_25429;
    }

    public static float getBlurStrength(class_310 mc) {
        // Blur strength is all or nothing: 1 while blur is on, otherwise 0.
        return isBlurEnabled(mc) ? 1.0f : 0.0f;
    }
}
