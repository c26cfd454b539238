/*
 * Spawns a client-side player entity when the module is enabled and removes it when it is
 * disabled. handleAttack, invoked when that entity is hit, lowers its health by a fixed amount and
 * shows the hurt flash. All three methods share the fakePlayer field, which is null whenever the
 * module is off or no world existed at enable time.
 */
package app.chathistory;

import app.hud.Category;
import app.hud.Module;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_745;

/**
 * Puts a fake player beside the player to practise hits on. It takes the hits on the client only,
 * and a hit that would kill it pops a totem instead.
 */
@Environment(EnvType.CLIENT)
public class FakePlayerModule extends Module {
    private static final float HIT_DAMAGE = 4.0f;

    private class_745 fakePlayer;

    public FakePlayerModule() {
        super("Fake Player", Category.UTILITIES);
    }

    @Override
    public void onEnable() {
        // Without a local player and world, such as outside a game, nothing spawns and fakePlayer
        // stays null, which handleAttack then ignores.
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        fakePlayer = new class_745(mc.field_1687, new GameProfile(UUID.randomUUID(), "FakePlayer"));
        // Placed two blocks along x from the local player, at the same height and z.
        fakePlayer.method_5814(mc.field_1724.method_23317() + 2.0, mc.field_1724.method_23318(), mc.field_1724.method_23321());
        mc.field_1687.method_53875(fakePlayer);
    }

    @Override
    public void onDisable() {
        if (fakePlayer != null && mc.field_1687 != null) {
            mc.field_1687.method_2945(fakePlayer.method_5628(), class_1297.class_5529.field_26999);
        }
        // Cleared even when the world is already gone, so a later handleAttack cannot touch a
        // stale entity.
        fakePlayer = null;
    }

    public class_745 getFakePlayer() {
        return fakePlayer;
    }

    public void handleAttack() {
        if (fakePlayer == null) return;
        // Restarts the hurt timer at 10 so every hit shows the flash.
        fakePlayer.field_6235 = 10;
        // Example: from 20 health, four hits leave 4. The fifth hit would reach 0, so health is
        // set to 1 and the totem pop plays instead of a death.
        float health = fakePlayer.method_6032() - HIT_DAMAGE;
        if (health <= 0.0f) {
            fakePlayer.method_6033(1.0f);
            fakePlayer.method_5711((byte) 35);
        } else {
            fakePlayer.method_6033(health);
        }
    }
}
