// Stand-in for Minecraft 1.21.4's BlockState (intermediary class_2680), written for running this mod
// here: a block is either air or solid.
package net.minecraft;

public class class_2680 {
    /** the state of an empty block */
    public static final class_2680 AIR = new class_2680(true);

    private final boolean air;

    public class_2680(boolean air) {
        this.air = air;
    }

    /** isAir */
    public boolean method_26215() {
        return air;
    }
}
