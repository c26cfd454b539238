// Stand-in for Minecraft 1.21.4's ClientWorld (intermediary class_638), written for running this
// mod here.
package net.minecraft;

public class class_638 extends class_1937 {
}
