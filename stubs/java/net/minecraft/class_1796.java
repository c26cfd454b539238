// Stand-in for Minecraft 1.21.4's ItemCooldownManager (intermediary class_1796), written for running
// this mod here: the cooldown entries by cooldown group and the tick counter.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    /** entries */
    private final Map<class_2960, Object> field_8024 = new HashMap<>();
    /** tick */
    private int field_8025;
}
