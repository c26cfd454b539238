// Stand-in for Minecraft 1.21.4's EquipmentRenderer (intermediary class_10197), written for running
// this mod here: draws a worn piece's model, one layer in that layer's colour.
package net.minecraft;

public class class_10197 {
    /** render(layerType, assetKey, model, stack, matrices, vertexConsumers, light) */
    public void method_64077(class_10186.class_10190 layerType, class_5321<?> assetKey, class_3879 model, class_1799 stack,
            class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_64078(layerType, assetKey, model, stack, matrices, vertexConsumers, light, null);
    }

    /** render(layerType, assetKey, model, stack, matrices, vertexConsumers, light, texture): no piece here is dyed, so the layer is white */
    public void method_64078(class_10186.class_10190 layerType, class_5321<?> assetKey, class_3879 model, class_1799 stack,
            class_4587 matrices, class_4597 vertexConsumers, int light, class_2960 texture) {
        // Asset, stack and texture go unused; vanilla draws each asset layer, trims and glint, but
        // here there is one white pass.
        model.method_62100(matrices, null, light, class_4608.field_21444, -1);
    }
}
