// Stand-in for Minecraft 1.21.4's DefaultFramebufferSet (intermediary class_9960), written for
// running this mod here: the main framebuffer's id, and its handle in the frame graph.
package net.minecraft;

public class class_9960 {
    /** MAIN */
    public static final class_2960 field_53083 = class_2960.method_60655("minecraft", "main");
    /** MAIN_ONLY */
    public static final java.util.Set<class_2960> field_53902 = java.util.Set.of(field_53083);

    /** mainFramebuffer */
    public class_9925<class_276> field_53091 = new class_9925<>("main");
}
