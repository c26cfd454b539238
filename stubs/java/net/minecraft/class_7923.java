// Stand-in for Minecraft 1.21.4's Registries (intermediary class_7923), written for running this mod
// here: the registries the mod reads.
package net.minecraft;

public final class class_7923 {
    /** ITEM */
    public static final class_7922<class_1792> field_41178 = new class_7922<>();

    private class_7923() {
    }
}
