// Stand-in for Minecraft 1.21.4's BlockPos (intermediary class_2338), written for running this mod
// here: the position of one block.
package net.minecraft;

/**
 * No equals or hashCode here, so equal positions compare unequal, unlike Minecraft's BlockPos.
 */
public class class_2338 {
    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** ofFloored(position) */
    public static class_2338 method_49638(class_2374 pos) {
        return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
    }

    /** down(distance) */
    public class_2338 method_10087(int distance) {
        return new class_2338(x, y - distance, z);
    }

    /** getX */
    public int method_10263() {
        return x;
    }

    /** getY */
    public int method_10264() {
        return y;
    }

    /** getZ */
    public int method_10260() {
        return z;
    }
}
