// Stand-in for Minecraft 1.21.4's com.mojang.blaze3d.systems.RenderSystem, written for running this
// mod here: no GPU, only the render state the mod sets and reads (the bound shader program, shader
// colour, fog); draws are printed by class_286.
package com.mojang.blaze3d.systems;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_10156;
import net.minecraft.class_2960;
import net.minecraft.class_5944;
import net.minecraft.class_9958;

public final class RenderSystem {
    private static final Map<class_10156, class_5944> PROGRAMS = new HashMap<>();
    private static class_5944 shader;
    private static final float[] shaderColor = {1.0f, 1.0f, 1.0f, 1.0f};
    private static class_9958 shaderFog = class_9958.field_53065;

    private RenderSystem() {
    }

    /** Binds the program for the key (loaded once) and returns it. */
    public static class_5944 setShader(class_10156 key) {
        shader = PROGRAMS.computeIfAbsent(key, class_5944::new);
        return shader;
    }

    public static class_5944 getShader() {
        return shader;
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() {
        return shaderColor;
    }

    /**
     * These texture, blend, cull, depth and line-width methods do nothing here, whereas
     * Minecraft's RenderSystem sets the matching OpenGL state.
     */
    public static void setShaderTexture(int slot, class_2960 texture) {
    }

    public static void setShaderTexture(int slot, int glId) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void enableCull() {
    }

    public static void disableCull() {
    }

    public static void enableDepthTest() {
    }

    public static void disableDepthTest() {
    }

    public static void depthMask(boolean mask) {
    }

    public static void depthFunc(int func) {
    }

    public static void lineWidth(float width) {
    }

    public static void blendFunc(GlStateManager.class_4535 srcFactor, GlStateManager.class_4534 dstFactor) {
    }

    public static void blendFuncSeparate(GlStateManager.class_4535 srcFactor, GlStateManager.class_4534 dstFactor,
            GlStateManager.class_4535 srcAlpha, GlStateManager.class_4534 dstAlpha) {
    }

    public static class_9958 getShaderFog() {
        return shaderFog;
    }

    public static void setShaderFog(class_9958 fog) {
        shaderFog = fog;
    }
}
