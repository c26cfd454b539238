// Stand-in for Fabric API's WorldRenderEvents (fabric-rendering-v1), written for running this mod
// here: the world renderer stand-in fires each event once a frame.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
    /**
     * Only AFTER_ENTITIES; Fabric API has others, such as START, LAST and END.
     */
    public static final Event<AfterEntities> AFTER_ENTITIES = new Event<>();

    private WorldRenderEvents() {
    }

    @FunctionalInterface
    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }
}
