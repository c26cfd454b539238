// Stand-in for Minecraft 1.21.4's InGameHud (intermediary class_329), written for running this
// mod here.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    /** client */
    private final class_310 field_2035;
    private final class_338 chatHud = new class_338();
    /** playerListHud */
    private final class_355 field_2015 = new class_355();
    /** ticks */
    private int field_2042;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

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
        if (!(field_2035.field_1755 instanceof class_408)) {
            chatHud.method_1805(context, field_2042, 0, 0, false);
        }
        method_55804(context, tickCounter);
        for (HudRenderCallback listener : HudRenderCallback.EVENT.listeners()) {
            listener.onHudRender(context, tickCounter);
        }
    }

    /** renderPlayerList(context, tickCounter): on a server the tab list is drawn while its key is held */
    private void method_55804(class_332 context, class_9779 tickCounter) {
        class_269 scoreboard = field_2035.field_1687.method_8428();
        class_266 objective = scoreboard.method_1189(class_8646.field_45156);
        // The list shows whenever its key is held; Minecraft hides it in single player when only
        // one player is listed and no objective is set.
        if (!field_2035.field_1690.field_1907.method_1434()) {
            field_2015.method_1921(false);
        } else {
            field_2015.method_1921(true);
            field_2015.method_1919(context, field_2035.method_22683().method_4486(), scoreboard, objective);
        }
    }

    /** getChatHud */
    public class_338 method_1743() {
        return chatHud;
    }
}
