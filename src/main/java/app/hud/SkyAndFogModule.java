/*
 * Declares the world-look module's settings in three groups, fog, sky and time of day, each behind
 * its own on switch, and registers them in the constructor. Visibility suppliers hide a group's
 * detail settings while its switch is off. The sky colour and skybox pickers also depend on the
 * chosen sky mode. The getters turn raw setting values into what renderers use: a masked fog
 * colour, the sky colour, whether the skybox applies and its asset folder.
 */
package app.hud;

import app.settings.BooleanOption;
import app.settings.ColorSetting;
import app.settings.ModeSetting;
import app.settings.NumberSetting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Настройка мира: свой туман, цвет неба или скайбокс, фиксированное время суток.
 */
@Environment(EnvType.CLIENT)
public class SkyAndFogModule extends Module {
    public final BooleanOption customFog = new BooleanOption("Свой туман", false);
    public final NumberSetting fogStart = new NumberSetting("Начало тумана", 32.0f, 0.0f, 256.0f, 1.0f);
    public final NumberSetting fogEnd = new NumberSetting("Конец тумана", 128.0f, 1.0f, 512.0f, 1.0f);
    public final ColorSetting fogColor = new ColorSetting("Цвет тумана", 0xFFB0C4DE);

    public final BooleanOption customSky = new BooleanOption("Своё небо", false);
    /**
     * Starts in the "Цвет" mode; usesSkyColor and isSkyboxEnabled compare against these exact
     * strings, so renaming a mode here breaks both.
     */
    public final ModeSetting sky = new ModeSetting("Небо", "Цвет", "Цвет", "Скайбокс");
    public final ColorSetting skyColor = new ColorSetting("Цвет неба", 0xFF8A7CFF);
    /**
     * Only "world0" is offered, and that value becomes the folder name in getSkyboxRoot.
     */
    public final ModeSetting skybox = new ModeSetting("Скайбокс", "world0", "world0");

    public final BooleanOption customTime = new BooleanOption("Своё время", false);
    public final ModeSetting time = new ModeSetting("Время", "День", "Утро", "День", "Вечер", "Ночь");

    public SkyAndFogModule() {
        super("Мир", Category.VISUALS);
        // Each detail setting gets its visibility supplier before it is added, right after the
        // switch it depends on.
        addSetting(customFog);
        fogStart.setVisibility(customFog::getValue);
        addSetting(fogStart);
        fogEnd.setVisibility(customFog::getValue);
        addSetting(fogEnd);
        fogColor.setVisibility(customFog::getValue);
        addSetting(fogColor);
        addSetting(customSky);
        sky.setVisibility(customSky::getValue);
        addSetting(sky);
        skyColor.setVisibility(() -> customSky.getValue() && usesSkyColor());
        addSetting(skyColor);
        skybox.setVisibility(this::isSkyboxEnabled);
        addSetting(skybox);
        addSetting(customTime);
        time.setVisibility(customTime::getValue);
        addSetting(time);
    }

    /**
     * The fog colour as 0xRRGGBB; callers read only the low 24 bits.
     */
    public int getFogColor() {
        return fogColor.getValue() & 0xFFFFFF;
    }

    /**
     * True while the sky is a plain colour rather than a skybox.
     */
    public boolean usesSkyColor() {
        return "Цвет".equals(sky.getValue());
    }

    public int getSkyColor() {
        return skyColor.getValue();
    }

    /**
     * The skybox replaces the vanilla sky only while the own sky is on in the skybox mode.
     */
    public boolean isSkyboxEnabled() {
        return customSky.getValue() && "Скайбокс".equals(sky.getValue());
    }

    /**
     * The folder of the chosen skybox under the mod's assets, holding its .properties layers.
     */
    public String getSkyboxRoot() {
        return "textures/sky/" + skybox.getValue();
    }
}
