// Stand-in for Minecraft 1.21.4's PostEffectProcessor (intermediary class_279), written for running
// this mod here: a post effect, its passes run in order.
package net.minecraft;

import java.util.List;

public class class_279 {
    /** passes */
    private final List<class_283> field_1497;

    public class_279(List<class_283> passes) {
        this.field_1497 = passes;
    }

    /** render(framebuffer, objectAllocator) */
    public void method_1258(class_276 framebuffer, class_9922 objectAllocator) {
        // Both arguments are ignored; Minecraft renders into the given framebuffer.
        for (class_283 pass : field_1497) {
            pass.render();
        }
    }
}
