// Stand-in for Minecraft 1.21.4's ParticleManager (intermediary class_702), written for running
// this mod here: an emitter prints the particle kind and the entity it follows.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_702 {
    /** addEmitter(entity, parameters): vanilla's emitter lives 3 ticks */
    public void method_3061(class_1297 entity, class_2394 parameters) {
        method_3051(entity, parameters, 3);
    }

    /** addEmitter(entity, parameters, maxAge) */
    public void method_3051(class_1297 entity, class_2394 parameters, int maxAge) {
        Main.out("particles: " + parameters.name() + " on " + entity.method_5477().getString() + " for " + maxAge + " ticks");
    }
}
