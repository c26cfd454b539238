// Stand-in for Minecraft 1.21.4's com.mojang.blaze3d.platform.GlStateManager, written for running
// this mod here: only the blend factors.
package com.mojang.blaze3d.platform;

public final class GlStateManager {
    private GlStateManager() {
    }

    /** SrcFactor */
    public enum class_4535 {
        /**
         * Only three factors here; Minecraft's SrcFactor has many more, such as SRC_ALPHA.
         */
        ZERO,
        ONE,
        DST_COLOR
    }

    /** DstFactor */
    public enum class_4534 {
        ONE,
        ONE_MINUS_SRC_COLOR,
        ONE_MINUS_SRC_ALPHA
    }
}
