// Stand-in for Minecraft 1.21.4's LivingEntity (intermediary class_1309), written for running this
// mod here: only the members the mod uses.
package net.minecraft;

public class class_1309 extends class_1297 {
    protected float health = 20.0f;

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
