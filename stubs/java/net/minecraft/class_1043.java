// Stand-in for Minecraft 1.21.4's NativeImageBackedTexture (intermediary class_1043), written for
// running this mod here: a texture holding an image in memory.
package net.minecraft;

public class class_1043 extends class_1044 {
    private class_1011 image;

    public class_1043(class_1011 image) {
        this.image = image;
    }

    @Override
    public void close() {
        if (image != null) {
            image.close();
            image = null;
        }
    }
}
