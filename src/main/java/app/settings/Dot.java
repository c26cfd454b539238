/*
 * Draws a Dot as one single-coloured quad covering its bounding square, through the mod's "dot"
 * pipeline. The circular shape therefore comes from that pipeline's shader, not from the geometry.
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

import org.joml.Matrix4f;

/**
 * A filled circle of the given diameter; (x, y) is the top left of its bounding square.
 */
@Environment(EnvType.CLIENT)
public record Dot(float diameter, int color) implements Renderable {
    /**
     * Uses the same vertex format constant, field_1576, as the buffer in render, so the two must
     * change together.
     */
    private static final class_10156 DOT_PIPELINE = new class_10156(ResourceIds.id("dot"), class_290.field_1576, class_10149.field_53930);

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Blending and culling are set here and set back after the draw, so the next draw starts
        // with blending off and culling on.
        RenderSystem.disableCull();
        RenderSystem.setShader(DOT_PIPELINE);

        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);
        // Corners go top left, bottom left, bottom right, top right. For diameter 8 at (10, 20)
        // they are (10,20), (10,28), (18,28), (18,20).
        buffer.method_22918(matrix, x, y, z).method_39415(color);
        buffer.method_22918(matrix, x, y + diameter, z).method_39415(color);
        buffer.method_22918(matrix, x + diameter, y + diameter, z).method_39415(color);
        buffer.method_22918(matrix, x + diameter, y, z).method_39415(color);
        class_286.method_43433(buffer.method_60800());

        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }
}
