// Stand-in for Minecraft 1.21.4's LoreComponent (intermediary class_9290), written for running this
// mod here: the lore lines of an item stack.
package net.minecraft;

import java.util.List;

/** comp_2400: lines */
public record class_9290(List<class_2561> comp_2400) {
}
