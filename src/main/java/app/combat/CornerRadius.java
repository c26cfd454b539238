/*
 * Immutable four-corner radius. The single-value constructor rounds every corner equally; for
 * example, new CornerRadius(4) gives four radii of 4.
 */
package app.combat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * One radius per corner, in GUI units.
 */
@Environment(EnvType.CLIENT)
public record CornerRadius(float radius1, float radius2, float radius3, float radius4) {
    public CornerRadius(float radius) {
        this(radius, radius, radius, radius);
    }
}
