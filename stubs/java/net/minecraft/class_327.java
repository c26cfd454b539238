// Stand-in for Minecraft 1.21.4's TextRenderer (intermediary class_327), written for running this
// mod here: a fixed-width font, six units a character and nine high.
package net.minecraft;

public class class_327 {
    /** fontHeight */
    public final int field_2000 = 9;

    /** getWidth(text) */
    public int method_1727(String text) {
        // Every character is six units wide, unlike Minecraft's proportional font.
        return text.length() * 6;
    }
}
