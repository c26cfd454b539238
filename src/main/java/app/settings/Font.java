/*
 * Reads a font's JSON description from the classpath with Gson, indexes its glyphs by character
 * code, and builds the atlas texture id from the same name. A requested size becomes a scale
 * factor by dividing it by the font's line height. getWidth and drawText apply that factor to each
 * glyph's advance. drawText also passes the factor to each glyph, which writes its quad into the
 * caller's vertex consumer.
 */
package app.settings;

import app.chathistory.ResourceIds;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4588;

import org.joml.Matrix4f;

/**
 * A signed-distance font: an atlas texture and the glyph metrics read from
 * {@code assets/miritec/fonts/<name>.json}. Sizes are in GUI units; a size is the line height.
 * Characters the font has no glyph for take no room and draw nothing.
 */
@Environment(EnvType.CLIENT)
public final class Font {
    private static final Gson GSON = new Gson();

    private final FontData data;
    /**
     * Keyed by the id from the file. Lookups cast each char to int, so only characters that fit in
     * one UTF-16 unit are found, and a duplicate id keeps the later entry.
     */
    private final Map<Integer, Glyph> glyphs = new HashMap<>();
    private final class_2960 texture;

    private Font(FontData data, class_2960 texture) {
        this.data = data;
        this.texture = texture;
        for (FontData.GlyphMetrics metrics : data.chars()) {
            // Every glyph is given the atlas width and height, scaleW and scaleH, along with its
            // own metrics.
            glyphs.put(metrics.id(), new Glyph(metrics, data.common().scaleW(), data.common().scaleH()));
        }
    }

    static Font load(String name) {
        String path = "/assets/" + ResourceIds.NAMESPACE + "/fonts/" + name + ".json";
        try (InputStream in = Font.class.getResourceAsStream(path)) {
            // getResourceAsStream returns null for a missing file. That null becomes an
            // IOException here and then an UncheckedIOException, so a missing font fails at load.
            if (in == null) {
                throw new IOException("missing font " + path);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Font(GSON.fromJson(reader, FontData.class), ResourceIds.id("fonts/" + name + ".png"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_2960 getTexture() {
        return texture;
    }

    private float scale(float size) {
        // With lineHeight 32, size 16 gives a scale of 0.5.
        return size / data.common().lineHeight();
    }

    public float getHeight(float size) {
        // Computes lineHeight times size over lineHeight, which is the size itself: 16 for size
        // 16.
        return data.common().lineHeight() * scale(size);
    }

    public float getWidth(String text, float size) {
        float width = 0.0f;
        for (int i = 0; i < text.length(); i++) {
            Glyph glyph = glyphs.get((int) text.charAt(i));
            if (glyph != null) {
                // Spacing is not counted here, so with nonzero spacing this is narrower than the
                // distance drawText advances.
                width += glyph.getAdvance() * scale(size);
            }
        }
        return width;
    }

    /**
     * Emits one quad per glyph with the given colour; spacing is added after each glyph.
     */
    public void drawText(Matrix4f matrix, class_4588 consumer, String text, float size, float spacing, float x, float y, float z, int color) {
        float scale = scale(size);
        for (int i = 0; i < text.length(); i++) {
            Glyph glyph = glyphs.get((int) text.charAt(i));
            if (glyph != null) {
                glyph.render(matrix, consumer, scale, x, y, z, color);
                x += glyph.getAdvance() * scale + spacing;
            }
        }
    }
}
