// Stand-in for Minecraft 1.21.4's VertexFormat (intermediary class_293), written for running this
// mod here: a named vertex layout and its draw modes.
package net.minecraft;

public class class_293 {
    private final String name;

    public class_293(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** DrawMode */
    public enum class_5596 {
        /** DEBUG_LINES */
        field_29344,
        /** QUADS */
        field_27382
    }
}
