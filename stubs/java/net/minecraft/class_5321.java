// Stand-in for Minecraft 1.21.4's RegistryKey (intermediary class_5321), written for running this
// mod here: only named in EquipmentRenderer's signatures; no registry exists here.
package net.minecraft;

public final class class_5321<T> {
    private class_5321() {
    }
}
