// Stand-in for Minecraft 1.21.4's Window (intermediary class_1041), written for running this mod
// here: no real window, only its handle.
package net.minecraft;

public class class_1041 {
    /** getHandle */
    public long method_4490() {
        // Always 1 here; vanilla returns the GLFW window pointer.
        return 1L;
    }

    /** isMinimized */
    public boolean method_61946() {
        return false;
    }

    /** getScaledWidth: an 854x480 window at GUI scale 2 */
    public int method_4486() {
        return 427;
    }

    /** getScaledHeight */
    public int method_4502() {
        return 240;
    }
}
