package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_355.class)
public interface PlayerListHudAccessor {
    /**
     * Accessor for the private "visible" field of class_355, which PlayerListHudMixin holds true
     * while the list slides out.
     */
    @Accessor("visible")
    boolean plintus$isVisible();
}
