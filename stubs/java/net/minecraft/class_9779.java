// Stand-in for Minecraft 1.21.4's RenderTickCounter (intermediary class_9779), written for running
// this mod here: frames are drawn at the end of a client tick.
package net.minecraft;

public class class_9779 {
    private final float tickDelta;

    public class_9779(float tickDelta) {
        this.tickDelta = tickDelta;
    }

    /** getTickDelta(ignoreFreeze) */
    public float method_60637(boolean ignoreFreeze) {
        // The argument is ignored here, while Minecraft returns 1 when the game is frozen and the
        // argument is false.
        return tickDelta;
    }
}
