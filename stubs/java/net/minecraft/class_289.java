// Stand-in for Minecraft 1.21.4's Tessellator (intermediary class_289), written for running this
// mod here.
package net.minecraft;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();

    /** getInstance */
    public static class_289 method_1348() {
        return INSTANCE;
    }

    /** begin(drawMode, format) */
    public class_287 method_60827(class_293.class_5596 drawMode, class_293 format) {
        // Ignores mode and format, which Minecraft uses.
        return new class_287();
    }
}
