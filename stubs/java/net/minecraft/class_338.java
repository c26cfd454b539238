// Stand-in for Minecraft 1.21.4's ChatHud (intermediary class_338), written for running this mod
// here: each line added is printed as the player would see it.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_338 {
    /** addMessage(Text) */
    public void method_1812(class_2561 message) {
        Main.out("chat: " + message.getString());
    }
}
