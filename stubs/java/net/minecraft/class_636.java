// Stand-in for Minecraft 1.21.4's ClientPlayerInteractionManager (intermediary class_636), written
// for running this mod here: what the player does goes to the server as a packet line.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_636 {
    /** interactItem: uses the item in that hand */
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        class_1799 stack = hand == class_1268.field_5808 ? player.method_6047() : player.method_6079();
        Main.out("packet: use " + stack.method_7909() + " " + (hand == class_1268.field_5808 ? "main" : "off") + " hand");
        return class_1269.field_5812;
    }

    /** attackEntity */
    public void method_2918(class_1657 player, class_1297 target) {
        // Vanilla also runs the local attack and resets the attack cooldown.
        Main.out("packet: attack " + target.method_5477().getString());
        // The server's answer: a living target takes the hit and flashes hurt for 10 ticks.
        if (target instanceof class_1309 living) {
            living.field_6235 = 10;
        }
    }
}
