/*
 * Called with each attack target. When the module is enabled, it prints the target's display name
 * as an info-level chat message through ChatUtils; otherwise it does nothing.
 */
package app.hud;

import app.settings.ChatUtils;
import app.settings.MessageLevel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;

/**
 * Tells the player in chat which entity each attack hit.
 */
@Environment(EnvType.CLIENT)
public class AttackListenerModule extends Module {
    public AttackListenerModule() {
        super("Attack Listener", Category.UTILITIES);
    }

    public void onAttack(class_1297 target) {
        if (!isEnabled()) return;
        ChatUtils.printMessage("Удар: " + target.method_5477().getString(), MessageLevel.INFO);
    }
}
