package com.miritec.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_342;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_342.class)
public interface TextFieldWidgetAccessor {
    /**
     * Setter for the private "text" field of class_342. Unlike setText it leaves the cursor, the
     * selection and the change listener alone, so ChatScreenMixin can draw masked text in place.
     */
    @Accessor("text")
    void plintus$setText(String text);
}
