// Stand-in for Minecraft 1.21.4's ComponentType (intermediary class_9331), written for running this
// mod here: the key of one kind of item stack data.
package net.minecraft;

public final class class_9331<T> {
    private final String name;

    public class_9331(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
