/*
 * Presses and releases the key behind mc.field_1690.field_1904 once per tick. It presses when an
 * enabled condition holds and an item passing isEdible is in either hand; otherwise it releases.
 * One condition compares mc.field_1724.method_7344().method_7586() with hungerThreshold, and the
 * other compares mc.field_1724.method_6032() with healthThreshold. The constructor builds four
 * settings whose labels, like the module name, are stored as byte arrays and turned into text by
 * decodeString before they are registered. onTick and onDisable send every release through
 * releaseUse, which acts only while holdingUse is set, so the module never lets go of a press it
 * did not make.
 */
package app.chathistory;

import app.hud.Category;
import app.hud.Module;
import app.settings.BooleanOption;
import app.settings.NumberSetting;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1839;

@Environment(EnvType.CLIENT)
public class AutoEat extends Module {
    /**
     * When true, onTick compares mc.field_1724.method_7344().method_7586() with hungerThreshold;
     * it is created with true.
     */
    public final BooleanOption byHunger;
    /**
     * When true, onTick compares mc.field_1724.method_6032() with healthThreshold; it is created
     * with false, so only byHunger is on at first.
     */
    public final BooleanOption byHealth;
    /**
     * Compared with <= in onTick, so a reading equal to this value already counts: with 12, a
     * reading of 12 presses and 13 does not.
     */
    public final NumberSetting hungerThreshold;
    /**
     * Also compared inclusively, against mc.field_1724.method_6032() instead of method_7586();
     * with 10, readings of 10 and below press.
     */
    public final NumberSetting healthThreshold;
    /** Set while the use key is held by this module, so that only its own press is let go. */
    private boolean holdingUse;

