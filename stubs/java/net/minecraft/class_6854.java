// Stand-in for Minecraft 1.21.4's FogShape (intermediary class_6854), written for running this mod
// here.
package net.minecraft;

public enum class_6854 {
    /** SPHERE */
    field_36350,
    /** CYLINDER */
    field_36351
}
