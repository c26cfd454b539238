/*
 * Collects size, per-corner radius, colour and edge smoothness through chained setters and passes
 * all four to a SmoothRoundRect when the inherited build runs. Reset puts back the defaults
 * between uses of the shared instance.
 */
package app.hud;

import app.combat.ColorValue;
import app.combat.CornerRadius;
import app.combat.Size;
import app.settings.ResettingBuilder;
import app.settings.SmoothRoundRect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class SmoothRoundRectBuilder extends ResettingBuilder<SmoothRoundRect> {
    private Size size;
    private CornerRadius radius;
    private ColorValue color;
    private float smoothness;

    public SmoothRoundRectBuilder size(Size size) {
        this.size = size;
        return this;
    }

    public SmoothRoundRectBuilder radius(CornerRadius radius) {
        this.radius = radius;
        return this;
    }

    public SmoothRoundRectBuilder color(ColorValue color) {
        this.color = color;
        return this;
    }

    public SmoothRoundRectBuilder smoothness(float smoothness) {
        this.smoothness = smoothness;
        return this;
    }

    @Override
    protected SmoothRoundRect _build() {
        // The builder's current Size, CornerRadius and ColorValue objects go to the shape as they
        // are; setters and reset replace these fields with other objects rather than changing
        // them.
        return new SmoothRoundRect(this.size, this.radius, this.color, this.smoothness);
    }

    /**
     * Restores a 0 by 0 size, square corners, opaque white and smoothness 1.
     */
    @Override
    protected void reset() {
        this.size = new Size(0.0f, 0.0f);
        this.radius = new CornerRadius(0.0f);
        this.color = new ColorValue(-1);
        this.smoothness = 1.0f;
    }
}
