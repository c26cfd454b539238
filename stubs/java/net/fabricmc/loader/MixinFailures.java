/*
 * Stand-in for Fabric Loader, written for running this mod here: makes every mixin that fails
 * to prepare or apply an error, even in a config that is not "required", so that the run
 * stops (the class loader then ends it with exit status 1).
 */
package net.fabricmc.loader;

import org.spongepowered.asm.mixin.extensibility.IMixinConfig;
import org.spongepowered.asm.mixin.extensibility.IMixinErrorHandler;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class MixinFailures implements IMixinErrorHandler {
    @Override
    public ErrorAction onPrepareError(IMixinConfig config, Throwable th, IMixinInfo mixin, ErrorAction action) {
        // Mixin proposes ERROR or WARN depending on whether the config is required; this handler
        // never looks at that proposal.
        return ErrorAction.ERROR;
    }

    @Override
    public ErrorAction onApplyError(String targetClassName, Throwable th, IMixinInfo mixin, ErrorAction action) {
        return ErrorAction.ERROR;
    }
}
