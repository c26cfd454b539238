// Stand-in for Minecraft 1.21.4's VertexFormats (intermediary class_290), written for running this
// mod here.
package net.minecraft;

public final class class_290 {
    /** POSITION */
    public static final class_293 field_1592 = new class_293("position");
    /** POSITION_TEXTURE_COLOR */
    public static final class_293 field_1575 = new class_293("position_texture_color");
    /** POSITION_COLOR */
    public static final class_293 field_1576 = new class_293("position_color");

    private class_290() {
    }
}
