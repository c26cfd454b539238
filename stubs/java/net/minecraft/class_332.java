// Stand-in for Minecraft 1.21.4's DrawContext (intermediary class_332), written for running this
// mod here: GUI drawing with its matrix stack; each draw is printed as one line.
package net.minecraft;

import org.joml.Vector3f;

import standin.render.DrawOutput;

public class class_332 {
    private final class_4587 matrices = new class_4587();

    /** getMatrices */
    public class_4587 method_51448() {
        return matrices;
    }

    /** fill(x1, y1, x2, y2, color) */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Vector3f from = matrices.method_23760().method_23761().transformPosition(x1, y1, 0.0f, new Vector3f());
        Vector3f to = matrices.method_23760().method_23761().transformPosition(x2, y2, 0.0f, new Vector3f());
        // The corners are not reordered, so an x2 below x1 gives a negative width; Minecraft's
        // fill swaps them first.
        DrawOutput.draw("fill", from.x(), from.y(), to.x() - from.x(), to.y() - from.y(), color, null);
    }

    /** drawTextWithShadow(textRenderer, text, x, y, color): returns the x after the text */
    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        int width = textRenderer.method_1727(text);
        Vector3f from = matrices.method_23760().method_23761().transformPosition(x, y, 0.0f, new Vector3f());
        DrawOutput.draw("text", from.x(), from.y(), width, textRenderer.field_2000, color, text);
        return x + width + 1;
    }

    /** drawCenteredTextWithShadow(textRenderer, text, centerX, y, color) */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String string = text.getString();
        method_25303(textRenderer, string, centerX - textRenderer.method_1727(string) / 2, y, color);
    }

    /** drawItem(stack, x, y) */
    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) {
            return;
        }
        Vector3f from = matrices.method_23760().method_23761().transformPosition(x, y, 0.0f, new Vector3f());
        Vector3f to = matrices.method_23760().method_23761().transformPosition(x + 16, y + 16, 0.0f, new Vector3f());
        DrawOutput.draw("item", from.x(), from.y(), to.x() - from.x(), to.y() - from.y(), 0xFFFFFFFF,
                stack.method_7909() + " x" + stack.method_7947());
    }
}
