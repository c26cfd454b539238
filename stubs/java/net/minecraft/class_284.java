// Stand-in for Minecraft 1.21.4's GlUniform (intermediary class_284), written for running this mod
// here: there is no GPU, so the values written to it go nowhere.
package net.minecraft;

public class class_284 {
    /** set(float) */
    public void method_1251(float value) {
    }

    /** set(float, float) */
    public void method_1255(float first, float second) {
    }

    /** set(float, float, float, float) */
    public void method_35657(float first, float second, float third, float fourth) {
    }
}
