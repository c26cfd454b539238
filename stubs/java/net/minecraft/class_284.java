// Stand-in for Minecraft 1.21.4's GlUniform (intermediary class_284), written for running this mod
// here: keeps the values written to it.
package net.minecraft;

public class class_284 {
    private float[] values = new float[0];

    /** set(float) */
    public void method_1251(float value) {
        values = new float[]{value};
    }

    /** set(float, float) */
    public void method_1255(float first, float second) {
        values = new float[]{first, second};
    }

    /** set(float, float, float, float) */
    public void method_35657(float first, float second, float third, float fourth) {
        values = new float[]{first, second, third, fourth};
    }
}
