// Stand-in for Minecraft 1.21.4's Entity (intermediary class_1297), written for running this mod
// here: only the members the mod uses.
package net.minecraft;

public class class_1297 {
    /** isAlive */
    public boolean method_5805() {
        return true;
    }
}
