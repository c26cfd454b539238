// Stand-in for Minecraft 1.21.4's Model (intermediary class_3879), written for running this mod
// here: drawing the model prints what it shows and the light it is drawn with.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_3879 {
    private final String kind;
    private String part = "";

    public class_3879(String kind) {
        this.kind = kind;
    }

    /** what the model shows in the next draw (here: the worn item and its slot) */
    public void setPart(String part) {
        // setPart has no counterpart in Minecraft's Model.
        this.part = part;
    }

    /** render(matrices, vertices, light, overlay, color) */
    public void method_62100(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        Main.out(kind + ": " + part + " light " + light + String.format(" #%08X", color));
    }
}
