/*
 * Shapes implement the three-coordinate render. The two-coordinate overload forwards to it, so GUI
 * callers need not pass a depth.
 */
package app.combat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.joml.Matrix4f;

/**
 * A built shape or text that draws itself at a position under a matrix.
 */
@Environment(EnvType.CLIENT)
public interface Renderable {
    void render(Matrix4f matrix, float x, float y, float z);

    // GUI drawing happens on the z = 0 plane.
    default void render(Matrix4f matrix, float x, float y) {
        render(matrix, x, y, 0.0f);
    }
}
