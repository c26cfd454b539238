/*
 * Stand-in for Fabric Loader, written for running this mod here.
 */
package net.fabricmc.api;

public enum EnvType {
    /**
     * Only CLIENT here; Fabric Loader's EnvType also has SERVER.
     */
    CLIENT
}
