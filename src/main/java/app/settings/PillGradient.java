/*
 * Draws a gradient pill as one quad: the left two vertices carry the first colour and the right
 * two the second, so interpolation gives the horizontal blend. The pill_gradient shader also gets
 * the quad's width and height through the Size uniform.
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

import org.joml.Matrix4f;

/**
 * A pill running from the first colour on the left to the second on the right, both colours'
 * alpha scaled by alpha.
 */
@Environment(EnvType.CLIENT)
public record PillGradient(float width, float height, int firstColor, int secondColor, float alpha) implements Renderable {
    private static final class_10156 GRADIENT_PIPELINE = new class_10156(ResourceIds.id("pill_gradient"), class_290.field_1576, class_10149.field_53930);

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        int left = scaleAlpha(firstColor);
        int right = scaleAlpha(secondColor);

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();
        class_5944 shader = RenderSystem.setShader(GRADIENT_PIPELINE);
        // No null check here, so the pill_gradient shader must declare Size.
        shader.method_34582("Size").method_1255(width, height);

        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);
        buffer.method_22918(matrix, x, y, z).method_39415(left);
        buffer.method_22918(matrix, x, y + height, z).method_39415(left);
        buffer.method_22918(matrix, x + width, y + height, z).method_39415(right);
        buffer.method_22918(matrix, x + width, y, z).method_39415(right);
        class_286.method_43433(buffer.method_60800());

        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    private int scaleAlpha(int color) {
        // alpha is clamped to the range 0 to 1 and the product is rounded: a colour alpha of 204
        // at alpha 0.5 becomes 102.
        int a = Math.round((color >>> 24) * Math.max(0.0f, Math.min(1.0f, alpha)));
        // Because of the clamp, the scaled alpha fits in 8 bits, so shifting it into the top byte
        // leaves the RGB bits untouched.
        return (a << 24) | (color & 0x00FFFFFF);
    }
}
