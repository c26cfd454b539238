/*
 * Carries no settings or logic of its own. Only its enabled state, and the enable tick
 * ModuleManager records for it, are there to be read.
 */
package app.combat;

import app.hud.Category;
import app.hud.Module;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * While on, HUD elements fade in with this module's warmup after it is turned on instead of with
 * the shared start-up fade.
 */
@Environment(EnvType.CLIENT)
public class WarmupModule extends Module {
    public WarmupModule() {
        super("Warmup", Category.VISUALS);
    }
}
