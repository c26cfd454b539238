/*
 * Adds three behaviours to the chat screen: dragging HUD elements with the left mouse button,
 * hiding login and register passwords while the chat field is drawn, and a short close animation
 * after Enter sends a message. A left press on an element stores it in plintus$draggingElement.
 * Each drag event moves it, snaps it to guides and clamps it. Release clears the drag and saves
 * the layout through GameState.save. Mouse positions are divided by the HUD scale, so elements and
 * guides are kept in HUD units and multiplied back when guides are drawn. The send animation uses
 * plintus$sending and plintus$sendStart, set in keyPressed and read in the render head, which
 * pushes a matrix that the render tail pops only when plintus$animPushed is set.
 */
package com.miritec.mixin.client;

import app.chathistory.ChatHistoryModule;
import app.chathistory.TextFormatter;
import app.gps.AnimationUtil;
import app.gps.RenderUtil;
import app.hud.HudAnimations;
import app.hud.GameState;
import app.hud.HudElement;
import app.hud.ModuleManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_408;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_408.class)
public abstract class ChatScreenMixin extends class_437 {
    
    /**
     * The screen's text field; its text is what Enter sends in onKeyPressed and what
     * onRenderChatField masks.
     */
    @Shadow
    private class_342 field_2382;
    
    // Переменные для drag&drop
    @Unique
    private HudElement plintus$draggingElement = null;
    
    // Переменные для отображения направляющих линий
    @Unique
    private Float plintus$guideX = null;
    /**
     * Like plintus$guideX, this is null when nothing is in snap range; otherwise it holds the
     * HUD-unit y of the horizontal guide the element was snapped to.
     */
    @Unique
    private Float plintus$guideY = null;
    /**
     * An edge or centre within this many HUD units snaps; for example, an element whose left edge
     * is at x=3 is moved to x=0, while one at x=5 stays put.
     */
    @Unique
    private static final float SNAP_DISTANCE = 4.0f;
    
    protected ChatScreenMixin(class_2561 title) {
        super(title);
    }
    
    /**
     * Millisecond time of the last Enter while the chat animation is on; the close animation
     * measures its progress from here.
     */
    @Unique
    private long plintus$sendStart = 0L;
    
    /**
     * True from the first Enter until the animation closes the screen; while it is set, further
     * Enters send nothing.
     */
    @Unique
    private boolean plintus$sending = false;
    
