// Stand-in for Minecraft 1.21.4's ItemRenderer (intermediary class_918), written for running this
// mod here: each item drawn prints one line, its colour the shader colour it is drawn with.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import org.joml.Vector3f;

import standin.render.DrawOutput;

public class class_918 {
    /** renderItem(stack, mode, light, overlay, matrices, vertexConsumers, world, seed) */
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        if (stack.method_7960()) {
            return;
        }
        float[] color = RenderSystem.getShaderColor();
        int argb = Math.round(color[3] * 255) << 24 | Math.round(color[0] * 255) << 16 | Math.round(color[1] * 255) << 8 | Math.round(color[2] * 255);
        Vector3f position = matrices.method_23760().method_23761().getTranslation(new Vector3f());
        DrawOutput.draw("item", position.x(), position.y(), 16, 16, argb, stack.method_7909().toString());
    }

    /** renderItem(entity, stack, mode, leftHanded, matrices, vertexConsumers, world, light, overlay, seed) */
    public void method_23177(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed) {
        // The entity and the hand are ignored here, while Minecraft uses them to pick the item's
        // model and to mirror it for the left hand.
        method_23178(stack, mode, light, overlay, matrices, vertexConsumers, world, seed);
    }
}
