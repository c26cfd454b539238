// Stand-in for Minecraft 1.21.4's AbstractClientPlayerEntity (intermediary class_742), written for
// running this mod here.
package net.minecraft;

public class class_742 extends class_1657 {
    /** the default skin, with no cape, looked up once as the player list entry does */
    private final class_8685 skinTextures = new class_8685(class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png"), null, null, null, class_8685.class_7920.field_41123, true);

    /** getSkinTextures */
    public class_8685 method_52814() {
        return skinTextures;
    }
}
