/*
 * Stand-in for Fabric API, written for running this mod here: a data generator whose packs
 * hold nothing; it prints one line for each pack created.
 */
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.client.main.Main;

public class FabricDataGenerator {
    private int packs;

    /**
     * Fabric API's createPack returns a pack that providers are added to; here it only counts and
     * prints.
     */
    public Pack createPack() {
        packs++;
        Main.out("datagen: pack created " + packs);
        return new Pack();
    }

    public static class Pack {
    }
}
