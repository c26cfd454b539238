/*
 * Replaces renderSky with a frame-graph pass named miritec_skybox that calls
 * SkyRenderer.renderSky. This happens when SkyAndFogModule has a skybox enabled and SkyRenderer
 * finds layers under its root. renderClouds is cancelled on the module and layer conditions alone,
 * without the camera and dimension checks.
 */
package com.miritec.mixin.client;

import app.hud.ModuleManager;
import app.hud.SkyAndFogModule;
import app.hud.SkyRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_4063;
import net.minecraft.class_4184;
import net.minecraft.class_5294;
import net.minecraft.class_5636;
import net.minecraft.class_638;
import net.minecraft.class_761;
import net.minecraft.class_9909;
import net.minecraft.class_9916;
import net.minecraft.class_9958;
import net.minecraft.class_9960;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public abstract class WorldRendererMixin {
    @Shadow private class_638 field_4085;
    @Shadow @org.spongepowered.asm.mixin.Final private class_9960 field_53081;

    @Shadow protected abstract boolean method_43788(class_4184 camera);

    @Inject(method = "renderSky", at = @At("HEAD"), cancellable = true)
    private void miritec$renderCustomSkybox(class_9909 frameGraphBuilder, class_4184 camera, float tickDelta, class_9958 fog, CallbackInfo ci) {
        SkyAndFogModule customWorld = ModuleManager.getModule(SkyAndFogModule.class);
        if (customWorld == null || !customWorld.isEnabled() || !customWorld.isSkyboxEnabled()) {
            return;
        }
        // field_4085 is needed by method_28103 below and by the lambda.
        if (field_4085 == null) {
            return;
        }
        String skyboxRoot = customWorld.getSkyboxRoot();
        if (!SkyRenderer.hasSkyLayers(skyboxRoot)) {
            return;
        }

        // If the camera's method_19334 gives field_27887 or field_27885, or method_43788 is true,
        // the original sky is drawn.
        class_5636 submersionType = camera.method_19334();
        if (submersionType == class_5636.field_27887 || submersionType == class_5636.field_27885 || this.method_43788(camera)) {
            return;
        }

        class_5294 dimensionEffects = field_4085.method_28103();
        // Only dimension effects whose method_29992 returns field_25640 get the custom sky.
        if (dimensionEffects.method_29992() != class_5294.class_5401.field_25640) {
            return;
        }

        class_9916 pass = frameGraphBuilder.method_61911("miritec_skybox");
        // method_61933 receives the current field_53091, and its return value replaces it, so
        // later users of the field see what the new pass returned.
        field_53081.field_53091 = pass.method_61933(field_53081.field_53091);
        // The lambda reads field_4085 when it runs, not now, and uses tickDelta, fog and
        // skyboxRoot as captured here.
        pass.method_61929(() -> SkyRenderer.renderSky(field_4085, tickDelta, fog, skyboxRoot));
        // Cancelling skips the original renderSky body for this call.
        ci.cancel();
    }

    @Inject(method = "renderClouds", at = @At("HEAD"), cancellable = true)
    private void miritec$skipCloudsForSkybox(class_9909 frameGraphBuilder, org.joml.Matrix4f positionMatrix, org.joml.Matrix4f projectionMatrix,
                                            class_4063 renderMode, class_243 cameraPos, float ticks, int color, float cloudHeight, CallbackInfo ci) {
        SkyAndFogModule customWorld = ModuleManager.getModule(SkyAndFogModule.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.isSkyboxEnabled()
            && SkyRenderer.hasSkyLayers(customWorld.getSkyboxRoot())) {
            ci.cancel();
        }
    }
}
