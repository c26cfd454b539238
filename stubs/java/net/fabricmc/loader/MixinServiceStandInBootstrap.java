/*
 * Stand-in for Fabric Loader, written for running this mod here: names the Mixin service.
 */
package net.fabricmc.loader;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class MixinServiceStandInBootstrap implements IMixinServiceBootstrap {
    @Override
    public String getName() {
        return "StandIn";
    }

    @Override
    public String getServiceClassName() {
        return MixinServiceStandIn.class.getName();
    }

    @Override
    public void bootstrap() {
    }
}
