/*
 * Mirrors the JSON font description so Gson can fill it; the component names must match the file's
 * keys, such as lineHeight, scaleW and xadvance.
 */
package app.settings;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The contents of a font description file: the atlas size and line metrics, and one entry per
 * glyph with its pixel rectangle in the atlas, its offsets and its advance.
 */
@Environment(EnvType.CLIENT)
public record FontData(Common common, List<GlyphMetrics> chars) {
    public record Common(float lineHeight, float base, float scaleW, float scaleH) {
    }

    public record GlyphMetrics(int id, float x, float y, float width, float height, float xoffset, float yoffset, float xadvance) {
    }
}
