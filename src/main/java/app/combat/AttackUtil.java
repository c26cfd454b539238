/*
 * Static holder that is updated on each attack. The player argument is ignored, and each call
 * overwrites the previous target, so only the most recent one is kept.
 */
package app.combat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

/**
 * Remembers whom the local player's last attack hit.
 */
@Environment(EnvType.CLIENT)
public final class AttackUtil {
    private static class_1297 lastTarget;

    private AttackUtil() {
    }

    public static void onAttack(class_1657 player, class_1297 target) {
        lastTarget = target;
    }
}
