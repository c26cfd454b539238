/*
 * Tints items by changing the global shader colour when either renderItem overload starts and
 * putting it back when it ends. Two separate tints are kept. The shield tint applies when
 * ShieldTintHelper says the stack is a shield for the local player. The armor tint applies when
 * ArmorColorModule is enabled and matches the stack. Each tint has its own depth counter and saved
 * colour, so re-entrant renderItem calls only snapshot on the outermost push and only restore when
 * the count returns to zero. Push and pop re-run the same match test, so a counter stays balanced
 * only if that test gives the same answer at HEAD and TAIL.
 */
package com.miritec.mixin.client;

import app.hud.ArmorColorModule;
import app.hud.ModuleManager;
import app.settings.ShieldTintHelper;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_918.class)
public class ItemRendererMixin {
    /**
     * Number of shield pushes not yet popped; zero means no shield tint is in effect.
     */
    @Unique
    private int plintus$shieldTintDepth = 0;
    /**
     * Number of armor pushes not yet popped, counted apart from the shield depth so the two tints
     * nest independently.
     */
    @Unique
    private int plintus$armorTintDepth = 0;
    /**
     * Shader colour captured by the outermost armor push and written back when the armor depth
     * reaches zero.
     */
    @Unique
    private float[] plintus$previousArmorColor = new float[] { 1f, 1f, 1f, 1f };
    /**
     * Shader colour captured by the outermost shield push and written back when the shield depth
     * reaches zero.
     */
    @Unique
    private float[] plintus$previousShieldColor = new float[] { 1f, 1f, 1f, 1f };

    /**
     * Both renderItem overloads get the same push at HEAD and pop at TAIL, so either path is
     * tinted and restored. The pops run in the reverse order of the pushes, so each restores the
     * colour that was in effect before its own push.
     */
    @Inject(
        method = "renderItem(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ModelTransformationMode;IILnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;Lnet/minecraft/world/World;I)V",
        at = @At("HEAD")
    )
    private void plintus$beforeRenderItem(class_1799 stack, class_811 transformationMode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed, CallbackInfo ci) {
        plintus$pushShieldTint(stack);
        plintus$pushArmorTint(stack);
    }

    @Inject(
        method = "renderItem(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ModelTransformationMode;IILnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;Lnet/minecraft/world/World;I)V",
        at = @At("TAIL")
    )
    private void plintus$afterRenderItem(class_1799 stack, class_811 transformationMode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed, CallbackInfo ci) {
        // With both tints matching, the sequence runs as follows. The shield push saves C0 and
        // sets S. The armor push saves S and sets A. The armor pop restores S. The shield pop
        // restores C0. The item is left at its pre-render colour.
        plintus$popArmorTint(stack);
        plintus$popShieldTint(stack);
    }

    @Inject(
        method = "renderItem(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ModelTransformationMode;ZLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;Lnet/minecraft/world/World;III)V",
        at = @At("HEAD")
    )
    private void plintus$beforeRenderEntityItem(class_1309 entity, class_1799 stack, class_811 transformationMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed, CallbackInfo ci) {
        plintus$pushShieldTint(stack);
        plintus$pushArmorTint(stack);
    }

    @Inject(
        method = "renderItem(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ModelTransformationMode;ZLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;Lnet/minecraft/world/World;III)V",
        at = @At("TAIL")
    )
    private void plintus$afterRenderEntityItem(class_1309 entity, class_1799 stack, class_811 transformationMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int light, int overlay, int seed, CallbackInfo ci) {
        plintus$popArmorTint(stack);
        plintus$popShieldTint(stack);
    }

    @Unique
    private void plintus$pushShieldTint(class_1799 stack) {
        class_310 client = class_310.method_1551();
        // Both the match test and the tint depend on the local player (field_1724), so nothing is
        // pushed without one.
        if (client == null || client.field_1724 == null || !ShieldTintHelper.isShieldStack(client.field_1724, stack)) return;

        // Only the outermost push snapshots; an inner push would otherwise record the outer shield
        // tint as the colour to return to.
        if (plintus$shieldTintDepth == 0) {
            float[] currentColor = RenderSystem.getShaderColor();
            // Copies the four components into a new array, so the snapshot does not depend on the
            // array getShaderColor returned.
            plintus$previousShieldColor = new float[]{currentColor[0], currentColor[1], currentColor[2], currentColor[3]};
        }
        plintus$shieldTintDepth++;

        // The tint is read as four floats and applied as red, green, blue and alpha.
        float[] tint = ShieldTintHelper.getShieldTint(client.field_1724, stack);
        RenderSystem.setShaderColor(tint[0], tint[1], tint[2], tint[3]);
    }

    @Unique
    private void plintus$popShieldTint(class_1799 stack) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || !ShieldTintHelper.isShieldStack(client.field_1724, stack)) return;

        // While the depth is still above zero an outer push is active, so its tint must stay in
        // place.
        plintus$shieldTintDepth--;
        if (plintus$shieldTintDepth > 0) return;
        // Resetting to zero turns a negative count from an unmatched pop back into the idle state.
        plintus$shieldTintDepth = 0;
        RenderSystem.setShaderColor(plintus$previousShieldColor[0], plintus$previousShieldColor[1],
            plintus$previousShieldColor[2], plintus$previousShieldColor[3]);
    }

    @Unique
    private void plintus$pushArmorTint(class_1799 stack) {
        class_310 client = class_310.method_1551();
        ArmorColorModule module = ModuleManager.getModule(ArmorColorModule.class);
        // Unlike the shield path, this check needs no local player, only an enabled module that
        // matches the stack.
        if (client == null || module == null || !module.isEnabled() || !module.matches(stack)) return;

        if (plintus$armorTintDepth == 0) {
            float[] currentColor = RenderSystem.getShaderColor();
            plintus$previousArmorColor = new float[]{currentColor[0], currentColor[1], currentColor[2], currentColor[3]};
        }
        plintus$armorTintDepth++;

        // The packed colour is 0xRRGGBB. For example, 0x3366CC gives r=51/255=0.2, g=102/255=0.4
        // and b=204/255=0.8; bits above the low 24 are masked off and alpha is forced to 1.
        int rgb = module.getAppliedColor();
        float r = ((rgb >> 16) & 0xFF) / 255.0f;
        float g = ((rgb >> 8) & 0xFF) / 255.0f;
        float b = (rgb & 0xFF) / 255.0f;
        RenderSystem.setShaderColor(r, g, b, 1.0f);
    }

    @Unique
    private void plintus$popArmorTint(class_1799 stack) {
        class_310 client = class_310.method_1551();
        ArmorColorModule module = ModuleManager.getModule(ArmorColorModule.class);
        if (client == null || module == null || !module.isEnabled() || !module.matches(stack)) return;

        // Uses the same nesting rule as the shield pop: restore only when the outermost armor push
        // is matched.
        plintus$armorTintDepth--;
        if (plintus$armorTintDepth > 0) return;
        plintus$armorTintDepth = 0;
        RenderSystem.setShaderColor(plintus$previousArmorColor[0], plintus$previousArmorColor[1],
            plintus$previousArmorColor[2], plintus$previousArmorColor[3]);
    }
}