    /**
     * Set only when onRenderHead pushed a matrix this frame, so onRender pops exactly once and the
     * matrix stack stays balanced.
     */
    @Unique
    private boolean plintus$animPushed = false;
    
    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // Сбрасываем состояние анимации отправки
        plintus$sendStart = 0L;
        // Clearing these on init means a freshly initialised screen has no pending close animation
        // and no matrix left to pop.
        plintus$sending = false;
        plintus$animPushed = false;
    }
    
    /**
     * Sends a message, with a flag for adding it to history; onKeyPressed calls it directly when
     * the chat animation replaces the normal Enter handling.
     */
    @Shadow
    protected abstract void method_44056(String message, boolean addToHistory);
    
    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void onMouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // Only the left button starts a drag; other buttons fall through to the screen's normal
        // click handling.
        if (button == 0) {
            // The element lookup takes raw screen coordinates, while the element's own methods
            // below get HUD units.
            var element = GameState.getElementAt(mouseX, mouseY);
            if (element != null) {
                // The 0.01 floor keeps the division finite; a scale of 0 is treated as 0.01, so a
                // mouse x of 200 becomes 20000.
                float s = Math.max(0.01f, AnimationUtil.getHudScale());
                double mx = mouseX / s;
                double my = mouseY / s;
                // An element that handles the click itself, such as an internal control, consumes
                // it and no drag starts.
                if (element.mouseClicked(mx, my, button)) {
                    cir.setReturnValue(true);
                    return;
                }
                // Если клик не был обработан элементом, начинаем перетаскивание
                element.startDragging(mx, my);
                plintus$draggingElement = element;
                // Snapping right away makes the element jump to a guide on the press itself,
                // before any mouse movement.
                plintus$updateSnapGuides();
                // Returning true stops the chat screen from also handling the press.
                cir.setReturnValue(true);
            }
        }
    }
    
    /**
     * Mouse release: a left-button release during a drag ends it, clears both guides, saves
     * positions and refreshes RenderUtil; the super call still runs in every case.
     */
    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Завершаем перетаскивание при отпускании кнопки мыши
        if (button == 0 && plintus$draggingElement != null) {
            plintus$draggingElement.stopDragging();
            plintus$draggingElement = null;
            plintus$guideX = null;
            plintus$guideY = null;
            // The layout is saved once per drag, on release, not on every movement.
            GameState.save();
            RenderUtil.refresh();
        }
        return super.method_25406(mouseX, mouseY, button);
    }
    
    /**
     * Mouse drag: during a left drag, the element follows the cursor in HUD units and is then
     * snapped and clamped; returning true swallows the event, and every other case goes to the
     * screen.
     */
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // Обновляем перетаскивание элемента
        if (button == 0 && plintus$draggingElement != null) {
            float s = Math.max(0.01f, AnimationUtil.getHudScale());
            plintus$draggingElement.updateDragging(mouseX / s, mouseY / s);
            // Обновляем направляющие линии
            plintus$updateSnapGuides();
            RenderUtil.refresh();
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }
    
    /**
     * Recomputes both guides and moves the dragging element onto them. Each axis is checked
     * independently against three lines of the screen (start, centre, end) and the same three
     * lines of every other enabled element. The smallest signed offset within SNAP_DISTANCE wins
     * and is added to the position, and the element is then clamped inside the screen.
     */
    @Unique
    private void plintus$updateSnapGuides() {
        plintus$guideX = null;
        plintus$guideY = null;
        if (plintus$draggingElement == null) return;
        // Starting at SNAP_DISTANCE + 1 (5) lets any candidate within 4 win. A later candidate
        // must be strictly closer, so on a tie the first one checked is kept: screen edges, then
        // elements in getElements order.
        float bestDistX = SNAP_DISTANCE + 1;
        float bestDistY = SNAP_DISTANCE + 1;
        float x = plintus$draggingElement.getX();
        float y = plintus$draggingElement.getY();
        float w = plintus$draggingElement.getWidth();
        float h = plintus$draggingElement.getHeight();
        float left = x;
        float right = x + w;
        float centerX = x + w / 2f;
        float top = y;
        float bottom = y + h;
        float centerY = y + h / 2f;
        // размеры экрана в HUD-масштабе
        float s = Math.max(0.01f, AnimationUtil.getHudScale());
        // Screen size in HUD units; for example, 854 pixels at scale 2 gives hudWF = 427 and
        // screenCenterX = 213.5.
        float hudWF = field_22789 / s;
        float hudHF = field_22790 / s;
        float screenCenterX = hudWF / 2f;
        float screenCenterY = hudHF / 2f;
        // Проверяем границы экрана
        float distLeft = 0 - left;
        if (Math.abs(distLeft) <= SNAP_DISTANCE && Math.abs(distLeft) < Math.abs(bestDistX)) {
            bestDistX = distLeft;
            plintus$guideX = 0f;
        }
        // This compares the element's centre with the screen centre; a 40-wide element at x=192
        // has its centre at 212, so the distance is 1.5 and it moves to x=193.5.
        float distCenterX = screenCenterX - centerX;
        if (Math.abs(distCenterX) <= SNAP_DISTANCE && Math.abs(distCenterX) < Math.abs(bestDistX)) {
            bestDistX = distCenterX;
            plintus$guideX = screenCenterX;
        }
        // This compares the element's right edge with the screen's right edge.
        float distRight = hudWF - right;
        if (Math.abs(distRight) <= SNAP_DISTANCE && Math.abs(distRight) < Math.abs(bestDistX)) {
            bestDistX = distRight;
            plintus$guideX = hudWF;
        }
        float distTop = 0 - top;
        if (Math.abs(distTop) <= SNAP_DISTANCE && Math.abs(distTop) < Math.abs(bestDistY)) {
            bestDistY = distTop;
            plintus$guideY = 0f;
        }
        float distCenterY = screenCenterY - centerY;
        if (Math.abs(distCenterY) <= SNAP_DISTANCE && Math.abs(distCenterY) < Math.abs(bestDistY)) {
            bestDistY = distCenterY;
            plintus$guideY = screenCenterY;
        }
        float distBottom = hudHF - bottom;
        if (Math.abs(distBottom) <= SNAP_DISTANCE && Math.abs(distBottom) < Math.abs(bestDistY)) {
            bestDistY = distBottom;
            plintus$guideY = hudHF;
        }
        // Проверяем границы других элементов
        for (var other : GameState.getElements()) {
            // The element never snaps to itself, and disabled elements are ignored.
            if (other == plintus$draggingElement) continue;
            if (!other.isEnabled()) continue;
            float ox = other.getX();
            float oy = other.getY();
            float ow = other.getWidth();
            float oh = other.getHeight();
            float oLeft = ox;
            float oRight = ox + ow;
            float oCenterX = ox + ow / 2f;
            float oTop = oy;
            float oBottom = oy + oh;
            float oCenterY = oy + oh / 2f;
            // Проверяем по X
            float distOLeft = oLeft - left;
            if (Math.abs(distOLeft) <= SNAP_DISTANCE && Math.abs(distOLeft) < Math.abs(bestDistX)) {
                bestDistX = distOLeft;
                plintus$guideX = oLeft;
            }
            float distOCenterX = oCenterX - centerX;
            if (Math.abs(distOCenterX) <= SNAP_DISTANCE && Math.abs(distOCenterX) < Math.abs(bestDistX)) {
                bestDistX = distOCenterX;
                plintus$guideX = oCenterX;
            }
            float distORight = oRight - right;
            if (Math.abs(distORight) <= SNAP_DISTANCE && Math.abs(distORight) < Math.abs(bestDistX)) {
                bestDistX = distORight;
                plintus$guideX = oRight;
            }
            // Проверяем по Y
            float distOTop = oTop - top;
            if (Math.abs(distOTop) <= SNAP_DISTANCE && Math.abs(distOTop) < Math.abs(bestDistY)) {
                bestDistY = distOTop;
                plintus$guideY = oTop;
            }
            float distOCenterY = oCenterY - centerY;
            if (Math.abs(distOCenterY) <= SNAP_DISTANCE && Math.abs(distOCenterY) < Math.abs(bestDistY)) {
                bestDistY = distOCenterY;
                plintus$guideY = oCenterY;
            }
            float distOBottom = oBottom - bottom;
            if (Math.abs(distOBottom) <= SNAP_DISTANCE && Math.abs(distOBottom) < Math.abs(bestDistY)) {
                bestDistY = distOBottom;
                plintus$guideY = oBottom;
            }
        }
        // Применяем snap
        if (plintus$guideX != null) {
            plintus$draggingElement.setX(plintus$draggingElement.getX() + bestDistX);
        }
        if (plintus$guideY != null) {
            plintus$draggingElement.setY(plintus$draggingElement.getY() + bestDistY);
        }
        
        // Ограничиваем границами экрана
        float clampedX = plintus$draggingElement.getX();
        float clampedY = plintus$draggingElement.getY();
        
        // The clamp runs after snapping, so a guide past the screen edge cannot push the element
        // out. Because the right and bottom checks come last, an element wider than the screen
        // (w=500, hudWF=427) ends at x=-73.
        if (clampedX < 0) clampedX = 0;
        if (clampedY < 0) clampedY = 0;
        if (clampedX + plintus$draggingElement.getWidth() > hudWF) {
            clampedX = hudWF - plintus$draggingElement.getWidth();
        }
        if (clampedY + plintus$draggingElement.getHeight() > hudHF) {
            clampedY = hudHF - plintus$draggingElement.getHeight();
        }
        
        plintus$draggingElement.setX(clampedX);
        plintus$draggingElement.setY(clampedY);
    }
    
    /**
     * Replaces the chat screen's call that draws its text field, so the text can be masked for
     * that one draw.
     */
    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/widget/TextFieldWidget;render(Lnet/minecraft/client/gui/DrawContext;IIF)V"))
    private void onRenderChatField(class_342 field, class_332 context, int mouseX, int mouseY, float delta) {
        // Masking needs ChatHistoryModule to be present and enabled and its passwordBlur setting
        // to be on; otherwise the field draws its real text.
        ChatHistoryModule chm = ModuleManager.getModule(ChatHistoryModule.class);
        if (chm != null && chm.isEnabled() && chm.passwordBlur.getValue()) {
            String original = field.method_1882();
            String blurred = plintus$blurPassword(original);
            // The swap only runs when masking changed something, so ordinary chat renders through
            // the single call below. The text is swapped in the field itself, not through setText,
            // so the cursor, the selection and the change listener are left as they are.
            if (!blurred.equals(original)) {
                // Temporarily set blurred text for rendering
                ((TextFieldWidgetAccessor) field).plintus$setText(blurred);
                field.method_25394(context, mouseX, mouseY, delta);
                ((TextFieldWidgetAccessor) field).plintus$setText(original); // restore original
                return;
            }
        }
        field.method_25394(context, mouseX, mouseY, delta);
    }
    
    /**
     * Returns the text with password arguments replaced by asterisks of the same length, or the
     * input unchanged when it is not one of the listed commands.
     */
    @Unique
    private static String plintus$blurPassword(String text) {
        // Blur password visible in text field for /login /log /l /register /reg
        if (text.startsWith("/login ") || text.startsWith("/log ") || text.startsWith("/l ")) {
            // Hide everything after the command word
            String cmd = text.startsWith("/login ") ? "/login " : text.startsWith("/log ") ? "/log " : "/l ";
            // Everything after the command is starred, spaces included: "/login a b" becomes
            // "/login ***".
            return cmd + "*".repeat(text.length() - cmd.length());
        }
        if (text.startsWith("/reg ") || text.startsWith("/register ")) {
            // Mask every argument, keeping the spaces between them
            int cmdLen = text.startsWith("/reg ") ? 5 : 10;
            String after = text.substring(cmdLen);
            // A limit of -1 keeps trailing empty parts, so repeated and trailing spaces survive:
            // "/reg pw pw " becomes "/reg ** ** ".
            String[] parts = after.split(" ", -1);
            StringBuilder sb = new StringBuilder(text.substring(0, cmdLen));
            for (int i = 0; i < parts.length; i++) {
                if (i > 0) sb.append(' ');
                sb.append("*".repeat(parts[i].length()));
            }
            return sb.toString();
        }
        // Text without the trailing space, such as "/login" alone, comes back unchanged, and the
        // caller then skips the swap.
        return text;
    }
    

    /**
     * While the send animation runs, shifts the whole screen down for the frame and closes the
     * screen once the animation ends.
     */
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void onRenderHead(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Анимация закрытия чата после отправки сообщения
        HudAnimations mod = ModuleManager.getModule(HudAnimations.class);
        if (mod != null && mod.isEnabled() && mod.chatAnim.getValue() && plintus$sending) {
            long now = System.currentTimeMillis();
            float duration = 0.12f;
            // Progress is the elapsed time over 120 ms, clamped to 0..1; 60 ms elapsed gives
            // t=0.5.
            float t = (now - plintus$sendStart) / 1000f / duration;
            t = class_3532.method_15363(t, 0f, 1f);
            // s falls from 1 to 0 as t grows; at t=0.5 smoothstep gives 0.5, so s=0.5 and the
            // shift is 3 pixels.
            float s = 1f - plintus$smooth(t);
            
            // При завершении анимации принудительно закрываем
            if (t >= 1f && this.field_22787 != null) {
                this.field_22787.method_1507(null);
                plintus$sending = false;
                plintus$animPushed = false;
                ci.cancel();
                return;
            }
            
            float scale = 1f - 0.04f * s;
            float shiftY = s * 6f;
            float cx = this.field_22789 / 2f;
            float cy = this.field_22790 / 2f;
            // This push is matched by the pop in onRender, which plintus$animPushed guards.
            context.method_51448().method_22903();
            context.method_51448().method_46416(0, shiftY, 0);
            plintus$animPushed = true;
        }
    }
    
    /**
     * Draws the snap guides on top of the screen during a drag and pops the matrix that
     * onRenderHead pushed.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void onRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Рисуем направляющие линии при перетаскивании в ChatScreen
        if (plintus$draggingElement != null) {
            int screenWidth = this.field_22789;
            int screenHeight = this.field_22790;
            int lineColor = 0x88FFFFFF; // Полупрозрачный белый цвет направляющих линий
            // переводим guide-координаты из HUD-компоновки в экранные пиксели
            float s = Math.max(0.01f, AnimationUtil.getHudScale());
            if (plintus$guideX != null) {
                // Guides are stored in HUD units and scaled back to pixels; 213.5 at scale 2
                // becomes a one-pixel line at x=427.
                int sx = Math.round(plintus$guideX * s);
                context.method_25294(sx, 0, sx + 1, screenHeight, lineColor);
            }
            if (plintus$guideY != null) {
                int sy = Math.round(plintus$guideY * s);
                context.method_25294(0, sy, screenWidth, sy + 1, lineColor);
            }
        }
        // The pop happens only when the head pushed in this same frame.
        if (plintus$animPushed) {
            context.method_51448().method_22909();
            plintus$animPushed = false;
        }
    }

    /**
     * Smoothstep, 3t² - 2t³: it maps 0 to 0 and 1 to 1, and 0.25 to 0.15625.
     */
    @Unique
    private float plintus$smooth(float t) {
        return t * t * (3 - 2 * t);
    }

    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    private void onKeyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        // По Enter отправляем сообщение и запускаем анимацию закрытия чата
        HudAnimations mod = ModuleManager.getModule(HudAnimations.class);
        if (mod != null && mod.isEnabled() && mod.chatAnim.getValue()) {
            // Sends the text directly and returns true so the normal Enter handling is skipped.
            // onRenderHead then closes the screen after the animation; an Enter during it sends
            // nothing again.
            if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
                // Отправляем сообщение напрямую без задержки
                if (this.field_2382 != null && !plintus$sending) {
                    // The field's current text is sent and added to history.
                    this.method_44056(this.field_2382.method_1882(), true);
                }
                // Запускаем анимацию закрытия чата
                plintus$sending = true;
                plintus$sendStart = System.currentTimeMillis();
                cir.setReturnValue(true);
            }
            // Other keys, and every key when the animation is off, go on to the normal key
            // handling.
            return;
        }
    }
    
    /**
     * Rewrites the text passed to sendMessage before the method uses it.
     */
    @ModifyVariable(method = "sendMessage", at = @At("HEAD"), argsOnly = true)
    private String modifyMessage(String message) {
        // Логируем исходящий текст до перевода (TextFormatter)
        ChatHistoryModule.logOutgoing(message);
        TextFormatter textFormatter = ModuleManager.getModule(TextFormatter.class);
        if (textFormatter != null && textFormatter.isEnabled()) {
            // The message is replaced by the TextFormatter.translateLayout result only while that
            // module is enabled.
            return TextFormatter.translateLayout(message);
        }
        return message;
    }
}
