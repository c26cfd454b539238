// Stand-in for Minecraft 1.21.4's PlayerEntity (intermediary class_1657), written for running this
// mod here.
package net.minecraft;

public class class_1657 extends class_1309 {
}
