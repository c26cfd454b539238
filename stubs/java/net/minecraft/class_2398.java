// Stand-in for Minecraft 1.21.4's ParticleTypes (intermediary class_2398), written for running this
// mod here: only the particle kinds the mod uses.
package net.minecraft;

public final class class_2398 {
    /** CRIT */
    public static final class_2400 field_11205 = new class_2400("crit");
    /** ENCHANTED_HIT */
    public static final class_2400 field_11208 = new class_2400("enchanted_hit");
    /** TOTEM_OF_UNDYING */
    public static final class_2400 field_11220 = new class_2400("totem_of_undying");

    private class_2398() {
    }
}
