// Stand-in for Minecraft 1.21.4's LivingEntityRenderer (intermediary class_922), written for running
// this mod here: the model is one draw line in the mix colour, then its layer and overlay.
package net.minecraft;

import java.util.Locale;

import net.minecraft.client.main.Main;

public abstract class class_922<T extends class_1309, S extends class_10042> extends class_897<T, S> {
    @Override
    public void method_62354(T entity, S state, float tickDelta) {
        super.method_62354(entity, state, tickDelta);
        // Only the hurt time sets the flag here, while Minecraft also sets it while the entity is
        // dying.
        state.field_53460 = entity.field_6235 > 0;
    }

    /** getTexture */
    protected abstract class_2960 method_3885(S state);

    /** EntityRenderer's hasLabel: in the game a bridge to LivingEntityRenderer's own */
    @Override
    protected boolean method_3921(T entity, double squaredDistanceToCamera) {
        return method_4055(entity, squaredDistanceToCamera);
    }

    /** hasLabel: others' name tags within 64 blocks; never the camera's own entity, never invisible ones */
    protected boolean method_4055(T entity, double squaredDistanceToCamera) {
        // The limit stays at 64 blocks for sneaking entities here, while Minecraft cuts it to 32.
        if (squaredDistanceToCamera >= 64.0 * 64.0) {
            return false;
        }
        return entity != class_310.method_1551().field_1724 && !entity.method_5767();
    }

    /** getRenderLayer */
    protected class_1921 method_24302(S state, boolean showBody, boolean translucent, boolean showOutline) {
        class_2960 texture = method_3885(state);
        if (translucent) {
            return class_1921.method_29379(texture);
        }
        if (showBody) {
            return class_1921.method_23578(texture);
        }
        return showOutline ? class_1921.method_23287(texture) : null;
    }

    /** getOverlay: the red row while hurt */
    public static int method_23622(class_10042 state, float whiteOverlayProgress) {
        return class_4608.method_23625(class_4608.method_23210(whiteOverlayProgress), class_4608.method_23212(state.field_53460));
    }

    /** getMixColor: white, which leaves the model's colours as they are */
    protected int method_62484(S state) {
        return -1;
    }

    /** EntityRenderer's render: in the game a bridge to LivingEntityRenderer's own */
    @Override
    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(state, matrices, vertexConsumers, light);
    }

    /** render */
    public void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        boolean showBody = !state.field_53333;
        // The body is never translucent or outlined here, so an invisible body draws nothing,
        // while Minecraft may draw it translucent and outlines a glowing one.
        class_1921 layer = method_24302(state, showBody, false, false);
        if (layer != null) {
            int overlay = method_23622(state, 0.0f);
            int color = method_62484(state);
            Main.out(String.format(Locale.ROOT, "draw: model %.1f,%.1f %.1fx%.1f #%08X",
                    state.field_53325, state.field_53326, state.field_53328, state.field_53329, color));
            Main.out("entity: " + layer + " overlay " + (overlay & 0xFFFF) + "," + (overlay >>> 16));
        }
        matrices.method_22909();
        super.method_3936(state, matrices, vertexConsumers, light);
    }
}
