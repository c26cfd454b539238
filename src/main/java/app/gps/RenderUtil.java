/*
 * Repeats the size update and viewport clamp that GameState.render performs each frame, in the
 * same order, so callers can apply a layout change at once.
 */
package app.gps;

import app.hud.GameState;
import app.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Brings HUD elements up to date after their layout changed.
 */
@Environment(EnvType.CLIENT)
public final class RenderUtil {
    private RenderUtil() {
    }

    /**
     * Recomputes each element's size and keeps its drawn position on screen.
     */
    public static void refresh() {
        for (HudElement element : GameState.getElements()) {
            element.updateSize();
            element.clampToViewport();
        }
    }
}
