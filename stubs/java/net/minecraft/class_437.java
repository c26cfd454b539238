// Stand-in for Minecraft 1.21.4's Screen (intermediary class_437), written for running this mod
// here.
package net.minecraft;

public class class_437 {
    /** title */
    protected final class_2561 field_22785;
    /** client */
    protected class_310 field_22787;
    /** width */
    public int field_22789;
    /** height */
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** getTitle */
    public class_2561 method_25440() {
        return field_22785;
    }

    /** init(client, width, height): called when the screen is opened */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    /** init */
    protected void method_25426() {
    }

    private final java.util.List<class_339> children = new java.util.ArrayList<>();

    /** addDrawableChild: a widget drawn and clicked with the screen */
    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    /** render: the widgets */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /** close */
    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** shouldPause */
    public boolean method_25421() {
        return true;
    }

    /** keyPressed: Escape closes the screen */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // This stub closes on any Escape; vanilla first asks shouldCloseOnEsc and also moves focus
        // on Tab and the arrow keys.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return false;
    }

    /** charTyped */
    public boolean method_25400(char chr, int modifiers) {
        return false;
    }

    /** mouseClicked: the widget under the cursor */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /** mouseReleased */
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Always false here; vanilla passes releases and drags on to the child widget under the
        // cursor or being dragged.
        return false;
    }

    /** mouseDragged */
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }
}
