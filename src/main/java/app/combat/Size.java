package app.combat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Width and height of a shape, in GUI units.
 */
@Environment(EnvType.CLIENT)
public record Size(float width, float height) {
}
