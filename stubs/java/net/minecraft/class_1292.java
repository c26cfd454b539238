// Stand-in for Minecraft 1.21.4's StatusEffectUtil (intermediary class_1292), written for running
// this mod here.
package net.minecraft;

public final class class_1292 {
    private class_1292() {
    }

    /** hasHaste: haste or conduit power */
    public static boolean method_5576(class_1309 entity) {
        return entity.method_6059(class_1294.field_5917) || entity.method_6059(class_1294.field_5927);
    }

    /** getHasteAmplifier: the higher of haste's and conduit power's amplifier */
    public static int method_5575(class_1309 entity) {
        int haste = 0;
        int conduit = 0;
        if (entity.method_6059(class_1294.field_5917)) {
            haste = entity.method_6112(class_1294.field_5917).method_5578();
        }
        if (entity.method_6059(class_1294.field_5927)) {
            conduit = entity.method_6112(class_1294.field_5927).method_5578();
        }
        return Math.max(haste, conduit);
    }
}
