// Stand-in for Minecraft 1.21.4's PlayerEntityRenderer (intermediary class_1007), written for
// running this mod here: the skin from the player's skin textures, and the cape feature.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_1007 extends class_922<class_742, class_10055> {
    @Override
    public class_10055 method_55269() {
        return new class_10055();
    }

    @Override
    public void method_62354(class_742 player, class_10055 state, float tickDelta) {
        super.method_62354(player, state, tickDelta);
        state.field_53520 = player.method_52814();
    }

    @Override
    protected class_2960 method_3885(class_10055 state) {
        return state.field_53520.comp_1626();
    }

    /** render, then CapeFeatureRenderer: drawn when the skin textures carry a cape */
    @Override
    public void method_4054(class_10055 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_4054(state, matrices, vertexConsumers, light);
        // Vanilla also skips the cape when skin settings hide it or the chest piece has wings.
        if (!state.field_53333 && state.field_53520.comp_1627() != null) {
            Main.out("entity: cape " + state.field_53520.comp_1627() + " elytra " + state.field_53520.comp_1628());
        }
    }
}
