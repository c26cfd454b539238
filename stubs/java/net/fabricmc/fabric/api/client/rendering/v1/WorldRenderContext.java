// Stand-in for Fabric API's WorldRenderContext (fabric-rendering-v1), written for running this mod
// here: only the members the mod uses.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_9779;

public interface WorldRenderContext {
    /** True when the world is drawn with the Fabulous translucency pass. */
    boolean advancedTranslucency();

    class_4587 matrixStack();

    class_4184 camera();

    class_9779 tickCounter();
}
