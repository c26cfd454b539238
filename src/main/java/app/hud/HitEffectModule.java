/*
 * Both hooks do nothing while the module is disabled. onAttack spawns the particle emitter chosen
 * by the mode on the target, and onTotemPop spawns totem particles on the entity.
 */
package app.hud;

import app.settings.ModeSetting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2398;

/**
 * Shows particles on the entity the player hits, and a burst of totem particles when an entity
 * pops a totem.
 */
@Environment(EnvType.CLIENT)
public class HitEffectModule extends Module {
    public final ModeSetting particles;

    public HitEffectModule() {
        super("Hit Effect", Category.VISUALS);
        this.particles = new ModeSetting("Particles", "Crit", "Crit", "Magic");
        this.addSetting(this.particles);
    }

    public void onAttack(class_1297 target) {
        if (!isEnabled()) return;
        // Any mode other than Magic, including the default Crit, gives the crit particles.
        mc.field_1713.method_3061(target, particles.getValue().equals("Magic") ? class_2398.field_11208 : class_2398.field_11205);
    }

    public void onTotemPop(class_1297 entity) {
        if (!isEnabled()) return;
        mc.field_1713.method_3051(entity, class_2398.field_11220, 30);
    }
}
