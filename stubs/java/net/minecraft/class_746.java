// Stand-in for Minecraft 1.21.4's ClientPlayerEntity (intermediary class_746), written for running
// this mod here.
package net.minecraft;

public class class_746 extends class_742 {
    /** networkHandler */
    public class_634 field_3944;

    /** tick: the movement keys held move the player */
    public void method_5773() {
        class_315 options = class_310.method_1551().field_1690;
        StringBuilder moves = new StringBuilder();
        class_304[] keys = {options.field_1894, options.field_1881, options.field_1913, options.field_1849, options.field_1903, options.field_1832, options.field_1867};
        String[] names = {"forward", "back", "left", "right", "jump", "sneak", "sprint"};
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].method_1434()) {
                moves.append(' ').append(names[i]);
            }
        }
        if (moves.length() > 0) {
            net.minecraft.client.main.Main.out("move:" + moves);
        }
    }
}
