// Stand-in for Minecraft 1.21.4's GraphicsMode (intermediary class_5365), written for running this
// mod here.
package net.minecraft;

/**
 * FAST is absent.
 */
public enum class_5365 {
    /** FANCY */
    field_25428,
    /** FABULOUS */
    field_25429
}
