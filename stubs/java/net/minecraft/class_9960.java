// Stand-in for Minecraft 1.21.4's DefaultFramebufferSet (intermediary class_9960), written for
// running this mod here: the handle of the main framebuffer in the frame graph.
package net.minecraft;

public class class_9960 {
    /** mainFramebuffer */
    public class_9925<class_276> field_53091 = new class_9925<>("main");
}
