// Stand-in for Minecraft 1.21.4's GameMenuScreen (intermediary class_433), written for running this
// mod here: the pause menu with its "Back to Game" button.
package net.minecraft;

public class class_433 extends class_437 {
    /**
     * showMenu is ignored; vanilla adds no buttons when false.
     */
    public class_433(boolean showMenu) {
        super(class_2561.method_43470("Game Menu"));
    }

    /** init */
    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43470("Back to Game"), button -> field_22787.method_1507(null))
                .method_46434(field_22789 / 2 - 102, field_22790 / 4 + 8, 204, 20).method_46431());
    }
}
