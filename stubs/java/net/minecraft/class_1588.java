// Stand-in for Minecraft 1.21.4's HostileEntity (intermediary class_1588), written for running this
// mod here: a hostile mob.
package net.minecraft;

public class class_1588 extends class_1308 {
}
