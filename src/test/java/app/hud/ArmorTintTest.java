/*
 * Checks ArmorColorModule's tint on held items and worn armour by reading the colour and light
 * printed for each drawn item and armour piece in the run's log.
 */
package app.hud;

import static app.Start.after;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.Start;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArmorTintTest {
    @Test
    void boundKeyTintsHeldArmourAndShieldButNotOtherItems(@TempDir Path dir) throws Exception {
        // Before the module is on, the helmet draws white; after it turns on and 10 ticks pass,
        // the held helmet and the off-hand shield both draw in #FFFF5555, while a stick held later
        // stays white.
        String out = Start.run(dir.resolve("game"), "{\"ArmorColorModule\": {\"key\": 75}}",
                "hold diamond_helmet", "hold shield off", "render 1",
                "key 75 down", "tick", "key 75 up", "tick 10", "render 2",
                "hold stick", "render 3");
        String before = after(out, "render 1");
        assertTrue(before.contains("draw: item 0,0 16x16 #FFFFFFFF \"diamond_helmet\""), out);
        String on = after(out, "render 2");
        assertTrue(on.contains("draw: item 0,0 16x16 #FFFF5555 \"diamond_helmet\""), out);
        assertTrue(on.contains("draw: item 0,0 16x16 #FFFF5555 \"shield\""), out);
        String last = after(out, "render 3");
        assertTrue(last.contains("#FFFFFFFF \"stick\""), out);
    }

    @Test
    void wornArmourOfTheChosenTypeIsDrawnInTheOwnColourOnceWarmedUp(@TempDir Path dir) throws Exception {
        // armour type 2 is diamond; 0x3366CC is not near white, so the light stays as it is
        String out = Start.run(dir.resolve("game"), "{\"ArmorColorModule\": {\"key\": 75, \"settings\": {\"armorType\": 2, \"color\": 3368652}}}",
                "equip diamond_chestplate", "equip iron_boots", "perspective back",
                "key 75 down", "tick", "key 75 up", "render 1", "tick 10", "render 2");
        // The cold slice runs from render 1, just after enabling, up to tick 10, so the armour
        // must still be untinted before the warm-up ticks.
        String cold = out.substring(out.indexOf("> render 1"), out.indexOf("> tick 10"));
        assertTrue(cold.contains("armor: diamond_chestplate chest light 15728640 #FFFFFFFF"), out);
        String warm = after(out, "render 2");
        assertTrue(warm.contains("armor: diamond_chestplate chest light 15728640 #FF3366CC"), out);
        // Iron boots are not of type 2, so they stay white.
        assertTrue(warm.contains("armor: iron_boots feet light 15728640 #FFFFFFFF"), out);
    }

    @Test
    void nearWhiteTintDrawsMatchingWarmedUpArmourFullBright(@TempDir Path dir) throws Exception {
        // 16316664 is 0xF8F8F8. Unlike the 0x3366CC case, the warmed diamond chestplate's light
        // rises from 15728640 to 15728880, while the turtle helmet, which does not match, keeps
        // its light.
        String out = Start.run(dir.resolve("game"), "{\"ArmorColorModule\": {\"key\": 75, \"settings\": {\"color\": 16316664}}}",
                "equip diamond_chestplate", "equip turtle_helmet", "perspective back",
                "key 75 down", "tick", "key 75 up", "render 1", "tick 10", "render 2");
        String cold = out.substring(out.indexOf("> render 1"), out.indexOf("> tick 10"));
        assertTrue(cold.contains("armor: diamond_chestplate chest light 15728640"), out);
        String warm = after(out, "render 2");
        assertTrue(warm.contains("armor: diamond_chestplate chest light 15728880"), out);
        assertTrue(warm.contains("armor: turtle_helmet head light 15728640"), out);
    }
}
