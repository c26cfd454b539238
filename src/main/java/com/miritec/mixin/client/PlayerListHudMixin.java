/*
 * Animates the show and hide of what class_355's render draws. While HudAnimations and its tabAnim
 * setting are on, a hide from setVisible is held back with field_2158 kept true. Each render moves
 * plintus$tabAnim toward its target by a time-scaled step, and the hide finishes once the value
 * drops to 0.02. The head injection applies a centred scale and vertical offset, and the tail
 * injection undoes it only when plintus$animPushed shows the head applied it.
 */
package com.miritec.mixin.client;

import app.hud.HudAnimations;
import app.hud.ModuleManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_332;
import net.minecraft.class_355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_355.class)
public class PlayerListHudMixin {

    @Unique
    private float plintus$tabAnim = 0.0f;

    /**
     * Time of the previous animated frame in milliseconds; 0 means there is none, so the next
     * delta is zero.
     */
    @Unique
    private long plintus$lastRenderTime = 0;

    @Unique
    private float plintus$tabSharpness = 1.0f;

    @Unique
    private float plintus$targetTabAnim = 0.0f;

    @Unique
    private boolean plintus$requestedVisible = false;

    @Unique
    private boolean plintus$closePending = false;

    // Отмечает, что матрица была сохранена в onRenderHead и её нужно восстановить в onRenderTail
    @Unique
    private boolean plintus$animPushed = false;

    @Shadow
    private boolean field_2158;

    @Inject(method = "setVisible", at = @At("HEAD"), cancellable = true)
    private void plintus$onSetVisible(boolean visible, CallbackInfo ci) {
        plintus$requestedVisible = visible;
        HudAnimations mod = ModuleManager.getModule(HudAnimations.class);
        if (mod != null && mod.isEnabled() && mod.tabAnim.getValue()) {
            // Если анимация включена, откладываем закрытие, чтобы отыграть плавное исчезновение
            plintus$targetTabAnim = visible ? 1.0f : 0.0f;
            if (visible) {
                plintus$closePending = false;
            } else {
                // The original setVisible is cancelled below, so field_2158 is set here to keep
                // render being called during the fade.
                this.field_2158 = true; // Оставляем как видимое для рендер цикла на время анимации
                plintus$closePending = true;
                ci.cancel();
            }
            return;
        }

        plintus$closePending = false;
        plintus$targetTabAnim = visible ? 1.0f : 0.0f;
    }

    @Inject(
            method = "render",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onRenderHead(class_332 context, int scaledWindowWidth, class_269 scoreboard, class_266 objective, CallbackInfo ci) {
        // Reset on each call so a flag left from an earlier frame cannot trigger the tail's
        // matching call.
        plintus$animPushed = false;
        HudAnimations mod = ModuleManager.getModule(HudAnimations.class);
        if (mod == null || !mod.isEnabled() || !mod.tabAnim.getValue()) {
            plintus$closePending = false;
            plintus$targetTabAnim = 0.0f;
            return;
        }

        plintus$tabSharpness = mod.tabSharpness.getValue();
        plintus$targetTabAnim = plintus$requestedVisible ? 1.0f : 0.0f;
        long currentTime = System.currentTimeMillis();
        if (plintus$lastRenderTime == 0) {
            plintus$lastRenderTime = currentTime;
        }

        float deltaSec = (currentTime - plintus$lastRenderTime) / 1000.0f;
        plintus$lastRenderTime = currentTime;
        // Caps a long gap at 0.05 s so progress cannot jump, and keeps at least 0.0001 s so frames
        // in the same millisecond still move.
        deltaSec = Math.max(0.0001f, Math.min(deltaSec, 0.05f));

        // At 60 fps with sharpness 1 the factor is 0.0167 * 25 = 0.417, so opening from 0 reaches
        // 0.417 on the first frame; at the 0.05 cap the factor is 1.25, which overshoots, and the
        // next line clamps it.
        plintus$tabAnim += (plintus$targetTabAnim - plintus$tabAnim) * deltaSec * (25.0f * Math.max(0.3f, plintus$tabSharpness));
        plintus$tabAnim = Math.max(0.0f, Math.min(1.0f, plintus$tabAnim));

        // The close finishes once the value is at or below 0.02, and the list is not drawn in that
        // frame. Zeroing lastRenderTime makes the next open start from a zero delta.
        if (plintus$closePending && !plintus$requestedVisible && plintus$tabAnim <= 0.02f) {
            this.field_2158 = false;
            plintus$closePending = false;
            plintus$tabAnim = 0.0f;
            plintus$lastRenderTime = 0;
            ci.cancel();
            return;
        }

        // Easing — ease out quart
        float ease = (float) (1.0 - Math.pow(1.0 - plintus$tabAnim, 4.0));
        // Returning here skips the transform, so plintus$animPushed stays false and the tail does
        // nothing.
        if (ease <= 0.001f) {
            return;
        }

        // Progress 0.5 gives ease 0.9375 and offsetY -3.125, so the list is drawn at 93.75% scale
        // and shifted by -3.125 on y.
        float offsetY = -50.0f * (1.0f - ease);

        context.method_51448().method_22903();
        plintus$animPushed = true;

        // Трансформация от центра
        float centerX = scaledWindowWidth / 2.0f;
        // The order is translate to the centre, scale, then translate back, so the scaling is
        // centred across the width.
        context.method_51448().method_46416(centerX, offsetY, 0.0f);
        context.method_51448().method_22905(ease, ease, 1.0f);
        context.method_51448().method_46416(-centerX, 0.0f, 0.0f);
    }

    @Inject(
            method = "render",
            at = @At("TAIL")
    )
    private void onRenderTail(class_332 context, int scaledWindowWidth, class_269 scoreboard, class_266 objective, CallbackInfo ci) {
        HudAnimations mod = ModuleManager.getModule(HudAnimations.class);
        if (mod != null && mod.isEnabled() && mod.tabAnim.getValue() && plintus$animPushed) {
            context.method_51448().method_22909();
        }
    }
}
