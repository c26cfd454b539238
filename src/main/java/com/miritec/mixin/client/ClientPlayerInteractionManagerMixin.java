/*
 * Hooks the client's attack call at both ends. At the head, an attack whose target has the same id
 * (method_5628) as FakePlayerModule's fake player is marked for the hit sound, passed to the
 * module and cancelled. Cancelling at the head returns before the tail hook, so those hits never
 * reach the other modules. Every other attack runs normally and then notifies the hit sound,
 * target ESP, AttackUtil, attack listener and hit effect, in that order.
 */
package com.miritec.mixin.client;

import app.chathistory.FakePlayerModule;
import app.combat.AttackUtil;
import app.combat.HitSoundModule;
import app.combat.TargetEspModule;
import app.hud.AttackListenerModule;
import app.hud.HitEffectModule;
import app.hud.ModuleManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
    
    @Inject(method = "attackEntity", at = @At("HEAD"), cancellable = true)
    private void onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        FakePlayerModule fpMod = ModuleManager.getModule(FakePlayerModule.class);
        // Targets are matched by entity id, not by reference; the fake player is checked for null
        // before its id is read.
        if (fpMod != null && fpMod.isEnabled() && fpMod.getFakePlayer() != null && target.method_5628() == fpMod.getFakePlayer().method_5628()) {
            HitSoundModule hitSound = ModuleManager.getModule(HitSoundModule.class);
            if (hitSound != null) {
                hitSound.markAttack(player, target);
            }
            fpMod.handleAttack();
            // The cancel stops the real attack from being sent for the fake player.
            ci.cancel();
        }
    }
    
    /**
     * Each module is looked up again and skipped when it is missing; AttackUtil is a static call
     * with no such check.
     */
    @Inject(method = "attackEntity", at = @At("TAIL"))
    private void onAttackEntityTail(class_1657 player, class_1297 target, CallbackInfo ci) {
        // Mark attack for hit sounds
        HitSoundModule hitSound = ModuleManager.getModule(HitSoundModule.class);
        if (hitSound != null) {
            hitSound.markAttack(player, target);
        }
        
        // Notify target ESP of attack
        TargetEspModule targetEsp = ModuleManager.getModule(TargetEspModule.class);
        if (targetEsp != null) {
            targetEsp.onAttack(target);
        }
        
        AttackUtil.onAttack(player, target);
        
        AttackListenerModule mod = ModuleManager.getModule(AttackListenerModule.class);
        if (mod != null) {
            mod.onAttack(target);
        }
        
        // Notify HitEffect
        HitEffectModule hitEffect = ModuleManager.getModule(HitEffectModule.class);
        if (hitEffect != null) {
            hitEffect.onAttack(target);
        }
    }
}
