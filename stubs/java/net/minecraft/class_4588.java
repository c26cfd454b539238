// Stand-in for Minecraft 1.21.4's VertexConsumer (intermediary class_4588), written for running
// this mod here.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface class_4588 {
    /** vertex(x, y, z) */
    class_4588 method_22912(float x, float y, float z);

    /** color(argb) */
    class_4588 method_39415(int argb);

    /** texture(u, v) */
    class_4588 method_22913(float u, float v);

    /** vertex(matrix, x, y, z): the position moved by the matrix */
    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f position = matrix.transformPosition(x, y, z, new Vector3f());
        return method_22912(position.x(), position.y(), position.z());
    }
}
