/*
 * Turns ModuleManager's tick count into progress values from 0 to 1 for a module's warm-up and for
 * the HUD's start-up fade.
 */
package app.settings;

import app.hud.Module;
import app.hud.ModuleManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * A module warms up over a few client ticks after it is turned on; effects fade in with it.
 */
@Environment(EnvType.CLIENT)
public final class ModuleUtils {
    public static final float WARMUP_TICKS = 10.0f;

    private ModuleUtils() {
    }

    public static float getWarmupProgress(Module module) {
        // For a module enabled at tick 100, tick 104 gives 0.4 and tick 110 or later gives 1; the
        // result is capped above but not below.
        return Math.min(1.0f, (ModuleManager.getTicks() - ModuleManager.getEnabledTick(module)) / WARMUP_TICKS);
    }

    public static boolean isWarmupReady(Module module) {
        return getWarmupProgress(module) >= 1.0f;
    }

    /**
     * The shared HUD fade after the game starts.
     */
    public static float getAnimationProgress() {
        return Math.min(1.0f, ModuleManager.getTicks() / WARMUP_TICKS);
    }
}
