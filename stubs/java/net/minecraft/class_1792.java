// Stand-in for Minecraft 1.21.4's Item (intermediary class_1792), written for running this mod
// here: an item named by its id.
package net.minecraft;

public class class_1792 {
    private final String id;
    private final class_1839 useAction;

    public class_1792(String id) {
        this(id, class_1839.field_8952);
    }

    public class_1792(String id, class_1839 useAction) {
        this.id = id;
        this.useAction = useAction;
    }

    /** getUseAction(stack) */
    public class_1839 method_7853(class_1799 stack) {
        // Ignores the stack; Minecraft reads the stack's consumable component.
        return useAction;
    }

    @Override
    public String toString() {
        return id;
    }
}
