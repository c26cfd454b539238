// Stand-in for Minecraft 1.21.4's EquipmentModel (intermediary class_10186), written for running
// this mod here: only its layer types, humanoid armour's two.
package net.minecraft;

public final class class_10186 {
    private class_10186() {
    }

    /** LayerType */
    public enum class_10190 {
        /** HUMANOID */
        field_54125,
        /** HUMANOID_LEGGINGS */
        field_54126
    }
}
