/*
 * A fluent builder for Dot values. diameter and color each store one field and return the builder
 * so calls can be chained. _build then passes the stored pair to the Dot constructor.
 */
package app.hud;

import app.settings.ResettingBuilder;
import app.settings.Dot;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class DotBuilder extends ResettingBuilder<Dot> {
    private float diameterValue;
    private int colorValue;

    public DotBuilder diameter(final float diameterValue) {
        this.diameterValue = diameterValue;
        return this;
    }

    public DotBuilder color(final int colorValue) {
        this.colorValue = colorValue;
        return this;
    }

    @Override
    protected Dot _build() {
        return new Dot(this.diameterValue, this.colorValue);
    }

    @Override
    protected void reset() {
        // The defaults that reset restores are a diameter of 0 and a color of -1, which has all 32
        // bits set.
        this.diameterValue = 0.0f;
        this.colorValue = -1;
    }
}
