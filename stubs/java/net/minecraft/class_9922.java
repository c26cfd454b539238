// Stand-in for Minecraft 1.21.4's ObjectAllocator (intermediary class_9922), written for running
// this mod here: the frame graph asks it for nothing.
package net.minecraft;

public class class_9922 {
    /** TRIVIAL */
    public static final class_9922 field_52741 = new class_9922();
}
