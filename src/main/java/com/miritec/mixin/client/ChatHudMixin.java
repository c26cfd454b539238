/*
 * Extends the chat HUD with spam filtering, history logging, teleport-request handling and two
 * animations. addMessage passes each incoming message through the spam ring buffer, the history
 * log and TeleportRequestFilter. render is bracketed by three hooks. HEAD pushes the matrix stack
 * and shifts it down by a decaying offset. Each List.get inside render shifts the stack sideways
 * for a line younger than 8 ticks. TAIL undoes the last sideways shift and pops. These hooks share
 * plintus$context and plintus$currentOffset, and the push in HEAD is matched by the pop in TAIL
 * only when both see the chat animation enabled.
 */
package com.miritec.mixin.client;

import app.chathistory.ChatHistoryModule;
import app.chathistory.TeleportRequestFilter;
import app.hud.HudAnimations;
import app.hud.ModuleManager;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_338.class)
public class ChatHudMixin {

    @Unique private class_332 plintus$context;
    @Unique private int plintus$currentTick;
    @Unique private float plintus$currentOffset = 0.0f;
    @Unique private float plintus$chatAnimY = 0.0f;
    @Unique private long plintus$lastTime = 0;
    @Unique private float plintus$sharpness = 1.0f;

    /**
     * The history holds 20 messages with a 5-second window. The arrays and index are static, so
     * they are shared by every chat HUD instance.
     */
    @Unique private static final int plintus$SPAM_HISTORY_SIZE = 20;
    @Unique private static final long plintus$SPAM_INTERVAL_MS = 5000L;
    @Unique private static final String[] plintus$spamHistory = new String[plintus$SPAM_HISTORY_SIZE];
    @Unique private static final long[] plintus$spamTimestamps = new long[plintus$SPAM_HISTORY_SIZE];
    @Unique private static int plintus$spamIndex = 0;

    @Inject(method = "addMessage(Lnet/minecraft/text/Text;)V", at = @At("HEAD"), cancellable = true)
    private void onAddMessage(class_2561 message, CallbackInfo ci) {
        // Every message restarts the vertical slide at 12 units, including one that is then
        // cancelled as spam.
        plintus$chatAnimY = 12.0f;
        ChatHistoryModule chm = ModuleManager.getModule(ChatHistoryModule.class);

        if (chm != null && chm.isEnabled()) {
            String plain = message.getString();
            if (chm.antiSpam.getValue() && plintus$isSpam(plain)) {
                ci.cancel();
                return;
            }
            // Only messages that were not cancelled as spam reach the history log.
            if (chm.saveHistory.getValue()) ChatHistoryModule.logIncoming(plain);
        }

        // The filter sees every message that was not cancelled as spam, whether or not
        // ChatHistoryModule is enabled.
        TeleportRequestFilter autoAcceptModule = ModuleManager.getModule(TeleportRequestFilter.class);
        if (autoAcceptModule != null) {
            autoAcceptModule.handleIncomingMessage(message);
        }
    }

    // Ring buffer of recent messages; a repeat within the interval counts as spam
    @Unique
    private static boolean plintus$isSpam(String message) {
        if (message == null || message.isEmpty()) return false;
        long now = System.currentTimeMillis();
        // A match older than 5 seconds does not count, and the message is stored again in a new
        // slot. A detected repeat is not re-stored, so its old timestamp stays. For a message
        // arriving at 0 s, 3 s and 6 s, the 3 s copy is spam and the 6 s copy is not, because 6 -
        // 0 > 5.
        for (int i = 0; i < plintus$SPAM_HISTORY_SIZE; i++) {
            if (plintus$spamHistory[i] != null && plintus$spamHistory[i].equals(message)) {
                if (now - plintus$spamTimestamps[i] < plintus$SPAM_INTERVAL_MS) return true;
            }
        }
        plintus$spamHistory[plintus$spamIndex] = message;
        plintus$spamTimestamps[plintus$spamIndex] = now;
        // The index wraps at 20, so the oldest slot is overwritten.
        plintus$spamIndex = (plintus$spamIndex + 1) % plintus$SPAM_HISTORY_SIZE;
        return false;
    }

