// Stand-in for Minecraft 1.21.4's EquipmentSlot (intermediary class_1304), written for running this
// mod here.
package net.minecraft;

/**
 * Vanilla also has BODY, for animal armour; it is not here.
 */
public enum class_1304 {
    /** MAINHAND */
    field_6173("mainhand"),
    /** OFFHAND */
    field_6171("offhand"),
    /** FEET */
    field_6166("feet"),
    /** LEGS */
    field_6172("legs"),
    /** CHEST */
    field_6174("chest"),
    /** HEAD */
    field_6169("head");

    private final String name;

    class_1304(String name) {
        this.name = name;
    }

    /** getName */
    public String method_5923() {
        return name;
    }
}
