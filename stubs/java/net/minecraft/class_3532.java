// Stand-in for Minecraft 1.21.4's MathHelper (intermediary class_3532), written for running this
// mod here.
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /** lerp(delta, start, end) */
    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** lerp(delta, start, end) */
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** atan2(y, x) */
    public static double method_15349(double y, double x) {
        // Exact Math.atan2; Minecraft's MathHelper.atan2 uses its own table-based approximation,
        // so results can differ slightly.
        return Math.atan2(y, x);
    }

    /** wrapDegrees(degrees): into [-180, 180) */
    public static float method_15393(float degrees) {
        float wrapped = degrees % 360.0f;
        if (wrapped >= 180.0f) {
            wrapped -= 360.0f;
        }
        if (wrapped < -180.0f) {
            wrapped += 360.0f;
        }
        return wrapped;
    }

    /** clamp(value, min, max) */
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** clamp(value, min, max) */
    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }
}
