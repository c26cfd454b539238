/*
 * Holds a pair of integer colors with an optional name and a custom flag. The name and flag are
 * fixed at construction, while setColors replaces both colors in one call. hoverAnim is a public
 * float that callers update themselves.
 */
package app.chathistory;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ColorScheme {
    private final String name;
    private final boolean custom;
    private int color1;
    private int color2;
    /**
     * Starts at 0 and is neither read nor written by this class.
     */
    public float hoverAnim = 0.0f;

    public ColorScheme(int color1, int color2) {
        // This form leaves the name null and custom false, so getName can return null.
        this(null, color1, color2, false);
    }

    public ColorScheme(String name, int color1, int color2, boolean custom) {
        this.name = name;
        this.color1 = color1;
        this.color2 = color2;
        this.custom = custom;
    }

    public String getName() {
        return this.name;
    }

    public boolean isCustom() {
        return this.custom;
    }

    public int getColor1() {
        return this.color1;
    }

    public int getColor2() {
        return this.color2;
    }

    public void setColors(int color1, int color2) {
        this.color1 = color1;
        this.color2 = color2;
    }
}
