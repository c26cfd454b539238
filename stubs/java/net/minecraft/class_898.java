// Stand-in for Minecraft 1.21.4's EntityRenderDispatcher (intermediary class_898), written for
// running this mod here: the hitbox switch (F3+B), and living entities drawn as their armour and
// the items in their hands.
package net.minecraft;

public class class_898 {
    private final class_970 armorRenderer = new class_970();
    private final class_1007 playerRenderer = new class_1007();
    private final class_927 mobRenderer = new class_927();
    private boolean renderHitboxes;

    /** shouldRenderHitboxes */
    public boolean method_3958() {
        return renderHitboxes;
    }

    /** setRenderHitboxes */
    public void method_3955(boolean value) {
        this.renderHitboxes = value;
    }

    /** render(entity, x, y, z, tickDelta, matrices, vertexConsumers, light) */
    public void method_3954(class_1297 entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Non-living and invisible entities are skipped here, while Minecraft renders every
        // entity, and an invisible one still shows its armour and held items.
        if (!(entity instanceof class_1309 living) || entity.method_5767()) {
            return;
        }
        matrices.method_22903();
        matrices.method_46416((float) x, (float) y, (float) z);
        if (entity instanceof class_742 player) {
            playerRenderer.method_3936(playerRenderer.method_62425(player, tickDelta), matrices, vertexConsumers, light);
        } else if (entity instanceof class_1308 mob) {
            mobRenderer.method_3936(mobRenderer.method_62425(mob, tickDelta), matrices, vertexConsumers, light);
        }
        // Hitboxes are never drawn here, even with the switch on.
        armorRenderer.method_4199(matrices, vertexConsumers, light, living);
        class_918 items = class_310.method_1551().method_1480();
        items.method_23177(living, living.method_6047(), class_811.field_4320, false, matrices, vertexConsumers, class_310.method_1551().field_1687, light, 655360, 0);
        items.method_23177(living, living.method_6079(), class_811.field_4323, true, matrices, vertexConsumers, class_310.method_1551().field_1687, light, 655360, 0);
        matrices.method_22909();
    }
}
