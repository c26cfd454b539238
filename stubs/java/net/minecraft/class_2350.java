// Stand-in for Minecraft 1.21.4's Direction (intermediary class_2350), written for running this mod
// here.
package net.minecraft;

public enum class_2350 {
    /** DOWN */
    field_11033,
    /** UP */
    field_11036,
    /** NORTH */
    field_11043,
    /** SOUTH */
    field_11035,
    /** WEST */
    field_11039,
    /** EAST */
    field_11034
}
