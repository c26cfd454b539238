// Stand-in for Minecraft 1.21.4's InGameHud (intermediary class_329), written for running this
// mod here.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private final class_338 chatHud = new class_338();
    private final class_355 playerListHud = new class_355();
    /** ticks */
    private int field_2042;

    /** tick(paused) */
    public void method_39191(boolean paused) {
        if (!paused) {
            field_2042++;
        }
    }

    /** getTicks */
    public int method_1738() {
        return field_2042;
    }

    /** render(context, tickCounter): the chat, unless the chat screen draws it, then Fabric's HUD callbacks */
    public void method_1753(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (!(client.field_1755 instanceof class_408)) {
            chatHud.method_1805(context, field_2042, 0, 0, false);
        }
        // renderPlayerList: on a server the tab list is drawn while its key is held
        if (!client.field_1690.field_1907.method_1434()) {
            playerListHud.method_1921(false);
        } else {
            playerListHud.method_1921(true);
            playerListHud.method_1919(context, client.method_22683().method_4486(), client.field_1687.method_8428(), null);
        }
        for (HudRenderCallback listener : HudRenderCallback.EVENT.listeners()) {
            listener.onHudRender(context, tickCounter);
        }
    }

    /** getChatHud */
    public class_338 method_1743() {
        return chatHud;
    }
}
