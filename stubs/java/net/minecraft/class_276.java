// Stand-in for Minecraft 1.21.4's Framebuffer (intermediary class_276), written for running this
// mod here: nothing is drawn into it.
package net.minecraft;

public class class_276 {
    /** textureWidth */
    public int field_1482;
    /** textureHeight */
    public int field_1481;

    public class_276(int width, int height) {
        this.field_1482 = width;
        this.field_1481 = height;
    }

    /** resize(width, height) */
    public void method_1234(int width, int height) {
        this.field_1482 = width;
        this.field_1481 = height;
    }

    /** delete */
    public void method_1238() {
    }

    /** clear */
    public void method_1230() {
    }

    /** beginWrite(setViewport) */
    public void method_1235(boolean setViewport) {
    }

    /** endWrite */
    public void method_1240() {
    }

    /** draw(width, height): copies this framebuffer into the one being written */
    public void method_1237(int width, int height) {
    }

    /** getColorAttachment: the colour texture's GL id */
    public int method_30277() {
        // Always 0 here, so every framebuffer gives the same id; Minecraft gives its own
        // texture's.
        return 0;
    }
}
