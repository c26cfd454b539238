/*
 * Defines a visuals-category module with one number setting; the module name and the setting name
 * both come from fixed byte arrays. The module name is decoded in a static helper because it must
 * be ready as a super constructor argument. The setting name is decoded in the constructor body,
 * and then the setting is created and registered. decodeString is the same header-keyed xorshift
 * decoder used by the other classes in this package and differs only in its class constant.
 */
package app.hud;

import app.settings.NumberSetting;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class VisualAmountModule extends Module {
    /**
     * Public and final, so callers can read the setting directly. It is assigned once in the
     * constructor, before it is registered.
     */
    public final NumberSetting amount;

    public VisualAmountModule() {
        // Arguments to super are evaluated before the object exists and cannot use instance
        // members, which is why moduleName is a static call.
        super(moduleName(), Category.VISUALS);
        byte[] amountNameBytes = new byte[~-1528242086 - 1570607118 ^ 0xfd798f8a];
        amountNameBytes[~-403978737 - -67413456 ^ 0x1c18dfc0] = (byte) (~-2027877010 - -239103301 ^ 0x871f5fae);
        amountNameBytes[~1732428179 - 432448446 ^ 0x7ef69aaf] = (byte) (~-362691090 - -1710452620 ^ 0x7b91a9a6);
        amountNameBytes[~2137163984 - 2019351640 ^ 0x8409ad5] = (byte) (~-712828170 - -1856321249 ^ 0x99221bd3);
        amountNameBytes[~-1555387616 - -1788580961 ^ 0xc750e943] = (byte) (~1747198130 - 2096392694 ^ 0x1ae77514);
        amountNameBytes[~776803068 - 153221516 ^ 0xc890f373] = (byte) (~-770318479 - 969797226 ^ 0xf41c3204);
        amountNameBytes[~1286327002 - -1355361290 ^ 0x41d612a] = (byte) (~703733574 - -104800859 ^ 0xdc4d0312);
        amountNameBytes[~1454764500 - -61575502 ^ 0xacf59f7f] = (byte) (~1060150485 - 43006770 ^ 0x41c0d813);
        amountNameBytes[~1294317814 - -140442085 ^ 0xbb3940e9] = (byte) (~-118012158 - -874184619 ^ 0x3b23b8ea);
        amountNameBytes[~-203638941 - -167369038 ^ 0x161d21e2] = (byte) (~-687741586 - -1847746756 ^ 0x68df849a);
        amountNameBytes[~-12792229 - -1689819236 ^ 0x657bca01] = (byte) (~1692650030 - 474712697 ^ 0x812f5486);
        amountNameBytes[~-1593957339 - -1855268791 ^ 0xcd97039b] = (byte) (~-297888457 - -1951319881 ^ 0x86103278);
        amountNameBytes[~374990663 - -1320171959 ^ 0x38565264] = (byte) (~-1228267897 - -807973511 ^ 0x795e93ca);
        amountNameBytes[~734005734 - -355975376 ^ 0xe977b6e5] = (byte) (~-97424829 - 1320555232 ^ 0x48e77d47);
        amountNameBytes[~-927660159 - 631910982 ^ 0x11a0c635] = (byte) (~-1264817354 - 1797147199 ^ 0x1fbab557);
        amountNameBytes[~-1555761205 - 1934913207 ^ 0xe9669973] = (byte) (~-563343987 - 1349566923 ^ 0x2edccf36);
        amountNameBytes[~354499244 - -1452962477 ^ 0x4179380f] = (byte) (~-1077299698 - 1097470358 ^ 0x133c7b4);
        amountNameBytes[~815848681 - 1729907628 ^ 0x6842d77a] = (byte) (~-262706452 - 856081678 ^ 0x235e2f98);
        amountNameBytes[~1774302437 - -151724114 ^ 0x9f496b7d] = (byte) (~1465333299 - -612057870 ^ 0xcd240cee);
        amountNameBytes[~756888516 - 60901166 ^ 0xcf41851f] = (byte) (~1451224805 - -313076681 ^ 0x43d6c30c);
        amountNameBytes[~-1793708419 - -1659634346 ^ 0xcdd5d43f] = (byte) (~-1970398281 - 721596822 ^ 0xb590cd4a);
        amountNameBytes[~-236772697 - 853749374 ^ 0xdb39aece] = (byte) (~-993663613 - -2004508228 ^ 0xb2b478e8);
        amountNameBytes[~333058372 - 1093675883 ^ 0xaaf5c345] = (byte) (~-239928377 - 1046266467 ^ 0xcff041e5);
        amountNameBytes[~1300072854 - 1316198988 ^ 0x640edc0b] = (byte) (~1749402392 - -46162365 ^ 0x9a7a9ef1);
        amountNameBytes[~2109628817 - -1304903617 ^ 0xd008de38] = (byte) (~-997265437 - 692248986 ^ 0xedd1d120);
        amountNameBytes[~323724528 - 292641685 ^ 0xdb42ff62] = (byte) (~2000452872 - 54703914 ^ 0x7a7f3414);
        amountNameBytes[~1354341925 - -840302822 ^ 0xe15c62d9] = (byte) (~-1102062275 - -1906434775 ^ 0xb35205ff);
        amountNameBytes[~-460964092 - 685858733 ^ 0xf2986154] = (byte) (~-1043605348 - -592909202 ^ 0x618b3ac7);
        amountNameBytes[~-1763430549 - -2087781075 ^ 0xe58cd37c] = (byte) (~590600338 - 59183865 ^ 0xd9451438);
        amountNameBytes[~-1559197632 - -2111867114 ^ 0xdad000b5] = (byte) (~1417428586 - -1630441976 ^ 0xf34dac68);
        // After the name, NumberSetting receives 0.52, 0.0, 0.95 and 0.01; the first value lies
        // inside the 0.0 to 0.95 span.
        this.amount = new NumberSetting(decodeString(amountNameBytes), 0.52F, 0.0f, 0.95F, 0.01F);
        // Registration happens after the field is assigned, so the value passed is the constructed
        // setting, not null.
        addSetting(this.amount);
    }

    /**
     * Static so it can be evaluated in the super call. Each call builds and decodes a fresh array.
     */
    private static String moduleName() {
        byte[] nameBytes = new byte[~921706478 - 991995125 ^ 0x8def3b13];
        nameBytes[~-1494168029 - -2137867406 ^ 0xd87c766a] = (byte) (~919447852 - -241117109 ^ 0x286e810c);
        nameBytes[~1153066025 - -72012584 ^ 0xbf906eff] = (byte) (~-636437748 - -1042432198 ^ 0x9bee7a2f);
        nameBytes[~2021420032 - -702459078 ^ 0xb16240c7] = (byte) (~-425576879 - -1529742465 ^ 0x748bce39);
        nameBytes[~458511020 - -130602320 ^ 0xec7482a0] = (byte) (~-1857494784 - -1116636510 ^ 0xb145a400);
        nameBytes[~-1210159395 - 1905691502 ^ 0xd68b05b0] = (byte) (~-1712774489 - -1501666264 ^ 0xbf987973);
        nameBytes[~-2091287219 - 1192560322 ^ 0x35917bf5] = (byte) (~-103246031 - -407120149 ^ 0x1e6b91a4);
        nameBytes[~-658920944 - -175349103 ^ 0x31b9f358] = (byte) (~-855699384 - -252756467 ^ 0x4211b1be);
        nameBytes[~1513550905 - -1295194903 ^ 0xf2fc26da] = (byte) (~813432251 - -1276137942 ^ 0xe46babe1);
        nameBytes[~1364545661 - 725042347 ^ 0x83736adf] = (byte) (~-120277104 - -1089064212 ^ 0xb7eaea3a);
        nameBytes[~-1383355043 - 37358402 ^ 0x503a4769] = (byte) (~-151586927 - 841498620 ^ 0x291f378b);
        nameBytes[~1550673097 - 342856505 ^ 0x8f2307f7] = (byte) (~1669616103 - -1014204948 ^ 0x2710c79d);
        nameBytes[~182008722 - 169543278 ^ 0xeb0bbdf4] = (byte) (~1644100109 - 1844998651 ^ 0x300893a5);
        nameBytes[~1301893427 - -1757181000 ^ 0x1b232318] = (byte) (~-477346316 - -70791847 ^ 0x20abece2);
        nameBytes[~-1808277266 - 467058063 ^ 0x4ff1618f] = (byte) (~1434760303 - 1778057055 ^ 0x40804c3c);
        nameBytes[~-1832391550 - 2030470340 ^ 0xf4318eb7] = (byte) (~1179491140 - 526259127 ^ 0x9a54516b);
        return decodeString(nameBytes);
    }

    // Decodes an obfuscated string; exits if the java.debug property is set.
    private static String decodeString(byte[] encodedData) {
        int seed;

        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // The first four bytes are the key header, so an array of four bytes or fewer gives an
        // empty string.
        int dataLength = encodedData.length - 4;
        if (dataLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int keyHi = (encodedData[0] & 255) << 24;
        int keyLo = keyHi | ((encodedData[1] & 255) << 16) | ((encodedData[2] & 255) << 8) | (encodedData[3] & 255);
        // Mixing the payload length into the key gives different seeds for equal headers when the
        // payload lengths differ.
        int state = keyLo ^ dataLength;
        // Class-specific constant, written as two hex values combined by XOR. The other decoders
        // share the second value.
        int classKey = 0xce3d5d83 ^ 0x6d2b79f5;
        int state2 = state ^ classKey;
        if (state2 == 0) {
            seed = 324508639;
        } else {
            seed = state2;
        }
        int state3 = seed;
        byte[] decodedData = new byte[dataLength];
        int phase = 0;
        while (phase < dataLength) {
            // Standard 32-bit xorshift with shifts 13, 17 and 5. Starting from state 1, the three
            // lines give 8193, then 8193, then 270369.
            int s1 = state3 ^ (state3 << 13);
            int s11 = s1 ^ (s1 >>> 17);
            state3 = s11 ^ (s11 << 5);
            // Keeps the state nonzero, because a zero state would stay zero on every later step.
            if (state3 == 0) {
                state3 = 1831565813;
            }
            // k grows with position: phase 3 gives 111, and phase 10 gives 370, of which only the
            // low byte 114 reaches the output.
            int k = phase * 37;
            int salt = dataLength * 19;
            int rot = (keyLo >>> ((phase & 3) << 3)) & 255;
            int mixed = (encodedData[phase + 4] & 255) ^ state3;
            // The int XOR is cut down to one byte, and UTF-8 decoding then turns the bytes into
            // text, so one payload byte need not map to one character.
            decodedData[phase] = (byte) (mixed ^ k ^ salt ^ rot);
            phase++;
        }
        return new String(decodedData, StandardCharsets.UTF_8);
    }
}
