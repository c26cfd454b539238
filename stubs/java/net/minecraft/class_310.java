// Stand-in for Minecraft 1.21.4's MinecraftClient (intermediary class_310), written for running
// this mod here: only the members the mod uses. The client starts in a world with its player.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.main.Main;

/**
 * Unlike Minecraft, where the player and world stay null until a world is joined, this client
 * starts with both. The constructor also sets the instance that getInstance returns.
 */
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
    public class_329 field_1705 = new class_329(this);

    /** particleManager */
    public class_702 field_1713 = new class_702();
    /** interactionManager */
    public class_636 field_1761 = new class_636();

    /** textRenderer */
    public class_327 field_1772 = new class_327();

    private final class_898 entityRenderDispatcher = new class_898();
    private final class_918 itemRenderer = new class_918();
    private final class_3300 resourceManager = new class_3300();
    private final class_10151 shaderLoader = new class_10151(resourceManager);
    /** worldRenderer */
    public final class_761 field_1769 = new class_761(this, entityRenderDispatcher);
    /** gameRenderer */
    public final class_757 field_1773 = new class_757(this);
    /** mouse */
    public final class_312 field_1729 = new class_312(this);
    /** keyboard */
    public final class_309 field_1774 = new class_309(this);

    private final class_1041 window = new class_1041();
    /**
     * The size is fixed at 854 by 480 and never follows the window, while Minecraft resizes its
     * main framebuffer with the window.
     */
    private final class_276 framebuffer = new class_276(854, 480);
    private final class_9779 renderTickCounter = new class_9779(0.0f);
    private final class_634 networkHandler;
    private final class_1060 textureManager = new class_1060();
    private final Thread thread = Thread.currentThread();
    private final java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();

    public class_310() {
        instance = this;
        field_1724.setName("Player");
        field_1687.method_53875(field_1724);
        field_1769.method_3244(field_1687);
        networkHandler = new class_634(this, field_1687);
        field_1724.field_3944 = networkHandler;
    }

    private class_642 currentServerEntry;

    /** isInSingleplayer: until the player joins a server */
    public boolean method_1542() {
        // Here single player just means no server entry is set; Minecraft instead asks whether its
        // integrated server is running.
        return currentServerEntry == null;
    }

    /** getCurrentServerEntry */
    public class_642 method_1558() {
        return currentServerEntry;
    }

    /** setCurrentServerEntry */
    public void method_1584(class_642 serverEntry) {
        this.currentServerEntry = serverEntry;
    }

    /** isPaused: a screen that pauses the game is open in single player */
    public boolean method_1493() {
        return field_1755 != null && method_1542() && field_1755.method_25421();
    }

    /** setScreen: null closes the open screen */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            class_304.method_1437();
        }
        if (screen == null) {
            Main.out("screen: closed");
            return;
        }
        screen.method_25423(this, window.method_4486(), window.method_4502());
        Main.out("screen: " + screen.method_25440().getString());
    }

    /** getRenderTickCounter */
    public class_9779 method_61966() {
        return renderTickCounter;
    }

    /** getEntityRenderDispatcher */
    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    /** getItemRenderer */
    public class_918 method_1480() {
        return itemRenderer;
    }

    /** getResourceManager */
    public class_3300 method_1478() {
        return resourceManager;
    }

    /** getInstance */
    public static class_310 method_1551() {
        return instance;
    }

    /** getNetworkHandler */
    public class_634 method_1562() {
        return networkHandler;
    }

    /** isWindowFocused */
    public boolean method_1569() {
        // Always true, whereas Minecraft reports whether the window really has focus.
        return true;
    }

    /** getFramebuffer: the main framebuffer, the window's size */
    public class_276 method_1522() {
        return framebuffer;
    }

    /** getShaderLoader */
    public class_10151 method_62887() {
        return shaderLoader;
    }

    /** getWindow */
    public class_1041 method_22683() {
        return window;
    }

    /** getTextureManager */
    public class_1060 method_1531() {
        return textureManager;
    }

    /** isOnThread: true on the thread that made the client */
    public boolean method_18854() {
        return Thread.currentThread() == thread;
    }

    /** Runs the task now on the client thread, else at the start of the next frame. */
    public void execute(Runnable task) {
        if (method_18854()) {
            task.run();
        } else {
            tasks.add(task);
        }
    }

    /** render(tick): draws one frame */
    public void method_1523(boolean tick) {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        Main.out("lightmap: gamma " + field_1690.method_42473().method_41753());
        if (field_1724.method_6059(class_1294.field_5925)) {
            // GameRenderer.getNightVisionStrength: full past 200 ticks, flickering below
            int duration = field_1724.method_6112(class_1294.field_5925).method_5584();
            Main.out("lightmap: night vision " + (duration > 200 ? 1.0f : 0.7f + (float) Math.sin(duration * Math.PI * 0.2f) * 0.3f));
        }
        field_1773.method_3188(renderTickCounter);
        class_332 context = new class_332();
        field_1705.method_1753(context, renderTickCounter);
        if (field_1755 != null) {
            field_1755.method_25394(context, 0, 0, renderTickCounter.method_60637(false));
        }
    }

    /** tick */
    public void method_1574() {
        // world.tick: the world's clocks
        field_1687.method_29090();
        field_1724.method_5773();
        field_1687.method_18116();
        field_1705.method_39191(false);
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) {
            listener.onEndTick(this);
        }
    }
}
