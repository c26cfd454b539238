// Stand-in for Minecraft 1.21.4's BackgroundRenderer (intermediary class_758), written for running
// this mod here: the fog colour and the fog distances for the fluid the camera is in, with vanilla's
// numbers for a plains biome at noon.
package net.minecraft;

import org.joml.Vector4f;

public class class_758 {
    /** FogType */
    public enum class_4596 {
        /** FOG_SKY */
        field_20945,
        /** FOG_TERRAIN */
        field_20946
    }

    /** getFogColor(camera, tickDelta, world, viewDistance, skyDarkness) */
    public static Vector4f method_62185(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness) {
        return switch (camera.method_19334()) {
            // water fog colour 0x050533
            case field_27886 -> new Vector4f(5 / 255.0f, 5 / 255.0f, 51 / 255.0f, 1.0f);
            case field_27885 -> new Vector4f(0.6f, 0.1f, 0.0f, 1.0f);
            case field_27887 -> new Vector4f(0.623f, 0.734f, 0.785f, 1.0f);
            // the overworld's fog colour 0xC0D8FF
            default -> new Vector4f(192 / 255.0f, 216 / 255.0f, 1.0f, 1.0f);
        };
    }

    /** applyFog(camera, fogType, color, viewDistance, thickenFog, tickDelta) */
    public static class_9958 method_3211(class_4184 camera, class_4596 fogType, Vector4f color, float viewDistance, boolean thickenFog, float tickDelta) {
        float start;
        float end;
        class_6854 shape = class_6854.field_36350;
        // thickenFog, status effects such as blindness, and the player's underwater visibility are
        // ignored here; vanilla uses each of them to shorten or change these distances.
        switch (camera.method_19334()) {
            case field_27885 -> {
                start = 0.25f;
                end = 1.0f;
            }
            case field_27887 -> {
                start = 0.0f;
                end = 2.0f;
            }
            case field_27886 -> {
                start = -8.0f;
                end = 96.0f;
            }
            default -> {
                if (fogType == class_4596.field_20945) {
                    start = 0.0f;
                    end = viewDistance;
                    shape = class_6854.field_36351;
                } else {
                    float distance = Math.max(4.0f, Math.min(64.0f, viewDistance / 10.0f));
                    start = viewDistance - distance;
                    end = viewDistance;
                    shape = class_6854.field_36351;
                }
            }
        }
        return new class_9958(start, end, shape, color.x, color.y, color.z, color.w);
    }
}
