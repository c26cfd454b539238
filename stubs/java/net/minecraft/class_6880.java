// Stand-in for Minecraft 1.21.4's RegistryEntry (intermediary class_6880), written for running this
// mod here: a holder of one registered value.
package net.minecraft;

public interface class_6880<T> {
    /** value */
    T comp_349();

    /** of: a direct entry */
    static <T> class_6880<T> method_40223(T value) {
        return () -> value;
    }
}
