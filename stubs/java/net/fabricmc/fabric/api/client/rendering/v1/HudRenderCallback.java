// Stand-in for Fabric API's HudRenderCallback (fabric-rendering-v1), written for running this mod
// here: the in-game HUD stand-in fires it at the end of its render, as Fabric API does.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>();

    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
