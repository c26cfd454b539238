// Stand-in for Minecraft 1.21.4's TextFieldWidget (intermediary class_342), written for running
// this mod here: the text typed into it, drawn as one line of text.
package net.minecraft;

public class class_342 {
    private final class_327 textRenderer;
    private final int x;
    private final int y;
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.textRenderer = textRenderer;
        this.x = x;
        this.y = y;
    }

    /** getText */
    public String method_1882() {
        return text;
    }

    /** setText */
    public void method_1852(String text) {
        this.text = text;
    }

    /** charTyped(chr, modifiers) */
    public boolean method_25400(char chr, int modifiers) {
        text = text + chr;
        return true;
    }

    /** render(context, mouseX, mouseY, delta) */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25303(textRenderer, text, x, y, 0xFFE0E0E0);
    }
}
