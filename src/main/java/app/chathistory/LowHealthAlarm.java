/*
 * Plays a sound and prints a chat message when the value read into health falls to or below the
 * threshold setting, and stays quiet until it goes back above it. The alerted flag links the
 * methods: onEnable clears it, and each onTick sets it from the current low state, so the alert
 * fires only on the tick where the value enters the low range. The module and setting names are
 * built at construction by decodeString.
 */
package app.chathistory;

import app.settings.SoundPlayer;
import app.settings.ChatUtils;
import app.settings.MessageLevel;
import app.settings.NumberSetting;
import app.hud.Module;
import app.hud.Category;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LowHealthAlarm extends Module {
    public final NumberSetting threshold;
    public final NumberSetting volume;
    /**
     * True once the current low stretch has been announced, which stops the alert from repeating
     * on every tick.
     */
    private boolean alerted = false;

    public LowHealthAlarm() {
        super(decodeString(new byte[] {118, 38, 105, -25, 117, -62, 47, 50, 59, 29}), Category.UTILITIES);
        this.threshold = new NumberSetting(decodeString(new byte[] {-51, -39, -61, 116, 95, -125, -107, 38, 58, -3, -50, 45, -107, -74}), 8.0f, 1.0f, 20.0f, 1.0f);
        this.volume = new NumberSetting(decodeString(new byte[] {-85, 46, -106, -4, -51, 44, 77, 26, -86, -124, 16, 85, 126, -49, 37, 52, -54, -47, -77, 34, 71, 38}), 1.0f, 0.0f, 1.0f, 0.01f);
        this.addSetting(this.threshold);
        this.addSetting(this.volume);
    }

    @Override
    public void onEnable() {
        // Clearing the flag here lets a value that is already low alert again right after the
        // module is re-enabled.
        this.alerted = false;
    }

    @Override
    public void onTick() {
        // Returning early leaves alerted unchanged until both references are present.
        if (mc.field_1724 == null || mc.field_1687 == null) {
            return;
        }
        final float health = mc.field_1724.method_6032();
        // A value of zero or less counts as dead even if the check passes, so it never sounds the
        // alarm.
        final boolean dead = !mc.field_1724.method_5805() || health <= 0.0f;
        // The comparison is inclusive: with a threshold of 8, a value of 8.0 is low and 8.5 is
        // not.
        final boolean low = health <= this.threshold.getValue() && !dead;
        if (low && !this.alerted) {
            SoundPlayer.playSound("low.wav", this.volume.getValue());
            ChatUtils.printMessage("\u0412\u043d\u0438\u043c\u0430\u043d\u0438\u0435! \u041d\u0438\u0437\u043a\u043e\u0435 \u0437\u0434\u043e\u0440\u043e\u0432\u044c\u0435: "
                    + String.format(decodeString(new byte[] {-60, 63, 16, 58, 113, 94, -105, 116}), health).replace(decodeString(new byte[] {-87, 9, 101, -63, -90}), decodeString(new byte[] {-59, 32, 96, 125, -117}))
                    + " \u0425\u041f", MessageLevel.INFO);
        }
        // While alive, alerted follows low, so going back above the threshold re-arms the alert.
        // For example, 10, 7, 6, 9, 5 alerts at 7 and again at 5. Death resets the flag, so a low
        // value after respawn alerts again.
        if (!dead) {
            this.alerted = low;
        }
        else {
            this.alerted = false;
        }
    }

    // The first four bytes seed a xorshift keystream that is XORed over the rest.
    private static String decodeString(byte[] encoded) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] data = encoded;
        // The first four bytes form the header and the rest are the payload, so an array of four
        // bytes or fewer yields an empty string.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int header = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
        int state = 0x6D2B79F5 ^ 0x824D97E7 ^ length ^ header;
        // An xorshift state of zero stays zero forever, so a fixed nonzero seed replaces it, here
        // and after each step.
        if (state == 0) {
            state = 0x13579BDF;
        }
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) {
                state = 0x6D2B79F5;
            }
            // The final term is the header byte picked by index mod 4, lowest byte first, because
            // & binds tighter than ^. The cast keeps only the low 8 bits of the rest of the
            // expression.
            result[index] = (byte) (data[index + 4] ^ state ^ index * 37 ^ length * 19 ^ header >>> ((index & 3) << 3) & 0xFF);
        }
        return new String(result, StandardCharsets.UTF_8);
    }
}
