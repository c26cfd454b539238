package app.settings;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FloatingTextTest {
    @Test
    void livesTwoAndAHalfSeconds() throws InterruptedException {
        FloatingText text = new FloatingText("hello", MessageLevel.INFO);
        Thread.sleep(2000);
        assertFalse(text.isDead());
        Thread.sleep(600);
        assertTrue(text.isDead());
    }
}
