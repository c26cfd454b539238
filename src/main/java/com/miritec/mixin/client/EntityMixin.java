/*
 * Adds two entity hooks. Mouse look on the client's own player (compared with field_1724) goes to
 * FreeLookModule.updateCamera, and the normal rotation is cancelled while that module is enabled
 * and active. After any entity handles status 35, HitEffectModule and EntityEffects are notified
 * with that entity.
 */
package com.miritec.mixin.client;

import app.chathistory.FreeLookModule;
import app.hud.HitEffectModule;
import app.hud.ModuleManager;
import app.settings.EntityEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1297.class)
public abstract class EntityMixin {
    
    @Inject(method = "changeLookDirection", at = @At("HEAD"), cancellable = true)
    private void onChangeLookDirection(double cursorDeltaX, double cursorDeltaY, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        
        // Other entities always rotate normally; only the local player's look is diverted.
        if ((Object) this == mc.field_1724) {
            FreeLookModule fl = ModuleManager.getModule(FreeLookModule.class);
            // Check both enabled AND active state
            if (fl != null && fl.isEnabled() && fl.isActive()) {
                fl.updateCamera(cursorDeltaX, cursorDeltaY);
                ci.cancel();
            }
        }
    }
    
    @Inject(method = "handleStatus", at = @At("TAIL"))
    private void onHandleStatus(byte status, CallbackInfo ci) {
        class_1297 self = (class_1297) (Object) this;
        // Every status other than 35 returns here without notifying anything.
        if (status != 35) return;
        
        // Notify HitEffect of a Totem of Undying pop
        HitEffectModule hitEffect = ModuleManager.getModule(HitEffectModule.class);
        if (hitEffect != null) {
            hitEffect.onTotemPop(self);
        }
        
        // EntityEffects is called without any module check, even when HitEffectModule is missing.
        EntityEffects.onTotemPop(self);
    }

}
