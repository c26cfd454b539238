/*
 * Changes two kinds of values, only when asked about the local player. getHandSwingDuration is
 * replaced by a duration built from a base, the entity's effects and SwingAnimationModule's speed.
 * While GammaSetting is enabled with a positive night-vision boost, hasStatusEffect and
 * getStatusEffect report class_1294.field_5925 as present. Other entities, disabled modules and
 * other effects keep the vanilla results.
 */
package com.miritec.mixin.client;

import app.combat.SwingAnimationModule;
import app.hud.GammaSetting;
import app.hud.ModuleManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1291;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    /**
     * Shadowed so the hook can query the entity's own effects through the target class's methods.
     */
    @Shadow public abstract boolean method_6059(class_6880<class_1291> effect);

    @Shadow public abstract class_1293 method_6112(class_6880<class_1291> effect);

    @Inject(method = "getHandSwingDuration", at = @At("HEAD"), cancellable = true)
    private void onGetHandSwingDuration(CallbackInfoReturnable<Integer> cir) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;

        class_1309 self = (class_1309) (Object) this;
        if (self != client.field_1724) return;

        SwingAnimationModule mod = ModuleManager.getModule(SwingAnimationModule.class);
        if (mod == null || !mod.isEnabled()) return;

        String mode = mod.swingMode.getValue();
        if (mode.equals("Off")) return;

        float speed = mod.animSpeed.getValue();
        if (speed <= 0) return;

        // The swing starts from 6 ticks before effect adjustments.
        int baseDuration = 6;

        // Haste shortens the base by one plus its amplifier. Amplifier 1 gives 6-2=4, and Math.max
        // keeps the base at 1 or more for high amplifiers.
        if (class_1292.method_5576(self)) {
            int hasteAmp = class_1292.method_5575(self);
            baseDuration = Math.max(1, baseDuration - (1 + hasteAmp));
        }

        if (this.method_6059(class_1294.field_5901)) {
            class_1293 miningFatigue = this.method_6112(class_1294.field_5901);
            if (miningFatigue != null) {
                // Mining fatigue adds two ticks per level. Amplifier 0 adds 2, so 4 becomes 6;
                // amplifier 2 adds 6.
                baseDuration += (1 + miningFatigue.method_5578()) * 2;
            }
        }

        // Dividing by the speed and truncating gives, for example, 4/1.5=2.67 becoming 2. A very
        // large speed rounds to 0 and is lifted to 1. Speeds of zero or below returned earlier, so
        // this never divides by zero.
        int duration = Math.max(1, (int)(baseDuration / speed));
        cir.setReturnValue(duration);
    }

    @Inject(method = "hasStatusEffect", at = @At("HEAD"), cancellable = true)
    private void onHasStatusEffect(class_6880<class_1291> effect, CallbackInfoReturnable<Boolean> cir) {
        GammaSetting module = ModuleManager.getModule(GammaSetting.class);
        if (module == null || !module.isEnabled() || module.getNightVisionBoost() <= 0.0f) {
            return;
        }

        class_310 mc = class_310.method_1551();
        // This hook runs for every living entity, so an identity comparison limits it to the local
        // player.
        if (mc.field_1724 == null || (Object) this != mc.field_1724) {
            return;
        }

        // Only this one effect is faked; queries for any other effect fall through to vanilla.
        if (effect != null && effect.equals(class_1294.field_5925)) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "getStatusEffect", at = @At("HEAD"), cancellable = true)
    private void onGetStatusEffect(class_6880<class_1291> effect, CallbackInfoReturnable<class_1293> cir) {
        GammaSetting module = ModuleManager.getModule(GammaSetting.class);
        if (module == null || !module.isEnabled() || module.getNightVisionBoost() <= 0.0f) {
            return;
        }

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || (Object) this != mc.field_1724) {
            return;
        }

        if (effect != null && effect.equals(class_1294.field_5925)) {
            // A new instance is built on each query, with duration 100000, amplifier 0 and all
            // three boolean flags false.
            cir.setReturnValue(new class_1293(class_1294.field_5925, 100000, 0, false, false, false));
        }
    }
}
