/*
 * A fluent builder for PillGradient values. size, colors and alpha each store fields and return
 * the builder for chaining. _build hands all five values to the PillGradient constructor in the
 * order width, height, firstColor, secondColor, alpha.
 */
package app.hud;

import app.settings.ResettingBuilder;
import app.settings.PillGradient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class GradientBuilder extends ResettingBuilder<PillGradient> {
    private float width;
    private float height;
    private int firstColor;
    private int secondColor;
    private float alphaValue;

    public GradientBuilder size(final float width, final float height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public GradientBuilder colors(final int firstColor, final int secondColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        return this;
    }

    public GradientBuilder alpha(final float alphaValue) {
        this.alphaValue = alphaValue;
        return this;
    }

    @Override
    protected PillGradient _build() {
        return new PillGradient(this.width, this.height, this.firstColor, this.secondColor, this.alphaValue);
    }

    @Override
    protected void reset() {
        // The defaults that reset restores are a width and height of zero, both colors at -1 with
        // all bits set, and an alpha of 1.0 rather than the field's zero.
        this.width = 0.0f;
        this.height = 0.0f;
        this.firstColor = -1;
        this.secondColor = -1;
        this.alphaValue = 1.0f;
    }
}
