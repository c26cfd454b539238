// Stand-in for Minecraft 1.21.4's NativeImage (intermediary class_1011), written for running this
// mod here: an image read from PNG bytes (decoded to check them; the pixels are not kept).
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public final class class_1011 implements AutoCloseable {
    private class_1011() {
    }

    /** read(InputStream): decodes a PNG */
    public static class_1011 method_4309(InputStream stream) throws IOException {
        if (ImageIO.read(stream) == null) {
            throw new IOException("Bad PNG");
        }
        return new class_1011();
    }

    @Override
    public void close() {
    }
}
