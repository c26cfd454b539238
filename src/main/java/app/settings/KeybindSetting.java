/*
 * Stores the bound key or button as one integer code in the shared Setting type, using the ranges
 * given below.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * A negative code is unbound, 0-9 are mouse buttons and larger codes are keyboard keys.
 */
@Environment(EnvType.CLIENT)
public class KeybindSetting extends Setting<Integer> {
    public KeybindSetting(String name, int keyCode) {
        super(name, keyCode);
    }
}
