// Stand-in for Minecraft 1.21.4's ShaderProgram (intermediary class_5944), written for running this
// mod here: a program named by its key; its uniforms take what the mod writes.
package net.minecraft;

public class class_5944 {
    private final class_10156 key;

    public class_5944(class_10156 key) {
        this.key = key;
    }

    public class_10156 key() {
        return key;
    }

    /** getUniform */
    public class_284 method_34582(String name) {
        return new class_284();
    }
}