    /**
     * The module name must be built before super() can run, so it comes from the static
     * encodedName helper. The setting labels are built afterwards from local arrays, and each is
     * passed to decodeString.
     */
    public AutoEat() {
        super(decodeString(encodedName()), Category.UTILITIES);
        // Array sizes and indices are all constant expressions. Every slot has to be filled,
        // because decodeString reads the first four bytes as its seed and treats all the rest as
        // payload, so a missed slot changes the seed or adds a wrong character.
        byte[] encodedByHunger = new byte[~-272111591 - 1090708537 ^ 0xcf3533b8];
        encodedByHunger[~-2075080568 - -831348260 ^ 0xad3c959b] = (byte) (~-452757463 - -295601195 ^ 0xd364f3f8);
        encodedByHunger[~-1460089189 - 1956274443 ^ 0xe26cd058] = (byte) (~-1279247188 - 476515171 ^ 0x2fd8b796);
        encodedByHunger[~1655662939 - 1088875904 ^ 0x5c69a926] = (byte) (~-1320609319 - -2043040722 ^ 0x3782c64b);
        encodedByHunger[~-35092230 - 1037888274 ^ 0xc43a8bf0] = (byte) (~636219159 - 582123027 ^ 0xb76192ed);
        encodedByHunger[~1061759011 - -46032371 ^ 0xc3753dcb] = (byte) (~-1348396276 - 1112729634 ^ 0xe0bfcad);
        encodedByHunger[~-1261723631 - 1437731138 ^ 0xf58256a9] = (byte) (~-715760552 - -1300511192 ^ 0x87d222ef);
        encodedByHunger[~46367187 - 1607577755 ^ 0x9d6acd97] = (byte) (~-1433680081 - 64343430 ^ 0x519e6b3a);
        encodedByHunger[~704629404 - -550441168 ^ 0xf6cf4634] = (byte) (~55904979 - 1688449035 ^ 0x9807453b);
        encodedByHunger[~1226491718 - 1877690023 ^ 0x46f9f21a] = (byte) (~-1909395410 - -1862005314 ^ 0xe0cb0238);
        encodedByHunger[~-1533643969 - 1419645874 ^ 0x6cb7907] = (byte) (~1568904295 - 1452370835 ^ 0x4beb0006);
        encodedByHunger[~1467799509 - -1594020350 ^ 0x785fa22] = (byte) (~1247276016 - 320279813 ^ 0xa290ff1c);
        encodedByHunger[~7708690 - 943450584 ^ 0xc74e761e] = (byte) (~-238170743 - -213134607 ^ 0xe519a058);
        encodedByHunger[~-3311955 - 1418661947 ^ 0xaba3791b] = (byte) (~1806441010 - 751214864 ^ 0x678d449f);
        encodedByHunger[~-633153311 - 1094563311 ^ 0xe47f7122] = (byte) (~319001547 - -445218671 ^ 0x785ebcf);
        encodedByHunger[~1153809172 - 558253726 ^ 0x99f3fe43] = (byte) (~-88633384 - 706525004 ^ 0xdb2bb8d4);
        encodedByHunger[~2117194113 - 1601560197 ^ 0x22584ff6] = (byte) (~-1249793917 - -1165824618 ^ 0x70049637);
        encodedByHunger[~-734679854 - 713995087 ^ 0x13b9fce] = (byte) (~-2079972269 - 469192918 ^ 0x60028abc);
        encodedByHunger[~1214969412 - -347857526 ^ 0xcc50ec20] = (byte) (~-1913849334 - -395616829 ^ 0x765857f0);
        encodedByHunger[~1369585701 - -1264529822 ^ 0xf9bcf96a] = (byte) (~299680504 - -283443382 ^ 0xf7c254);
        encodedByHunger[~-1218217826 - -1710389727 ^ 0xae8f0153] = (byte) (~-618983214 - -1729836252 ^ 0x73ffdbe5);
        encodedByHunger[~-760962439 - -70113770 ^ 0x31893764] = (byte) (~2099831408 - 634360696 ^ 0x5d078a5e);
        // The label text exists only after decodeString returns, so the option is created only
        // once its array is fully written.
        this.byHunger = new BooleanOption(decodeString(encodedByHunger), true);
        byte[] encodedByHealth = new byte[~-1558193667 - 847619334 ^ 0x2a5a80e5];
        encodedByHealth[~17167150 - -1132976067 ^ 0x4281e494] = (byte) (~-1731796349 - -37854644 ^ 0x968544c2);
        encodedByHealth[~-1507004461 - 1254777814 ^ 0xf08ac57] = (byte) (~964533848 - -1759046904 ^ 0xd0a4b14e);
        encodedByHealth[~-1524725712 - 2103335686 ^ 0xdd831ccb] = (byte) (~-667977136 - -1716041511 ^ 0x71e6c339);
        encodedByHealth[~-1906002967 - 208997034 ^ 0x6526416f] = (byte) (~-715952775 - 869281244 ^ 0x9239b7a);
        encodedByHealth[~1777996951 - -1696039013 ^ 0xfb1d6bc9] = (byte) (~478459317 - 434979315 ^ 0x3671f7d6);
        encodedByHealth[~1445939103 - 504651265 ^ 0x8bbc5a5a] = (byte) (~-1701842347 - 907895802 ^ 0x2f52a98b);
        encodedByHealth[~-296875700 - 998391558 ^ 0xd62fb7ab] = (byte) (~-621104943 - 885679959 ^ 0xf03ae7d7);
        encodedByHealth[~899337241 - 1311596614 ^ 0x7c37d3a7] = (byte) (~-200257483 - 1699722214 ^ 0xa69ffbd4);
        encodedByHealth[~60351612 - 118662636 ^ 0xf554759f] = (byte) (~-971380036 - 328698345 ^ 0x264e8b5b);
        encodedByHealth[~-80272909 - 1289162455 ^ 0xb7f1cf3c] = (byte) (~-287182984 - 73621099 ^ 0xcbab271);
        encodedByHealth[~-1663556639 - -927425048 ^ 0x9a6f3e3c] = (byte) (~1945551301 - 1204108165 ^ 0xbbbbfd2a);
        encodedByHealth[~-1542968685 - 1710179640 ^ 0xf608903f] = (byte) (~-1055838626 - 1664565785 ^ 0x2448701c);
        encodedByHealth[~192798537 - 244403431 ^ 0xe5f0d3c3] = (byte) (~582032546 - 378834984 ^ 0xc6ba5341);
        encodedByHealth[~532818655 - -913164621 ^ 0x16ab9e60] = (byte) (~-769789093 - -1784135743 ^ 0x67c63331);
        encodedByHealth[~2051502048 - -1386347432 ^ 0xd85a8bc9] = (byte) (~1649033705 - -968730236 ^ 0xd77364f2);
        encodedByHealth[~1383430505 - -1972826620 ^ 0x2321789d] = (byte) (~1102637644 - -541821948 ^ 0xde92a1d0);
        encodedByHealth[~829677749 - 1457311740 ^ 0x77af4f5e] = (byte) (~-994564695 - 268547186 ^ 0x2b4625cd);
        encodedByHealth[~-1995419162 - 2138877077 ^ 0xf7730195] = (byte) (~1239760420 - 1832650600 ^ 0xb72145a2);
        encodedByHealth[~1641278438 - 1177342599 ^ 0x57ff4180] = (byte) (~1508140596 - -99392069 ^ 0x53f7cb99);
        encodedByHealth[~-1023101790 - -87181437 ^ 0x422d93c9] = (byte) (~4227563 - -884785089 ^ 0xcb83c23d);
        encodedByHealth[~1408034883 - -533178989 ^ 0xcbdac23d] = (byte) (~-618286622 - -526604138 ^ 0xbbc25a16);
        encodedByHealth[~-1917680057 - -1375116972 ^ 0xc4441871] = (byte) (~1814982546 - 1512651072 ^ 0xc657a8e5);
        encodedByHealth[~1760929021 - -1175954644 ^ 0xdd21ffc0] = (byte) (~-512695071 - 30206598 ^ 0xe33dcf2a);
        encodedByHealth[~-346571772 - 93799964 ^ 0xf10fdc8] = (byte) (~1169934327 - 1921094128 ^ 0x47c2a676);
        encodedByHealth[~149674329 - -1614110129 ^ 0x5749844f] = (byte) (~-550552649 - 1692986873 ^ 0xbbe7d64e);
        this.byHealth = new BooleanOption(decodeString(encodedByHealth), false);
        byte[] encodedHungerThreshold = new byte[~-1862421204 - -1314618657 ^ 0xbd5dc7ef];
        encodedHungerThreshold[~-1082235179 - 577790730 ^ 0x1e113620] = (byte) (~-1627989640 - 1296095933 ^ 0xec37b442);
        encodedHungerThreshold[~815645673 - 979686559 ^ 0x94fd6776] = (byte) (~1576010361 - -470547185 ^ 0xbe1bf864);
        encodedHungerThreshold[~435368262 - -602042702 ^ 0x9ef4005] = (byte) (~346439193 - 379899654 ^ 0xd4b4f2b7);
        encodedHungerThreshold[~1387506136 - 1165949440 ^ 0x67cd5c24] = (byte) (~-393514067 - 965490628 ^ 0xdde854ff);
        encodedHungerThreshold[~-549854924 - -824428783 ^ 0x51e9e7be] = (byte) (~-1099957883 - -241716258 ^ 0x4ff852ce);
        encodedHungerThreshold[~-646265689 - 740476459 ^ 0xfa627528] = (byte) (~-489651714 - 890988231 ^ 0xe8141758);
        encodedHungerThreshold[~1831118444 - 824470195 ^ 0x61b6eee6] = (byte) (~-1216003023 - 2058584522 ^ 0x3238c5ca);
        encodedHungerThreshold[~1705353927 - 1049102288 ^ 0x5bd2556f] = (byte) (~1313668682 - -1048445907 ^ 0xf03105c9);
        encodedHungerThreshold[~-1005471819 - -43122301 ^ 0x3e8046cf] = (byte) (~2034522388 - 491602318 ^ 0x96919aac);
        encodedHungerThreshold[~-1616934602 - 1165539728 ^ 0x1ae7bd30] = (byte) (~1950948495 - 1889426680 ^ 0x1b188615);
        encodedHungerThreshold[~28991646 - 589590767 ^ 0xdb212e78] = (byte) (~-1433262142 - 1265422290 ^ 0xa010813);
        encodedHungerThreshold[~1717705766 - 424914471 ^ 0x804a35b9] = (byte) (~420695560 - -395035570 ^ 0xfe7875ec);
        encodedHungerThreshold[~1981139674 - -106596503 ^ 0x9044bdb0] = (byte) (~-1633616383 - 531031832 ^ 0xbe47e56d);
        encodedHungerThreshold[~461536009 - 948450047 ^ 0xabf551fa] = (byte) (~-914371534 - 1381086386 ^ 0xe42e7f14);
        encodedHungerThreshold[~406424575 - -343451903 ^ 0xfc3f1cf1] = (byte) (~656954374 - -1420940791 ^ 0x2d8981f2);
        encodedHungerThreshold[~499517192 - 844192822 ^ 0xafe89cce] = (byte) (~1210016221 - -620353192 ^ 0x23258b7d);
        encodedHungerThreshold[~-83737233 - 695454450 ^ 0xdb89ef8e] = (byte) (~-1989550321 - 553394830 ^ 0x5599fe64);
        encodedHungerThreshold[~108175182 - -932072216 ^ 0x311babd8] = (byte) (~129841608 - 465075777 ^ 0x2375b85e);
        encodedHungerThreshold[~-2107489597 - -484253199 ^ 0x9a7adb59] = (byte) (~1112472451 - 1629598433 ^ 0x5c8f519f);
        encodedHungerThreshold[~-1913162878 - -1187120687 ^ 0xb8ca92bf] = (byte) (~1003022668 - -1959553211 ^ 0xc6fc8092);
        encodedHungerThreshold[~331661768 - 696844155 ^ 0xc2b23ea8] = (byte) (~-2006263721 - 2097027639 ^ 0xfa970d48);
        encodedHungerThreshold[~-80400532 - -1138837515 ^ 0x48ac188b] = (byte) (~-1976356447 - -1397669675 ^ 0x36e47225);
        encodedHungerThreshold[~-811540542 - 511651239 ^ 0x11dff280] = (byte) (~-79655317 - -2113816228 ^ 0x82bdb802);
        encodedHungerThreshold[~994617101 - -1269744140 ^ 0x10661ae9] = (byte) (~1052416533 - -751570547 ^ 0xee117463);
        encodedHungerThreshold[~-1899851130 - 1677362917 ^ 0xd42e68c] = (byte) (~-789945988 - -684471043 ^ 0x57e1d1b6);
        encodedHungerThreshold[~941481787 - 1287049714 ^ 0x7b2b4ecb] = (byte) (~1373361091 - -172509064 ^ 0x47938c76);
        encodedHungerThreshold[~1155385016 - 1702009737 ^ 0x55af9da4] = (byte) (~-303616727 - 143688907 ^ 0xf677b188);
        // The label comes first, followed by four numbers (12, 1, 20, 1); the threshold read in
        // onTick is whatever getValue returns at that moment.
        this.hungerThreshold = new NumberSetting(decodeString(encodedHungerThreshold), 12.0f, 1.0f, 20.0f, 1.0f);
        byte[] encodedHealthThreshold = new byte[~-2124701682 - 1434140983 ^ 0x29291ea9];
        encodedHealthThreshold[~943214431 - 819815399 ^ 0x96ea4cb9] = (byte) (~-37357763 - -106853010 ^ 0x8987b57);
        encodedHealthThreshold[~1827442156 - -913674838 ^ 0xc9890468] = (byte) (~-1260364665 - 1324498125 ^ 0x3d29915);
        encodedHealthThreshold[~-203334622 - -402256797 ^ 0x24189778] = (byte) (~-61981193 - 477572738 ^ 0x18c56c66);
        encodedHealthThreshold[~-2087156295 - -1356717612 ^ 0xcd455871] = (byte) (~-1188121144 - -1093735636 ^ 0x88025f58);
        encodedHealthThreshold[~270600126 - -652283292 ^ 0x16c005d9] = (byte) (~116502896 - -433416507 ^ 0xed1c486d);
        encodedHealthThreshold[~1717950710 - 1859791824 ^ 0x2abffb3c] = (byte) (~-1290431010 - -1399691181 ^ 0x5fa7fe00);
        encodedHealthThreshold[~1820233635 - -1058405149 ^ 0xd2976b7f] = (byte) (~-1640037748 - -260850436 ^ 0x8eb2bfd8);
        encodedHealthThreshold[~1219156019 - 1022462335 ^ 0x7a639e4a] = (byte) (~-665957632 - 1906186048 ^ 0xb6139d90);
        encodedHealthThreshold[~1144012911 - -569364995 ^ 0xddbf919b] = (byte) (~556570205 - -1926803787 ^ 0xae53e56a);
        encodedHealthThreshold[~111510269 - -24103010 ^ 0xfaca456d] = (byte) (~593542711 - -793624606 ^ 0xf412fe4f);
        encodedHealthThreshold[~904273281 - 1267803535 ^ 0x7e88bce5] = (byte) (~2006105466 - -47279969 ^ 0x8b3eb1ff);
        encodedHealthThreshold[~1084211290 - -154224517 ^ 0xc8918721] = (byte) (~-1818872197 - 1383132600 ^ 0x19f8dbfb);
        encodedHealthThreshold[~-996279695 - -2078047145 ^ 0xb73e813b] = (byte) (~-285732114 - 1922222912 ^ 0x618ade63);
        encodedHealthThreshold[~-443674989 - -976164772 ^ 0x54a1091d] = (byte) (~1870526384 - -859404723 ^ 0xc3bb8211);
        encodedHealthThreshold[~-2123682068 - -525684721 ^ 0x9dea210a] = (byte) (~-1931831282 - -688928706 ^ 0x63ca601a);
        encodedHealthThreshold[~-1011919357 - 1768211319 ^ 0xd2ebe68a] = (byte) (~1714175757 - 1779754729 ^ 0xd04125b2);
        encodedHealthThreshold[~-1358873934 - 553695504 ^ 0x2ffe0c2d] = (byte) (~168718336 - -395808200 ^ 0xf276e221);
        encodedHealthThreshold[~-1364291779 - 763513828 ^ 0x23cf24cf] = (byte) (~1836717954 - -1918389436 ^ 0xfb21cafb);
        encodedHealthThreshold[~103091126 - -139716232 ^ 0x22edac3] = (byte) (~1677663449 - -2132269237 ^ 0xe4e74419);
        this.healthThreshold = new NumberSetting(decodeString(encodedHealthThreshold), 10.0f, 1.0f, 20.0f, 1.0f);
        // Each threshold is added right after its toggle.
        addSetting(this.byHunger);
        addSetting(this.hungerThreshold);
        // The visibility supplier is evaluated when asked rather than once, so turning byHunger on
        // or off later shows or hides this threshold without re-registering anything.
        this.hungerThreshold.setVisibility(() -> {
            return this.byHunger.getValue();
        });
        addSetting(this.byHealth);
        addSetting(this.healthThreshold);
        // Same lazy link as for hungerThreshold, here tied to byHealth.
        this.healthThreshold.setVisibility(() -> {
            return this.byHealth.getValue();
        });
    }

