// Stand-in for Minecraft 1.21.4's PlayerEntityRenderState (intermediary class_10055), written for
// running this mod here.
package net.minecraft;

public class class_10055 extends class_10042 {
    /** skinTextures */
    public class_8685 field_53520;
}
