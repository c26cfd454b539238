// Stand-in for Minecraft 1.21.4's PostEffectPass (intermediary class_283), written for running this
// mod here: one pass of a post effect; rendering it prints its program, targets and uniform values.
package net.minecraft;

import java.util.List;

import net.minecraft.client.main.Main;

public class class_283 {
    private final class_5944 program;
    private final List<String> inputs;
    private final String output;

    public class_283(class_5944 program, List<String> inputs, String output) {
        this.program = program;
        this.inputs = inputs;
        this.output = output;
    }

    /** getProgram */
    public class_5944 method_62922() {
        return program;
    }

    void render() {
        Main.out("post: " + program.key().configId() + " " + String.join(",", inputs) + " -> " + output + program.uniformValues());
    }
}
