// Stand-in for Minecraft 1.21.4's BufferBuilder (intermediary class_287), written for running this
// mod here: collects the vertices of one draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    private final List<float[]> positions = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    @Override
    public class_4588 method_22912(float x, float y, float z) {
        positions.add(new float[]{x, y, z});
        colors.add(0xFFFFFFFF);
        return this;
    }

    @Override
    public class_4588 method_39415(int argb) {
        colors.set(colors.size() - 1, argb);
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        // The UV is dropped here; Minecraft's BufferBuilder writes it into the vertex.
        return this;
    }

    /** endNullable: the finished buffer, or null when no vertex was added */
    public class_9801 method_60794() {
        return positions.isEmpty() ? null : new class_9801(positions, colors);
    }

    /** end: the finished buffer; a buffer with no vertices cannot be ended */
    public class_9801 method_60800() {
        if (positions.isEmpty()) {
            throw new IllegalStateException("BufferBuilder was empty");
        }
        return new class_9801(positions, colors);
    }
}
