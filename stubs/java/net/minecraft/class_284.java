// Stand-in for Minecraft 1.21.4's GlUniform (intermediary class_284), written for running this mod
// here: there is no GPU, so it keeps the values last written to it.
package net.minecraft;

import java.util.Locale;

import org.joml.Matrix4f;

public class class_284 {
    private float[] values = new float[0];

    /** set(float) */
    public void method_1251(float value) {
        // Each set replaces all values, so a shorter set drops the rest; Minecraft's uniform keeps
        // its fixed count.
        values = new float[] {value};
    }

    /** set(float, float) */
    public void method_1255(float first, float second) {
        values = new float[] {first, second};
    }

    /** set(float, float, float) */
    public void method_1249(float first, float second, float third) {
        values = new float[] {first, second, third};
    }

    /** set(float, float, float, float) */
    public void method_35657(float first, float second, float third, float fourth) {
        values = new float[] {first, second, third, fourth};
    }

    /** set(Matrix4f): column by column */
    public void method_1250(Matrix4f matrix) {
        values = matrix.get(new float[16]);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (float value : values) {
            text.append(text.length() == 0 ? "" : ",").append(String.format(Locale.ROOT, "%.3f", value));
        }
        return text.toString();
    }
}
