// Stand-in for Minecraft 1.21.4's ParticleEffect (intermediary class_2394), written for running
// this mod here: a particle kind with a name.
package net.minecraft;

/**
 * name() is not a ParticleEffect method; Minecraft's has getType().
 */
public interface class_2394 {
    String name();
}
