/*
 * Immutable four-corner colour. The one-argument constructor puts the same value in all four
 * corners for a flat fill.
 */
package app.combat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * One ARGB colour per corner: top left, bottom left, bottom right, top right.
 */
@Environment(EnvType.CLIENT)
public record ColorValue(int color1, int color2, int color3, int color4) {
    public ColorValue(int color) {
        this(color, color, color, color);
    }
}
