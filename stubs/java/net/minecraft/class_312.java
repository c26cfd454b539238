// Stand-in for Minecraft 1.21.4's Mouse (intermediary class_312), written for running this mod here:
// in game the mouse turns the player (at the default sensitivity one pixel is one step) and the
// wheel picks the hotbar slot; an open screen gets the cursor, the clicks and the drags.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_312 {
    private final class_310 client;
    /** x, y */
    private double field_1795;
    private double field_1794;
    /** activeButton: the button held, -1 for none */
    private int field_1780 = -1;

    public class_312(class_310 client) {
        this.client = client;
    }

    /** onCursorPos(window, x, y) */
    public void method_1600(long window, double x, double y) {
        // The first event takes its delta from (0, 0); Minecraft's Mouse takes its first position
        // without turning the player.
        double deltaX = x - field_1795;
        double deltaY = y - field_1794;
        field_1795 = x;
        field_1794 = y;
        if (client.field_1755 == null) {
            client.field_1724.method_5872(deltaX, deltaY);
        } else if (field_1780 != -1) {
            client.field_1755.method_25403(x, y, field_1780, deltaX, deltaY);
        }
    }

    /** onMouseButton(window, button, action, mods): action 1 is a press */
    public void method_1601(long window, int button, int action, int mods) {
        field_1780 = action == 1 ? button : -1;
        if (client.field_1755 == null) {
            class_304.method_1416(class_3675.class_307.field_1672.method_1447(button), action == 1);
        } else if (action == 1) {
            client.field_1755.method_25402(field_1795, field_1794, button);
        } else {
            client.field_1755.method_25406(field_1795, field_1794, button);
        }
    }

    /** onMouseScroll(window, horizontal, vertical): in game the wheel moves through the hotbar */
    public void method_1598(long window, double horizontal, double vertical) {
        // Scrolling over an open screen is dropped, whereas Minecraft passes it to the screen's
        // mouseScrolled.
        if (client.field_1755 != null || vertical == 0.0) {
            return;
        }
        class_1661 inventory = client.field_1724.method_31548();
        inventory.field_7545 = Math.floorMod(inventory.field_7545 - (int) Math.signum(vertical), 9);
        Main.out("hotbar: slot " + inventory.field_7545);
    }

    /** getX */
    public double method_1603() {
        return field_1795;
    }

    /** getY */
    public double method_1604() {
        return field_1794;
    }
}
