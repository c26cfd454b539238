/*
 * Checks the world-drawing and combat modules (fullbright, fluid fog, name tags, hit colour, cape,
 * swing speed, hit feedback and totem counting) through lightmap, fog, entity, swing, packet and
 * chat lines. CONFIG binds each module to its own key, and the local run helper expands "press N"
 * into a full key press, so one script line toggles one module.
 */
package app.hud;

import static app.Start.after;
import static app.Start.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldVisualsStartTest {
    /**
     * hitColor -16776961 is 0xFF0000FF, and together with transparency 0.5 the hurt tint shows up
     * as #FF802BAA; animSpeed 1.5 divides the swing length.
     */
    private static final String CONFIG = "{\"GammaSetting\": {\"key\": 71}, \"HudSetting\": {\"key\": 85},"
            + " \"ParticleSetting\": {\"key\": 78}, \"HitColorModule\": {\"key\": 74, \"settings\": {\"hitColor\": -16776961, \"transparency\": 0.5}},"
            + " \"SwingAnimationModule\": {\"key\": 75, \"settings\": {\"animSpeed\": 1.5}}, \"HitSoundModule\": {\"key\": 66}, \"TargetEspModule\": {\"key\": 89},"
            + " \"AttackListenerModule\": {\"key\": 73}, \"HitEffectModule\": {\"key\": 86}, \"FakePlayerModule\": {\"key\": 79}}";

    /** The script with each "press N" turned into key down, a tick, key up and a tick. */
    private static String run(Path dir, String config, String... script) throws Exception {
        List<String> lines = new ArrayList<>();
        for (String line : script) {
            if (line.startsWith("press ")) {
                String key = line.substring(6);
                lines.addAll(List.of("key " + key + " down", "tick", "key " + key + " up", "tick"));
            } else {
                lines.add(line);
            }
        }
        // Each call gets its own game directory under dir.
        return Start.run(dir.resolve("game"), config, lines.toArray(String[]::new));
    }

    @Test
    void fullbrightForcesGammaAndGivesThePlayerNightVision(@TempDir Path dir) throws Exception {
        String out = run(dir, CONFIG, "render", "press 71", "render");
        String before = out.substring(0, out.indexOf("> key 71"));
        // The default strength forces gamma 3.5 and night vision 1.0 once the module is on; before
        // that, gamma is 0.5 with no night vision.
        assertTrue(before.contains("lightmap: gamma 0.5") && !before.contains("night vision"), out);
        assertTrue(after(out, "render").contains("lightmap: gamma 3.5\nlightmap: night vision 1.0"), out);
    }

    @Test
    void noNightVisionWhileStrengthIsWithinTheGammaCap(@TempDir Path dir) throws Exception {
        String out = run(dir, "{\"GammaSetting\": {\"key\": 71, \"settings\": {\"gammaStrength\": 3.0}}}", "press 71", "render");
        // Strength 3.0, under the cap, is used as the gamma directly, with no night vision.
        assertTrue(out.contains("lightmap: gamma 3.0"), out);
        assertFalse(out.contains("night vision"), out);
    }

    @Test
    void noFluidFogPushesWaterAndLavaFogOutOfView(@TempDir Path dir) throws Exception {
        String out = run(dir, CONFIG, "fluid water", "render", "press 85", "render", "fluid lava", "render", "fluid powder_snow", "render");
        // Before key 85, water fog ends at 96; with HudSetting on, water and lava fog reach
        // 1000000 while powder snow keeps 0..2.
        assertTrue(out.substring(0, out.indexOf("> key 85")).contains("fog: -8.00..96.00 sphere #FF050533"), out);
        assertTrue(after(out, "fluid water").contains("fog: 0.00..1000000.00 sphere #FFFFFFFF"), out);
        assertTrue(after(out, "fluid lava").contains("fog: 0.00..1000000.00 sphere #FFFFFFFF"), out);
        assertTrue(after(out, "fluid powder_snow").contains("fog: 0.00..2.00 sphere"), out);
    }

    @Test
    void ownNameTagIsShownInThirdPersonOnly(@TempDir Path dir) throws Exception {
        String out = run(dir, CONFIG, "spawn Alex 3 0 0", "spawn Steve 80 0 0", "perspective back", "render",
                "press 78", "render", "perspective first", "render");
        // The player's own tag appears only after key 78 and only in the back view, and only once;
        // Alex at distance 3 shows in first person, and Steve at 80 never shows.
        assertFalse(out.substring(0, out.indexOf("> key 78")).contains("\"Player\""), out);
        assertEquals(1, count(out, "\"Player\""), out);
        assertTrue(after(out, "perspective first").contains("\"Alex\""), out);
        assertFalse(out.contains("\"Steve\""), out);
    }

    @Test
    void hitColourReplacesTheRedOverlayWhileHurt(@TempDir Path dir) throws Exception {
        String out = run(dir, CONFIG, "spawn zombie 3 0 0", "attack zombie", "render", "press 74", "attack zombie", "render",
                "tick 10", "render");
        String vanilla = out.substring(out.indexOf("> render"), out.indexOf("> key 74"));
        // Without the module the hurt zombie draws white with overlay 0,3; with it, the tint is
        // #FF802BAA with overlay 0,10, and ten ticks later the tint is gone.
        assertTrue(vanilla.contains("#FFFFFFFF\nentity: entity_cutout_no_cull minecraft:textures/entity/zombie.png overlay 0,3"), out);
        String hurt = out.substring(out.lastIndexOf("> attack zombie"), out.indexOf("> tick 10"));
        assertTrue(hurt.contains("3.0,0.0 0.6x1.8 #FF802BAA\nentity: entity_cutout_no_cull minecraft:textures/entity/zombie.png overlay 0,10"), out);
        assertFalse(after(out, "tick 10").contains("#FF802BAA"), out);
    }

    @Test
    void onlyTheLocalPlayerWearsTheModCape(@TempDir Path dir) throws Exception {
        String out = run(dir, CONFIG, "spawn Alex 3 0 0", "perspective back", "render");
        // Alex is in view too, but only one cape line is drawn.
        assertEquals(1, count(out, "entity: cape miritec:textures/cape/cape.png elytra miritec:textures/cape/cape.png"), out);
    }

    @Test
    void swingLastsTheVanillaDurationDividedBySpeed(@TempDir Path dir) throws Exception {
        String out = run(dir, CONFIG, "spawn zombie 3 0 0", "attack zombie", "press 75", "attack zombie", "effect haste 1 600", "attack zombie");
        // The vanilla swing is 6 ticks, and 6 / 1.5 = 4; haste level 1 shortens the vanilla swing
        // to 6 - 2 = 4, and 4 / 1.5 ≈ 2.67 is cut to 2.
        assertTrue(out.contains("> attack zombie\npacket: attack zombie\nswing: Player main hand 6 ticks"), out);
        assertTrue(out.substring(out.indexOf("> key 75")).contains("swing: Player main hand 4 ticks"), out);
        assertTrue(after(out, "attack zombie").contains("swing: Player main hand 2 ticks"), out);
    }

    @Test
    void miningFatigueLengthensTheSwingBeforeTheSpeedIsApplied(@TempDir Path dir) throws Exception {
        String out = run(dir, "{\"SwingAnimationModule\": {\"key\": 75, \"settings\": {\"animSpeed\": 0.25}}}",
                "spawn zombie 3 0 0", "press 75", "effect mining_fatigue 0 600", "attack zombie");
        // 6 + 2 ticks, at a quarter of the speed
        assertTrue(out.contains("swing: Player main hand 32 ticks"), out);
    }

    @Test
    void zeroSpeedAndModeOffKeepTheVanillaSwing(@TempDir Path dir) throws Exception {
        // The two settings strings differ in length, so each run gets its own directory; speed 0.0
        // and swingMode 1 both leave the vanilla 6 ticks.
        for (String settings : List.of("{\"animSpeed\": 0.0}", "{\"swingMode\": 1, \"animSpeed\": 2.0}")) {
            String out = run(dir.resolve(settings.length() + ""), "{\"SwingAnimationModule\": {\"key\": 75, \"settings\": " + settings + "}}",
                    "spawn zombie 3 0 0", "press 75", "attack zombie");
            assertTrue(out.contains("swing: Player main hand 6 ticks"), out);
        }
    }

    @Test
    void attackNotifiesTheModulesAndTheFakePlayerTakesHitsOnTheClient(@TempDir Path dir) throws Exception {
        String out = run(dir, CONFIG, "spawn zombie 3 0 0", "attack zombie", "press 66", "press 89", "press 73", "press 86", "attack zombie",
                "render", "press 79", "attack FakePlayer", "attack FakePlayer", "attack FakePlayer", "attack FakePlayer", "attack FakePlayer");
        // Before keys 66, 89, 73 and 86 the attack only sends its packet; after them, the same
        // attack adds a sound, a chat line, crit particles and a box draw.
        String off = out.substring(0, out.indexOf("> key 66"));
        assertTrue(off.contains("packet: attack zombie") && !off.contains("Удар") && !off.contains("particles"), out);
        String on = out.substring(out.lastIndexOf("> attack zombie"), out.indexOf("> key 79"));
        assertTrue(on.contains("packet: attack zombie\nsound: ") && on.contains("chat: §7Удар: zombie\nparticles: crit on zombie"), out);
        assertTrue(on.contains("draw: position_color -3.3,-1.6 0.6x1.8 #FFFF5555"), out);
        // FakePlayer hits stay on the client: there is no packet and no chat hit line, but each of
        // the five hits plays a sound, and the last one pops a totem counted as 1.
        String fake = out.substring(out.indexOf("> attack FakePlayer"));
        assertFalse(fake.contains("packet:") || fake.contains("Удар"), out);
        assertEquals(5, count(fake, "sound: "), out);
        assertTrue(after(out, "attack FakePlayer").contains("particles: totem_of_undying on FakePlayer for 30 ticks\nchat: §7FakePlayer потерял тотем (1)"), out);
    }

    @Test
    void totemPopsFromTheServerAreCountedPerEntity(@TempDir Path dir) throws Exception {
        String out = run(dir, CONFIG, "spawn Alex 3 0 0", "spawn zombie 2 0 2", "status Alex 35", "status Alex 35", "status zombie 35", "status Alex 2");
        // Status 35 pops a totem with particles and a sound and is counted per entity, so Alex
        // reaches 2 and the zombie 1; status 2 adds no count.
        assertTrue(out.contains("particles: totem_of_undying on Alex for 30 ticks\nsound: minecraft:item.totem.use at Alex"), out);
        assertTrue(out.contains("Alex потерял тотем (2)") && out.contains("zombie потерял тотем (1)"), out);
        assertEquals(3, count(out, "потерял тотем"), out);
    }
}
