// Stand-in for Minecraft 1.21.4's EntityPose (intermediary class_4050), written for running this mod
// here.
package net.minecraft;

/**
 * Only STANDING exists here; Minecraft's EntityPose has more poses.
 */
public enum class_4050 {
    /** STANDING */
    field_18076
}
