// Stand-in for Minecraft 1.21.4's PlayerEntity (intermediary class_1657), written for running this
// mod here.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1702 hungerManager = new class_1702();

    /** getHungerManager */
    public class_1702 method_7344() {
        return hungerManager;
    }

    /** getMainHandStack: the selected hotbar slot */
    @Override
    public class_1799 method_6047() {
        return inventory.method_7391();
    }

    /** getOffHandStack: slot 40 */
    @Override
    public class_1799 method_6079() {
        return inventory.method_5438(40);
    }

    /** getInventory */
    public class_1661 method_31548() {
        return inventory;
    }

    /** getEquippedStack(slot): armour is kept in inventory slots 36 (feet) to 39 (head) */
    @Override
    public class_1799 method_6118(class_1304 slot) {
        int armorSlot = armorSlot(slot);
        return armorSlot < 0 ? super.method_6118(slot) : inventory.method_5438(armorSlot);
    }

    /** equipStack(slot, stack) */
    public void method_5673(class_1304 slot, class_1799 stack) {
        int armorSlot = armorSlot(slot);
        // Main-hand and off-hand stacks are dropped here, unlike Minecraft, where equipStack puts
        // them in the selected hotbar slot and slot 40.
        if (armorSlot >= 0) {
            inventory.method_5447(armorSlot, stack);
        }
    }

    private static int armorSlot(class_1304 slot) {
        return switch (slot) {
            case field_6166 -> 36;
            case field_6172 -> 37;
            case field_6174 -> 38;
            case field_6169 -> 39;
            default -> -1;
        };
    }
}
