// Stand-in for Minecraft 1.21.4's ChatHud (intermediary class_338), written for running this mod
// here: each line added is printed as the player would see it and kept for drawing; lines fade
// out 200 ticks after they came unless the chat screen is open.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;

public class class_338 {
    /** visibleMessages, newest first */
    private final List<class_303.class_7590> field_2064 = new ArrayList<>();

    /** addMessage(Text) */
    public void method_1812(class_2561 message) {
        Main.out("chat: " + message.getString());
        field_2064.add(0, new class_303.class_7590(class_310.method_1551().field_1705.method_1738(), message));
        if (field_2064.size() > 100) {
            field_2064.remove(field_2064.size() - 1);
        }
    }

    /** render(context, currentTick, mouseX, mouseY, focused): the newest line lowest, nine units a line */
    public void method_1805(class_332 context, int currentTick, int mouseX, int mouseY, boolean focused) {
        class_310 client = class_310.method_1551();
        int bottom = client.method_22683().method_4502() - 40;
        int lines = Math.min(field_2064.size(), focused ? 20 : 10);
        for (int i = 0; i < lines; i++) {
            class_303.class_7590 line = field_2064.get(i);
            if (!focused && currentTick - line.comp_895() >= 200) {
                continue;
            }
            // Messages are never wrapped, so long text runs past the 328-unit background;
            // Minecraft splits messages to the chat width.
            int y = bottom - (i + 1) * 9;
            context.method_25294(0, y, 328, y + 9, 0x80000000);
            context.method_25303(client.field_1772, line.comp_896().getString(), 4, y + 1, 0xFFFFFFFF);
        }
    }
}