    @Inject(method = "render", at = @At("HEAD"))
    private void onRenderHead(class_332 context, int currentTick, int mouseX, int mouseY, boolean focused, CallbackInfo ci) {
        plintus$context = context;
        plintus$currentTick = currentTick;
        // The sideways offset starts at zero each frame because the previous frame's translations
        // were popped.
        plintus$currentOffset = 0.0f;

        HudAnimations mod = ModuleManager.getModule(HudAnimations.class);
        if (mod == null || !mod.isEnabled() || !mod.chatAnim.getValue()) return;

        plintus$sharpness = mod.chatSharpness.getValue();

        long time = System.currentTimeMillis();
        // The first animated frame therefore sees a zero delta.
        if (plintus$lastTime == 0) plintus$lastTime = time;
        float deltaSec = (time - plintus$lastTime) / 1000.0f;
        plintus$lastTime = time;
        // The delta is clamped to 0.0001–0.05 s, so a long pause such as 2 s advances the slide by
        // at most one 0.05 s step.
        deltaSec = Math.max(0.0001f, Math.min(deltaSec, 0.05f));

        if (plintus$chatAnimY > 0) {
            // With sharpness 1 and a delta of 0.05, each step removes 75% of the offset: 12, then
            // 3, then 0.75.
            plintus$chatAnimY -= plintus$chatAnimY * deltaSec * (15.0f * plintus$sharpness);
            if (plintus$chatAnimY < 0.1f) plintus$chatAnimY = 0.0f;
        }

        // This push is matched by the pop in onRenderTail.
        context.method_51448().method_22903();
        context.method_51448().method_46416(0, plintus$chatAnimY, 0);
    }

    /**
     * The redirect applies to every List.get(int) call inside render, so the sideways offset is
     * recalculated per call.
     */
    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Ljava/util/List;get(I)Ljava/lang/Object;"))
    private Object onGetVisibleMessage(List list, int index) {
        Object obj = list.get(index);

        HudAnimations mod = ModuleManager.getModule(HudAnimations.class);
        if (mod == null || !mod.isEnabled() || !mod.chatAnim.getValue() || plintus$context == null) return obj;

        // Undo the previous line's slide offset before applying this line's
        plintus$context.method_51448().method_46416(-plintus$currentOffset, 0, 0);
        plintus$currentOffset = 0.0f;

        if (obj instanceof class_303.class_7590) {
            class_303.class_7590 line = (class_303.class_7590) obj;
            // The age is the number of ticks since comp_895. Only ages 0 to 7 animate.
            int age = plintus$currentTick - line.comp_895();
            float animLengthTicks = 8.0f;

            if (age >= 0 && age < animLengthTicks) {
                class_310 client = class_310.method_1551();
                float delta = client.method_61966().method_60637(true);

                // For example, age 2 with a delta of 0.5 gives 2.5/8 = 0.3125. At sharpness 1 the
                // power below leaves this unchanged. Then ease = 1 - 0.6875^4 ≈ 0.777, so the
                // offset is -300 × 0.223 ≈ -67.
                float progress = Math.min(1.0f, (age + delta) / animLengthTicks);
                // A sharpness above 1 makes the exponent smaller than 1, which raises progress and
                // finishes the slide sooner.
                progress = (float) Math.pow(progress, 1.0f / Math.max(0.3f, plintus$sharpness));

                float ease = (float) (1 - Math.pow(1 - progress, 4));
                float startX = -300.0f;
                plintus$currentOffset = startX * (1.0f - ease);
            }
        }

        plintus$context.method_51448().method_46416(plintus$currentOffset, 0, 0);
        return obj;
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void onRenderTail(class_332 context, int currentTick, int mouseX, int mouseY, boolean focused, CallbackInfo ci) {
        HudAnimations mod = ModuleManager.getModule(HudAnimations.class);
        if (mod != null && mod.isEnabled() && mod.chatAnim.getValue()) {
            if (plintus$currentOffset != 0.0f && plintus$context != null) {
                plintus$context.method_51448().method_46416(-plintus$currentOffset, 0, 0);
                plintus$currentOffset = 0.0f;
            }
            // The pop happens only when the animation is enabled, mirroring the early return in
            // onRenderHead.
            context.method_51448().method_22909();
        }
        // The context is cleared on every exit so the redirect does nothing until the next HEAD
        // stores a fresh one.
        plintus$context = null;
    }
}
