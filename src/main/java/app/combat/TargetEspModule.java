/*
 * Keeps one marked target and a tick countdown. onAttack sets both, onTick counts down and clears
 * the target, and a world-render callback registered in the constructor draws the outline while a
 * target is set. The box coordinates are shifted by the camera position to match the
 * camera-relative matrix. drawOutline then emits the twelve box edges as line vertex pairs in the
 * chosen colour.
 */
package app.combat;

import app.hud.Category;
import app.hud.Module;
import app.settings.ColorSetting;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_10142;
import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;

import org.joml.Matrix4f;

/**
 * Marks the entity the player last hit with an outline of its box, for three seconds or until it
 * dies.
 */
@Environment(EnvType.CLIENT)
public class TargetEspModule extends Module {
    /**
     * 60 ticks at the client's 20 ticks per second gives the three seconds.
     */
    private static final int MARK_TICKS = 60;

    public final ColorSetting color;
    private class_1297 target;
    private int ticksLeft;

    public TargetEspModule() {
        super("Target ESP", Category.VISUALS);
        this.color = new ColorSetting("Color", 0xFFFF5555);
        this.addSetting(this.color);
        // Registered once per instance in the constructor. The callback keeps firing after the
        // module is turned off, so it checks isEnabled itself.
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            if (!isEnabled() || target == null) return;
            // Box coordinates are world positions. Subtracting the camera position moves them into
            // the camera-relative space the matrix stack draws in.
            class_243 camera = context.camera().method_19326();
            class_238 box = target.method_5829();
            drawOutline(context.matrixStack().method_23760().method_23761(),
                    (float) (box.field_1323 - camera.field_1352), (float) (box.field_1322 - camera.field_1351), (float) (box.field_1321 - camera.field_1350),
                    (float) (box.field_1320 - camera.field_1352), (float) (box.field_1325 - camera.field_1351), (float) (box.field_1324 - camera.field_1350));
        });
    }

    public void onAttack(class_1297 target) {
        this.target = target;
        this.ticksLeft = MARK_TICKS;
    }

    @Override
    public void onTick() {
        // The pre-decrement runs only while a target is set, so ticksLeft stops changing once the
        // target is cleared. A dead target is dropped at once, before its time runs out.
        if (target != null && (--ticksLeft <= 0 || !target.method_5805())) {
            target = null;
        }
    }

    /** The twelve edges of the box, as line pairs. */
    private void drawOutline(Matrix4f matrix, float x1, float y1, float z1, float x2, float y2, float z2) {
        int argb = this.color.getValue();
        RenderSystem.setShader(class_10142.field_53876);
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_29344, class_290.field_1576);
        // Corners 0 to 3 form the y1 face and corners 4 to 7 the y2 face. Each face is listed in
        // order around it, so consecutive indices share an edge.
        float[][] corners = {{x1, y1, z1}, {x2, y1, z1}, {x2, y1, z2}, {x1, y1, z2}, {x1, y2, z1}, {x2, y2, z1}, {x2, y2, z2}, {x1, y2, z2}};
        // Four edges run around each face, and four uprights join corner i to corner i+4.
        int[][] edges = {{0, 1}, {1, 2}, {2, 3}, {3, 0}, {4, 5}, {5, 6}, {6, 7}, {7, 4}, {0, 4}, {1, 5}, {2, 6}, {3, 7}};
        for (int[] edge : edges) {
            for (int corner : edge) {
                // Each edge adds both of its end vertices, giving 24 vertices in all.
                buffer.method_22918(matrix, corners[corner][0], corners[corner][1], corners[corner][2]).method_39415(argb);
            }
        }
        class_286.method_43433(buffer.method_60800());
    }
}
