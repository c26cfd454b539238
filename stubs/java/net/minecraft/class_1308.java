// Stand-in for Minecraft 1.21.4's MobEntity (intermediary class_1308), written for running this mod
// here: a mob of some kind.
package net.minecraft;

public class class_1308 extends class_1309 {
}
