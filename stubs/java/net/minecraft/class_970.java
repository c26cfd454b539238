// Stand-in for Minecraft 1.21.4's ArmorFeatureRenderer (intermediary class_970), written for
// running this mod here: draws each armour piece a living entity wears, head to feet.
package net.minecraft;

public class class_970 {
    private final class_572<?> innerModel = new class_572<>("armor");
    private final class_572<?> outerModel = new class_572<>("armor");
    /** equipmentRenderer */
    private final class_10197 field_54183 = new class_10197();

    /** render(matrices, vertexConsumers, light, entity) */
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity) {
        method_4169(matrices, vertexConsumers, entity.method_6118(class_1304.field_6169), class_1304.field_6169, light, outerModel);
        method_4169(matrices, vertexConsumers, entity.method_6118(class_1304.field_6174), class_1304.field_6174, light, outerModel);
        method_4169(matrices, vertexConsumers, entity.method_6118(class_1304.field_6172), class_1304.field_6172, light, innerModel);
        method_4169(matrices, vertexConsumers, entity.method_6118(class_1304.field_6166), class_1304.field_6166, light, outerModel);
    }

    /** renderArmor(matrices, vertexConsumers, stack, slot, light, model): nothing for an empty slot; no equipment asset key here */
    private void method_4169(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_1304 slot, int light, class_572<?> model) {
        // Only an empty stack is skipped here, while Minecraft also skips a stack that has no
        // equippable component with a model for this slot.
        if (stack.method_7960()) {
            return;
        }
        model.setPart(stack.method_7909() + " " + slot.method_5923());
        class_10186.class_10190 layerType = slot == class_1304.field_6172 ? class_10186.class_10190.field_54126 : class_10186.class_10190.field_54125;
        field_54183.method_64077(layerType, null, model, stack, matrices, vertexConsumers, light);
    }
}
