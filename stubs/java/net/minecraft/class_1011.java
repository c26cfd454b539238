// Stand-in for Minecraft 1.21.4's NativeImage (intermediary class_1011), written for running this
// mod here: an image read from PNG bytes, kept in memory.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public final class class_1011 implements AutoCloseable {
    private final BufferedImage image;

    private class_1011(BufferedImage image) {
        this.image = image;
    }

    /** read(InputStream): decodes a PNG */
    public static class_1011 method_4309(InputStream stream) throws IOException {
        BufferedImage image = ImageIO.read(stream);
        if (image == null) {
            throw new IOException("Bad PNG");
        }
        return new class_1011(image);
    }

    @Override
    public void close() {
    }
}
