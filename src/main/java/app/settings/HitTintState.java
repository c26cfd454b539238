/*
 * Keeps a stack of tint colours, last in first out, so nested entity draws each find their own
 * tint on top.
 */
package app.settings;

import java.util.ArrayDeque;
import java.util.Deque;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The hit tint of the entity being drawn, pushed before it is drawn and popped after.
 */
@Environment(EnvType.CLIENT)
public final class HitTintState {
    private static final Deque<Integer> tints = new ArrayDeque<>();

    private HitTintState() {
    }

    public static void push(int rgb) {
        // ArrayDeque rejects null, but the int argument is boxed, so null never reaches it.
        tints.push(rgb);
    }

    /**
     * An entity that was not tinted pops too, so a pop with nothing pushed does nothing.
     */
    public static void pop() {
        if (!tints.isEmpty()) {
            tints.pop();
        }
    }
}
