// Stand-in for Minecraft 1.21.4's BuiltBuffer (intermediary class_9801), written for running this
// mod here: the vertices of one finished buffer (x, y, z and colour per vertex) and its draw mode.
package net.minecraft;

import java.util.List;

public record class_9801(class_293.class_5596 drawMode, class_293 format, List<float[]> positions, List<Integer> colors) {
}
