/*
 * Re-places the camera at the end of update to give an animated third-person distance and a
 * free-look mode. Each frame it picks a target offset and eases plintus$currentZ towards it. The
 * target is 4 for free look or normal third person, -4 for inverted third person and 0 otherwise.
 * The camera is then moved to the interpolated eye position, rotated, and pulled back along its
 * view direction by the clipped distance. Finally it receives the rotation the view should show.
 * plintus$currentZ persists on the camera instance across updates, which lets one slide span many
 * frames.
 */
package com.miritec.mixin.client;

import app.chathistory.FreeLookModule;
import app.hud.HudAnimations;
import app.hud.ModuleManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(net.minecraft.class_4184.class)
public abstract class CameraMixin {

    @Shadow private float field_18721;
    @Shadow private float field_18722;

    @Shadow protected abstract void method_19327(double x, double y, double z);

    @Shadow protected abstract void method_19325(float yaw, float pitch);

    @Shadow protected abstract float method_19318(float desiredCameraDistance);

    @Shadow public abstract class_243 method_19326();

    @Unique private float plintus$currentZ = 0.0f;

    @Inject(
            method = "update",
            at = @At("TAIL")
    )
    private void onUpdateTail(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        // Without a world or a player nothing is repositioned, and the vanilla placement stands.
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        FreeLookModule freeLook = ModuleManager.getModule(FreeLookModule.class);
        boolean isFreeLook = freeLook != null && freeLook.isEnabled() && freeLook.isActive();

        HudAnimations animModule = ModuleManager.getModule(HudAnimations.class);
        boolean animEnabled = animModule != null && animModule.isEnabled() && animModule.f5Anim.getValue();

        // Sharpness is floored at 0.3 so the easing step cannot shrink towards zero. Without the
        // module it defaults to 1.
        float sharpness = animModule != null ? Math.max(0.3f, animModule.f5Sharpness.getValue()) : 1.0f;
        float targetZ = 0.0f;

        if (isFreeLook) {
            targetZ = 4.0f;
        } else if (thirdPerson) {
            targetZ = inverseView ? -4.0f : 4.0f;
        }

        // A NaN would otherwise stay NaN forever through the easing formula below.
        if (Float.isNaN(plintus$currentZ)) plintus$currentZ = 0.0f;

        // Smoothly slide the camera distance towards the target when animated
        if (!animEnabled && !isFreeLook) {
            // Without animation or free look, the distance jumps straight to the target.
            plintus$currentZ = targetZ;
        } else {
            // Each update covers 0.3 × sharpness of the remaining gap. With sharpness 1, going
            // from 0 towards 4 gives 1.2, then 2.04, then 2.628.
            plintus$currentZ += (targetZ - plintus$currentZ) * (0.3f * sharpness);
        }

        // This still runs while the offset slides back towards zero in first person, so the return
        // is animated. Once the offset is at most 0.01 there, vanilla placement is left alone.
        if (Math.abs(plintus$currentZ) > 0.01f || thirdPerson || isFreeLook) {
            // The eye height is interpolated between its previous and current values and added to
            // the interpolated entity position.
            double eyeYOffset = class_3532.method_16439(tickDelta, this.field_18722, this.field_18721);

            double baseX = class_3532.method_16436(tickDelta, focusedEntity.field_6014, focusedEntity.method_23317());
            double baseY = class_3532.method_16436(tickDelta, focusedEntity.field_6036, focusedEntity.method_23318()) + eyeYOffset;
            double baseZ = class_3532.method_16436(tickDelta, focusedEntity.field_5969, focusedEntity.method_23321());

            this.method_19327(baseX, baseY, baseZ);

            float finalYaw = focusedEntity.method_5705(tickDelta);
            float finalPitch = focusedEntity.method_5695(tickDelta);

            float slideYaw = finalYaw;
            float slidePitch = finalPitch;

            if (isFreeLook) {
                slideYaw = freeLook.getCameraYaw();
                slidePitch = freeLook.getCameraPitch();
            }

            float placeYaw = slideYaw;
            float placePitch = slidePitch;

            // In inverted view, adding 180 to yaw and negating pitch makes the backward move below
            // push the camera to the front of the entity.
            if (!isFreeLook && thirdPerson && inverseView) {
                placeYaw += 180.0f;
                placePitch = -placePitch;
            }

            this.method_19325(placeYaw, placePitch);

            // The absolute distance is used because the direction comes from placeYaw and
            // placePitch, not from the sign of plintus$currentZ. The clipped result, not the raw
            // offset, is how far the camera moves.
            float clippedDist = this.method_19318(Math.abs(plintus$currentZ));
            class_243 forwardDir = class_243.method_1030(placePitch, placeYaw);
            // Starts from the position set just above and moves backwards along the view vector by
            // clippedDist.
            class_243 finalPos = new class_243(this.method_19326().field_1352, this.method_19326().field_1351, this.method_19326().field_1350)
                    .method_1019(forwardDir.method_1021(-clippedDist));

            this.method_19327(finalPos.field_1352, finalPos.field_1351, finalPos.field_1350);

            // The rotation is set after the move. In free look the view shows the free-look
            // angles. Otherwise it repeats the placement angles.
            if (isFreeLook) {
                this.method_19325(freeLook.getCameraYaw(), freeLook.getCameraPitch());
            } else {
                if (thirdPerson && inverseView) {
                    this.method_19325(finalYaw + 180.0f, -finalPitch);
                } else {
                    this.method_19325(finalYaw, finalPitch);
                }
            }
        }
    }
}
