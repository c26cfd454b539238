/*
 * Holds two static world render switches that other code reads through the getters; translucency
 * starts on and the translucent-pass disable starts off.
 */
package app.hud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Switches for the world render passes.
 */
@Environment(EnvType.CLIENT)
public final class RenderFlags {
    private static boolean translucencyEnabled = true;
    private static boolean translucentPassDisabled = false;

    private RenderFlags() {
    }

    public static boolean isTranslucencyEnabled() {
        return translucencyEnabled;
    }

    public static boolean isTranslucentPassDisabled() {
        return translucentPassDisabled;
    }
}
