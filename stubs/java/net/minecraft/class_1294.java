// Stand-in for Minecraft 1.21.4's StatusEffects (intermediary class_1294), written for running this
// mod here: only the effects the mod and the stand-ins use.
package net.minecraft;

public final class class_1294 {
    /** HASTE */
    public static final class_6880<class_1291> field_5917 = class_6880.method_40223(new class_1291("haste"));
    /** MINING_FATIGUE */
    public static final class_6880<class_1291> field_5901 = class_6880.method_40223(new class_1291("mining_fatigue"));
    /** NIGHT_VISION */
    public static final class_6880<class_1291> field_5925 = class_6880.method_40223(new class_1291("night_vision"));
    /** CONDUIT_POWER */
    public static final class_6880<class_1291> field_5927 = class_6880.method_40223(new class_1291("conduit_power"));
    /** BLINDNESS */
    public static final class_6880<class_1291> field_5919 = class_6880.method_40223(new class_1291("blindness"));
    /** DARKNESS */
    public static final class_6880<class_1291> field_38092 = class_6880.method_40223(new class_1291("darkness"));

    private class_1294() {
    }

    /** the effect with this name, or null */
    public static class_6880<class_1291> byName(String name) {
        // Not in vanilla: it searches only these six effects by their bare names, so
        // "minecraft:haste" gives null.
        for (class_6880<class_1291> effect : java.util.List.of(field_5917, field_5901, field_5925, field_5927, field_5919, field_38092)) {
            if (effect.comp_349().toString().equals(name)) {
                return effect;
            }
        }
        return null;
    }
}
