// Stand-in for the screen, written for running this mod here: each draw call the stand-in renderer
// receives is printed as one line, `draw: <kind> <x>,<y> <w>x<h> #AARRGGBB` (plus ` "text"` for
// text), in the GUI's scaled units.
package standin.render;

import net.minecraft.client.main.Main;

/**
 * Coordinates print rounded to one decimal, so 12.34 gives 12.3 and 5.0 gives 5.
 */
public final class DrawOutput {
    private DrawOutput() {
    }

    public static void draw(String kind, float x, float y, float w, float h, int color, String text) {
        String line = "draw: " + kind + " " + number(x) + "," + number(y) + " " + number(w) + "x" + number(h)
                + String.format(" #%08X", color);
        Main.out(text == null ? line : line + " \"" + text + "\"");
    }

    private static String number(float value) {
        float rounded = Math.round(value * 10.0f) / 10.0f;
        if (rounded == (int) rounded) {
            return Integer.toString((int) rounded);
        }
        return Float.toString(rounded);
    }
}
