// Stand-in for Minecraft 1.21.4's LivingEntity (intermediary class_1309), written for running this
// mod here: only the members the mod uses.
package net.minecraft;

public class class_1309 extends class_1297 {
    protected float health = 20.0f;
    private boolean gliding;
    /** hurtTime: ticks left of the red hurt flash */
    public int field_6235;
    private final java.util.Map<class_6880<class_1291>, class_1293> activeStatusEffects = new java.util.HashMap<>();

    /** tick: the hurt flash counts down */
    @Override
    public void method_5773() {
        if (field_6235 > 0) {
            field_6235--;
        }
    }

    /** hasStatusEffect */
    public boolean method_6059(class_6880<class_1291> effect) {
        return activeStatusEffects.containsKey(effect);
    }

    /** getStatusEffect */
    public class_1293 method_6112(class_6880<class_1291> effect) {
        return activeStatusEffects.get(effect);
    }

    /** addStatusEffect */
    public boolean method_6092(class_1293 effect) {
        // A new effect replaces any old one of its type; vanilla keeps the stronger or longer one
        // where they differ.
        activeStatusEffects.put(effect.method_5579(), effect);
        return true;
    }

    /** getHandSwingDuration: 6 ticks, shorter with haste, longer with mining fatigue */
    public int method_6028() {
        if (class_1292.method_5576(this)) {
            return 6 - (1 + class_1292.method_5575(this));
        }
        return method_6059(class_1294.field_5901) ? 6 + (1 + method_6112(class_1294.field_5901).method_5578()) * 2 : 6;
    }

    /** swingHand: the swing lasts getHandSwingDuration ticks */
    public void method_6104(class_1268 hand) {
        // Only prints; vanilla also marks the hand as swinging for the animation.
        net.minecraft.client.main.Main.out("swing: " + method_5477().getString() + " " + (hand == class_1268.field_5808 ? "main" : "off") + " hand " + method_6028() + " ticks");
    }

    /** getMainHandStack */
    public class_1799 method_6047() {
        return class_1799.field_8037;
    }

    /** getOffHandStack */
    public class_1799 method_6079() {
        return class_1799.field_8037;
    }

    /** getEquippedStack(slot): the hands; only players wear armour here */
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> method_6047();
            case field_6171 -> method_6079();
            default -> class_1799.field_8037;
        };
    }

    /** isGliding: flying with an elytra */
    public boolean method_6128() {
        return gliding;
    }

    /** starts or ends gliding (the script's glide on|off) */
    public void setGliding(boolean gliding) {
        this.gliding = gliding;
    }

    /** getHealth */
    public float method_6032() {
        return health;
    }

    /** setHealth */
    public void method_6033(float health) {
        this.health = health;
    }

    @Override
    public boolean method_5805() {
        return health > 0.0f;
    }
}
