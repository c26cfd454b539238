/*
 * Lets SkyAndFogModule override the client world's sky colour and time of day. getSkyColor returns
 * the module's colour when the module is enabled, customSky is on and usesSkyColor holds. While
 * customTime is on, tickTime is cancelled so the clock stands still. Incoming setTime calls are
 * re-issued with a time of day taken from the module's mode and a false third argument.
 * plintus$inCustomTimeSet keeps the re-issued call from being rewritten again.
 */
package com.miritec.mixin.client;

import app.hud.ModuleManager;
import app.hud.SkyAndFogModule;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_638.class)
public class ClientWorldMixin {
    
    /**
     * True only while onSetTime is inside its own call below.
     */
    @Unique
    private boolean plintus$inCustomTimeSet;
    
    @Inject(method = "getSkyColor", at = @At("HEAD"), cancellable = true)
    private void onGetSkyColor(class_243 cameraPos, float tickDelta, CallbackInfoReturnable<Integer> cir) {
        SkyAndFogModule customWorld = ModuleManager.getModule(SkyAndFogModule.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.customSky.getValue() && customWorld.usesSkyColor()) {
            cir.setReturnValue(customWorld.getSkyColor());
        }
    }
    
    @Inject(method = "setTime(JJZ)V", at = @At("HEAD"), cancellable = true)
    private void onSetTime(long time, long timeOfDay, boolean shouldTickTimeOfDay, CallbackInfo ci) {
        SkyAndFogModule customWorld = ModuleManager.getModule(SkyAndFogModule.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.customTime.getValue()) {
            // If the call below re-enters this hook, the flag lets it run unchanged instead of
            // looping.
            if (plintus$inCustomTimeSet) {
                return;
            }
            plintus$inCustomTimeSet = true;
            try {
                ((class_638)(Object)this).method_29089(time, plintus$getForcedTimeOfDay(customWorld.time.getValue()), false);
                ci.cancel();
            } finally {
                plintus$inCustomTimeSet = false;
            }
        }
    }
    
    @Inject(method = "tickTime", at = @At("HEAD"), cancellable = true)
    private void onTickTime(CallbackInfo ci) {
        SkyAndFogModule customWorld = ModuleManager.getModule(SkyAndFogModule.class);
        if (customWorld != null && customWorld.isEnabled() && customWorld.customTime.getValue()) {
            ci.cancel();
        }
    }
    
    /**
     * Maps the mode to a time-of-day value: "Утро" is 0, "День" is 6000 and "Вечер" is 12000. Any
     * other value, including null, gives 18000.
     */
    @Unique
    private long plintus$getForcedTimeOfDay(String mode) {
        if ("Утро".equals(mode)) {
            return 0L;
        }
        if ("День".equals(mode)) {
            return 6000L;
        }
        if ("Вечер".equals(mode)) {
            return 12000L;
        }
        return 18000L;
    }
}
