// Stand-in for Minecraft 1.21.4's PressableWidget (intermediary class_4264), written for running
// this mod here: the vanilla button look, a textured box with its message centred on it.
package net.minecraft;

import standin.render.DrawOutput;

public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    /** onPress */
    public abstract void method_25306();

    /** onClick: a click presses it */
    @Override
    public void method_25348(double mouseX, double mouseY) {
        method_25306();
    }

    /** renderWidget */
    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        class_310 client = class_310.method_1551();
        int x = method_46426();
        int y = method_46427();
        DrawOutput.draw(field_22763 && method_49606() ? "button_highlighted" : "button", x, y, field_22758, field_22759,
                (Math.round(field_22765 * 255.0f) << 24) | 0xFFFFFF, null);
        // The text ignores the widget's alpha here; vanilla ORs the alpha into the top byte of the
        // text colour, as it does for the box.
        context.method_27534(client.field_1772, method_25369(), x + field_22758 / 2, y + (field_22759 - 8) / 2,
                field_22763 ? 0xFFFFFFFF : 0xFFA0A0A0);
    }
}
