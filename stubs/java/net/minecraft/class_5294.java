// Stand-in for Minecraft 1.21.4's DimensionEffects (intermediary class_5294), written for running
// this mod here: the overworld's effects, with a normal sky.
package net.minecraft;

public class class_5294 {
    private final class_5401 skyType;

    public class_5294(class_5401 skyType) {
        this.skyType = skyType;
    }

    /** getSkyType */
    public class_5401 method_29992() {
        return skyType;
    }

    /** SkyType */
    public enum class_5401 {
        /** NORMAL */
        field_25640
    }
}
