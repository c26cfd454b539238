// Stand-in for Minecraft 1.21.4's PostEffectProcessor (intermediary class_279), written for running
// this mod here: a post effect and its passes.
package net.minecraft;

import java.util.List;

public class class_279 {
    /** passes */
    private final List<class_283> field_1497;

    public class_279(List<class_283> passes) {
        this.field_1497 = passes;
    }
}
