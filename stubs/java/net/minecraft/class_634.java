// Stand-in for Minecraft 1.21.4's ClientPlayNetworkHandler (intermediary class_634), written for
// running this mod here: the packets the mod hooks, handled as vanilla does.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_634 {
    private final class_310 client;
    /** world */
    private class_638 field_3699;

    public class_634(class_310 client, class_638 world) {
        this.client = client;
        this.field_3699 = world;
    }

    /** sendChatMessage */
    public void method_45729(String content) {
        Main.out("chat> " + content);
    }

    /** sendChatCommand: the command without its slash */
    public void method_45730(String command) {
        Main.out("command: " + command);
    }

    /** onEntityStatus: status 35 is the totem of undying, handled here and not by the entity */
    public void method_11148(class_2663 packet) {
        class_1297 entity = packet.method_11469(field_3699);
        if (entity != null) {
            if (packet.method_11470() == 35) {
                // Vanilla also shows the floating totem when the entity is the client's own
                // player; this stub does not.
                client.field_1713.method_3051(entity, class_2398.field_11220, 30);
                Main.out("sound: minecraft:item.totem.use at " + entity.method_5477().getString());
            } else {
                entity.method_5711(packet.method_11470());
            }
        }
    }
}
