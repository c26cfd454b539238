// Stand-in for Minecraft 1.21.4's AbstractTexture (intermediary class_1044), written for running
// this mod here: a texture with nothing on a GPU.
package net.minecraft;

public abstract class class_1044 implements AutoCloseable {
    @Override
    public void close() {
    }
}
