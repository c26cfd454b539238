/*
 * Exposes its colour and strength through getters, with alpha stripped from the colour, so the
 * code that reads them blends only RGB, by the transparency amount.
 */
package app.hud;

import app.settings.ColorSetting;
import app.settings.NumberSetting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Tints hurt entities with a chosen colour instead of the red hurt flash.
 */
@Environment(EnvType.CLIENT)
public class HitColorModule extends Module {
    public final ColorSetting hitColor;
    public final NumberSetting transparency;

    public HitColorModule() {
        super("Hit Color", Category.VISUALS);
        this.hitColor = new ColorSetting("Color", 0xFF0000FF);
        // Defaults to 0.5, within a 0 to 1 range in steps of 0.05.
        this.transparency = new NumberSetting("Transparency", 0.5f, 0.0f, 1.0f, 0.05f);
        this.addSetting(this.hitColor);
        this.addSetting(this.transparency);
    }

    /** The colour as 0xRRGGBB; its alpha is dropped. */
    public int getHitColor() {
        // Example: the default 0xFF0000FF becomes 0x0000FF.
        return this.hitColor.getValue() & 0xFFFFFF;
    }

    /** How far the hurt colour is moved toward the hit colour, 0..1. */
    public float getTransparency() {
        return this.transparency.getValue();
    }
}
