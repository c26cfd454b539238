package app.settings;

import app.hud.ArmorColorModule;
import app.hud.ModuleManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

/**
 * The shield in the player's hands takes the armor colour, so it matches the tinted armor.
 */
@Environment(EnvType.CLIENT)
public final class ShieldTintHelper {
    private static final float[] NO_TINT = {1.0f, 1.0f, 1.0f, 1.0f};

    private ShieldTintHelper() {
    }

    /**
     * True for a shield the player holds in either hand while the armor colour module is on.
     */
    public static boolean isShieldStack(class_1657 player, class_1799 stack) {
        if (stack == null || stack.method_7960() || stack.method_7909() != class_1802.field_8255) {
            return false;
        }
        ArmorColorModule module = ModuleManager.getModule(ArmorColorModule.class);
        return module != null && module.isEnabled() && (player.method_6047() == stack || player.method_6079() == stack);
    }

    /**
     * The shader colour for the shield, red, green, blue and alpha in 0..1.
     */
    public static float[] getShieldTint(class_1657 player, class_1799 stack) {
        ArmorColorModule module = ModuleManager.getModule(ArmorColorModule.class);
        if (module == null) {
            return NO_TINT.clone();
        }
        int rgb = module.getAppliedColor();
        return new float[]{((rgb >> 16) & 0xFF) / 255.0f, ((rgb >> 8) & 0xFF) / 255.0f, (rgb & 0xFF) / 255.0f, 1.0f};
    }
}
