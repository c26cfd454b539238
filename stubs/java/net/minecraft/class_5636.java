// Stand-in for Minecraft 1.21.4's CameraSubmersionType (intermediary class_5636), written for
// running this mod here.
package net.minecraft;

public enum class_5636 {
    /** LAVA */
    field_27885,
    /** WATER */
    field_27886,
    /** POWDER_SNOW */
    field_27887,
    /** NONE */
    field_27888
}
