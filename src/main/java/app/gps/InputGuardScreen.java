/*
 * Static state links the tick hook and the screen. onTick watches the open key with edge
 * detection, a button toggles the guard flag that isGuardActive reports, and the open category is
 * kept across instances. Choosing a category replaces the screen with a fresh instance, whose init
 * rebuilds every button for the new category. Module buttons call toggle and then relabel
 * themselves, so each label shows the module's state after the toggle.
 */
package app.gps;

import app.hud.Category;
import app.hud.Module;
import app.hud.ModuleManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

/**
 * The module screen: a button per category, and a vanilla button per module of the open category
 * that turns the module on or off.
 * While it is open the movement keys keep working (KeyBindingMixin), unless the guard is on.
 */
@Environment(EnvType.CLIENT)
public class InputGuardScreen extends class_437 {
    /**
     * Right Shift opens the screen in game.
     */
    public static final int OPEN_KEY = GLFW.GLFW_KEY_RIGHT_SHIFT;
    private static boolean guardActive = false;
    private static boolean openKeyWasDown = false;
    /**
     * Starts at the first category. Because it is static, it is kept between openings of the
     * screen.
     */
    private static Category openCategory = Category.values()[0];

    public InputGuardScreen() {
        super(class_2561.method_43470("Модули"));
    }

    /**
     * True while the guard button holds the movement keys back.
     */
    public static boolean isGuardActive() {
        return guardActive;
    }

    /**
     * Runs every client tick; a fresh press of the key opens the screen when no other screen is open.
     */
    public static void onTick(class_310 client) {
        // The key only counts while no screen is open, so pressing it inside this screen or any
        // other never stacks a new one.
        boolean down = client.field_1755 == null && class_3675.method_15987(client.method_22683().method_4490(), OPEN_KEY);
        // Opens only on the press edge, so holding the key opens the screen once, not on every
        // tick.
        if (down && !openKeyWasDown) {
            client.method_1507(new InputGuardScreen());
        }
        openKeyWasDown = down;
    }

    @Override
    protected void method_25426() {
        // A row of category buttons; the open category is the inactive one
        int x = 10;
        for (Category category : Category.values()) {
            class_4185 tab = method_37063(class_4185.method_46430(class_2561.method_43470(category.name()), button -> {
                openCategory = category;
                // A new instance rebuilds all buttons, so the tab states and the module list
                // follow the new category.
                field_22787.method_1507(new InputGuardScreen());
            }).method_46434(x, 10, 100, 20).method_46431());
            // Making the open tab inactive both marks it and stops it from rebuilding the screen
            // for no change.
            tab.field_22763 = category != openCategory;
            x += 105;
        }
        // The modules of the open category, seven to a column
        int index = 0;
        for (Module module : ModuleManager.getModules()) {
            // Modules hidden on this server are not listed
            if (module.getCategory() != openCategory || module.isServerHidden()) {
                continue;
            }
            // Example: the ninth listed module (index 8) goes to column 1, row 1, at x = 10 + 137
            // = 147 and y = 36 + 24 = 60.
            method_37063(class_4185.method_46430(label(module), button -> {
                module.toggle();
                // The label is read after toggle, so it shows the new state.
                button.method_25355(label(module));
            }).method_46434(10 + index / 7 * 137, 36 + index % 7 * 24, 132, 20).method_46431());
            index++;
        }
        // The guard button sits 30 units above the bottom edge of the screen.
        method_37063(class_4185.method_46430(guardLabel(), button -> {
            guardActive = !guardActive;
            button.method_25355(guardLabel());
        }).method_46434(10, field_22790 - 30, 200, 20).method_46431());
    }

    @Override
    public boolean method_25421() {
        // Keeps the game from pausing while the screen is open.
        return false;
    }

    private static class_2561 label(Module module) {
        return class_2561.method_43470(module.getName() + ": " + (module.isEnabled() ? "вкл" : "выкл"));
    }

    private static class_2561 guardLabel() {
        return class_2561.method_43470("Блокировать движение: " + (guardActive ? "вкл" : "выкл"));
    }
}
