// Stand-in for Minecraft 1.21.4's Text (intermediary class_2561), written for running this mod
// here: only the members the mod uses.
package net.minecraft;

public interface class_2561 {
    String getString();

    /** Text.literal */
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }
}
