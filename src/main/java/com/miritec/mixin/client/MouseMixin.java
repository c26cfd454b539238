package com.miritec.mixin.client;

import app.settings.ZoomController;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public abstract class MouseMixin {

    // Пока зажата клавиша зума, колесо меняет приближение, а не слот хотбара
    @Inject(method = "onMouseScroll", at = @At("HEAD"), cancellable = true)
    private void plintus$scrollZoom(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (ZoomController.zoomKey != null && ZoomController.zoomKey.method_1434()) {
            ZoomController.onMouseScroll(vertical);
            ci.cancel();
        }
    }
}
