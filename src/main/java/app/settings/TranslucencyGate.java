/*
 * Combines the context's advanced-translucency flag with RenderFlags switches into three
 * predicates, and a null context never counts as advanced.
 */
package app.settings;

import app.hud.RenderFlags;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;

@Environment(EnvType.CLIENT)
public final class TranslucencyGate {
    private TranslucencyGate() {
    }

    public static boolean isAdvancedTranslucency(WorldRenderContext context) {
        return context != null && context.advancedTranslucency() && RenderFlags.isTranslucencyEnabled();
    }

    public static boolean shouldUseFallbackTranslucency(WorldRenderContext context) {
        return !isAdvancedTranslucency(context);
    }

    /**
     * This needs advanced translucency and the pass not disabled, so a null context gives false
     * here while the fallback check gives true.
     */
    public static boolean shouldUseTranslucentPass(WorldRenderContext context) {
        return isAdvancedTranslucency(context) && !RenderFlags.isTranslucentPassDisabled();
    }
}
