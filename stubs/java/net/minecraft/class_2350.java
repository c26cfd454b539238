// Stand-in for Minecraft 1.21.4's Direction (intermediary class_2350), written for running this mod
// here.
package net.minecraft;

/**
 * Has none of Direction's six constants.
 */
public enum class_2350 {
}
