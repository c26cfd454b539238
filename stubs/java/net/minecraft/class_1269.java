// Stand-in for Minecraft 1.21.4's ActionResult (intermediary class_1269), written for running this
// mod here.
package net.minecraft;

/**
 * Only SUCCESS exists here; vanilla also has results such as PASS and FAIL.
 */
public enum class_1269 {
    /** SUCCESS */
    field_5812
}
