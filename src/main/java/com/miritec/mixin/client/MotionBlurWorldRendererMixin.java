/*
 * Gives MotionBlurController the camera matrices for each world render. At HEAD it passes this
 * frame's position matrix, a projection rebuilt from the current FOV, the matrices saved from the
 * previous frame and the camera position. At RETURN it copies this frame's matrices into the
 * fields for the next frame and stores the camera position. The capture must run before the store,
 * or it would compare the frame with itself.
 */
package com.miritec.mixin.client;

import app.settings.MotionBlurController;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_9779;
import net.minecraft.class_9922;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class MotionBlurWorldRendererMixin {
    /**
     * Starts as a JOML identity matrix, which is what the first frame is compared against before
     * any frame has been stored.
     */
    @Unique
    private Matrix4f plintus$prevModelView = new Matrix4f();
    @Unique
    private Matrix4f plintus$prevProjection = new Matrix4f();

    @Inject(method = "render", at = @At("HEAD"))
    private void plintus$captureFrame(class_9922 allocator, class_9779 tickCounter,
            boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer,
            Matrix4f positionMatrix, Matrix4f projectionMatrix, CallbackInfo ci) {
        float tickDelta = tickCounter.method_60637(true);
        // The projection is rebuilt with gameRenderer.method_22973 at the FOV from the accessor,
        // rather than taken from the projectionMatrix argument.
        float fov = ((GameRendererAccessor)gameRenderer)
                .plintus$invokeGetFov(camera, tickDelta, true);

        MotionBlurController.getInstance().captureFrame(
                positionMatrix,
                plintus$prevModelView,
                gameRenderer.method_22973(fov),
                plintus$prevProjection,
                camera.method_19326());
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void plintus$storePreviousFrame(class_9922 allocator, class_9779 tickCounter,
            boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer,
            Matrix4f positionMatrix, Matrix4f projectionMatrix, CallbackInfo ci) {
        float tickDelta = tickCounter.method_60637(true);
        float fov = ((GameRendererAccessor)gameRenderer)
                .plintus$invokeGetFov(camera, tickDelta, true);

        // Copies the matrices so later changes to the passed-in matrix do not alter the saved
        // previous frame.
        plintus$prevModelView = new Matrix4f(positionMatrix);
        plintus$prevProjection = new Matrix4f(gameRenderer.method_22973(fov));

        MotionBlurController.getInstance().storePreviousCamera(camera.method_19326());
    }
}
