// Stand-in for Minecraft 1.21.4's OverlayTexture (intermediary class_4608), written for running this
// mod here: the overlay coordinates packed as vanilla packs them (v 3 is the red hurt row, v 10 none).
package net.minecraft;

public final class class_4608 {
    /** DEFAULT_UV */
    public static final int field_21444 = method_23625(0, 10);

    private class_4608() {
    }

    /** packUv */
    public static int method_23625(int u, int v) {
        return u | v << 16;
    }

    /** getU: the white flash */
    public static int method_23210(float whiteOverlayProgress) {
        return (int) (whiteOverlayProgress * 15.0f);
    }

    /** getV: red while hurt */
    public static int method_23212(boolean hurt) {
        return hurt ? 3 : 10;
    }

    /** getUv */
    public static int method_23624(float whiteOverlayProgress, boolean hurt) {
        return method_23625(method_23210(whiteOverlayProgress), method_23212(hurt));
    }
}
