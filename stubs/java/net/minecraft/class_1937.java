// Stand-in for Minecraft 1.21.4's World (intermediary class_1937), written for running this mod
// here.
package net.minecraft;

public class class_1937 {
}
