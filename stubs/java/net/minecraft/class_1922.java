// Stand-in for Minecraft 1.21.4's BlockView (intermediary class_1922), written for running this mod
// here: a world the camera looks into.
package net.minecraft;

public interface class_1922 {
}
