/*
 * Provides the shared base for client-side HUD panels. Subclasses supply render, updateSize and
 * hasContent, while this class owns the position, dragging and animation state that callers read
 * back through the getters. Each frame, updateAnimation should run before drawing: it moves the
 * visual position toward the logical x and y with a spring, settles the jelly rotation and scale,
 * and eases visibilityAnim toward the target set by setShouldBeVisible. Dragging goes
 * startDragging, updateDragging, then stopDragging, and changes only the logical position, so the
 * drawn panel trails the cursor. The drawing helpers layer an optional shadow, optional blur, a
 * translucent black fill and themed header text, all scaled by the global HUD alpha.
 */
package app.hud;

import app.chathistory.ThemeManager;
import app.gps.AnimationUtil;
import app.combat.ColorValue;
import app.combat.CornerRadius;
import app.combat.Size;
import app.combat.WarmupModule;
import app.settings.Font;
import app.settings.GraphicsSettings;
import app.settings.ModuleUtils;
import app.settings.RenderBuilders;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Matrix4f;

/**
 * HUD elementleri için merkezi base class
 * 
 * Tüm HUD elementleri bu class'tan türer. Bu sayede:
 * - Ortak sürükleme/jelly/görünürlük animasyonları
 * - Ortak arka plan, gölge ve liste başlığı çizimi
 */
@Environment(EnvType.CLIENT)
public abstract class HudElement {
    
    // Temel pozisyon ve boyut
    protected float x, y;
    /**
     * Size starts at zero and is set only by subclasses; the drag limits, the viewport clamp and
     * the hover test all read it.
     */
    protected float width, height;
    protected boolean enabled = true;
    
    // Element adı ve ikonu
    protected final String name;
    protected final String icon;
    
    // Dragging için
    protected boolean dragging = false;
    /**
     * Distance from the element's corner to the cursor at drag start, so the grabbed point stays
     * under the cursor instead of the corner jumping to it.
     */
    protected float dragOffsetX, dragOffsetY;
    
    // Smooth dragging animasyonu için
    protected float visualX, visualY; // Görsel pozisyon (smooth)
    /**
     * Spring velocity in pixels per update; it carries over between calls and also feeds the jelly
     * impulse while dragging.
     */
    protected float velocityX, velocityY; // Hız
    /**
     * Each update adds 15% of the remaining gap to the velocity, then keeps 70% of the result, so
     * the visual position closes the gap over several frames instead of snapping.
     */
    private static final float SPRING_STIFFNESS = 0.15f; // Yay sertliği
    private static final float SPRING_DAMPING = 0.7f;
    
    // Jelly efekti için (şekil bozulması)
    protected float jellyRotation = 0f; // Dönme açısı
    protected float jellyScaleX = 1f; // X ölçeği
    protected float jellyScaleY = 1f; // Y ölçeği
    /**
     * Jelly velocities use the same stiffness-then-damping step as the position, but they pull
     * toward rotation 0 and scale 1.
     */
    protected float jellyVelocityRot = 0f;
    protected float jellyVelocityScaleX = 0f;
    protected float jellyVelocityScaleY = 0f;
    private static final float SCALE_STIFFNESS = 0.2f; // Normale dönüş yay katsayısı
    private static final float SCALE_DAMPING = 0.7f; // Jelly hızlarının sönümlemesi
    
    // Animasyon için
    protected float visibilityAnim = 0f; // Görünürlük animasyonu (0-1)
    /**
     * Set from outside through setShouldBeVisible; updateAnimation only reads it to choose the
     * visibility target.
     */
    protected boolean shouldBeVisible = false;
    /**
     * False until the first updateAnimation call, which uses it once to let alwaysVisible elements
     * skip the fade-in.
     */
    protected boolean initialized = false;

    protected static final class_310 mc = class_310.method_1551();
    
    /**
     * The visual position starts equal to the logical one, so a new element appears in place
     * rather than springing in from the origin.
     */
    public HudElement(String name, String icon, float x, float y) {
        this.name = name;
        this.icon = icon;
        this.x = x;
        this.y = y;
        this.visualX = x;
        this.visualY = y;
    }
    
    // Her element kendi render'ını yapacak
    public abstract void render(class_332 context, Matrix4f matrix, float alpha);
    
    // Her element kendi boyutunu hesaplayacak
    public abstract void updateSize();
    
    // Element içerik gösteriyor mu kontrolü
    public abstract boolean hasContent();
    
