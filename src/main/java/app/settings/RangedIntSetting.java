/*
 * An integer setting that stores its own minimum and maximum beside the value held by the shared
 * Setting type.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RangedIntSetting extends Setting<Integer> {
    private final int min;
    private final int max;

    public RangedIntSetting(String name, int value, int min, int max) {
        super(name, value);
        this.min = min;
        this.max = max;
    }
}
