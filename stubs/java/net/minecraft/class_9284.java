// Stand-in for Minecraft 1.21.4's FireworksComponent (intermediary class_9284), written for running
// this mod here: a rocket's flight duration (its explosions are left out).
package net.minecraft;

public record class_9284(int comp_2391) {
}
