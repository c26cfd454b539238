// Stand-in for Minecraft 1.21.4's Defines (intermediary class_10149), written for running this mod
// here: the preprocessor defines of a shader program; the mod uses only the empty set.
package net.minecraft;

public final class class_10149 {
    /** EMPTY */
    public static final class_10149 field_53930 = new class_10149();
}
