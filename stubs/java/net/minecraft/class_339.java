// Stand-in for Minecraft 1.21.4's ClickableWidget (intermediary class_339), written for running
// this mod here: a widget with a place, a size and a message, drawn by its renderWidget.
package net.minecraft;

public abstract class class_339 {
    private int x;
    private int y;
    /** width */
    protected int field_22758;
    /** height */
    protected int field_22759;
    private class_2561 message;
    /** hovered */
    protected boolean field_22762;
    /** active */
    public boolean field_22763 = true;
    /** visible */
    public boolean field_22764 = true;
    /** alpha */
    protected float field_22765 = 1.0f;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    /** render: notes whether the mouse is over the widget, then draws it */
    public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!field_22764) {
            return;
        }
        field_22762 = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
        method_48579(context, mouseX, mouseY, delta);
    }

    /** renderWidget */
    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    /** mouseClicked: a left click inside an active, visible widget clicks it */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || !field_22764 || button != 0) {
            return false;
        }
        if (mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759) {
            // No click sound plays here; Minecraft's widget plays its click sound before calling
            // onClick.
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    /** onClick */
    public void method_25348(double mouseX, double mouseY) {
    }

    /** isHovered */
    public boolean method_49606() {
        return field_22762;
    }

    /** getX */
    public int method_46426() {
        return x;
    }

    /** getY */
    public int method_46427() {
        return y;
    }

    /** getWidth */
    public int method_25368() {
        return field_22758;
    }

    /** getHeight */
    public int method_25364() {
        return field_22759;
    }

    /** setMessage */
    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /** getMessage */
    public class_2561 method_25369() {
        return message;
    }
}
