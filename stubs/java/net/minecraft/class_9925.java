// Stand-in for Minecraft 1.21.4's frame graph Handle (intermediary class_9925), written for running
// this mod here: names a resource and the pass that last wrote it.
package net.minecraft;

public class class_9925<T> {
    private final String writer;

    public class_9925(String writer) {
        this.writer = writer;
    }

    @Override
    public String toString() {
        return writer;
    }
}
