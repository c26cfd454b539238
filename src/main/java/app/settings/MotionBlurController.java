/*
 * One shared instance is fed once per frame. captureFrame combines the matrices and measures
 * camera motion, and storePreviousCamera then runs the blur and remembers the camera. That order
 * matters, because captureFrame measures motion against the camera stored by the previous frame's
 * storePreviousCamera. The blur loads the mod's motion_blur post effect, copies the stored
 * matrices, motion and amount into each pass's program, and draws it over the main framebuffer.
 */
package app.settings;

import app.chathistory.ResourceIds;
import app.hud.ModuleManager;
import app.hud.VisualAmountModule;

import com.miritec.mixin.client.PostEffectProcessorAccessor;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_279;
import net.minecraft.class_283;
import net.minecraft.class_284;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5944;
import net.minecraft.class_9922;
import net.minecraft.class_9960;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Keeps what a motion blur pass needs from each world frame: this frame's and the previous
 * frame's view-projection matrices, and how far the camera moved between the two frames. Once the
 * world is drawn, the mod's motion blur post effect blurs it by VisualAmountModule's amount.
 */
@Environment(EnvType.CLIENT)
public final class MotionBlurController {
    private static final MotionBlurController INSTANCE = new MotionBlurController();
    private static final class_2960 MOTION_BLUR = ResourceIds.id("motion_blur");

    /**
     * Reused across frames and overwritten in place by captureFrame, so the blur reads the latest
     * values without allocating.
     */
    private final Matrix4f currentViewProjection = new Matrix4f();
    private final Matrix4f previousViewProjection = new Matrix4f();
    private final Vector3f cameraMotion = new Vector3f();
    private class_243 previousCamera;

    private MotionBlurController() {
    }

    public static MotionBlurController getInstance() {
        return INSTANCE;
    }

    /**
     * The camera motion stays zero until a previous camera position has been stored.
     */
    public void captureFrame(Matrix4f modelView, Matrix4f previousModelView, Matrix4f projection, Matrix4f previousProjection, class_243 cameraPos) {
        // JOML's mul(right, dest) writes projection times modelView into the destination and
        // leaves projection unchanged.
        projection.mul(modelView, currentViewProjection);
        previousProjection.mul(previousModelView, previousViewProjection);
        if (previousCamera == null) {
            cameraMotion.zero();
        } else {
            // Motion is the new camera position minus the stored one on each axis: from (0, 64, 0)
            // to (0.5, 64, -1) it is (0.5, 0, -1).
            cameraMotion.set(cameraPos.field_1352 - previousCamera.field_1352, cameraPos.field_1351 - previousCamera.field_1351,
                    cameraPos.field_1350 - previousCamera.field_1350);
        }
    }

    /**
     * Called once the world is drawn: while VisualAmountModule is on, its post effect runs on this
     * frame. Then the camera is kept for the next frame's motion.
     */
    public void storePreviousCamera(class_243 cameraPos) {
        VisualAmountModule module = ModuleManager.getModule(VisualAmountModule.class);
        if (module != null && module.isEnabled()) {
            renderBlur(module.amount.getValue());
        }
        // Stored after the blur, so the next captureFrame measures motion against this frame's
        // camera.
        previousCamera = cameraPos;
    }

    /**
     * The shader loader keeps the loaded effect, so it is read once. Each pass's program gets the
     * uniforms it declares; the main framebuffer is written to again afterwards.
     */
    private void renderBlur(float amount) {
        class_310 client = class_310.method_1551();
        // A null effect skips the blur for this frame, and the caller still stores the camera.
        class_279 effect = client.method_62887().method_62941(MOTION_BLUR, class_9960.field_53902);
        if (effect == null) {
            return;
        }
        // The accessor exposes the effect's passes. Through setUniform, a program that lacks one
        // of these names just skips that uniform.
        for (class_283 pass : ((PostEffectProcessorAccessor) effect).plintus$getPasses()) {
            class_5944 program = pass.method_62922();
            setUniform(program, "ViewProjMat", uniform -> uniform.method_1250(currentViewProjection));
            setUniform(program, "PrevViewProjMat", uniform -> uniform.method_1250(previousViewProjection));
            setUniform(program, "CameraMotion", uniform -> uniform.method_1249(cameraMotion.x, cameraMotion.y, cameraMotion.z));
            setUniform(program, "BlurAmount", uniform -> uniform.method_1251(amount));
        }
        effect.method_1258(client.method_1522(), class_9922.field_52741);
        client.method_1522().method_1235(false);
    }

    private static void setUniform(class_5944 program, String name, Consumer<class_284> value) {
        class_284 uniform = program.method_34582(name);
        if (uniform != null) {
            value.accept(uniform);
        }
    }
}
