/*
 * Holds client-side static state computed from one int. configure masks its argument, tests the
 * masked value with evaluate, and stores the masked value, the test outcome and a result that is
 * either a fixed constant or the masked value. reset clears enabled, flagged and result. The
 * getters read whatever the last configure or reset left behind. Every field is static, so all
 * callers share one copy, and nothing is meaningful until configure has run once.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class RenderState {
    /**
     * Each field starts from a constant expression; after that only configure and reset write
     * these fields.
     */
    private static boolean enabled = (~-1552881268 - -1306193656 ^ 0xaa6a056b) != 0;
    /**
     * reset never touches this field, so after a reset it still holds the mask from the last
     * configure call.
     */
    private static int maskedValue = ~-382155235 - 105804333 ^ 0x1087384a;
    private static int result = ~-1301471484 - -2079304668 ^ 0xc97d7328;
    private static boolean flagged = (~-1438881366 - -105080921 ^ 0x5c06feae) != 0;

    private RenderState() {
    }

    // 保留 RGB 分量；接近白色时结果替换为浅灰色
    public static void configure(int mask) {
        // Control moves between cases only through this variable. Case 3 is the only exit, and any
        // unmatched value goes through the default branch to pick a new state. The work itself
        // happens in case 1.
        int state = ~1600929278 - 514308364 ^ 0x81ec08f5;
        while (true) {
            switch (state) {
                case 0:
                    if ((~1310112403 - -1440466233 ^ 0xde8afe8a ^ (~689214123 - 2067838430 ^ 0x82e54359)) != 0) {
                        state = ~-1269545728 - 2031653822 ^ 0xd2932743;
                        continue;
                    } else {
                        state = ~-1161110659 - 1051819354 ^ 0x683a729;
                        continue;
                    }
                case 1:
                    RenderState.enabled = (~-910592471 - 1382311798 ^ 0xe3e22261) != 0;
                    // Only the bits kept by this constant mask reach evaluate, the stored field
                    // and getMaskedValue.
                    RenderState.maskedValue = mask & (~1000902548 - -1255457089 ^ 0xfd3ce53);
                    // flagged must be set before result, because the next line chooses result from
                    // it.
                    RenderState.flagged = evaluate(RenderState.maskedValue);
                    // When evaluate passes, result becomes a fixed constant and the masked input
                    // is dropped. Otherwise result equals maskedValue.
                    RenderState.result = RenderState.flagged ? ~469020893 - 1448589546 ^ 0x8d6a4fe1 : RenderState.maskedValue;
                    state = ~2121979225 - -110786310 ^ 0x881fa1af;
                    continue;
                case 2:
                    int counter = ~-1614534348 - 2040162862 ^ 0xd4fde3aa;
                    counter++;
                    counter--;
                    if ((~-1271468661 - -1667278317 ^ 0xaf29b861) != 0) {
                        java.lang.System.identityHashCode(new java.lang.Object());
                    }
                    state = ~370853469 - 1567095622 ^ 0x8c7d3e5d;
                    continue;
                case 3:
                    return;
                default:
                    state = ~452767138 - -1646535114 ^ 0x47277427;
                    continue;
            }
        }
    }

    /**
     * Restores three of the four fields from constants and leaves maskedValue as configure set it.
     */
    public static void reset() {
        RenderState.enabled = (~154025341 - -160665992 ^ 0x65540a) != 0;
        RenderState.flagged = (~-1474533935 - 1209693093 ^ 0xfc92689) != 0;
        RenderState.result = ~108589901 - 775671685 ^ 0xcbb4c2d2;
    }

    public static boolean isEnabled() {
        return RenderState.enabled;
    }

    public static int getMaskedValue() {
        return RenderState.maskedValue;
    }

    public static int getResult() {
        return RenderState.result;
    }

    public static boolean isFlagged() {
        return RenderState.flagged;
    }

    // 判断颜色的 R、G、B 分量是否都不低于 248（接近白色）
    private static boolean evaluate(int value) {
        // case 3 returns flag != 0, so the value set in case 1 decides the answer once that case
        // has run.
        int flag = ~1918723624 - -2066142311 ^ 0x8c96e3e;
        int state = ~-2055654493 - -442132080 ^ 0x94e132cc;
        while (true) {
            switch (state) {
                case 0:
                    if ((~930157581 - -1331606201 ^ 0x938c7710 ^ (~1618285476 - 1664531523 ^ 0xb835d9a3)) != 0) {
                        state = ~1277557807 - -1871987150 ^ 0x236e459c;
                        continue;
                    } else {
                        state = ~-608945762 - 305108220 ^ 0x121c3164;
                        continue;
                    }
                case 1:
                    // Three fields are tested: two are taken by shifting right and masking, and
                    // the third by masking the low bits. The && chain stops at the first field
                    // below its threshold, and flag gets the first constant only when all three
                    // pass.
                    flag = (value >> (~-1214585695 - 1993095501 ^ 0xd198e201) & (~751446537 - 98303830 ^ 0xcd59d65f))
                            >= (~-2083282358 - 961371807 ^ 0x42deffee) && (value >> (~176033147 - -1183799554 ^ 0x3c114b8e)
                            & (~63800364 - -471251491 ^ 0x18493509)) >= (~1594366666 - -541599731 ^ 0xc1400dd0)
                            && (value & (~1940573210 - -346905126 ^ 0xa1028ef4)) >= (~841736111 - 458817506 ^ 0xb27b2096)
                            ? ~-1780358404 - -638906030 ^ 0x90330bb0 : ~1958116864 - -949426419 ^ 0xc3e09af2;
                    state = ~-1772479884 - -1090948703 ^ 0xaaac73e9;
                    continue;
                case 2:
                    int counter = ~-1177368148 - -1121912073 ^ 0x7fb0cb78;
                    counter++;
                    counter--;
                    if ((~-1675625384 - 1982386399 ^ 0xedb732c8) != 0) {
                        java.lang.System.identityHashCode(new java.lang.Object());
                    }
                    state = ~1907528393 - -1543925969 ^ 0xea53de06;
                    continue;
                case 3:
                    return flag != 0;
                default:
                    state = ~-1837381866 - -468314174 ^ 0x896e2127;
                    continue;
            }
        }
    }
}
