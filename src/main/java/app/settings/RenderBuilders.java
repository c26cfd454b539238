/*
 * Each getter returns the same static instance on every call. A chain on one shape should
 * therefore reach its build before another chain on that shape starts, or the two chains mix their
 * values.
 */
package app.settings;

import app.hud.OutlinedTextBuilder;
import app.hud.PillBlurBuilder;
import app.hud.SmoothRoundRectBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * One shared builder per shape. Every build resets its builder, so a chain starts from the
 * defaults whatever the previous caller set.
 */
@Environment(EnvType.CLIENT)
public final class RenderBuilders {
    /**
     * Named after its getter, shader, rather than after the shape it builds.
     */
    private static final SmoothRoundRectBuilder SHADER = new SmoothRoundRectBuilder();
    private static final PillBlurBuilder BLUR = new PillBlurBuilder();
    private static final OutlinedTextBuilder TEXT = new OutlinedTextBuilder();

    private RenderBuilders() {
    }

    /** Rounded rectangle with a radius and colour per corner. */
    public static SmoothRoundRectBuilder shader() {
        return SHADER;
    }

    /** Blurred backdrop behind a shape. */
    public static PillBlurBuilder blur() {
        return BLUR;
    }

    /** Text in one of the mod's fonts. */
    public static OutlinedTextBuilder text() {
        return TEXT;
    }
}
