// Stand-in for Minecraft 1.21.4's SimpleOption (intermediary class_7172), written for running this
// mod here: an option holding one value.
package net.minecraft;

public class class_7172<T> {
    /**
     * Fixed; vanilla also has setValue.
     */
    private final T value;

    public class_7172(T value) {
        this.value = value;
    }

    /** getValue */
    public T method_41753() {
        return value;
    }
}
