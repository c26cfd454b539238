/*
 * A module registered under Category.VISUALS that adds no settings. The constructor builds the
 * module name with decode from a fixed byte array and hands it to Module together with the
 * category.
 */
package app.hud;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ParticleSetting extends Module {

    public ParticleSetting() {
        super(decode(new byte[]{(byte)54, (byte)27, (byte)99, (byte)38, (byte)39, (byte)24, (byte)52, (byte)241, (byte)177, (byte)1, (byte)77, (byte)86, (byte)165, (byte)106}), Category.VISUALS);
    }

    // Decodes an obfuscated string constant; exits when the java.debug property is set
    private static String decode(byte[] encoded) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] data = encoded;
        // The first four bytes are taken as a big-endian key, so the payload length is the array
        // length minus four, and a non-positive length gives an empty string.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int key = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        int state = 0x2dda2d65 ^ key ^ length ^ 0x6d2b79f5;
        if (state == 0) {
            state = 324508639;
        }
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
            // Each step advances a 32-bit xorshift state with shifts of 13, 17 and 5. A state that
            // reaches zero is reset to a constant, since zero would repeat forever.
            int mixed = state ^ state << 13;
            int shifted = mixed ^ mixed >>> 17;
            state = shifted ^ shifted << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // For index 5, the payload byte data[9] is XORed with the state, 185, length * 19 and
            // key byte 1 counted from the lowest. Only the low 8 bits survive the cast.
            decoded[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ key >>> ((index & 3) << 3) & 0xff);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
