/*
 * A string setting limited to a fixed list of modes, which setValue enforces.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModeSetting extends Setting<String> {
    private final List<String> modes;

    public ModeSetting(String name, String value, String... modes) {
        super(name, value);
        // Arrays.asList wraps the varargs array, giving a fixed-size list. The starting value goes
        // to the parent without the mode check.
        this.modes = Arrays.asList(modes);
    }

    public List<String> getModes() { return modes; }

    /**
     * A value that is not one of the modes is ignored.
     */
    @Override
    public void setValue(String value) {
        if (modes.contains(value)) {
            super.setValue(value);
        }
    }
}
