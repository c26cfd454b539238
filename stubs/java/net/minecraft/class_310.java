// Stand-in for Minecraft 1.21.4's MinecraftClient (intermediary class_310), written for running
// this mod here: only the members the mod uses. The client starts in a world with its player.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.main.Main;

public class class_310 {
    private static class_310 instance;

    /** player */
    public class_746 field_1724 = new class_746();
    /** world */
    public class_638 field_1687 = new class_638();
    /** currentScreen */
    public class_437 field_1755;
    /** options */
    public class_315 field_1690 = new class_315();
    /** inGameHud */
    public class_329 field_1705 = new class_329();

    private final class_1041 window = new class_1041();

    public class_310() {
        instance = this;
    }

    /** getInstance */
    public static class_310 method_1551() {
        return instance;
    }

    /** getWindow */
    public class_1041 method_22683() {
        return window;
    }

    /** render(tick): draws one frame */
    public void method_1523(boolean tick) {
        Main.out("lightmap: gamma " + field_1690.method_42473().method_41753());
    }

    /** tick */
    public void method_1574() {
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) {
            listener.onEndTick(this);
        }
    }
}
