/*
 * Collects the settings of an outlined text element through chained setters and turns them into an
 * OutlinedText when the ResettingBuilder base calls _build. reset sets every field back to a
 * default, including a default text decoded from a fixed byte array. decodeString uses a per-class
 * constant, so the same kind of array decodes differently here than in the other classes.
 */
package app.hud;

import app.settings.Font;
import app.settings.OutlinedText;
import app.settings.ResettingBuilder;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class OutlinedTextBuilder extends ResettingBuilder<OutlinedText> {
    private Font font;
    private String text;
    private float size;
    private float thickness;
    private int color;
    private float smoothness;
    private float spacing;
    private int outlineColor;
    private float outlineThickness;

    public OutlinedTextBuilder font(Font font) {
        this.font = font;
        return this;
    }

    public OutlinedTextBuilder text(String text) {
        this.text = text;
        return this;
    }

    public OutlinedTextBuilder size(float size) {
        this.size = size;
        return this;
    }

    public OutlinedTextBuilder thickness(float thickness) {
        this.thickness = thickness;
        return this;
    }

    /**
     * Color.getRGB packs alpha, red, green and blue into one int, so both overloads store the same
     * packed ARGB form.
     */
    public OutlinedTextBuilder color(Color color) {
        return color(color.getRGB());
    }

    public OutlinedTextBuilder color(int color) {
        this.color = color;
        return this;
    }

    public OutlinedTextBuilder smoothness(float smoothness) {
        this.smoothness = smoothness;
        return this;
    }

    public OutlinedTextBuilder spacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    /**
     * The outline color and thickness are always set together, with the same getRGB packing as
     * color(Color).
     */
    public OutlinedTextBuilder outline(Color color, float outlineThickness) {
        return outline(color.getRGB(), outlineThickness);
    }

    public OutlinedTextBuilder outline(int outlineColor, float outlineThickness) {
        this.outlineColor = outlineColor;
        this.outlineThickness = outlineThickness;
        return this;
    }

    @Override
    protected OutlinedText _build() {
        // Primitives and the String are passed by value in constructor order, so later setter
        // calls affect only later builds. The Font is passed as the same object reference.
        return new OutlinedText(this.font, this.text, this.size, this.thickness, this.color, this.smoothness, this.spacing, this.outlineColor, this.outlineThickness);
    }

    @Override
    protected void reset() {
        this.font = null;
        // The default text is decoded again from this fixed array on every reset.
        byte[] textBytes = new byte[~1892110014 - 484895267 ^ 0x7251c71a];
        textBytes[~-1683425913 - 1851217350 ^ 0xf5ffb4b2] = (byte) (~-12033375 - 432848706 ^ 0x19152191);
        textBytes[~293610498 - -1546901076 ^ 0x4ab3b250] = (byte) (~1726376431 - -1622493830 ^ 0xf9cee0d0);
        textBytes[~-518669782 - 697476427 ^ 0xf557a088] = (byte) (~-744906556 - 111861893 ^ 0xda448116);
        textBytes[~-548461418 - 314115214 ^ 0xdf7d6d8] = (byte) (~793188453 - 1206670958 ^ 0x77336eda);
        this.text = decodeString(textBytes);
        this.size = 16.0f;
        this.thickness = 0.5f;
        // -1 is 0xFFFFFFFF, which is opaque white in ARGB. The outline default below is opaque
        // black with thickness 0.
        this.color = -1;
        this.smoothness = 1.0f;
        this.spacing = 0.0f;
        this.outlineColor = 0xFF000000;
        this.outlineThickness = 0.0f;
    }

    // Decodes an obfuscated string; exits if the java.debug property is set.
    private static String decodeString(byte[] encodedData) {
        int seed;

        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        int dataLength = encodedData.length - 4;
        if (dataLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int keyHi = (encodedData[0] & 255) << 24;
        int keyLo = keyHi | ((encodedData[1] & 255) << 16) | ((encodedData[2] & 255) << 8) | (encodedData[3] & 255);
        int state = keyLo ^ dataLength;
        // This constant is the only difference from the decoders in the other classes, so the same
        // byte array yields different text in each class.
        int classKey = 0x8a7a8609 ^ 0x6d2b79f5;
        int state2 = state ^ classKey;
        if (state2 == 0) {
            seed = 324508639;
        } else {
            seed = state2;
        }
        int state3 = seed;
        byte[] decodedData = new byte[dataLength];
        int phase = 0;
        while (phase < dataLength) {
            int s1 = state3 ^ (state3 << 13);
            int s11 = s1 ^ (s1 >>> 17);
            state3 = s11 ^ (s11 << 5);
            if (state3 == 0) {
                state3 = 1831565813;
            }
            int k = phase * 37;
            int salt = dataLength * 19;
            int rot = (keyLo >>> ((phase & 3) << 3)) & 255;
            // Only the low 8 bits of state3, k, salt and rot survive the byte cast. For example,
            // with dataLength 20, salt is 380, and it contributes only 124.
            int mixed = (encodedData[phase + 4] & 255) ^ state3;
            decodedData[phase] = (byte) (mixed ^ k ^ salt ^ rot);
            phase++;
        }
        return new String(decodedData, StandardCharsets.UTF_8);
    }
}
