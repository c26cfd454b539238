/*
 * Replaces the skin-texture record returned by getSkinTextures with one that carries a fixed cape
 * texture, but only for the player object held by the client instance. The other components are
 * copied from the original record. The replacement is cached on the mixed-in player and rebuilt
 * only when the target method hands back a different record instance, so repeated calls with the
 * same original return the same object.
 */
package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_742;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin {

    @Unique
    private static final class_2960 PLINTUS_CAPE = class_2960.method_60655("miritec", "textures/cape/cape.png");

    @Unique private class_8685 plintus$cachedTextures = null;
    @Unique private class_8685 plintus$lastOriginal = null;
    @Unique private class_2960 plintus$lastSkinTexture = null;

    @Inject(method = "getSkinTextures", at = @At("RETURN"), cancellable = true)
    private void onGetSkinTextures(CallbackInfoReturnable<class_8685> cir) {
        class_742 player = (class_742) (Object) this;
        class_310 mc = class_310.method_1551();
        // Any other player, or a missing client instance, keeps the vanilla result untouched.
        if (mc == null || player != mc.field_1724) return;

        class_8685 original = cir.getReturnValue();
        if (original == null) return;

        class_2960 skinTexture = original.comp_1626();

        // Rebuild the textures only when the original object changes
        if (plintus$lastOriginal != original) {
            plintus$lastOriginal = original;
            // The cape identifier fills both the third and fourth slots, and the remaining four
            // slots are copied from the original record.
            plintus$cachedTextures = new class_8685(
                    skinTexture, original.comp_1911(),
                    PLINTUS_CAPE, PLINTUS_CAPE,
                    original.comp_1629(), original.comp_1630()
            );
        }
        cir.setReturnValue(plintus$cachedTextures);
    }
}
