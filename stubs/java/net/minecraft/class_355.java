// Stand-in for Minecraft 1.21.4's PlayerListHud (intermediary class_355), written for running this
// mod here: the tab list, the names of the players in the world on a dark panel at the top centre.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_355 {
    /** visible */
    private boolean field_2158;

    /** setVisible */
    public void method_1921(boolean visible) {
        field_2158 = visible;
    }

    /** render(context, scaledWindowWidth, scoreboard, objective) */
    public void method_1919(class_332 context, int scaledWindowWidth, class_269 scoreboard, class_266 objective) {
        class_310 client = class_310.method_1551();
        List<String> names = new ArrayList<>();
        // Names come from the player entities in the world; Minecraft's tab list reads the listed
        // entries from the network handler.
        for (class_1297 entity : client.field_1687.method_18112()) {
            if (entity instanceof class_1657) {
                names.add(entity.method_5477().getString());
            }
        }
        int width = 0;
        for (String name : names) {
            width = Math.max(width, client.field_1772.method_1727(name));
        }
        width += 4;
        int x = scaledWindowWidth / 2 - width / 2;
        int y = 10;
        context.method_25294(x - 1, y - 1, x + width + 1, y + names.size() * 9, Integer.MIN_VALUE);
        for (String name : names) {
            context.method_25294(x, y, x + width, y + 8, 0x20FFFFFF);
            context.method_25303(client.field_1772, name, x, y, 0xFFFFFFFF);
            y += 9;
        }
    }
}
