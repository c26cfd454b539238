// Stand-in for Minecraft 1.21.4's Scoreboard (intermediary class_269), written for running this mod
// here: no objectives.
package net.minecraft;

public class class_269 {
    /** getObjectiveForSlot: there are no objectives */
    public class_266 method_1189(class_8646 slot) {
        return null;
    }
}
