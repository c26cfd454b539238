/*
 * After the client handles an entity status packet, a status of 35 resolves the entity against the
 * handler's world field and passes it to EntityEffects.onTotemPop.
 */
package com.miritec.mixin.client;

import app.settings.EntityEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2663;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {
    
    @Shadow
    private class_638 field_3699;
    
    /**
     * Running at TAIL means the client's own handling of the packet has already finished.
     */
    @Inject(method = "onEntityStatus", at = @At("TAIL"))
    private void onEntityStatus(class_2663 packet, CallbackInfo ci) {
        byte status = packet.method_11470();
        
        // Status 35 = Totem of Undying pop
        if (status == 35) {
            class_1297 entity = packet.method_11469(field_3699);
            // A null entity is skipped. EntityMixin calls the same EntityEffects.onTotemPop for
            // status 35 from handleStatus.
            if (entity != null) {
                EntityEffects.onTotemPop(entity);
            }
        }
    }
}
