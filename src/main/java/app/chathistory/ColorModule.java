/*
 * Wraps one colour setting in a toggleable visuals module. ThemeManager reads getColor only while
 * the module is enabled, so the setting has no effect while it is off.
 */
package app.chathistory;

import app.hud.Category;
import app.hud.Module;
import app.settings.ColorSetting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The shared accent colour that other modules and the HUD theme may take instead of their own.
 */
@Environment(EnvType.CLIENT)
public class ColorModule extends Module {
    /**
     * The default matches ThemeManager's built-in primary, so turning the module on unchanged
     * keeps the same look.
     */
    public final ColorSetting color = new ColorSetting("Color", 0xFF8A7CFF);

    public ColorModule() {
        super("Color", Category.VISUALS);
        addSetting(color);
    }

    public int getColor() {
        return color.getValue();
    }
}
