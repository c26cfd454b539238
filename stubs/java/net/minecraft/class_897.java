// Stand-in for Minecraft 1.21.4's EntityRenderer (intermediary class_897), written for running this
// mod here: fills a render state from the entity, then draws the name tag when it has one.
package net.minecraft;

import java.util.Locale;

import net.minecraft.client.main.Main;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    /** createRenderState */
    public abstract S method_55269();

    /** getAndUpdateRenderState */
    public final S method_62425(T entity, float tickDelta) {
        // A new state is made on every call here, while Minecraft keeps one state per renderer and
        // refills it each time.
        S state = method_55269();
        method_62354(entity, state, tickDelta);
        return state;
    }

    /** updateRenderState: the tag is asked for at the entity's distance from the camera (the player) */
    public void method_62354(T entity, S state, float tickDelta) {
        class_238 box = entity.method_5829();
        state.field_53325 = entity.method_23317();
        state.field_53326 = entity.method_23318();
        state.field_53328 = (float) (box.field_1320 - box.field_1323);
        state.field_53329 = (float) (box.field_1325 - box.field_1322);
        state.field_53333 = entity.method_5767();
        double squaredDistance = entity.method_5858(class_310.method_1551().field_1724);
        state.field_53337 = method_3921(entity, squaredDistance) ? entity.method_5477() : null;
    }

    /** hasLabel: only entities with a custom name, which the stand-in world has none of */
    protected boolean method_3921(T entity, double squaredDistanceToCamera) {
        return false;
    }

    /** render: the name tag half a block above the head */
    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (state.field_53337 != null) {
            String text = state.field_53337.getString();
            class_327 font = class_310.method_1551().field_1772;
            Main.out(String.format(Locale.ROOT, "draw: label %.1f,%.1f %dx%d #FFFFFFFF \"%s\"",
                    state.field_53325, state.field_53326 + state.field_53329 + 0.5, font.method_1727(text), font.field_2000, text));
        }
    }
}
