/*
 * Stand-in for Fabric API, written for running this mod here: a data generator whose packs
 * hold nothing; it prints one line for each pack created.
 */
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
    private int packs;

    public Pack createPack() {
        packs++;
        System.out.println("datagen: pack created " + packs);
        return new Pack();
    }

    public static class Pack {
    }
}
