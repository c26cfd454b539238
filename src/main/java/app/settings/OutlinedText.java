/*
 * Sets up blending and the text pipeline with the font's atlas, and passes the thickness,
 * smoothness and outline values to the shader as uniforms. The font then writes a quad per glyph
 * into a fresh buffer, which is drawn. Afterwards texture slot 0 is cleared, culling goes back on
 * and blending goes off.
 */
package app.settings;

import app.chathistory.ResourceIds;
import app.combat.Renderable;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_5944;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

/**
 * A line of text in one of the mod's fonts, drawn through the signed-distance text pipeline with
 * an optional outline. (x, y) is the top left of the line.
 */
@Environment(EnvType.CLIENT)
public record OutlinedText(Font font, String text, float size, float thickness, int color, float smoothness, float spacing, int outlineColor, float outlineThickness) implements Renderable {
    private static final class_10156 TEXT_PIPELINE = new class_10156(ResourceIds.id("msdf_text"), class_290.field_1575, class_10149.field_53930);

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        class_5944 shader = RenderSystem.setShader(TEXT_PIPELINE);
        RenderSystem.setShaderTexture(0, font.getTexture());
        // These uniform lookups have no null checks, so the msdf_text shader must declare all four
        // names.
        shader.method_34582("Thickness").method_1251(thickness);
        shader.method_34582("Smoothness").method_1251(smoothness);
        shader.method_34582("OutlineThickness").method_1251(outlineThickness);
        // Splits ARGB into floats from 0 to 1 in RGBA order: 0x80FF0000 becomes (1, 0, 0, about
        // 0.5). The >>> for alpha stops the top bit from sign-extending.
        shader.method_34582("OutlineColor").method_35657(
                (outlineColor >> 16 & 0xFF) / 255.0f,
                (outlineColor >> 8 & 0xFF) / 255.0f,
                (outlineColor & 0xFF) / 255.0f,
                (outlineColor >>> 24) / 255.0f
        );

        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1575);
        // Glyph quads go straight into this buffer, so the whole line is drawn with one draw call.
        font.drawText(matrix, buffer, text, size, spacing, x, y, z, color);
        // Text with no glyph in this font leaves the buffer empty, and there is nothing to draw.
        class_9801 built = buffer.method_60794();
        if (built != null) {
            class_286.method_43433(built);
        }

        RenderSystem.setShaderTexture(0, 0);
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }
}
