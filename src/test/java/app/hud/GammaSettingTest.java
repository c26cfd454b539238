/*
 * Checks the night-vision boost GammaSetting gives above its gamma cap.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GammaSettingTest {
    @Test
    void strengthAboveTheCapBoostsNightVisionUpToFull() {
        // below the cap (no boost): WorldVisualsStartTest
        GammaSetting fullbright = new GammaSetting();
        fullbright.gammaStrength.setValue(16.0f);
        // 12.5 and 60.5 are 16 and 64 each less 3.5, the gamma the world-visuals test reads under
        // fullbright, so 64 gives the full 1.0.
        assertEquals(Math.sqrt(12.5 / 60.5), fullbright.getNightVisionBoost(), 1e-6);
        fullbright.gammaStrength.setValue(64.0f);
        assertEquals(1.0f, fullbright.getNightVisionBoost(), 1e-6);
    }
}
