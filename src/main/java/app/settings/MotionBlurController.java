package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Keeps what a motion blur pass needs from each world frame: this frame's and the previous
 * frame's view-projection matrices, and how far the camera moved between the two frames.
 */
@Environment(EnvType.CLIENT)
public final class MotionBlurController {
    private static final MotionBlurController INSTANCE = new MotionBlurController();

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
        projection.mul(modelView, currentViewProjection);
        previousProjection.mul(previousModelView, previousViewProjection);
        if (previousCamera == null) {
            cameraMotion.zero();
        } else {
            cameraMotion.set(cameraPos.field_1352 - previousCamera.field_1352, cameraPos.field_1351 - previousCamera.field_1351,
                    cameraPos.field_1350 - previousCamera.field_1350);
        }
    }

    public void storePreviousCamera(class_243 cameraPos) {
        previousCamera = cameraPos;
    }
}
