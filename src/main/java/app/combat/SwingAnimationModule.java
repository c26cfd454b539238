/*
 * Only declares the mode and speed settings. They are public fields so the swing code can read
 * them directly.
 */
package app.combat;

import app.hud.Category;
import app.hud.Module;
import app.settings.ModeSetting;
import app.settings.NumberSetting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Changes how long the local player's hand swing lasts: the vanilla duration divided by the speed.
 */
@Environment(EnvType.CLIENT)
public class SwingAnimationModule extends Module {
    public final ModeSetting swingMode;
    public final NumberSetting animSpeed;

    public SwingAnimationModule() {
        super("Swing Animation", Category.VISUALS);
        // The default is Custom, and the options are Custom and Off.
        this.swingMode = new ModeSetting("Mode", "Custom", "Custom", "Off");
        // Speed ranges from 0 to 3 in steps of 0.05. The default of 1 leaves the vanilla duration,
        // and 2 halves it.
        this.animSpeed = new NumberSetting("Speed", 1.0f, 0.0f, 3.0f, 0.05f);
        this.addSetting(this.swingMode);
        this.addSetting(this.animSpeed);
    }
}
