// Stand-in for Minecraft 1.21.4's CloudRenderMode (intermediary class_4063), written for running
// this mod here.
package net.minecraft;

/**
 * Only FANCY exists here; Minecraft's CloudRenderMode also has OFF and FAST.
 */
public enum class_4063 {
    /** FANCY */
    field_18164
}
