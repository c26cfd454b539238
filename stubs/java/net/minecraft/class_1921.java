// Stand-in for Minecraft 1.21.4's RenderLayer (intermediary class_1921), written for running this
// mod here: a named layer over one texture.
package net.minecraft;

public class class_1921 {
    private final String name;
    private final class_2960 texture;

    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    /** getEntityCutoutNoCull */
    public static class_1921 method_23578(class_2960 texture) {
        // Each call makes a new layer; Minecraft memoizes these per texture and gives the same
        // layer back.
        return new class_1921("entity_cutout_no_cull", texture);
    }

    /** getEntityTranslucent */
    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }

    /** getItemEntityTranslucentCull */
    public static class_1921 method_29379(class_2960 texture) {
        return new class_1921("item_entity_translucent_cull", texture);
    }

    /** getOutline */
    public static class_1921 method_23287(class_2960 texture) {
        return new class_1921("outline", texture);
    }

    @Override
    public String toString() {
        return name + " " + texture;
    }
}
