// Stand-in for Minecraft 1.21.4's HungerManager (intermediary class_1702), written for running this
// mod here: the food level, 20 when full.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;

    /** getFoodLevel */
    public int method_7586() {
        return foodLevel;
    }

    /** setFoodLevel */
    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
