/*
 * Tints and brightens armor by sharing state through RenderState across three hooks on
 * renderArmor. The HEAD hook clears RenderState and then configures it with the module's active
 * color, but only when ArmorColorModule exists, is enabled, is warmed up and matches the item
 * stack. The argument hook reads that state while the equipment render call is made and can
 * replace its light value. The TAIL hook clears the state again. Running HEAD, then the call, then
 * TAIL inside one renderArmor call keeps the configuration scoped to a single armor piece.
 */
package com.miritec.mixin.client;

import app.hud.ArmorColorModule;
import app.hud.ModuleManager;
import app.settings.RenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public class ArmorFeatureRendererMixin {

    @Inject(
            method = "renderArmor",
            at = @At("HEAD")
    )
    private void plintus$beginArmorTint(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_1304 armorSlot, int light, class_572<?> model, CallbackInfo ci) {
        // Resetting here as well as at TAIL means that state left by an earlier call that never
        // reached TAIL cannot carry over to this piece, including a piece that fails the checks
        // below.
        RenderState.reset();

        ArmorColorModule module = ModuleManager.getModule(ArmorColorModule.class);
        if (module == null || !module.isEnabled() || !module.isWarmupReady()) {
            return;
        }
        if (!module.matches(stack)) {
            return;
        }
        // Only a stack that passes every check above leaves RenderState configured for the light
        // hook to see.
        RenderState.configure(module.getActiveColor());
    }

    @Inject(
            method = "renderArmor",
            at = @At("TAIL")
    )
    private void plintus$endArmorTint(
            class_4587 matrices,
            class_4597 vertexConsumers,
            class_1799 stack,
            class_1304 armorSlot,
            int light,
            class_572<?> model,
            CallbackInfo ci
    ) {
        RenderState.reset();
    }

    /**
     * Index 6 is the light argument of EquipmentRenderer.render. With require = 0, a missing call
     * target skips this hook instead of failing, and the light then stays vanilla.
     */
    @ModifyArg(
            method = "renderArmor",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/render/entity/equipment/EquipmentRenderer;render(Lnet/minecraft/client/render/entity/equipment/EquipmentModel$LayerType;Lnet/minecraft/registry/RegistryKey;Lnet/minecraft/client/model/Model;Lnet/minecraft/item/ItemStack;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V"
            ),
            index = 6,
            require = 0
    )
    private int plintus$boostLightForWhiteTint(int light) {
        // The light is replaced only when RenderState is both enabled and flagged. If either check
        // fails, the vanilla value passes through unchanged.
        if (!RenderState.isEnabled()) {
            return light;
        }

        if (!RenderState.isFlagged()) {
            return light;
        }

        // Packed full-bright light value
        return 15728880;
    }
}
