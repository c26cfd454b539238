// Stand-in for Minecraft 1.21.4's UseAction (intermediary class_1839), written for running this mod
// here: what using an item does.
package net.minecraft;

/**
 * Holds only two of Minecraft's use actions.
 */
public enum class_1839 {
    /** NONE */
    field_8952,
    /** EAT */
    field_8950
}
