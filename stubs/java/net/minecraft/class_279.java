// Stand-in for Minecraft 1.21.4's PostEffectProcessor (intermediary class_279), written for running
// this mod here: a post effect and its passes (none here).
package net.minecraft;

import java.util.List;

public class class_279 {
    /** passes */
    private final List<class_283> field_1497 = List.of();
}
