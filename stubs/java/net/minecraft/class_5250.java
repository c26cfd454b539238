// Stand-in for Minecraft 1.21.4's MutableText (intermediary class_5250), written for running this
// mod here: a plain string.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;

    public class_5250(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }
}
