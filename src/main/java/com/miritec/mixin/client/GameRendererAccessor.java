package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public interface GameRendererAccessor {
    /**
     * Invoker for the private getFov of class_757: the field of view this frame, in degrees.
     */
    @Invoker("getFov")
    float plintus$invokeGetFov(class_4184 camera, float tickDelta, boolean changingFov);
}
