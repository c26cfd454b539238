// Stand-in for Minecraft 1.21.4's SkinTextures (intermediary class_8685), written for running this
// mod here.
package net.minecraft;

/** texture, textureUrl, capeTexture, elytraTexture, model, secure */
public record class_8685(class_2960 comp_1626, String comp_1911, class_2960 comp_1627, class_2960 comp_1628, class_8685.class_7920 comp_1629, boolean comp_1630) {
    /** Model */
    public enum class_7920 {
        /** WIDE */
        field_41123
    }
}
