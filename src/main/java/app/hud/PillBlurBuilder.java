/*
 * Collects a blurred pill's size, colour and blur radius through chained setters and turns them
 * into a PillBlur when the inherited build runs. Reset restores every field to a default, so the
 * shared instance starts clean for the next chain.
 */
package app.hud;

import app.combat.ColorValue;
import app.combat.CornerRadius;
import app.combat.Size;
import app.settings.PillBlur;
import app.settings.ResettingBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Builds the blurred backdrop. The pill rounds its own ends and draws with the first corner's
 * colour, so radius and smoothness are kept only for the shared builder chain.
 */
@Environment(EnvType.CLIENT)
public final class PillBlurBuilder extends ResettingBuilder<PillBlur> {
    private Size size;
    private CornerRadius radius;
    private ColorValue color;
    private float smoothness;
    private float blurRadius;

    public PillBlurBuilder size(Size size) {
        this.size = size;
        return this;
    }

    public PillBlurBuilder radius(CornerRadius radius) {
        this.radius = radius;
        return this;
    }

    public PillBlurBuilder color(ColorValue color) {
        this.color = color;
        return this;
    }

    public PillBlurBuilder smoothness(float smoothness) {
        this.smoothness = smoothness;
        return this;
    }

    public PillBlurBuilder blurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    @Override
    protected PillBlur _build() {
        // Reads size and color with no null checks, so both must already be set, by a setter or by
        // reset, before this runs.
        return new PillBlur(this.size.width(), this.size.height(), this.color.color1(), this.blurRadius);
    }

    @Override
    protected void reset() {
        // Defaults are a 0 by 0 size, square corners, colour -1 (all bits set, so opaque white),
        // smoothness 1 and no blur.
        this.size = new Size(0.0f, 0.0f);
        this.radius = new CornerRadius(0.0f);
        this.color = new ColorValue(-1);
        this.smoothness = 1.0f;
        this.blurRadius = 0.0f;
    }
}
