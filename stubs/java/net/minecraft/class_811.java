// Stand-in for Minecraft 1.21.4's ModelTransformationMode (intermediary class_811), written for
// running this mod here.
package net.minecraft;

/**
 * Only the four hand modes exist here, while Minecraft's enum also has NONE, HEAD, GUI, GROUND and
 * FIXED.
 */
public enum class_811 {
    /** THIRD_PERSON_LEFT_HAND */
    field_4323,
    /** THIRD_PERSON_RIGHT_HAND */
    field_4320,
    /** FIRST_PERSON_LEFT_HAND */
    field_4321,
    /** FIRST_PERSON_RIGHT_HAND */
    field_4322
}
