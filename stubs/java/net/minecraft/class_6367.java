// Stand-in for Minecraft 1.21.4's SimpleFramebuffer (intermediary class_6367), written for running
// this mod here.
package net.minecraft;

public class class_6367 extends class_276 {
    public class_6367(int width, int height, boolean useDepth) {
        // useDepth is ignored here.
        super(width, height);
    }
}
