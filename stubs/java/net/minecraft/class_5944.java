// Stand-in for Minecraft 1.21.4's ShaderProgram (intermediary class_5944), written for running this
// mod here: a program named by its key; its uniforms keep what the mod writes. A program whose
// definition the stand-in reads has only the uniforms it declares; the others take any name.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_5944 {
    private final class_10156 key;
    private final Set<String> declared;
    private final Map<String, class_284> uniforms = new LinkedHashMap<>();

    public class_5944(class_10156 key) {
        this(key, null);
    }

    public class_5944(class_10156 key, Set<String> declared) {
        this.key = key;
        this.declared = declared;
    }

    public class_10156 key() {
        return key;
    }

    /** getUniform: null for a name the program does not declare */
    public class_284 method_34582(String name) {
        return declared == null || declared.contains(name) ? uniforms.computeIfAbsent(name, n -> new class_284()) : null;
    }

    /** each uniform written so far, as " name values" */
    String uniformValues() {
        StringBuilder text = new StringBuilder();
        uniforms.forEach((name, uniform) -> text.append(' ').append(name).append(' ').append(uniform));
        return text.toString();
    }
}
