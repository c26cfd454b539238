// Stand-in for the machine's audio device, written for running this mod here: there is no sound
// card, so this mixer takes the clips played through javax.sound and prints each one instead.
package standin.audio;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

import net.minecraft.client.main.Main;

/**
 * Stands in for a sound device: one mixer whose every line is a clip that prints its length and
 * gain when started, instead of playing.
 */
public class PrintingMixerProvider extends MixerProvider {
    private static final Mixer.Info INFO = new Mixer.Info("Printing mixer", "stand-in", "prints clips", "1") {
    };
    private static final Mixer MIXER = (Mixer) Proxy.newProxyInstance(PrintingMixerProvider.class.getClassLoader(),
            new Class<?>[] {Mixer.class}, (proxy, method, args) -> switch (method.getName()) {
                case "getMixerInfo" -> INFO;
                case "isLineSupported" -> true;
                case "getLine" -> newClip();
                default -> defaultValue(method.getReturnType());
            });

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        // The info argument is ignored; a real MixerProvider throws IllegalArgumentException for
        // info it does not supply.
        return MIXER;
    }

    private static Clip newClip() {
        FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80.0f, 6.0f, 0.1f, 0, 0.0f, "dB") {
        };
        List<LineListener> listeners = new ArrayList<>();
        long[] frames = new long[1];
        float[] rate = new float[1];
        Clip[] clip = new Clip[1];
        clip[0] = (Clip) Proxy.newProxyInstance(PrintingMixerProvider.class.getClassLoader(),
                new Class<?>[] {Clip.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "open" -> {
                            AudioInputStream stream = (AudioInputStream) args[0];
                            frames[0] = stream.getFrameLength();
                            rate[0] = stream.getFormat().getFrameRate();
                        }
                        case "getControl" -> {
                            return gain;
                        }
                        case "toString" -> {
                            return "printing clip";
                        }
                        case "isControlSupported" -> {
                            return true;
                        }
                        case "addLineListener" -> listeners.add((LineListener) args[0]);
                        case "start" -> {
                            Main.out(String.format(java.util.Locale.ROOT, "sound: %.2f s clip, gain %.1f dB", frames[0] / rate[0], gain.getValue()));
                            for (LineListener listener : listeners) {
                                // Only STOP is sent, at once; a real Clip sends START, then STOP
                                // when playback ends.
                                listener.update(new LineEvent(clip[0], LineEvent.Type.STOP, frames[0]));
                            }
                        }
                        default -> {
                            return defaultValue(method.getReturnType());
                        }
                    }
                    return defaultValue(method.getReturnType());
                });
        return clip[0];
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0.0f;
        }
        return null;
    }
}
