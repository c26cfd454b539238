// Stand-in for Minecraft 1.21.4's ScoreboardObjective (intermediary class_266), written for running
// this mod here.
package net.minecraft;

public class class_266 {
}
