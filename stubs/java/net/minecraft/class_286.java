// Stand-in for Minecraft 1.21.4's BufferRenderer (intermediary class_286), written for running this
// mod here: each draw is printed as one line, its kind the bound shader program's name, its place
// and size the bounds of the vertices, its colour the first vertex's.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import standin.render.DrawOutput;

public final class class_286 {
    private class_286() {
    }

    /** drawWithGlobalProgram */
    public static void method_43433(class_9801 buffer) {
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (float[] position : buffer.positions()) {
            minX = Math.min(minX, position[0]);
            minY = Math.min(minY, position[1]);
            maxX = Math.max(maxX, position[0]);
            maxY = Math.max(maxY, position[1]);
        }
        String path = RenderSystem.getShader() == null ? "none" : RenderSystem.getShader().key().configId().method_12832();
        String kind = path.substring(path.lastIndexOf('/') + 1);
        DrawOutput.draw(kind, minX, minY, maxX - minX, maxY - minY, buffer.colors().get(0), null);
    }
}
