package app.settings;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import app.hud.ModEntry;

/**
 * Plays the mod's own .wav files from assets/miritec/sounds on the system audio device.
 */
@Environment(EnvType.CLIENT)
public final class SoundPlayer {
    private SoundPlayer() {
    }

    public static void playSound(String file) {
        playSound(file, 1.0f);
    }

    public static void playSound(String file, float volume) {
        try {
            InputStream in = SoundPlayer.class.getResourceAsStream("/assets/miritec/sounds/" + file);
            if (in == null) {
                ModEntry.LOGGER.warn("Missing sound {}", file);
                return;
            }
            AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
            Clip clip = AudioSystem.getClip();
            clip.open(audio);
            FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
            float decibels = (float) (20.0 * Math.log10(Math.max(volume, 0.0001f)));
            gain.setValue(Math.max(gain.getMinimum(), Math.min(gain.getMaximum(), decibels)));
            clip.addLineListener(event -> {
                if (event.getType() == LineEvent.Type.STOP) {
                    clip.close();
                }
            });
            clip.start();
        } catch (Exception e) {
            ModEntry.LOGGER.warn("Could not play sound {}", file, e);
        }
    }
}
