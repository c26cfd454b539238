// Stand-in for Minecraft 1.21.4's ClientPlayerEntity (intermediary class_746), written for running
// this mod here.
package net.minecraft;

public class class_746 extends class_742 {
}
