/*
 * A setting that holds a true or false value under a name, with a starting value.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BooleanOption extends Setting<Boolean> {
    public BooleanOption(String name, boolean value) {
        super(name, value);
    }
}