    // Encoded module name, built here because statements cannot precede super().
    private static byte[] encodedName() {
        // The four seed bytes come first and the masked text follows, which is the layout
        // decodeString expects.
        byte[] encoded = new byte[~-801873012 - -752944935 ^ 0x5caca396];
        encoded[~-1507801627 - -853461921 ^ 0x8cbe05bb] = (byte) (~-1863823945 - -803659367 ^ 0x9efe90ca);
        encoded[~-1176349676 - -726097442 ^ 0x71650a0c] = (byte) (~1839564349 - 1664986121 ^ 0xd0e3327f);
        encoded[~-325804082 - 306926204 ^ 0x1200db7] = (byte) (~-1356730674 - -914935095 ^ 0x789921be);
        encoded[~1015025762 - -124698368 ^ 0xcaeeae9e] = (byte) (~693697192 - -1657075753 ^ 0xc6940258);
        encoded[~1728754553 - 1392676019 ^ 0x45f2bfd7] = (byte) (~535666902 - 807121392 ^ 0x500952d9);
        encoded[~1781685749 - 322294627 ^ 0x8297cea2] = (byte) (~1742581903 - 364720415 ^ 0x82651e2f);
        encoded[~-821330801 - 1889857690 ^ 0xc04f92d0] = (byte) (~242337905 - 702379832 ^ 0x384f3fe1);
        encoded[~596648610 - 2079538523 ^ 0x607ca005] = (byte) (~-899926911 - -856291065 ^ 0x97523d97);
        encoded[~-883225492 - 2107236655 ^ 0xb70b126c] = (byte) (~-1136313084 - -847076560 ^ 0x76381fd1);
        encoded[~-472167442 - 1990958214 ^ 0xa5791782] = (byte) (~340101172 - -1911876348 ^ 0xa2509d7b);
        encoded[~-295425577 - -1748742995 ^ 0x79d78971] = (byte) (~759467856 - -1490484223 ^ 0xd46d9325);
        encoded[~-1455849311 - -465509920 ^ 0x72859d75] = (byte) (~-1855997100 - 1991319176 ^ 0xf7ef261e);
        return encoded;
    }

