/*
 * A toggleable module whose static translateLayout maps each character by its index in LATIN to
 * the same index in CYRILLIC. The method itself does not check whether the module is enabled.
 */
package app.chathistory;

import app.hud.Category;
import app.hud.Module;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Chat typed with the keyboard left in the English layout is sent as the Russian letters on the
 * same keys, e.g. "ghbdtn" goes out as "привет". Commands are sent as typed.
 */
@Environment(EnvType.CLIENT)
public class TextFormatter extends Module {
    /**
     * Both strings must keep the same length and key order, because a match at index i in LATIN
     * picks index i in CYRILLIC.
     */
    private static final String LATIN = "qwertyuiop[]asdfghjkl;'zxcvbnm,.`QWERTYUIOP{}ASDFGHJKL:\"ZXCVBNM<>~";
    private static final String CYRILLIC = "йцукенгшщзхъфывапролджэячсмитьбюёЙЦУКЕНГШЩЗХЪФЫВАПРОЛДЖЭЯЧСМИТЬБЮЁ";

    public TextFormatter() {
        super("TextFormatter", Category.UTILITIES);
    }

    public static String translateLayout(String text) {
        // Only a leading slash counts. A slash later in the text is copied as is, since it is not
        // in LATIN.
        if (text.startsWith("/")) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Example: 'g' is at index 16 in LATIN, and index 16 in CYRILLIC is 'п'. Digits,
            // spaces and letters that are already Cyrillic are not found and pass through
            // unchanged.
            int key = LATIN.indexOf(c);
            out.append(key < 0 ? c : CYRILLIC.charAt(key));
        }
        return out.toString();
    }
}
