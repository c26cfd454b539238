// Stand-in for Minecraft 1.21.4's StatusEffect (intermediary class_1291), written for running this
// mod here: an effect kind with a name.
package net.minecraft;

public class class_1291 {
    private final String name;

    public class_1291(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
