// Stand-in for Minecraft 1.21.4's ChatHudLine (intermediary class_303), written for running this
// mod here: only the visible line record the chat HUD draws.
package net.minecraft;

public final class class_303 {
    private class_303() {
    }

    /** Visible(addedTime, content) */
    public record class_7590(int comp_895, class_2561 comp_896) {
    }
}