    // Decodes a string stored as a 4-byte seed followed by xorshift-masked bytes.
    private static String decodeString(byte[] encoded) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // An array shorter than the four seed bytes yields an empty string instead of failing on
        // the index reads below.
        if (encoded.length < 4) {
            return new String(new byte[0], java.nio.charset.StandardCharsets.UTF_8);
        }
        // Bytes 0 to 3 are packed big-endian, so 0x01, 0x02, 0x03, 0x04 gives seed 0x01020304.
        // Masking with 255 stops negative bytes from sign-extending over the higher bits.
        int seed = ((encoded[0] & 255) << 24) | ((encoded[1] & 255) << 16) | ((encoded[2] & 255) << 8) | (encoded[3] & 255);
        int length = encoded.length - 4;
        
        // The starting state mixes the seed with the payload length, so the same payload decodes
        // differently if the array is resized. A zero start is replaced because xorshift applied
        // to zero stays zero.
        int state = 0x42446c8a ^ seed ^ length ^ 0x6d2b79f5;
        if (state == 0) state = 0x13579bdf;
        
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            // One xorshift32 step uses shifts 13, 17 and 5. The unsigned >>> keeps the right shift
            // from copying the sign bit into the high bits.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) state = 0x6d2b79f5;
            
            // The key also varies with position and length, and only its low eight bits survive
            // the byte cast below.
            int key = state ^ (i * 0x25) ^ (length * 0x13);
            // The seed's bytes are used from low to high: i = 0 takes bits 0 to 7, i = 1 bits 8 to
            // 15, i = 3 bits 24 to 31, and i = 4 wraps back to bits 0 to 7.
            int sK = (seed >>> ((i & 3) << 3)) & 255;
            result[i] = (byte) ((encoded[i + 4] & 255) ^ key ^ sK);
        }
        // The bytes are read as UTF-8, so one multi-byte character spans several masked positions.
        return new String(result, java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public void onDisable() {
        // releaseUse dereferences mc.field_1690, so disabling while it is null skips the release.
        if (mc.field_1690 != null) {
            releaseUse();
        }
    }

    /**
     * Clears the flag before sending method_23481(false). It does nothing when holdingUse is
     * false, so the many calls from onTick never touch a press that this module did not set.
     */
    private void releaseUse() {
        if (holdingUse) {
            holdingUse = false;
            mc.field_1690.field_1904.method_23481(false);
        }
    }

    @Override
    public void onTick() {
        // If any of the three is null, nothing runs this tick, not even a release, so an earlier
        // press stays until they return or the module is disabled.
        if (mc.field_1724 != null && mc.field_1687 != null && mc.field_1690 != null) {
            // A non-null mc.field_1755 or a true mc.method_1493() releases first, before any
            // condition is checked.
            if (mc.field_1755 != null || mc.method_1493()) {
                releaseUse();
                return;
            }
            // With both toggles off, no condition can ever match, so the module releases at once
            // instead of reading the thresholds.
            if (!this.byHunger.getValue() && !this.byHealth.getValue()) {
                releaseUse();
                return;
            }
            // Either enabled condition alone is enough. For example, with both toggles on,
            // thresholds 12 and 10, and readings 15 and 8, the second comparison matches and the
            // module presses.
            boolean shouldEat = false;
            if (this.byHunger.getValue() && mc.field_1724.method_7344().method_7586() <= this.hungerThreshold.getValue()) {
                shouldEat = true;
            }
            if (this.byHealth.getValue() && mc.field_1724.method_6032() <= this.healthThreshold.getValue()) {
                shouldEat = true;
            }
            if (!shouldEat) {
                releaseUse();
            } else if (!hasEdibleInHand()) {
                releaseUse();
            } else {
                // The flag is set before the press so that releaseUse later knows this module owns
                // it. The press is sent again on every tick while the conditions keep holding.
                holdingUse = true;
                mc.field_1690.field_1904.method_23481(true);
            }
        }
    }

    private boolean hasEdibleInHand() {
        // mc.field_1724.method_6047() is checked first and method_6079() only if it fails, so an
        // item in either hand is enough.
        if (isEdible(mc.field_1724.method_6047())) {
            return true;
        }
        return isEdible(mc.field_1724.method_6079());
    }

    private boolean isEdible(class_1799 itemStack) {
        // Null stacks and stacks for which method_7960() is true are rejected before method_7976()
        // is read.
        if (itemStack == null || itemStack.method_7960()) {
            return false;
        }
        // Only an exact match with class_1839.field_8950 counts; any other value from
        // method_7976() means the stack is not used.
        return itemStack.method_7976() == class_1839.field_8950;
    }
}
