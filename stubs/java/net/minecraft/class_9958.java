// Stand-in for Minecraft 1.21.4's Fog (intermediary class_9958), written for running this mod here:
// where fog starts and ends, its shape and its colour (start, end, shape, red, green, blue, alpha).
package net.minecraft;

public record class_9958(float comp_3009, float comp_3010, class_6854 comp_3011, float comp_3012, float comp_3013, float comp_3014, float comp_3015) {
    /** DUMMY: no fog */
    public static final class_9958 field_53065 = new class_9958(Float.MAX_VALUE, 0.0f, class_6854.field_36350, 0.0f, 0.0f, 0.0f, 0.0f);
}
