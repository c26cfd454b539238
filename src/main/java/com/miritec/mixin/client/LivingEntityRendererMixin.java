/*
 * Changes how class_922 draws living entities under three controls. PlayerPoseState, while posing,
 * overrides the overlay, mix colour, label and render layer. When the pose is also upright, it
 * rewrites pose and rotation fields of the render state before drawing. HitColorModule, when
 * enabled, recolours entities whose state.field_53460 flag is set. ParticleSetting forces the
 * local player's label on. Each hook checks posing first, so posing takes priority over hit colour
 * and labels. Each render call is bracketed by HitTintState, which gets a push or a pop at HEAD
 * and a pop at TAIL.
 */
package com.miritec.mixin.client;

import app.hud.HitColorModule;
import app.hud.ModuleManager;
import app.hud.ParticleSetting;
import app.settings.HitTintState;
import app.settings.PlayerPoseState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {

    @Shadow protected abstract class_2960 method_3885(class_10042 state);

    @Inject(method = "getOverlay", at = @At("HEAD"), cancellable = true)
    private static void plintus$overrideOverlay(class_10042 state, float whiteOverlayProgress, CallbackInfoReturnable<Integer> cir) {
        if (PlayerPoseState.isPosing()) {
            cir.setReturnValue(class_4608.field_21444);
            return;
        }
        HitColorModule mod = ModuleManager.getModule(HitColorModule.class);
        if (mod == null || !mod.isEnabled()) return;
        if (!state.field_53460) return;
        cir.setReturnValue(class_4608.method_23624(whiteOverlayProgress, false));
    }

    @Inject(method = "getMixColor", at = @At("HEAD"), cancellable = true)
    private void plintus$overrideMixColor(class_10042 state, CallbackInfoReturnable<Integer> cir) {
        if (PlayerPoseState.isPosing()) {
            cir.setReturnValue(PlayerPoseState.getColor());
            return;
        }
        HitColorModule mod = ModuleManager.getModule(HitColorModule.class);
        if (mod == null || !mod.isEnabled()) return;
        if (!state.field_53460) return;
        // The mix colour is taken from the blend below, not from the raw hit colour.
        cir.setReturnValue(blendHitColor(mod.getHitColor(), mod.getTransparency()));
    }

    /**
     * Blends linearly from the hurt colour (255,85,85) toward the hit colour, with transparency as
     * the hit colour's weight. Transparency 0 gives the hurt colour and 1 gives the hit colour.
     * For 0x0000FF at 0.5: r=round(127.5)=128, g=round(42.5)=43, b=round(170)=170, giving
     * 0xFF802BAA with alpha always opaque.
     */
    private int blendHitColor(int hitRgb, float transparency) {
        int hurtR = 255, hurtG = 85, hurtB = 85;
        int hitR = (hitRgb >> 16) & 255;
        int hitG = (hitRgb >> 8) & 255;
        int hitB = hitRgb & 255;
        int r = Math.round(hurtR * (1.0f - transparency) + hitR * transparency);
        int g = Math.round(hurtG * (1.0f - transparency) + hitG * transparency);
        int b = Math.round(hurtB * (1.0f - transparency) + hitB * transparency);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    @Inject(method = "hasLabel", at = @At("HEAD"), cancellable = true)
    private void plintus$showSelfNameTag(class_1309 entity, double squaredDistanceToCamera, CallbackInfoReturnable<Boolean> cir) {
        if (PlayerPoseState.isPosing()) {
            cir.setReturnValue(false);
            return;
        }
        ParticleSetting mod = ModuleManager.getModule(ParticleSetting.class);
        if (mod == null || !mod.isEnabled()) return;
        // Only players are considered, and of those only the local player below.
        if (!(entity instanceof class_1657)) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || entity != mc.field_1724) return;

        // When this option check returns true the vanilla label decision stays.
        if (mc.field_1690.method_31044().method_31034()) return;

        cir.setReturnValue(true);
    }

    @Inject(method = "getRenderLayer", at = @At("HEAD"), cancellable = true)
    private void plintus$forceGhostLayer(class_10042 state, boolean showBody, boolean translucent, boolean showOutline, CallbackInfoReturnable<class_1921> cir) {
        if (PlayerPoseState.isPosing()) {
            // Posing swaps the layer for class_1921.method_23580 built on the entity's own texture
            // from the shadowed method_3885.
            class_2960 texture = this.method_3885(state);
            cir.setReturnValue(class_1921.method_23580(texture));
        }
    }

    @Inject(method = "render(Lnet/minecraft/client/render/entity/state/LivingEntityRenderState;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At("HEAD"))
    private void plintus$beginHitColor(class_10042 state, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // Overwrites state fields before vanilla render reads them. Upright posing sets
        // field_53465 to class_4050.field_18076, clears field_53463 and zeroes the other float
        // fields. It also takes body yaw, yaw and pitch from PlayerPoseState.
        if (PlayerPoseState.isPosing() && PlayerPoseState.isUpright()) {
            state.field_53465 = class_4050.field_18076;
            state.field_53463 = null;
            state.field_53449 = 0.0f;
            state.field_53446 = PlayerPoseState.getBodyYaw();
            state.field_53447 = PlayerPoseState.getYawDegrees();
            state.field_53448 = PlayerPoseState.getPitch();
            state.field_53456 = false;
            state.field_53455 = false;
            state.field_53450 = 0.0f;
            state.field_53451 = 0.0f;
        }

        HitColorModule mod = ModuleManager.getModule(HitColorModule.class);
        // The else branch pops instead of doing nothing, so HitTintState is touched on every
        // render, not only for flagged entities. TAIL then pops once more unconditionally.
        if (mod != null && mod.isEnabled() && state.field_53460) {
            HitTintState.push(mod.getHitColor());
        } else {
            HitTintState.pop();
        }
    }

    @Inject(method = "render(Lnet/minecraft/client/render/entity/state/LivingEntityRenderState;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At("TAIL"))
    private void plintus$endHitColor(class_10042 state, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        HitTintState.pop();
    }

}
