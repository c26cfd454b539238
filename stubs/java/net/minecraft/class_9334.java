// Stand-in for Minecraft 1.21.4's DataComponentTypes (intermediary class_9334), written for running
// this mod here: the component types the mod reads.
package net.minecraft;

public final class class_9334 {
    /** CUSTOM_NAME */
    public static final class_9331<class_2561> field_49631 = new class_9331<>("custom_name");
    /** LORE */
    public static final class_9331<class_9290> field_49632 = new class_9331<>("lore");

    /** FIREWORKS */
    public static final class_9331<class_9284> field_49616 = new class_9331<>("fireworks");

    private class_9334() {
    }
}
