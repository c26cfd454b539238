/*
 * Keeps a running totem count per entity and announces each pop in local chat with the entity's
 * name and its count so far.
 */
package app.settings;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;

/**
 * Counts the totems each entity pops and tells the player in chat.
 */
@Environment(EnvType.CLIENT)
public final class EntityEffects {
    /** Pops per entity id. */
    private static final Map<Integer, Integer> TOTEM_POPS = new HashMap<>();

    private EntityEffects() {
    }

    public static void onTotemPop(class_1297 entity) {
        // merge starts an id at 1 and adds 1 on each later pop, so a third pop prints (3); the
        // counts are never cleared.
        int pops = TOTEM_POPS.merge(entity.method_5628(), 1, Integer::sum);
        ChatUtils.printMessage(String.format("%s потерял тотем (%d)", entity.method_5477().getString(), pops), MessageLevel.INFO);
    }
}
