// Stand-in for Minecraft 1.21.4's GameOptions (intermediary class_315), written for running this
// mod here: only the options the mod uses.
package net.minecraft;

public class class_315 {
    private final class_7172<Double> gamma = new class_7172<>(0.5);

    /** getGamma */
    public class_7172<Double> method_42473() {
        return gamma;
    }
}
