// Stand-in for Minecraft 1.21.4's PostEffectPass (intermediary class_283), written for running this
// mod here: one pass of a post effect, named by its program.
package net.minecraft;

public class class_283 {
    private final String id;

    public class_283(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
