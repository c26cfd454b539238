// Stand-in for Minecraft 1.21.4's BuiltBuffer (intermediary class_9801), written for running this
// mod here: the vertices of one finished buffer (x, y, z and colour per vertex).
package net.minecraft;

import java.util.List;

public record class_9801(List<float[]> positions, List<Integer> colors) {
}
