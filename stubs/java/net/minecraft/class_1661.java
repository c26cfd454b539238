// Stand-in for Minecraft 1.21.4's PlayerInventory (intermediary class_1661), written for running
// this mod here: 41 slots (0-8 hotbar, 9-35 main, 36-39 armour, 40 offhand).
package net.minecraft;

public class class_1661 {
    private final class_1799[] slots = new class_1799[41];
    /** selectedSlot: the hotbar slot in the main hand */
    public int field_7545;

    public class_1661() {
        java.util.Arrays.fill(slots, class_1799.field_8037);
    }

    /** getHotbarSize */
    public static int method_7368() {
        return 9;
    }

    /** getStack(slot) */
    public class_1799 method_5438(int slot) {
        // A slot of 41 or more throws here, while Minecraft gives the empty stack.
        return slots[slot];
    }

    /** getMainHandStack */
    public class_1799 method_7391() {
        return slots[field_7545];
    }

    /** setStack(slot, stack) */
    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }
}
