// Stand-in for Minecraft 1.21.4's TextFieldWidget (intermediary class_342), written for running
// this mod here: the text typed into it at its cursor, drawn as one line of text.
package net.minecraft;

public class class_342 {
    private final class_327 textRenderer;
    private final int x;
    private final int y;
    /** text */
    private String field_2092 = "";
    private int cursor;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.textRenderer = textRenderer;
        this.x = x;
        this.y = y;
    }

    /** getText */
    public String method_1882() {
        return field_2092;
    }

    /** setText: the cursor goes to the end */
    public void method_1852(String text) {
        this.field_2092 = text;
        this.cursor = text.length();
    }

    /** charTyped(chr, modifiers): inserted at the cursor */
    public boolean method_25400(char chr, int modifiers) {
        // Any character goes in with no length limit; Minecraft's field refuses invalid characters
        // and stops at its maximum length, which is 32 unless set.
        field_2092 = field_2092.substring(0, cursor) + chr + field_2092.substring(cursor);
        cursor++;
        return true;
    }

    /** keyPressed: the left arrow moves the cursor back */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 263) {
            cursor = Math.max(0, cursor - 1);
            return true;
        }
        return false;
    }

    /** render(context, mouseX, mouseY, delta) */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25303(textRenderer, field_2092, x, y, 0xFFE0E0E0);
    }
}
