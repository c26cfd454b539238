/*
 * Adjusts the values returned by the fog colour and fog range methods. The fluid check runs first
 * and takes precedence over everything else. When HudSetting is enabled and the camera's
 * submersion type is one of the two tested fluid types, the colour becomes opaque white and the
 * fog range is pushed out to 0 to 1,000,000. Otherwise, custom fog applies only when
 * SkyAndFogModule and its customFog setting are on and the submersion type is field_27888. In that
 * case the module's colour, start and end replace the vanilla ones.
 */
package com.miritec.mixin.client;

import app.hud.HudSetting;
import app.hud.ModuleManager;
import app.hud.SkyAndFogModule;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_5636;
import net.minecraft.class_638;
import net.minecraft.class_758;
import net.minecraft.class_9958;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_758.class)
public class BackgroundRendererMixin {

    /**
     * Returns false for a null camera and whenever HudSetting is missing or disabled, so the
     * callers go on to the custom-fog path.
     */
    private static boolean miritec$shouldIgnoreFluid(class_4184 camera) {
        if (camera == null) return false;

        HudSetting noFluid = ModuleManager.getModule(HudSetting.class);
        if (noFluid == null || !noFluid.isEnabled()) {
            return false;
        }

        class_5636 submersionType = camera.method_19334();
        return (submersionType == class_5636.field_27885 || submersionType == class_5636.field_27886);
    }

    @Inject(method = "getFogColor", at = @At("RETURN"), cancellable = true)
    private static void miritec$customFogColor(class_4184 camera, float tickDelta, class_638 world, int skyDarkness, float skyAngle, CallbackInfoReturnable<Vector4f> cir) {
        if (miritec$shouldIgnoreFluid(camera)) {
            cir.setReturnValue(new Vector4f(1.0f, 1.0f, 1.0f, 1.0f));
            return;
        }

        SkyAndFogModule mod = ModuleManager.getModule(SkyAndFogModule.class);
        if (mod == null || !mod.isEnabled() || !mod.customFog.getValue()) return;

        if (camera.method_19334() != class_5636.field_27888) return;

        // The colour is unpacked as 0xRRGGBB. For example, 0x3366CC gives r = 0x33/255 = 0.2, g =
        // 0x66/255 = 0.4 and b = 0xCC/255 = 0.8.
        int rgb = mod.getFogColor();
        Vector4f current = cir.getReturnValue();
        // The vanilla alpha is kept so that only the hue changes. The fallback of 1 covers a null
        // vanilla result.
        float alpha = current != null ? current.w : 1.0f;

        float r = ((rgb >> 16) & 0xFF) / 255f;
        float g = ((rgb >> 8) & 0xFF) / 255f;
        float b = (rgb & 0xFF) / 255f;

        cir.setReturnValue(new Vector4f(r, g, b, alpha));
    }

    @Inject(method = "applyFog", at = @At("RETURN"), cancellable = true)
    private static void miritec$customFog(class_4184 camera, class_758.class_4596 fogType, Vector4f color, float viewDistance, boolean thickFog, float tickDelta, CallbackInfoReturnable<class_9958> cir) {
        if (miritec$shouldIgnoreFluid(camera)) {
            class_9958 fog = cir.getReturnValue();
            if (fog != null) {
                // Only the range changes here. The third component, the three colour slots and the
                // last component are copied from the vanilla fog.
                cir.setReturnValue(new class_9958(
                        0.0f, 1000000.0f,
                        fog.comp_3011(),
                        fog.comp_3012(), fog.comp_3013(), fog.comp_3014(),
                        fog.comp_3015()
                ));
            }
            return;
        }

        SkyAndFogModule mod = ModuleManager.getModule(SkyAndFogModule.class);
        if (mod == null || !mod.isEnabled() || !mod.customFog.getValue()) return;

        if (camera.method_19334() != class_5636.field_27888) return;

        class_9958 existingFog = cir.getReturnValue();
        // A null vanilla fog leaves nothing to copy the third and last components from, so the
        // null result stands.
        if (existingFog == null) return;

        float start = mod.fogStart.getValue();
        float end = mod.fogEnd.getValue();

        // Keeps end at least one unit past start. For example, start 40 and end 30 become start 40
        // and end 41.
        if (end < start + 1.0f) end = start + 1.0f;

        int rgb = mod.getFogColor();
        float r = ((rgb >> 16) & 0xFF) / 255f;
        float g = ((rgb >> 8) & 0xFF) / 255f;
        float b = (rgb & 0xFF) / 255f;

        class_9958 customFog = new class_9958(
                start, end,
                existingFog.comp_3011(),
                r, g, b,
                existingFog.comp_3015()
        );

        cir.setReturnValue(customFog);
    }
}
