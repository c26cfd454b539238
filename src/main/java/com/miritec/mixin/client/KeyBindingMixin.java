/*
 * Changes the pressed check of key bindings while an InputGuardScreen is the current screen and
 * its guard is not active. For the seven option bindings listed, it returns the live state polled
 * from GLFW for the game window. Any other binding, any other screen, an active guard or a missing
 * window leaves the vanilla result in place.
 */
package com.miritec.mixin.client;

import app.gps.InputGuardScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_304.class)
public class KeyBindingMixin {

    @Inject(method = "isPressed", at = @At("HEAD"), cancellable = true)
    private void onIsPressed(CallbackInfoReturnable<Boolean> cir) {
        class_310 mc = class_310.method_1551();

        // The window from method_22683() is needed for its handle, so a null window skips the
        // override.
        if (mc.field_1755 instanceof InputGuardScreen && mc.method_22683() != null && !InputGuardScreen.isGuardActive()) {
            class_304 binding = (class_304) (Object) this;

            // Movement keys read the physical key state while this screen is open
            if (binding == mc.field_1690.field_1894 ||
                binding == mc.field_1690.field_1881 ||
                binding == mc.field_1690.field_1913 ||
                binding == mc.field_1690.field_1849 ||
                binding == mc.field_1690.field_1903 ||
                binding == mc.field_1690.field_1832 ||
                binding == mc.field_1690.field_1867) {

                try {
                    // Resolves the binding's bound key through class_3675.method_15981 from the
                    // value of method_1428.
                    class_3675.class_306 boundKey = class_3675.method_15981(binding.method_1428());

                    long window = mc.method_22683().method_4490();
                    boolean isActuallyPressed;
                    // Keys of type class_3675.class_307.field_1672 are polled with
                    // glfwGetMouseButton; every other type goes through class_3675.method_15987
                    // with the key code.
                    if (boundKey.method_1442() == class_3675.class_307.field_1672) {
                        isActuallyPressed = GLFW.glfwGetMouseButton(window, boundKey.method_1444()) == GLFW.GLFW_PRESS;
                    } else {
                        isActuallyPressed = class_3675.method_15987(window, boundKey.method_1444());
                    }
                    cir.setReturnValue(isActuallyPressed);
                } catch (Exception e) {
                }
            }
        }
    }
}
