// Stand-in for Minecraft 1.21.4's VertexConsumerProvider (intermediary class_4597), written for
// running this mod here: models print their own draws, so it hands out no buffers.
package net.minecraft;

/**
 * Lacks vanilla's getBuffer.
 */
public interface class_4597 {
}
