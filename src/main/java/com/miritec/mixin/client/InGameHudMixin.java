package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_269;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_355;
import net.minecraft.class_8646;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {
    @Shadow @Final private class_310 field_2035;
    @Shadow @Final private class_355 field_2015;

    /**
     * Vanilla renders the tab list only while its key is held. Once the key is released the list
     * stays visible while its close is pending, so it is rendered on until PlayerListHudMixin has
     * slid it out and hidden it.
     */
    @Inject(method = "renderPlayerList", at = @At("TAIL"))
    private void plintus$renderClosingPlayerList(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (field_2035.field_1690.field_1907.method_1434() || !((PlayerListHudAccessor) field_2015).plintus$isVisible()) {
            return;
        }
        class_269 scoreboard = field_2035.field_1687.method_8428();
        field_2015.method_1919(context, field_2035.method_22683().method_4486(), scoreboard, scoreboard.method_1189(class_8646.field_45156));
    }
}
