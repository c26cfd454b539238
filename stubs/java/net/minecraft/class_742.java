// Stand-in for Minecraft 1.21.4's AbstractClientPlayerEntity (intermediary class_742), written for
// running this mod here.
package net.minecraft;

public class class_742 extends class_1657 {
}
