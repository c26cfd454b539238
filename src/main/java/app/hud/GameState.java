/*
 * init must run once: it builds the element list, applies the saved layout, and then hooks the HUD
 * render callback, so the first frame already uses the loaded positions. Each frame, render walks
 * the list in order, updating size, visibility target, animation and the on-screen clamp before
 * drawing. getElementAt walks the same list backwards for hit testing. save writes the current
 * layout through ModuleManager.writeJson, and nothing here calls it, so the caller decides when
 * positions persist.
 */
package app.hud;

import app.combat.HotbarWidget;
import app.gps.AnimationUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.joml.Matrix4f;

/**
 * Holds the HUD elements, draws them every frame, and keeps their layout (position and whether
 * each is on) in config/miritec-hud.json, keyed by the element's class name.
 */
@Environment(EnvType.CLIENT)
public final class GameState {
    /**
     * List order is draw order and reverse hit-test order. Elements are only added in init.
     */
    private static final List<HudElement> ELEMENTS = new ArrayList<>();

    private GameState() {
    }

    public static void init() {
        // Elements must be added before load so their saved layout can be applied.
        ELEMENTS.add(new HotbarWidget());
        load();
        HudRenderCallback.EVENT.register(GameState::render);
    }

    public static List<HudElement> getElements() {
        // Callers get a read-only view, so they cannot change which elements exist.
        return Collections.unmodifiableList(ELEMENTS);
    }

    /**
     * Elements are drawn in list order, so later ones lie on top: while the HUD is scaled, screen
     * coordinates are divided by the HUD scale first. Only enabled elements that are at least
     * partly visible can be hit.
     */
    public static HudElement getElementAt(double mouseX, double mouseY) {
        // The floor of 0.01 keeps a zero scale from causing a division by zero. Example: at scale
        // 2, a click at (200, 100) is tested at (100, 50) in layout coordinates.
        float scale = Math.max(0.01f, AnimationUtil.getHudScale());
        // Iterates backwards, so where elements overlap, the one drawn last, on top, wins.
        for (int i = ELEMENTS.size() - 1; i >= 0; i--) {
            HudElement element = ELEMENTS.get(i);
            if (element.isEnabled() && element.getVisibilityAnim() > 0 && element.isHovered(mouseX / scale, mouseY / scale)) {
                return element;
            }
        }
        return null;
    }

    /**
     * Sizes, animates and draws every element. An element fades out when it is off or has nothing
     * to show, and is not drawn at all once fully faded.
     */
    private static void render(class_332 context, class_9779 tickCounter) {
        float tickDelta = tickCounter.method_60637(false);
        // This push is matched by the pop in finally, so an exception in one element cannot leave
        // the scale applied to the rest of the frame.
        context.method_51448().method_22903();
        try {
            float scale = AnimationUtil.getHudScale();
            // Only x and y are scaled. The matrix is read after scaling, so elements draw in
            // layout coordinates.
            context.method_51448().method_22905(scale, scale, 1.0f);
            Matrix4f matrix = context.method_51448().method_23760().method_23761();
            for (HudElement element : ELEMENTS) {
                element.updateSize();
                // The visibility target is set before the animation steps toward it, so a newly
                // disabled element fades over the following frames instead of vanishing.
                element.setShouldBeVisible(element.isEnabled() && element.hasContent());
                element.updateAnimation(tickDelta);
                element.clampToViewport();
                if (element.getVisibilityAnim() > 0) {
                    element.render(context, matrix, tickDelta);
                }
            }
        } finally {
            context.method_51448().method_22909();
        }
    }

    private static Path layoutFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("miritec-hud.json");
    }

    /**
     * A missing or unreadable file leaves every element where it was built.
     */
    private static void load() {
        Path file = layoutFile();
        // With no file yet, the built positions stay.
        if (!Files.exists(file)) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (HudElement element : ELEMENTS) {
                // Entries are matched by simple class name. Elements without an entry keep their
                // defaults, and keys in the file that match no element are ignored.
                JsonObject entry = root.getAsJsonObject(element.getClass().getSimpleName());
                if (entry == null) {
                    continue;
                }
                // Each field is optional, so a partial entry changes only what it names.
                if (entry.has("x")) {
                    element.setX(entry.get("x").getAsFloat());
                }
                if (entry.has("y")) {
                    element.setY(entry.get("y").getAsFloat());
                }
                if (entry.has("enabled")) {
                    element.setEnabled(entry.get("enabled").getAsBoolean());
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a root that is not an object ends up here. Elements handled before
            // the failure keep the values already applied.
            ModEntry.LOGGER.warn("Could not read {}, using the default HUD layout", file, e);
        }
    }

    public static void save() {
        JsonObject root = new JsonObject();
        // Every element is written, whether enabled or not, and the whole file is replaced.
        for (HudElement element : ELEMENTS) {
            JsonObject entry = new JsonObject();
            entry.addProperty("x", element.getX());
            entry.addProperty("y", element.getY());
            entry.addProperty("enabled", element.isEnabled());
            root.add(element.getClass().getSimpleName(), entry);
        }
        ModuleManager.writeJson(layoutFile(), root);
    }
}
