// Stand-in for Minecraft 1.21.4's WorldRenderer (intermediary class_761), written for running this
// mod here: each frame it adds the sky, the entities and the clouds to a frame graph and runs it.
// The sky pass prints the sky colour and the time of day, the entity pass draws the entities and
// fires Fabric's AFTER_ENTITIES event, the cloud pass prints the clouds.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.client.main.Main;

import org.joml.Matrix4f;

public class class_761 {
    /** Light of open daylight: sky light 15, block light 0. */
    private static final int DAYLIGHT = 15 << 20;

    /** client */
    private final class_310 field_4088;
    /** entityRenderDispatcher */
    private final class_898 field_4109;
    /** world */
    private class_638 field_4085;
    /** framebufferSet */
    private final class_9960 field_53081 = new class_9960();
    private final class_4597 vertexConsumers = new class_4597() {
    };

    public class_761(class_310 client, class_898 entityRenderDispatcher) {
        this.field_4088 = client;
        this.field_4109 = entityRenderDispatcher;
    }

    /** setWorld */
    public void method_3244(class_638 world) {
        this.field_4085 = world;
    }

    /** render(allocator, tickCounter, renderBlockOutline, camera, gameRenderer, positionMatrix, projectionMatrix) */
    public void method_22710(class_9922 allocator, class_9779 tickCounter, boolean renderBlockOutline, class_4184 camera,
            class_757 gameRenderer, Matrix4f positionMatrix, Matrix4f projectionMatrix) {
        float tickDelta = tickCounter.method_60637(false);
        class_9909 frameGraph = new class_9909();
        // The terrain fog for a view distance of 12 chunks.
        org.joml.Vector4f fogColor = class_758.method_62185(camera, tickDelta, field_4085, 12, 0.0f);
        // The 12 chunks and the 192 blocks (12 chunks of 16 blocks) are fixed here, while
        // Minecraft takes them from the player's view distance option.
        class_9958 fog = class_758.method_3211(camera, class_758.class_4596.field_20946, fogColor, 192.0f, false, tickDelta);
        Main.out(String.format(java.util.Locale.ROOT, "fog: %.2f..%.2f %s #%02X%02X%02X%02X", fog.comp_3009(), fog.comp_3010(),
                fog.comp_3011() == class_6854.field_36351 ? "cylinder" : "sphere", Math.round(fog.comp_3015() * 255), Math.round(fog.comp_3012() * 255),
                Math.round(fog.comp_3013() * 255), Math.round(fog.comp_3014() * 255)));
        method_62200(frameGraph, camera, tickDelta, class_9958.field_53065);
        class_9916 main = frameGraph.method_61911("main");
        field_53081.field_53091 = main.method_61933(field_53081.field_53091);
        // Only the entities and Fabric's AFTER_ENTITIES listeners run in the main pass here, while
        // Minecraft's main pass also draws the terrain and block entities.
        main.method_61929(() -> renderEntities(camera, tickCounter, positionMatrix));
        // The clouds get a fixed white colour and a height of 192, while Minecraft reads the
        // world's cloud colour, the dimension's cloud height and the player's cloud option.
        method_62204(frameGraph, positionMatrix, projectionMatrix, class_4063.field_18164, camera.method_19326(),
                field_4085.method_8532() + tickDelta, 0xFFFFFFFF, 192.0f);
        frameGraph.method_61909(allocator);
    }

    private void renderEntities(class_4184 camera, class_9779 tickCounter, Matrix4f positionMatrix) {
        float tickDelta = tickCounter.method_60637(false);
        class_243 cameraPos = camera.method_19326();
        class_4587 matrices = new class_4587();
        matrices.method_23760().method_23761().set(positionMatrix);
        for (class_1297 entity : field_4085.method_18112()) {
            // The player's own body is not seen from the first person.
            if (entity == field_4088.field_1724 && field_4088.field_1690.method_31044().method_31034()) {
                continue;
            }
            // Every entity gets the fixed DAYLIGHT light, while Minecraft asks the dispatcher for
            // the light at the entity's position.
            field_4109.method_3954(entity,
                    class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317()) - cameraPos.field_1352,
                    class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318()) - cameraPos.field_1351,
                    class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321()) - cameraPos.field_1350,
                    tickDelta, matrices, vertexConsumers, DAYLIGHT);
        }
        WorldRenderContext context = new WorldRenderContext() {
            @Override
            public boolean advancedTranslucency() {
                return false;
            }

            @Override
            public class_4587 matrixStack() {
                return matrices;
            }

            @Override
            public class_4184 camera() {
                return camera;
            }

            @Override
            public class_9779 tickCounter() {
                return tickCounter;
            }
        };
        for (WorldRenderEvents.AfterEntities listener : WorldRenderEvents.AFTER_ENTITIES.listeners()) {
            listener.afterEntities(context);
        }
    }

    /** renderSky(frameGraphBuilder, camera, tickDelta, fog) */
    private void method_62200(class_9909 frameGraphBuilder, class_4184 camera, float tickDelta, class_9958 fog) {
        class_9916 pass = frameGraphBuilder.method_61911("sky");
        field_53081.field_53091 = pass.method_61933(field_53081.field_53091);
        pass.method_61929(() -> Main.out(String.format("sky: color #%08X time %d",
                field_4085.method_23777(camera.method_19326(), tickDelta), field_4085.method_8532())));
    }

    /** renderClouds(frameGraphBuilder, positionMatrix, projectionMatrix, renderMode, cameraPos, ticks, color, cloudHeight) */
    private void method_62204(class_9909 frameGraphBuilder, Matrix4f positionMatrix, Matrix4f projectionMatrix, class_4063 renderMode,
            class_243 cameraPos, float ticks, int color, float cloudHeight) {
        class_9916 pass = frameGraphBuilder.method_61911("clouds");
        field_53081.field_53091 = pass.method_61933(field_53081.field_53091);
        pass.method_61929(() -> Main.out(String.format("clouds: height %.0f #%08X", cloudHeight, color)));
    }

    /** hasBlindnessOrDarkness: the camera's entity sees through blindness or darkness */
    private boolean method_43788(class_4184 camera) {
        return field_4088.field_1724.method_6059(class_1294.field_5919) || field_4088.field_1724.method_6059(class_1294.field_38092);
    }
}
