/*
 * A module in Category.VISUALS that holds one numeric strength setting and derives two values from
 * it. getEffectiveGammaValue keeps the strength only up to 3.5. getNightVisionBoost maps only the
 * part above 3.5 onto a 0..1 curve, so the two values split one range between them. The module
 * name and the setting label are both built by decode at construction.
 */
package app.hud;

import app.settings.NumberSetting;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class GammaSetting extends Module {
    public final NumberSetting gammaStrength;
    
    // Upper cap for the effective gamma value
    public static final float MAX_EFFECTIVE_GAMMA = 3.5f;
    private static final float GAMMA_OFFSET = 64.0f;
    
    public GammaSetting() {
        super(decode(new byte[]{(byte)43, (byte)225, (byte)47, (byte)187, (byte)235, (byte)134, (byte)175, (byte)189, (byte)107, (byte)42, (byte)147, (byte)227, (byte)254, (byte)93, (byte)251}), Category.VISUALS);
        this.gammaStrength = new NumberSetting(decode(new byte[]{(byte)81, (byte)165, (byte)73, (byte)189, (byte)193, (byte)157, (byte)103, (byte)233, (byte)36, (byte)208, (byte)126, (byte)123, (byte)107, (byte)178, (byte)131, (byte)72, (byte)150, (byte)192}), 16.0f, 1.0f, 64.0f, 0.5f);
        this.addSetting(this.gammaStrength);
    }
    
    public double getEffectiveGammaValue() {
        float value = this.gammaStrength.getValue();
        // Values at or below the cap pass through unchanged, so 2.0 stays 2.0, while the 16.0
        // given at construction yields 3.5.
        return Math.min(value, MAX_EFFECTIVE_GAMMA);
    }
    
    public float getNightVisionBoost() {
        float strength = this.gammaStrength.getValue();
        
        if (strength <= MAX_EFFECTIVE_GAMMA) {
            return 0.0f;
        } else {
            // 60.5 is 64 minus the 3.5 cap, so a strength of 64 normalizes to exactly 1. A
            // strength of 16 gives (16 - 3.5) / 60.5 ≈ 0.207, and its square root is ≈ 0.455. The
            // clamp keeps larger inputs at 1.
            float maxRange = 60.5f;
            float normalizedStrength = (strength - MAX_EFFECTIVE_GAMMA) / maxRange;
            return (float)Math.sqrt(Math.max(0.0f, Math.min(1.0f, normalizedStrength)));
        }
    }

    // Decodes an obfuscated string constant; exits when the java.debug property is set
    private static String decode(byte[] encoded) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] data = encoded;
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The first four bytes form a big-endian key, and each later byte yields one output byte.
        int key = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        int state = 0xd3432957 ^ key ^ length ^ 0x6d2b79f5;
        if (state == 0) {
            state = 324508639;
        }
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
            int mixed = state ^ state << 13;
            int shifted = mixed ^ mixed >>> 17;
            state = shifted ^ shifted << 5;
            if (state == 0) {
                state = 1831565813;
            }
            decoded[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ key >>> ((index & 3) << 3) & 0xff);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
