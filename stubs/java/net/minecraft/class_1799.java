// Stand-in for Minecraft 1.21.4's ItemStack (intermediary class_1799), written for running this mod
// here: an item and a count.
package net.minecraft;

public class class_1799 {
    /** EMPTY */
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final java.util.Map<class_9331<?>, Object> components = new java.util.HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** isEmpty */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** getItem */
    public class_1792 method_7909() {
        // The empty stack gives null here; Minecraft gives the air item.
        return item;
    }

    /** getName: the custom name, else the item's */
    public class_2561 method_7964() {
        class_2561 name = method_57824(class_9334.field_49631);
        return name != null ? name : class_2561.method_43470(String.valueOf(item));
    }

    /** get(type) */
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) components.get(type);
    }

    /** set(type, value) */
    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    /** getUseAction */
    public class_1839 method_7976() {
        return item.method_7853(this);
    }

    /** isOf(item) */
    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    /** getCount */
    public int method_7947() {
        // Returned as stored; Minecraft gives 0 whenever the stack is empty.
        return count;
    }
}
