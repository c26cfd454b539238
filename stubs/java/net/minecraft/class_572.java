// Stand-in for Minecraft 1.21.4's BipedEntityModel (intermediary class_572), written for running
// this mod here.
package net.minecraft;

public class class_572<T> extends class_3879 {
    public class_572(String kind) {
        super(kind);
    }
}
