/*
 * Exposes the `entries` map and `tick` counter of class_1796 to client code through
 * Mixin-generated getters, with the map's values typed only as Object.
 */
package com.miritec.mixin.client;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1796;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_1796.class)
public interface ItemCooldownManagerAccessor {
    @Accessor("entries")
    Map<class_2960, Object> miritec$getEntries();

    @Accessor("tick")
    int miritec$getTick();
}
