/*
 * Holds a volume setting and plays a bundled sound from markAttack, which its caller invokes for
 * every attack.
 */
package app.combat;

import app.hud.Category;
import app.hud.Module;
import app.settings.NumberSetting;
import app.settings.SoundPlayer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

/**
 * Plays a sound when the local player hits an entity.
 */
@Environment(EnvType.CLIENT)
public class HitSoundModule extends Module {
    public final NumberSetting volume;

    public HitSoundModule() {
        super("Hit Sound", Category.UTILITIES);
        // Volume ranges from 0 to 1 in steps of 0.01, defaulting to full volume.
        this.volume = new NumberSetting("Volume", 1.0f, 0.0f, 1.0f, 0.01f);
        this.addSetting(this.volume);
    }

    public void markAttack(class_1657 player, class_1297 target) {
        // Attacks by other players are ignored by comparing with the local player instance. A
        // disabled module stays silent.
        if (!isEnabled() || player != mc.field_1724) return;
        SoundPlayer.playSound("hit.wav", this.volume.getValue());
    }
}
