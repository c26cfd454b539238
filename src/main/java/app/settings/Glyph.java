/*
 * Wraps one character's metrics from FontData.GlyphMetrics, converting its pixel rectangle in the
 * atlas into normalized texture coordinates once, at construction. render then places the glyph
 * relative to a pen position, scaling its offsets and size, and writes one textured quad of four
 * vertices to the given consumer; the getters expose the unscaled metrics, including the advance.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4588;

import org.joml.Matrix4f;

/**
 * Represents a single glyph (character) for rendering.
 */
@Environment(EnvType.CLIENT)
public final class Glyph {
    private final int charId;
    private final float u0, v0, u1, v1;
    private final float xOffset, yOffset;
    private final float width, height;
    private final float advance;

    public Glyph(FontData.GlyphMetrics metrics, float scaleW, float scaleH) {
        this.charId = metrics.id();
        this.xOffset = metrics.xoffset();
        this.yOffset = metrics.yoffset();
        this.width = metrics.width();
        this.height = metrics.height();
        this.advance = metrics.xadvance();

        // Normalize UV coordinates
        this.u0 = metrics.x() / scaleW;
        this.v0 = metrics.y() / scaleH;
        this.u1 = (metrics.x() + metrics.width()) / scaleW;
        this.v1 = (metrics.y() + metrics.height()) / scaleH;
    }

    public void render(Matrix4f matrix, class_4588 consumer, float scale, float x, float y, float z, int light) {
        // A glyph with no area emits no vertices, but its advance is still available from
        // getAdvance.
        if (width <= 0 || height <= 0) {
            return; // Empty glyph
        }

        // Offsets and size are scaled but the pen position is not; with x=100, xOffset=2, width=10
        // and scale 0.5, the quad spans from x0=101 to x1=106.
        float x0 = x + xOffset * scale;
        float y0 = y + yOffset * scale;
        float x1 = x0 + width * scale;
        float y1 = y0 + height * scale;

        // Quad vertices with UVs
        consumer.method_22918(matrix, x0, y0, z).method_22913(u0, v0).method_39415(light);
        consumer.method_22918(matrix, x0, y1, z).method_22913(u0, v1).method_39415(light);
        consumer.method_22918(matrix, x1, y1, z).method_22913(u1, v1).method_39415(light);
        consumer.method_22918(matrix, x1, y0, z).method_22913(u1, v0).method_39415(light);
    }

    public float getAdvance() {
        return advance;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getId() {
        return charId;
    }
}
