/*
 * While SkyAndFogModule and its customTime setting are on, getTimeOfDay on any class_1937 returns
 * one of four fixed values chosen by the module's time string. Otherwise it runs unchanged.
 */
package com.miritec.mixin.client;

import app.hud.ModuleManager;
import app.hud.SkyAndFogModule;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1937.class)
public class WorldMixin {

    /**
     * Fixed times, 6000 apart, returned in place of the world's own value.
     */
    private static final long PLINTUS_MORNING_TIME = 0L;
    private static final long PLINTUS_DAY_TIME = 6000L;
    private static final long PLINTUS_EVENING_TIME = 12000L;
    private static final long PLINTUS_NIGHT_TIME = 18000L;

    @Inject(method = "getTimeOfDay()J", at = @At("HEAD"), cancellable = true)
    private void onGetTimeOfDay(CallbackInfoReturnable<Long> cir) {
        SkyAndFogModule customWorld = ModuleManager.getModule(SkyAndFogModule.class);
        if (customWorld == null || !customWorld.isEnabled() || !customWorld.customTime.getValue()) {
            return;
        }

        // Each equals is called on the literal, so a null mode cannot throw and falls through.
        String mode = customWorld.time.getValue();
        if ("Утро".equals(mode)) {
            cir.setReturnValue(PLINTUS_MORNING_TIME);
            return;
        }
        if ("День".equals(mode)) {
            cir.setReturnValue(PLINTUS_DAY_TIME);
            return;
        }
        if ("Вечер".equals(mode)) {
            cir.setReturnValue(PLINTUS_EVENING_TIME);
            return;
        }
        // Any string other than the three above, including null, gives 18000.
        cir.setReturnValue(PLINTUS_NIGHT_TIME);
    }
}
