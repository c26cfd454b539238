// Stand-in for Minecraft 1.21.4's RotationAxis (intermediary class_7833), written for running this
// mod here: rotations about an axis.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface class_7833 {
    /** rotation(radians) */
    Quaternionf rotation(float radians);

    /** rotationDegrees(degrees) */
    default Quaternionf rotationDegrees(float degrees) {
        return rotation(degrees * (float) (Math.PI / 180.0));
    }

    /** of(axis) */
    static class_7833 method_46356(Vector3f axis) {
        return radians -> new Quaternionf().rotationAxis(radians, axis);
    }
}
