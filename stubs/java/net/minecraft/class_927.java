// Stand-in for Minecraft 1.21.4's MobEntityRenderer (intermediary class_927), written for running this
// mod here: any mob, with the texture named after its kind.
package net.minecraft;

/**
 * This renderer is concrete here, while Minecraft's MobEntityRenderer is abstract and each mob
 * kind's subclass supplies its own texture.
 */
public class class_927 extends class_922<class_1308, class_10042> {
    private String kind;

    @Override
    public class_10042 method_55269() {
        return new class_10042();
    }

    @Override
    public void method_62354(class_1308 mob, class_10042 state, float tickDelta) {
        super.method_62354(mob, state, tickDelta);
        kind = mob.method_5477().getString().toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    protected class_2960 method_3885(class_10042 state) {
        return class_2960.method_60655("minecraft", "textures/entity/" + kind + ".png");
    }

    /** hasLabel: a mob shows its name only when it has a custom one, which none has here */
    @Override
    protected boolean method_4055(class_1308 mob, double squaredDistanceToCamera) {
        return false;
    }
}
