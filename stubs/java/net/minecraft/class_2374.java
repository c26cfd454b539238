// Stand-in for Minecraft 1.21.4's Position (intermediary class_2374), written for running this mod
// here: a point in the world.
package net.minecraft;

public interface class_2374 {
    /** getX */
    double method_10216();

    /** getY */
    double method_10214();

    /** getZ */
    double method_10215();
}
