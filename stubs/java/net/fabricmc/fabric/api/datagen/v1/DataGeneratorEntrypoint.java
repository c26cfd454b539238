/*
 * Stand-in for Fabric API, written for running this mod here: the "fabric-datagen" entrypoint.
 */
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator generator);
}
