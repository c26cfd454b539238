// Stand-in for Minecraft 1.21.4's Vec3d (intermediary class_243), written for running this mod
// here.
package net.minecraft;

/**
 * Lacks Vec3d's equals and hashCode, so equal vectors compare unequal here.
 */
public class class_243 implements class_2374 {
    /** ZERO */
    public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);

    /** x, y, z */
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    /** fromPolar(pitch, yaw): the unit vector looking that way */
    public static class_243 method_1030(float pitch, float yaw) {
        float f = (float) Math.cos(-yaw * 0.017453292f - (float) Math.PI);
        float g = (float) Math.sin(-yaw * 0.017453292f - (float) Math.PI);
        float h = (float) -Math.cos(-pitch * 0.017453292f);
        float i = (float) Math.sin(-pitch * 0.017453292f);
        return new class_243(g * h, i, f * h);
    }

    /** add(vec) */
    public class_243 method_1019(class_243 vec) {
        return new class_243(field_1352 + vec.field_1352, field_1351 + vec.field_1351, field_1350 + vec.field_1350);
    }

    /** multiply(value) */
    public class_243 method_1021(double value) {
        return new class_243(field_1352 * value, field_1351 * value, field_1350 * value);
    }

    /** subtract(vec) */
    public class_243 method_1020(class_243 vec) {
        return new class_243(field_1352 - vec.field_1352, field_1351 - vec.field_1351, field_1350 - vec.field_1350);
    }

    @Override
    public double method_10216() {
        return field_1352;
    }

    @Override
    public double method_10214() {
        return field_1351;
    }

    @Override
    public double method_10215() {
        return field_1350;
    }

    @Override
    public String toString() {
        // No parentheses here; Minecraft's Vec3d prints them around the three values.
        return field_1352 + ", " + field_1351 + ", " + field_1350;
    }
}
