// Stand-in for Minecraft 1.21.4's ScoreboardDisplaySlot (intermediary class_8646), written for
// running this mod here: only the tab list's slot.
package net.minecraft;

public enum class_8646 {
    /** LIST */
    field_45156
}
