/*
 * Stand-in for Fabric Loader, written for running this mod here: the "main" entrypoint.
 */
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
