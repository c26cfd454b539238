package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_642;

/**
 * Утилита для получения адреса текущего сервера
 */
@Environment(EnvType.CLIENT)
public class ServerAddressUtil {
    
    /**
     * Получает адрес текущего подключенного сервера
     * @return адрес сервера или null в одиночной игре или если данных о сервере нет
     */
    public static String getCurrentServerAddress() {
        class_310 client = class_310.method_1551();
        
        // Checked first so integrated play returns null even if method_1558 has data.
        if (client.method_1542()) {
            return null;
        }
        
        class_642 serverData = client.method_1558();
        if (serverData != null) {
            return normalizeServerAddress(serverData.field_3761);
        }
        
        return null;
    }
    
    /**
     * Нормализует адрес сервера: приводит к нижнему регистру и удаляет порт по умолчанию (:25565)
     * @param address адрес сервера
     * @return нормализованный адрес
     */
    private static String normalizeServerAddress(String address) {
        if (address == null) {
            return null;
        }
        
        // toLowerCase() uses the default locale, so results can vary with the system locale.
        String lower = address.toLowerCase();
        
        // Удаляем порт 25565 (Minecraft default port)
        if (lower.endsWith(":25" + "565")) {
            // Only this exact suffix is removed; "Host:25566" becomes "host:25566".
            return lower.substring(
                ~587530857 - 413086182 ^ 0xc45bcbb0,
                lower.length() - (~2053375955 - 1523163099 ^ 0x2ad25857)
            );
        }
        
        return lower;
    }
    
    /**
     * Проверяет, содержит ли строка текст, приведённый к нижнему регистру
     * @param haystack где ищем
     * @param needle что ищем
     * @return true если содержит текст
     */
    public static boolean containsIgnoreCase(String haystack, String needle) {
        // The loop exits only through case 3; the answer is set in case 1.
        int found = ~-1263135001 - -664719119 ^ 0x72e8b827;
        int _state0 = ~-986851670 - 155161415 ^ 0x3192960e;
        while (true) {
            switch (_state0) {
                case 0:
                    if ((~1453536129 - 140072625 ^ 0x30b5a6a1
                        ^ (~339491345 - 149846932 ^ 0x73639936)) != 0) {
                        _state0 = ~-1074415813 - 200979884 ^ 0x340f931a;
                        break;
                    }
                    _state0 = ~59617434 - 130405627 ^ 0xf4ac7a6b;
                    break;
                case 1:
                    // A null haystack or needle never reaches contains.
                    found = haystack != null
                        && needle != null
                        && haystack.toLowerCase().contains(needle.toLowerCase())
                        ? ~-130668743 - -1520492122 ^ 0x626ab721
                        : ~1948203423 - 533521133 ^ 0x6c13e373;
                    _state0 = ~-1730540812 - 1970572677 ^ 0xf1b16785;
                    break;
                case 2:
                    int dummy = ~1860890831 - -630944602 ^ 0xa0b7221c;
                    dummy++;
                    dummy--;
                    if ((~-1584695304 - 678905193 ^ 0x35fd429e) != 0) {
                        System.identityHashCode(new Object());
                    }
                    _state0 = ~-1174455735 - 1785077809 ^ 0xdb9aa584;
                    break;
                case 3:
                    return found != 0;
                default:
                    _state0 = ~-169838616 - -1915755248 ^ 0x7c4fa307;
                    break;
            }
        }
    }
}