    // Tıklama kontrolü (override edilebilir - toggle vs için)
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Returns false by default, reporting the click as unhandled; subclasses with interactive
        // parts override this.
        return false; // Default olarak false, override ile true yapılabilir
    }
    
    // Edit mode'da hitbox çizilsin mi (default true, farklı elementler override edebilir)
    public boolean acceptsEditModeHitbox() {
        return true;
    }
    
    /**
     * TargetHUD gibi bazı modüller için animasyon sabit kalsın (visibility toggle ile kapanıp açılmasın).
     * Default: false (normal toggle davranışı).
     */
    public boolean alwaysVisible() {
        // Consulted only on the first updateAnimation call, where true makes visibilityAnim jump
        // straight to its target.
        return false;
    }
    
    /**
     * Sürükleme, jelly ve görünürlük animasyonlarını günceller.
     */
    public void updateAnimation(float deltaTime) {
        // Smooth dragging animasyonu (Spring physics)
        float dx = x - visualX;
        // Example: with x=100, visualX=0 and zero velocity, velocity becomes 100*0.15=15, is
        // damped to 10.5, and visualX ends at 10.5 after one call.
        float dy = y - visualY;
        
        // Yay kuvveti uygula
        velocityX += dx * SPRING_STIFFNESS;
        velocityY += dy * SPRING_STIFFNESS;
        
        // Sönümleme (sürtünme)
        velocityX *= SPRING_DAMPING;
        velocityY *= SPRING_DAMPING;
        
        // Pozisyonu güncelle
        visualX += velocityX;
        visualY += velocityY;
        
        // Sürüklerken hıza göre jelly impulse'u ver
        if (dragging && (Math.abs(velocityX) > 0.3f || Math.abs(velocityY) > 0.3f)) {
            // The impulse applies only while dragging and above 0.3 px per update. Horizontal
            // speed tilts the element in its direction and widens it, while vertical speed
            // flattens it.
            jellyVelocityRot += velocityX * 0.2f;
            jellyVelocityScaleX += Math.abs(velocityX) * 0.008f;
            jellyVelocityScaleY -= Math.abs(velocityY) * 0.006f;
        }

        // Jelly efekti her zaman normale döner
        jellyVelocityRot += (0f - jellyRotation) * SCALE_STIFFNESS;
        jellyVelocityScaleX += (1f - jellyScaleX) * SCALE_STIFFNESS;
        jellyVelocityScaleY += (1f - jellyScaleY) * SCALE_STIFFNESS;

        // Each call advances one fixed step regardless of frame time, so the jelly always drifts
        // back to neutral once impulses stop.
        jellyVelocityRot *= SCALE_DAMPING;
        jellyVelocityScaleX *= SCALE_DAMPING;
        jellyVelocityScaleY *= SCALE_DAMPING;

        jellyRotation += jellyVelocityRot;
        jellyScaleX += jellyVelocityScaleX;
        jellyScaleY += jellyVelocityScaleY;

        // Güvenlik: jelly efekti ekranı bozmasın
        jellyRotation = Math.max(-8f, Math.min(8f, jellyRotation));
        // Clamping to ±8 rotation and 0.92–1.08 scale bounds the distortion even when repeated
        // impulses stack up.
        jellyScaleX = Math.max(0.92f, Math.min(1.08f, jellyScaleX));
        jellyScaleY = Math.max(0.92f, Math.min(1.08f, jellyScaleY));
        
        // Görünürlük animasyonu
        float targetVisibility = shouldBeVisible ? resolveWarmupAnimation() : 0f;

        // İlk frame'de alwaysVisible elementler animasyonsuz hedef değere geçer
        if (!initialized) {
            // Other elements start at 0 and fade in, because visibilityAnim begins at 0.
            initialized = true;
            // alwaysVisible olan elementlerde ilk frame'de tam görünür yap
            if (alwaysVisible()) {
                visibilityAnim = targetVisibility;
            }
        }

        // Example: easing from 0 toward 1 gives 0.12, then 0.2256, and so on, with each step
        // covering 12% of the remaining gap.
        visibilityAnim += (targetVisibility - visibilityAnim) * 0.12f;
        // The snaps stop the value from approaching 0 or 1 forever, so callers can test for
        // exactly 0 or 1.
        if (visibilityAnim < 0.01f) visibilityAnim = 0;
        if (visibilityAnim > 0.99f) visibilityAnim = 1;
    }
    
    public void setShouldBeVisible(boolean visible) {
        this.shouldBeVisible = visible;
    }

    protected int applyAlpha(int color, float alpha) {
        // Scales the colour's own alpha by both factors and keeps its RGB. Example: 0x80FFFFFF
        // with alpha 0.5 and HUD alpha 1 gives 128*0.5=64, so 0x40FFFFFF.
        int baseAlpha = (color >> 24) & 0xFF;
        int newAlpha = (int) (baseAlpha * (alpha * AnimationUtil.getHudAlpha()));
        return (newAlpha << 24) | (color & 0x00FFFFFF);
    }

    protected void renderShaderShadow(Matrix4f matrix, float x, float y, float width, float height, float alpha, float radius) {
        if (!shouldRenderHudShadow()) {
            return;
        }

        // The shadow is 14 px larger than the element and drawn 7 px up and left, so it spreads
        // evenly on all sides before the 3 px downward offset.
        float shadowSpread = 14f;
        float shadowOffsetY = 3f;

        alpha *= AnimationUtil.getHudAlpha();
        // Full alpha gives 127, about half opacity. Drawing is skipped once the value rounds to
        // zero.
        int shadowAlphaInt = (int) (127.5f * alpha);
        if (shadowAlphaInt <= 0) {
            return;
        }

        // Elementten biraz daha büyük bir dış gölge
        RenderBuilders.shader()
            .size(new Size(width + shadowSpread, height + shadowSpread))
            .radius(new CornerRadius(radius + 5.6f))
            .color(new ColorValue(shadowAlphaInt << 24))
            .smoothness(14f)
            .build()
            .render(matrix, x - 7f, y - 7f + shadowOffsetY);
    }

    protected void renderSolidBackground(Matrix4f matrix, float x, float y, float width, float height, float alpha, float radius) {
        alpha *= AnimationUtil.getHudAlpha();
        // Koyu arka plan, ayarlara göre arkasında blur
        float designScale = AnimationUtil.getDesignScale();
        // The blur scales with fade alpha, design scale and the user's blur strength. Below 0.1 it
        // is skipped, so fully faded elements never pay for the blur pass.
        float blurRadius = 18f * alpha * designScale * GraphicsSettings.getBlurStrength(mc);
        Size size = new Size(width, height);
        CornerRadius radii = new CornerRadius(radius);
        if (blurRadius > 0.1f && GraphicsSettings.isBlurEnabled(mc) && shouldRenderHudBlur()) {
            RenderBuilders.blur()
                .size(size)
                .radius(radii)
                .color(new ColorValue(0xFFFFFFFF))
                .smoothness(1.0f)
                .blurRadius(blurRadius)
                .build()
                .render(matrix, x, y);
        }

        // Black at 153/255, about 60% opacity at full alpha, is drawn over any blur so that text
        // stays readable.
        int backgroundAlpha = (int) (153 * alpha);
        int backgroundColor = (backgroundAlpha << 24) | 0x000000; // Solid black

        RenderBuilders.shader()
            .size(size)
            .radius(radii)
            .color(new ColorValue(backgroundColor))
            .smoothness(1.0f)
            .build()
            .render(matrix, x, y);
    }

    protected void renderBackground(Matrix4f matrix, float x, float y, float width, float height, float alpha, float radius) {
        // The shadow is drawn first so the background fill covers it wherever they overlap.
        renderShaderShadow(matrix, x, y, width, height, alpha, radius);
        renderSolidBackground(matrix, x, y, width, height, alpha, radius);
    }

    protected void renderBackground(Matrix4f matrix, float x, float y, float width, float height, float alpha) {
        // Overload that uses a default corner radius of 5.
        renderBackground(matrix, x, y, width, height, alpha, 5f);
    }

    protected float getHudListPadding() {
        return 6f;
    }

    protected float getHudListGap() {
        return 3f;
    }

    protected float getHudListHeaderHeight() {
        return 20f;
    }

    protected float getHudListRowRadius() {
        return 4.25f;
    }

    protected float renderHudListHeader(Matrix4f matrix, Font nameFont, Font iconFont, float x, float y, float width, float alpha) {
        // Returns the header height so callers can place the first row directly below it.
        float headerHeight = getHudListHeaderHeight();
        float padding = getHudListPadding();
        renderBackground(matrix, x, y, width, headerHeight, alpha, getHudListRowRadius());

        // Adds a faint bluish tint (alpha 10 at most) over the dark background to set the header
        // apart from the rows.
        RenderBuilders.shader()
            .size(new Size(width, headerHeight))
            .radius(new CornerRadius(getHudListRowRadius()))
            .color(new ColorValue(((int) (10f * alpha * AnimationUtil.getHudAlpha()) << 24) | 0x1C2E41))
            .smoothness(1.0f)
            .build()
            .render(matrix, x, y);

        float textX = x + padding;
        // The icon is drawn only when both a font and a non-empty icon string exist; it then
        // shifts the name 12 px right.
        if (iconFont != null && icon != null && !icon.isEmpty()) {
            float iconSize = 8.6f;
            // Centres the glyph vertically in the header using the font's reported height, then
            // nudges it half a pixel up.
            float iconY = y + (headerHeight - iconFont.getHeight(iconSize)) * 0.5f - 0.5f;
            RenderBuilders.text()
                .font(iconFont)
                .text(icon)
                .size(iconSize)
                .thickness(0.5f)
                .color(applyAlpha(getGradientColor(0f), alpha * 0.88f))
                .build()
                .render(matrix, textX, iconY);
            textX += 12f;
        }

        // Without a name font only the background and the optional icon are drawn. The name's
        // gradient offset of 0.1 puts it slightly out of phase with the icon.
        if (nameFont != null) {
            float textSize = 7.9f;
            float textY = y + (headerHeight - nameFont.getHeight(textSize)) * 0.5f - 0.55f;
            RenderBuilders.text()
                .font(nameFont)
                .text(name)
                .size(textSize)
                .thickness(0.48f)
                .color(applyAlpha(getGradientColor(0.1f), alpha * 0.92f))
                .build()
                .render(matrix, textX, textY);
        }

        return headerHeight;
    }

    protected void renderHudListRowPanel(Matrix4f matrix, float x, float y, float width, float height, float alpha) {
        // Shares the header's background and radius, with an even fainter tint (alpha 8) so rows
        // read as a lighter tier.
        renderBackground(matrix, x, y, width, height, alpha, getHudListRowRadius());
        RenderBuilders.shader()
            .size(new Size(width, height))
            .radius(new CornerRadius(getHudListRowRadius()))
            .color(new ColorValue(((int) (8f * alpha * AnimationUtil.getHudAlpha()) << 24) | 0x132334))
            .smoothness(1.0f)
            .build()
            .render(matrix, x, y);
    }
    
    // Drag başlangıcı
    public void startDragging(double mouseX, double mouseY) {
        dragging = true;
        // The offsets are taken from the logical position, not the visual one, so they stay valid
        // while the spring is still moving.
        dragOffsetX = (float) mouseX - x;
        dragOffsetY = (float) mouseY - y;
        // Hızı sıfırla, başlangıç jelly impulse'u ver
        velocityX = 0f;
        velocityY = 0f;
        // Seeds a small stretch on pickup; damping in updateAnimation removes it over the next
        // frames.
        jellyVelocityScaleX = 0.04f; 
        jellyVelocityScaleY = -0.03f;
    }
    
    // Drag güncelleme - Ekran sınırlarını aşmaması için clamped
    public void updateDragging(double mouseX, double mouseY) {
        if (dragging) {
            float newX = (float) mouseX - dragOffsetX;
            float newY = (float) mouseY - dragOffsetY;
            
            // Ekran sınır kontrolü
            if (newX < 0) newX = 0;
            if (newY < 0) newY = 0;
            // Screen limits are the two values read through mc divided by the GUI scale, which is
            // floored at 0.01 so the division never hits zero.
            float guiScale = AnimationUtil.getGuiScale();
            float screenW = mc.method_22683().method_4486() / Math.max(0.01f, guiScale);
            float screenH = mc.method_22683().method_4502() / Math.max(0.01f, guiScale);
            
            // Sağ ve alt kenar sınırı
            if (newX + width > screenW) newX = screenW - width;
            if (newY + height > screenH) newY = screenH - height;
            
            // The right and bottom limits are applied after the left and top ones, so they take
            // effect last. Only the logical position changes here; the visual position follows
            // through the spring.
            x = newX;
            y = newY;
        }
    }
    
    // Drag bırakma
    public void stopDragging() {
        if (dragging) {
            // Bırakınca çiğnenme esnemesi ver
            jellyVelocityScaleX += 0.05f; 
            jellyVelocityScaleY -= 0.04f;
            jellyVelocityRot += velocityX * 0.4f;
        }
        // Cleared even when no drag was active, so calling this more than once is harmless.
        dragging = false;
    }

    /**
     * Clamps the visual position to the current screen bounds,
     * and the logical position too while dragging.
     */
    public void clampToViewport() {
        // Uses the same scale floor as updateDragging so both clamps agree on the screen bounds.
        float scale = Math.max(0.01f, AnimationUtil.getGuiScale());
        float screenW = mc.method_22683().method_4486() / scale;
        float screenH = mc.method_22683().method_4502() / scale;
        
        // Ekrandan daha büyük elemanlar için kaydırma payı
        float maxX = Math.max(0, screenW - width);
        // Flooring at 0 keeps the upper bound valid when the element is larger than the screen.
        float maxY = Math.max(0, screenH - height);
        
        // Sadece sürüklenirken fiziksel pozisyonu sınırla
        if (dragging) {
            // When not dragging, the logical position is left alone, so a saved position survives
            // a temporary resize while only the drawn position is pulled inside.
            x = Math.max(0, Math.min(x, maxX));
            y = Math.max(0, Math.min(y, maxY));
        }
        
        // Görsel pozisyonu her zaman sınırlı tut (Ekran dışına taşmasını görsel olarak engeller)
        visualX = Math.max(0, Math.min(visualX, maxX));
        visualY = Math.max(0, Math.min(visualY, maxY));
        
        // Eğer eleman ekrandan büyükse sol/üst kenara yasla
        if (width >= screenW) visualX = 0;
        // An element at least as large as the screen is pinned to the left or top edge.
        if (height >= screenH) visualY = 0;
    }
    
    // Fare üzerine geldi mi kontrolü - görsel pozisyona göre
    public boolean isHovered(double mouseX, double mouseY) {
        // Padding yok - tam olarak element sınırları
        return mouseX >= visualX && mouseX <= visualX + width &&
               mouseY >= visualY && mouseY <= visualY + height;
    }
    
    // Gradient renk hesapla
    protected int getGradientColor(float offset) {
        // The colour cycles every 8000 ms. Example: 2000 ms into the cycle gives t=0.25, and with
        // offset 0, sin(π/2) yields wave 1, the pure secondary colour.
        long time = System.currentTimeMillis();
        float speed = 8000f;
        float t = (time % (long) speed) / speed;
        float index = (t + offset) % 1.0f;
        
        // Maps the sine into 0..1, so the colour swings back and forth between the two theme
        // colours instead of jumping at the wrap.
        float wave = (float) (Math.sin(index * Math.PI * 2) * 0.5 + 0.5);
        
        int c1 = ThemeManager.getPrimaryColor();
        int c2 = ThemeManager.getSecondaryColor();
        
        return blendColors(c1, c2, wave);
    }
    
    /**
     * Linear per-channel mix. Example: red 200 and red 100 at ratio 0.5 give 150. The input alpha
     * is dropped and the result is always opaque.
     */
    protected int blendColors(int c1, int c2, float ratio) {
        int r = (int) (((c1 >> 16) & 0xFF) * (1 - ratio) + ((c2 >> 16) & 0xFF) * ratio);
        int g = (int) (((c1 >> 8) & 0xFF) * (1 - ratio) + ((c2 >> 8) & 0xFF) * ratio);
        int b = (int) ((c1 & 0xFF) * (1 - ratio) + (c2 & 0xFF) * ratio);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    protected boolean shouldRenderHudShadow() {
        // Shadows need render quality of at least 0.7 and blur needs at least 0.78, so between the
        // two only the shadow is drawn.
        return GraphicsSettings.getRenderQuality(mc) >= 0.7f;
    }

    protected boolean shouldRenderHudBlur() {
        return GraphicsSettings.getRenderQuality(mc) >= 0.78f;
    }

    private float resolveWarmupAnimation() {
        // An enabled warmup module's progress sets the visibility target; otherwise the shared
        // module animation progress does.
        WarmupModule warmup = ModuleManager.getModule(WarmupModule.class);
        if (warmup != null && warmup.isEnabled()) {
            return warmup.getWarmupProgress();
        }
        return ModuleUtils.getAnimationProgress();
    }
    
    // Getters/Setters
    public float getVisibilityAnim() { return visibilityAnim; }
    public float getJellyRotation() { return jellyRotation; }
    public float getJellyScaleX() { return jellyScaleX; }
    public float getJellyScaleY() { return jellyScaleY; }
    

    public String getName() { return name; }
    public String getIcon() { return icon; }
    public float getX() { return x; }
    public float getY() { return y; }
    public float getVisualX() { return visualX; }
    public float getVisualY() { return visualY; }
    /**
     * Skips the spring by making the drawn position jump to the logical one.
     */
    public void syncVisualToLogical() { this.visualX = x; this.visualY = y; }
    /**
     * Both setters move the visual position too, so a programmatic placement does not animate.
     */
    public void setX(float x) { this.x = x; this.visualX = x; }
    public void setY(float y) { this.y = y; this.visualY = y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isDragging() { return dragging; }
}
