// Stand-in for Minecraft 1.21.4's World (intermediary class_1937), written for running this mod
// here.
package net.minecraft;

public abstract class class_1937 implements class_1922 {
    /** the world clock and the time of day, in ticks */
    protected long time;
    protected long timeOfDay;

    /** getTimeOfDay */
    public long method_8532() {
        return timeOfDay;
    }

    /** getSkyAngle: 0 at noon, 0.5 at midnight */
    public float method_30274(float tickDelta) {
        double fraction = (method_8532() / 24000.0 - 0.25) % 1.0;
        if (fraction < 0) {
            fraction += 1.0;
        }
        double eased = 0.5 - Math.cos(fraction * Math.PI) / 2.0;
        return (float) (fraction * 2.0 + eased) / 3.0f;
    }

    /** getBottomY */
    public int method_31607() {
        // Fixed here; Minecraft takes it from the dimension type, so a Nether world would give 0.
        return -64;
    }

    /** getBlockState: the stand-in world holds no blocks */
    public class_2680 method_8320(class_2338 pos) {
        return class_2680.AIR;
    }

    /** getEntityById */
    public abstract class_1297 method_8469(int id);
}
