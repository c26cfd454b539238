/*
 * Overrides getValue on the class_7172 instance returned by client.field_1690.method_42473(),
 * returning GammaSetting's effective value while that module is enabled. All other instances and
 * states fall through to the original method.
 */
package com.miritec.mixin.client;

import app.hud.GammaSetting;
import app.hud.ModuleManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_7172.class)
public abstract class SimpleOptionMixin<T> {

    @Inject(method = "getValue", at = @At("HEAD"), cancellable = true)
    private void plintus$overrideGammaValueWhenFullBrightEnabled(CallbackInfoReturnable<T> cir) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1690 == null) {
            return;
        }

        GammaSetting module = ModuleManager.getModule(GammaSetting.class);
        if (module == null || !module.isEnabled()) {
            return;
        }

        // getValue is shared by every class_7172 instance, so identity with that one instance
        // decides whether to override.
        if ((Object) this != client.field_1690.method_42473()) {
            return;
        }

        // The Double is cast to T unchecked; because of erasure, no check happens here.
        @SuppressWarnings("unchecked")
        T forced = (T) (Double) module.getEffectiveGammaValue();
        cir.setReturnValue(forced);
    }
}
