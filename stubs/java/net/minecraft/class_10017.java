// Stand-in for Minecraft 1.21.4's EntityRenderState (intermediary class_10017), written for running
// this mod here: what an entity renderer draws from.
package net.minecraft;

public class class_10017 {
    /** x, y */
    public double field_53325;
    public double field_53326;
    /** width, height */
    public float field_53328;
    public float field_53329;
    /** invisible */
    public boolean field_53333;
    /** displayName: set when the name tag is shown */
    public class_2561 field_53337;
}
