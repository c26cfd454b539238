// Stand-in for Minecraft 1.21.4's Screen (intermediary class_437), written for running this mod
// here.
package net.minecraft;

public class class_437 {
}
