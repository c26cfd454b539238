// Stand-in for Minecraft 1.21.4's Window (intermediary class_1041), written for running this mod
// here: no real window, only its handle.
package net.minecraft;

public class class_1041 {
    /** getHandle */
    public long method_4490() {
        return 1L;
    }
}
