/*
 * Holds one message with its level and the wall-clock time it was created, and reports itself dead
 * once more than its fixed 2500 ms lifetime has passed; animY and alpha are public so other code
 * can animate them.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Floating text message for the message area.
 */
@Environment(EnvType.CLIENT)
public class FloatingText {
    private final String message;
    private final MessageLevel type;
    private final long startTime;
    private final long lifetime = 2500;
    public float animY = -1.0F;
    public float alpha = 0f;

    public FloatingText(String message, MessageLevel type) {
        this.message = message;
        this.type = type;
        this.startTime = System.currentTimeMillis();
    }

    public String getMessage() { return message; }
    public MessageLevel getType() { return type; }
    public long getStartTime() { return startTime; }
    public long getDuration() { return lifetime; }

    public boolean isDead() {
        // The test is strict, so at exactly 2500 ms elapsed the text still counts as alive.
        return (System.currentTimeMillis() - startTime) > lifetime;
    }
}
