/*
 * Chained builder for a PillShape with a width, a height and a packed color. reset sets the size
 * to zero and the color to -1 (0xFFFFFFFF, all bits set), and _build copies the current three
 * values into a new shape.
 */
package app.hud;

import app.settings.PillShape;
import app.settings.ResettingBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class RectangleBuilder extends ResettingBuilder<PillShape> {
    private float width;
    private float height;
    private int color;

    public RectangleBuilder size(float width, float height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RectangleBuilder color(int color) {
        this.color = color;
        return this;
    }

    @Override
    protected PillShape _build() {
        return new PillShape(this.width, this.height, this.color);
    }

    @Override
    protected void reset() {
        this.width = 0.0f;
        this.height = 0.0f;
        this.color = -1;
    }
}
