/*
 * Builds identifiers under one fixed namespace, so callers pass only the path. The private
 * constructor keeps the class static-only.
 */
package app.chathistory;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

/**
 * Identifiers in the mod's own asset namespace.
 */
@Environment(EnvType.CLIENT)
public final class ResourceIds {
    public static final String NAMESPACE = "miritec";

    private ResourceIds() {
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(NAMESPACE, path);
    }
}
