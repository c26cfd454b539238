/*
 * Resolves the HUD gradient colours. The primary is looked up from the ColorModule instance on
 * every call, so toggling or recolouring it takes effect on the next frame without any caching.
 */
package app.chathistory;

import app.hud.ModuleManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The two theme colours HUD gradients run between. While ColorModule is on, its colour is the
 * primary one.
 */
@Environment(EnvType.CLIENT)
public final class ThemeManager {
    private static final int PRIMARY = 0xFF8A7CFF;
    private static final int SECONDARY = 0xFF5FD1FF;

    private ThemeManager() {
    }

    public static int getPrimaryColor() {
        // Returns null before ModuleManager.init has registered modules, and then the fixed
        // default is used.
        ColorModule colorModule = ModuleManager.getModule(ColorModule.class);
        if (colorModule != null && colorModule.isEnabled()) {
            return colorModule.getColor();
        }
        return PRIMARY;
    }

    public static int getSecondaryColor() {
        return SECONDARY;
    }
}
