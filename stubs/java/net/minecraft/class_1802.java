// Stand-in for Minecraft 1.21.4's Items (intermediary class_1802), written for running this mod
// here: the items the mod names, and any other item by its id (the foods among them are eaten).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_1802 {
    private static final List<String> FOODS = List.of("apple", "bread", "cooked_beef", "cooked_porkchop",
            "carrot", "baked_potato", "golden_carrot", "golden_apple", "enchanted_golden_apple", "cookie", "melon_slice");
    private static final Map<String, class_1792> BY_ID = new HashMap<>();

    /** FIREWORK_ROCKET */
    public static final class_1792 field_8639 = byId("firework_rocket");
    /** NETHERITE_HELMET */
    public static final class_1792 field_22027 = byId("netherite_helmet");
    /** NETHERITE_CHESTPLATE */
    public static final class_1792 field_22028 = byId("netherite_chestplate");
    /** NETHERITE_LEGGINGS */
    public static final class_1792 field_22029 = byId("netherite_leggings");
    /** NETHERITE_BOOTS */
    public static final class_1792 field_22030 = byId("netherite_boots");
    /** DIAMOND_HELMET */
    public static final class_1792 field_8805 = byId("diamond_helmet");
    /** DIAMOND_CHESTPLATE */
    public static final class_1792 field_8058 = byId("diamond_chestplate");
    /** DIAMOND_LEGGINGS */
    public static final class_1792 field_8348 = byId("diamond_leggings");
    /** DIAMOND_BOOTS */
    public static final class_1792 field_8285 = byId("diamond_boots");
    /** IRON_HELMET */
    public static final class_1792 field_8743 = byId("iron_helmet");
    /** IRON_CHESTPLATE */
    public static final class_1792 field_8523 = byId("iron_chestplate");
    /** IRON_LEGGINGS */
    public static final class_1792 field_8396 = byId("iron_leggings");
    /** IRON_BOOTS */
    public static final class_1792 field_8660 = byId("iron_boots");
    /** GOLDEN_HELMET */
    public static final class_1792 field_8862 = byId("golden_helmet");
    /** GOLDEN_CHESTPLATE */
    public static final class_1792 field_8678 = byId("golden_chestplate");
    /** GOLDEN_LEGGINGS */
    public static final class_1792 field_8416 = byId("golden_leggings");
    /** GOLDEN_BOOTS */
    public static final class_1792 field_8753 = byId("golden_boots");
    /** CHAINMAIL_HELMET */
    public static final class_1792 field_8283 = byId("chainmail_helmet");
    /** CHAINMAIL_CHESTPLATE */
    public static final class_1792 field_8873 = byId("chainmail_chestplate");
    /** CHAINMAIL_LEGGINGS */
    public static final class_1792 field_8218 = byId("chainmail_leggings");
    /** CHAINMAIL_BOOTS */
    public static final class_1792 field_8313 = byId("chainmail_boots");
    /** LEATHER_HELMET */
    public static final class_1792 field_8267 = byId("leather_helmet");
    /** LEATHER_CHESTPLATE */
    public static final class_1792 field_8577 = byId("leather_chestplate");
    /** LEATHER_LEGGINGS */
    public static final class_1792 field_8570 = byId("leather_leggings");
    /** LEATHER_BOOTS */
    public static final class_1792 field_8370 = byId("leather_boots");
    /** SHIELD */
    public static final class_1792 field_8255 = byId("shield");

    private class_1802() {
    }

    /** The item with this id (stand-in lookup, as the item registry gives it). */
    public static class_1792 byId(String id) {
        // Minecraft's Items has no such lookup: here an id not seen before makes and keeps a new
        // item, never air, and only the ids in FOODS get the eat action, so the shield, which
        // blocks in Minecraft, and every other food get none.
        return BY_ID.computeIfAbsent(id, key -> new class_1792(key, FOODS.contains(key) ? class_1839.field_8950 : class_1839.field_8952));
    }
}
