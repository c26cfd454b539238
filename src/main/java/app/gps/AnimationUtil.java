/*
 * Every getter returns a constant. Scale, opacity and design scale are all 1, so dividing by the
 * HUD scale leaves coordinates unchanged.
 */
package app.gps;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Shared HUD scale and opacity. HUD layout coordinates are screen coordinates divided by the HUD
 * scale.
 */
@Environment(EnvType.CLIENT)
public final class AnimationUtil {
    private static final float HUD_SCALE = 1.0f;
    private static final float HUD_ALPHA = 1.0f;
    private static final float DESIGN_SCALE = 1.0f;

    private AnimationUtil() {
    }

    public static float getHudScale() {
        return HUD_SCALE;
    }

    // The GUI scale the HUD is laid out in is the HUD scale.
    public static float getGuiScale() {
        return getHudScale();
    }

    public static float getHudAlpha() {
        return HUD_ALPHA;
    }

    public static float getDesignScale() {
        return DESIGN_SCALE;
    }

    public static boolean allowTitleAnimation() {
        // Always true; nothing here can turn the title animation off.
        return true;
    }
}
