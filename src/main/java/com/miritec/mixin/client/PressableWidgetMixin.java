/*
 * Replaces the drawing of class_4185 widgets with a rounded background and centred text whose
 * colour eases toward a lighter shade on hover. The head injection draws everything itself and
 * then cancels the original renderWidget. Each early return leaves the original drawing in place.
 * Colours are packed ARGB ints built by the two helpers, and the alpha byte comes from
 * field_22765.
 */
package com.miritec.mixin.client;

import app.settings.RenderBuilders;
import app.settings.Font;
import app.settings.FontRegistry;
import app.combat.CornerRadius;
import app.combat.ColorValue;
import app.combat.Size;
import app.gps.AnimationUtil;
import app.gps.InputGuardScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_4264;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4264.class)
public abstract class PressableWidgetMixin extends class_339 {

    /**
     * Per-widget hover progress in 0..1. Each call moves it 20% of the remaining distance, so its
     * speed depends on the frame rate.
     */
    @Unique
    private float miritec$hoverAnim = 0.0f;

    protected PressableWidgetMixin(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    // Заменяет стандартную отрисовку кнопок своей: скруглённый фон и текст
    @Inject(method = "renderWidget", at = @At("HEAD"), cancellable = true)
    private void miritec$renderCustomButton(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Other subclasses of the target keep their original drawing.
        if (!((Object) this instanceof class_4185)) {
            return;
        }
        if (!this.field_22764) {
            return;
        }

        class_310 client = class_310.method_1551();
        if (client.field_1772 == null) {
            return;
        }

        // Under InputGuardScreen, or a TitleScreen that AnimationUtil does not yet allow, buttons
        // keep the original look.
        if (client.field_1755 instanceof InputGuardScreen) {
            return;
        }

        if (client.field_1755 != null && client.field_1755.getClass().getSimpleName().equals("TitleScreen") && !AnimationUtil.allowTitleAnimation()) {
            return;
        }

        float targetHover = this.method_49606() ? 1.0f : 0.0f;
        // Moving from 0 toward 1, this gives 0.2, 0.36 and 0.488 on successive frames.
        miritec$hoverAnim += (targetHover - miritec$hoverAnim) * 0.2f;
        miritec$hoverAnim = Math.max(0.0f, Math.min(1.0f, miritec$hoverAnim));

        float alpha = Math.max(0.0f, Math.min(1.0f, this.field_22765));
        // A near-invisible widget returns without cancelling, so the original renderWidget still
        // runs.
        if (alpha <= 0.01f) {
            return;
        }

        int x = this.method_46426();
        int y = this.method_46427();
        int width = this.method_25368();
        int height = this.method_25364();

        // Height 20 gives 3.6, so the 4.0 minimum applies.
        float radius = Math.max(4.0f, height * 0.18f);
        String message = this.method_25369().getString();
        Matrix4f matrix = context.method_51448().method_23760().method_23761();

        float activeBoost = this.field_22763 ? 1.0f : 0.55f;
        // With field_22763 false and alpha 1, 0.55 * 255 rounds to 140, giving 0x8C1E1E24.
        int bgColor = miritec$applyAlpha(0x1E1E24, alpha * activeBoost);
        RenderBuilders.shader()
                .size(new Size(width, height))
                .radius(new CornerRadius(radius))
                .color(new ColorValue(bgColor))
                .smoothness(1.0f)
                .build()
                .render(matrix, x, y);

        int textColor;
        if (this.field_22763) {
            int base = 0xB9BEC8;
            int accent = 0xE5E8EF;
            textColor = miritec$lerpColor(base, accent, miritec$hoverAnim);
        } else {
            textColor = 0x7D818C;
        }
        // Here the alpha is truncated rather than rounded, so alpha 0.5 gives 127.
        textColor = (((int) (alpha * 255.0f)) << 24) | (textColor & 0x00FFFFFF);

        Font font = FontRegistry.getFont();
        if (font != null && message != null && !message.isBlank()) {
            // Height 20 gives 7.4, which is raised to the 9.0 minimum.
            float fontSize = Math.max(9.0f, height * 0.37f);
            float textWidth = font.getWidth(message, fontSize);
            float textHeight = font.getHeight(fontSize);
            float textX = x + (width - textWidth) / 2.0f;
            float textY = y + (height - textHeight) / 2.0f - 0.35f;

            RenderBuilders.text()
                    .font(font)
                    .text(message)
                    .size(fontSize)
                    .thickness(0.5f)
                    .color(textColor)
                    .smoothness(1.0f)
                    .build()
                    .render(matrix, textX, textY);
        } else {
            // Without a font, or with a blank message, the text is drawn with client.field_1772
            // and the component from method_25369. It is centred with integer division after
            // subtracting 8 from the height.
            context.method_27534(
                    client.field_1772,
                    this.method_25369(),
                    x + width / 2,
                    y + (height - 8) / 2,
                    textColor
            );
        }

        // This is reached only after drawing, so the original renderWidget is skipped only when
        // this method drew the button.
        ci.cancel();
    }

    @Unique
    private int miritec$applyAlpha(int rgb, float alpha) {
        // Replaces the top byte of rgb; alpha outside 0..1 is clamped, so the byte stays within
        // 0..255.
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255.0f)));
        return (a << 24) | (rgb & 0x00FFFFFF);
    }

    @Unique
    private int miritec$lerpColor(int from, int to, float delta) {
        // Interpolates each channel and truncates the result. Base 0xB9BEC8 to accent 0xE5E8EF at
        // 0.5 gives 207, 211, 219, that is 0xCFD3DB, with a zero alpha byte that the caller fills.
        float t = Math.max(0.0f, Math.min(1.0f, delta));
        int r1 = (from >> 16) & 0xFF;
        int g1 = (from >> 8) & 0xFF;
        int b1 = from & 0xFF;

        int r2 = (to >> 16) & 0xFF;
        int g2 = (to >> 8) & 0xFF;
        int b2 = to & 0xFF;

        int r = (int) (r1 + (r2 - r1) * t);
        int g = (int) (g1 + (g2 - g1) * t);
        int b = (int) (b1 + (b2 - b1) * t);
        return (r << 16) | (g << 8) | b;
    }

}
