/*
 * Watches incoming chat on the client and, when a message looks like a teleport request and passes
 * the mode check, sends one fixed decoded line through the player's network handler. The send
 * happens only when at least cooldownMillis of System.currentTimeMillis time has passed since the
 * previous send. handleIncomingMessage runs its guards cheapest first: module state, player and
 * handler presence, a keyword gate in looksLikeRequest, then isTeleportRequest. Depending on the
 * acceptMode value, isTeleportRequest either lets every request through or requires a blocked name
 * or blocked word. Name candidates come from three regexes run over cleanText output, and keyword
 * tests run over normalizeMessage output, which is the same text lower-cased. Most text constants
 * are held as byte arrays and rebuilt through decryptString where they are used, and lastAlertTime
 * is the only state that changes after construction.
 */
package app.chathistory;

import app.hud.Category;
import app.hud.Module;
import app.settings.BlockedWords;
import app.settings.ModeSetting;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_634;

/**
 * Fabric's Environment annotation with EnvType.CLIENT restricts the class to the client
 * environment, which matches its reliance on a local player and that player's network handler to
 * send anything.
 */
@Environment(EnvType.CLIENT)
public class TeleportRequestFilter extends Module {
    /**
     * Filled by the static initializer through decryptString, so the java.debug check inside
     * decryptString already applies the first time the class is initialized, before any instance
     * exists.
     */
    private static final String moduleName;
    /**
     * Decoded in the static initializer after moduleName and before alertFormat, each from its own
     * byte array that is discarded once decoded.
     */
    private static final String settingKey;
    /**
     * Static final text decoded once at class initialization, unlike the per-call arrays in the
     * instance methods, which are rebuilt and decoded again on every call.
     */
    private static final String alertFormat;

    /**
     * Compiled from a decoded source string in the static initializer. cleanText replaces every
     * match of it with its own decoded replacement before the punctuation and whitespace passes
     * run.
     */
    private static final Pattern stripPattern;
    /**
     * Finds one of two keyword alternatives, then optional whitespace, an optional colon or hyphen
     * and a 3 to 16 character name of ASCII letters, digits or underscore, with group 1 holding
     * the name. Example: in "nick Steve_99", group 1 is "Steve_99", and because of the (?i) flag
     * "NICK Steve_99" gives the same result.
     */
    private static final Pattern nickPattern;
    /**
     * Captures a 3 to 16 character word that is later followed by a request verb and then a
     * teleport word, case-insensitively. Example: "Alex wants to tp" gives group 1 "Alex", because
     * the engine tries the leftmost start first. The tp alternative needs word boundaries, so
     * "tpa" does not satisfy it, while "teleporting" does satisfy the teleport alternative.
     */
    private static final Pattern teleportRequestPattern;
    /**
     * Matches whole runs of 3 to 16 word characters only. Because a boundary is required at both
     * ends, a 17-character run such as "abcdefghijklmnopq" yields no match at all, not its first
     * 16 characters.
     */
    private static final Pattern wordPattern;

    /**
     * Minimum gap in milliseconds between two sends, set in the static initializer. Example: with
     * the last send at 10000 and the 900 value, a message at 10500 gives 500 < 900 and is dropped,
     * while one at 10950 gives 950 and goes through.
     */
    private static final long cooldownMillis;

    /**
     * Two-choice setting read by isTeleportRequest. Its current value is compared with two decoded
     * strings using case-sensitive equals, so a value that matches neither makes every message
     * fail that check.
     */
    public final ModeSetting acceptMode;

    /**
     * Time of the last send, taken from System.currentTimeMillis. Starting from 0 means the first
     * qualifying message always clears the cooldown, since any current clock value is far above
     * 900.
     */
    private long lastAlertTime;

    /**
     * Builds the mode setting's label, its default value and its two options by decoding byte
     * arrays, then stores the result in acceptMode and passes it to addSetting.
     */
    public TeleportRequestFilter() {
        // moduleTitle is static because an argument to super(...) cannot use the instance being
        // constructed. The display name is therefore decoded before Module's constructor runs.
        super(moduleTitle(), Category.UTILITIES);
        // Each string is rebuilt from a freshly allocated byte array whose first four bytes form
        // the key header that decryptString expects. The index and value expressions are
        // compile-time integer constants.
        byte[] modeNameData = new byte[~-2027377886 - -1718750219 ^ 0xdf4960fe];
        modeNameData[~-1586820102 - -2064010631 ^ 0xd99b418c] = (byte) (~-1032807499 - 570364867 ^ 0xe46faf62);
        modeNameData[~252453164 - 1032752338 ^ 0xb3655200] = (byte) (~685631930 - 1168504836 ^ 0x6e83e1d8);
        modeNameData[~-320921442 - 1696280525 ^ 0xae05af96] = (byte) (~394689350 - 86834470 ^ 0x1cb3783c);
        modeNameData[~-1338799717 - -2075788733 ^ 0xcb867c22] = (byte) (~1172137003 - 1600461933 ^ 0x5abd7f65);
        modeNameData[~1391123248 - 1260692370 ^ 0x61f08139] = (byte) (~-317022460 - 1215065099 ^ 0x35870b19);
        modeNameData[~-458267841 - -1559237784 ^ 0x7840b15d] = (byte) (~-255525339 - -1586147085 ^ 0x923a4f79);
        modeNameData[~936805927 - 1645993048 ^ 0x660d9d86] = (byte) (~583216622 - 147297532 ^ 0x2b8ac290);
        modeNameData[~-807004799 - 2126812839 ^ 0xb15553d0] = (byte) (~1921938364 - -75390605 ^ 0x6e10154f);
        modeNameData[~-306204536 - -672866997 ^ 0x3a5b7224] = (byte) (~1177732704 - 2144088222 ^ 0xc5fef6cd);
        modeNameData[~-286151004 - 1323323139 ^ 0xc22e0251] = (byte) (~1372782602 - 120283917 ^ 0xa7019ce3);
        modeNameData[~-1281464123 - 1246589848 ^ 0x21423a8] = (byte) (~2088688794 - 528675406 ^ 0x63fe3167);
        modeNameData[~755287228 - 1515320195 ^ 0x78a947cb] = (byte) (~14281264 - 521175558 ^ 0xe01593f3);
        modeNameData[~-2002118055 - -1845693116 ^ 0xe558f06e] = (byte) (~1041356301 - -1480042223 ^ 0xe5da2f2e);
        modeNameData[~-627542679 - -206059859 ^ 0x31afc3e4] = (byte) (~648433076 - 1082635074 ^ 0x672e009c);
        modeNameData[~-1390730861 - -406179887 ^ 0x6b1aae95] = (byte) (~262740906 - 203119818 ^ 0xe43b87e9);
        modeNameData[~-1193378579 - -1353075538 ^ 0x97c7ce6b] = (byte) (~1435283819 - 170401113 ^ 0xa04b3148);
        modeNameData[~398354132 - -1369600349 ^ 0x39e40a98] = (byte) (~1503947729 - -1213872475 ^ 0xeeb5cd87);
        modeNameData[~-1236222949 - 1750204728 ^ 0xe15d42bd] = (byte) (~-107210770 - -544460067 ^ 0x26d7b542);
        modeNameData[~-1326435502 - -336636983 ^ 0x632078f6] = (byte) (~471786197 - 389623962 ^ 0x33581342);
        modeNameData[~429144321 - -771465982 ^ 0x146769ef] = (byte) (~-343780950 - -1487166852 ^ 0x6d220bd0);
        modeNameData[~1579065106 - -263967797 ^ 0xb19d3536] = (byte) (~-1458348778 - -2074523805 ^ 0xd2935bf5);
        modeNameData[~2047940894 - 1272156373 ^ 0x3a1b5619] = (byte) (~-529149336 - 544659462 ^ 0xecaa11);
        // Label used as the first ModeSetting argument.
        String modeName = decryptString(modeNameData);
        // Default value for the setting. For isTeleportRequest to return anything but false on a
        // fresh instance, this value has to equal one of the two strings that method compares
        // against.
        byte[] defaultModeData = new byte[~-712144638 - -107557584 ^ 0x30dba9c1];
        defaultModeData[~1827585144 - 1826999135 ^ 0x262b7828] = (byte) (~2073337120 - -390998574 ^ 0x64467298);
        defaultModeData[~-2102925925 - -370953170 ^ 0x93746637] = (byte) (~1696784330 - 243165358 ^ 0x73a1483d);
        defaultModeData[~-1190556655 - -1729918603 ^ 0xae12ea7b] = (byte) (~299712767 - -1098273057 ^ 0xd066eff3);
        defaultModeData[~-439154074 - 957976548 ^ 0xe11365b6] = (byte) (~-183820813 - -156211007 ^ 0x14447956);
        defaultModeData[~-1711915627 - -681891143 ^ 0x8eae97b5] = (byte) (~902018787 - -692706055 ^ 0xf386245f);
        defaultModeData[~1204823626 - 1629956461 ^ 0x5708b04d] = (byte) (~-1022993436 - 1112361543 ^ 0x553a668);
        defaultModeData[~-818208944 - -1526286004 ^ 0x8bbe2765] = (byte) (~874970600 - 61345167 ^ 0x37cf0b3b);
        defaultModeData[~-1524336964 - 431426655 ^ 0x41247ce3] = (byte) (~1186410510 - -1191745488 ^ 0xffae9861);
        defaultModeData[~930568103 - -592474984 ^ 0xebd91bc8] = (byte) (~641515408 - 1326671261 ^ 0x8aafdac6);
        defaultModeData[~189535213 - -1661366738 ^ 0x57ba5ded] = (byte) (~-2072448196 - -2042225788 ^ 0xabf0eb0);
        defaultModeData[~1419910762 - -948156768 ^ 0xe3e19aff] = (byte) (~1654927882 - 1476402553 ^ 0xbaa44ff4);
        defaultModeData[~2126657724 - 1391509982 ^ 0x2e4d056e] = (byte) (~-1267782491 - 1598064401 ^ 0x13afb3db);
        String defaultMode = decryptString(defaultModeData);
        // Exactly two options, filled at index 0 and index 1 below before the array is handed to
        // ModeSetting.
        String[] modes = new String[2];
        byte[] firstModeData = new byte[~-251983503 - 2008871982 ^ 0x9748026c];
        firstModeData[~-1261784360 - 2099508789 ^ 0xce1156f2] = (byte) (~-1618646242 - -540392398 ^ 0x7f4faf27);
        firstModeData[~-1683106397 - -443781817 ^ 0x7ec5bd14] = (byte) (~-874398360 - -949309709 ^ 0x6cb393f5);
        firstModeData[~922749857 - 81494483 ^ 0xc4247289] = (byte) (~-38496927 - 426818322 ^ 0xe8daafc3);
        firstModeData[~466257053 - 401079274 ^ 0xcc4d7f7b] = (byte) (~-94139075 - 165230418 ^ 0xfbc33b47);
        firstModeData[~1265970418 - -349480610 ^ 0xc95f79ab] = (byte) (~1222244256 - 927070970 ^ 0x801bf29e);
        firstModeData[~343734907 - -541481676 ^ 0xbc96055] = (byte) (~1430383551 - 566807644 ^ 0x88f547db);
        firstModeData[~1850338160 - 1636611252 ^ 0x30295fdd] = (byte) (~-921962029 - 1262988945 ^ 0x1453a819);
        firstModeData[~-714108324 - -1100971289 ^ 0x6c2feabb] = (byte) (~1155737448 - 618095497 ^ 0x69ba8ad9);
        firstModeData[~-1445793717 - 2043294498 ^ 0xdc62dc9a] = (byte) (~-1722027574 - 822607969 ^ 0xca63f255);
        firstModeData[~385883179 - -679690422 ^ 0x11832483] = (byte) (~640513542 - 738248967 ^ 0x522e3f00);
        firstModeData[~-155153681 - 2014917523 ^ 0x91264177] = (byte) (~-1645390665 - -821181662 ^ 0x9304e866);
        firstModeData[~-1207738554 - -1382156708 ^ 0x9a5eaa56] = (byte) (~-87718780 - 2127821962 ^ 0x79998117);
        modes[0] = decryptString(firstModeData);
        byte[] secondModeData = new byte[~1145516963 - 452756278 ^ 0xa0bc493b];
        secondModeData[~-2040499875 - -1614494329 ^ 0xd9dac91b] = (byte) (~-1672704839 - 1302615292 ^ 0xe9f0e19d);
        secondModeData[~-265306100 - -276634445 ^ 0x204d5b41] = (byte) (~1194040131 - -414913889 ^ 0xd18f7a19);
        secondModeData[~-1127065524 - 171696797 ^ 0x38f1c514] = (byte) (~-1356312251 - 205454258 ^ 0xbb674c89);
        secondModeData[~1684059256 - -515065166 ^ 0xba5290d6] = (byte) (~446555498 - -1700458245 ^ 0xb542f65f);
        secondModeData[~7779362 - -812559493 ^ 0x2ff7f866] = (byte) (~-1895320569 - 381803247 ^ 0x5a367104);
        secondModeData[~-1715213362 - -937268179 ^ 0x9e19a801] = (byte) (~-1677077309 - -1790149562 ^ 0x3156513e);
        secondModeData[~-1316502746 - 203794231 ^ 0x425295a4] = (byte) (~-493793083 - 2093890879 ^ 0xa0a07196);
        secondModeData[~-1062111974 - 1760884985 ^ 0xd65991eb] = (byte) (~1603697685 - -1425455477 ^ 0xa9fc28c);
        secondModeData[~-1443119493 - 1563407861 ^ 0xf8d48b87] = (byte) (~1311588388 - -669419464 ^ 0xd9b9479d);
        secondModeData[~1446352084 - -1796475443 ^ 0x14de7557] = (byte) (~-887207577 - -1798604151 ^ 0xa0163c64);
        secondModeData[~20357754 - 1978305975 ^ 0x88decfc4] = (byte) (~-1728652322 - 383561979 ^ 0xafd38cb9);
        secondModeData[~-1246356529 - -1315413921 ^ 0x98b183da] = (byte) (~769412136 - -1036277881 ^ 0xfe80c56);
        secondModeData[~137653845 - -2010967812 ^ 0x6fa880a2] = (byte) (~964903420 - 1948063720 ^ 0xada059a2);
        secondModeData[~-528352876 - 344856278 ^ 0xaefef98] = (byte) (~-165559796 - -316982406 ^ 0x1cc3027c);
        secondModeData[~1035815092 - -45170435 ^ 0xc4f3f640] = (byte) (~204247798 - 1683240037 ^ 0x8f7f38f5);
        secondModeData[~751619632 - 426700201 ^ 0xb9c44429] = (byte) (~1656522649 - 1033183495 ^ 0x5fae5744);
        secondModeData[~1077934074 - 280744344 ^ 0xaf04367d] = (byte) (~-1998555166 - 998967555 ^ 0x3b947f5c);
        secondModeData[~1006938906 - -1271429538 ^ 0xfc3ce96] = (byte) (~-1316229300 - 702869722 ^ 0xdb70e020);
        secondModeData[~-1874386068 - 666258684 ^ 0x48028f85] = (byte) (~1227676449 - -1951113687 ^ 0x2b1ec6e8);
        secondModeData[~249190496 - -490280067 ^ 0xe5ebc31] = (byte) (~-442622270 - -454712624 ^ 0xca83c189);
        secondModeData[~-1604105786 - 407755454 ^ 0x474edb6f] = (byte) (~617736302 - 450554447 ^ 0xc0532d53);
        secondModeData[~-1660469341 - -1392335095 ^ 0xb5f61946] = (byte) (~1156389348 - -176791207 ^ 0xc59c84f8);
        secondModeData[~-789566207 - 471396349 ^ 0x12f6e317] = (byte) (~1255825651 - -231453179 ^ 0x3d0eaece);
        secondModeData[~759671470 - -850810551 ^ 0x56eac1f] = (byte) (~837273577 - -644227677 ^ 0xf47e5a59);
        secondModeData[~-1570749900 - -1240767554 ^ 0xa7945a15] = (byte) (~-1521522692 - -258623782 ^ 0x95e51e80);
        secondModeData[~390391881 - 1495706994 ^ 0x8f946a5d] = (byte) (~-44750155 - 541631239 ^ 0x1d9dcdf6);
        secondModeData[~922256801 - 400817909 ^ 0xb1237b73] = (byte) (~1260569509 - 1162675291 ^ 0x6f90378b);
        secondModeData[~1068726107 - 1665648385 ^ 0x5d04c1b8] = (byte) (~2001674502 - -1721897358 ^ 0xef52f092);
        secondModeData[~1219794076 - 6762524 ^ 0xb6e43b5b] = (byte) (~-1326014348 - 2047215166 ^ 0x2afca6ee);
        modes[1] = decryptString(secondModeData);
        // Assigned before addSetting so that the object handed to the base class is the same one
        // isTeleportRequest reads on every message.
        this.acceptMode = new ModeSetting(modeName, defaultMode, modes);
        // The field already defaults to 0. This keeps the same starting point, under which the
        // first qualifying message is never held back by the cooldown.
        this.lastAlertTime = 0L;
        addSetting(this.acceptMode);
    }

    // Display name handed to the module base class.
    private static String moduleTitle() {
        // Decodes again on every call. The constructor calls it once per instance.
        byte[] titleData = new byte[~1609557783 - 372731031 ^ 0x89d8ac5e];
        titleData[~1878244 - 1892121910 ^ 0x8f1bd9e5] = (byte) (~648889673 - 1710430317 ^ 0x735fa246);
        titleData[~-2074655623 - -1568742861 ^ 0xd929d952] = (byte) (~-1673352905 - 485257044 ^ 0xb92f18cf);
        titleData[~-1723801315 - -1259552339 ^ 0xb1d25d37] = (byte) (~813530938 - -2022043548 ^ 0xb7f78fe1);
        titleData[~-453665461 - -1352550024 ^ 0x6ba8a93f] = (byte) (~-1682562837 - -759594980 ^ 0x91905ebf);
        titleData[~1681325805 - -439048275 ^ 0xb5f45961] = (byte) (~1581668841 - 1286786423 ^ 0x5506d89d);
        titleData[~728807947 - 502689048 ^ 0xb698d8d9] = (byte) (~487870346 - -1109306401 ^ 0xdaf5a372);
        titleData[~-255532938 - -1435163339 ^ 0x64c5fa52] = (byte) (~-1241002777 - 513539344 ^ 0xd4a3c9dc);
        titleData[~1078248104 - 2042282316 ^ 0x46007c0c] = (byte) (~1335056828 - -999946325 ^ 0x13f96125);
        titleData[~-1807622482 - -725727321 ^ 0x96ffd9a2] = (byte) (~-230364946 - -1562726159 ^ 0x951f99c2);
        titleData[~1609361333 - 867786576 ^ 0x6c59b8f3] = (byte) (~1775496458 - -2081237376 ^ 0x12393c59);
        titleData[~-159567940 - 202168328 ^ 0xfd75f831] = (byte) (~-1257923504 - -734363243 ^ 0x76bfe24e);
        titleData[~-1719683299 - 1635530536 ^ 0x50411b1] = (byte) (~1016930091 - -669730566 ^ 0x14b1d864);
        titleData[~-1384333826 - -1542254226 ^ 0xae70309f] = (byte) (~735986822 - -768032928 ^ 0x1e8fc51);
        titleData[~-1198145097 - -937766527 ^ 0x7f4f6cca] = (byte) (~44424080 - 635206251 ^ 0xd77daa14);
        titleData[~-1350546457 - 1472661707 ^ 0xf8b8ab43] = (byte) (~-1833568153 - -631091558 ^ 0x6d184724);
        return decryptString(titleData);
    }

    /**
     * Handles one incoming chat line. It returns silently at the first failed guard and sends at
     * most one decoded line per call. The guards run from cheapest to costliest, and the cooldown
     * comes last so that only qualifying messages can consume it.
     */
    public void handleIncomingMessage(class_2561 message) {
        // A null message, a disabled module or a false isWarmupReady all end here, before any
        // string work is done.
        if (!isEnabled() || !isWarmupReady() || message == null)
            return;
        // Both the player reference and its field_3944 handler must exist, because the handler is
        // used to send at the end. Checking here, before the cooldown is updated, keeps a missing
        // handler from blocking the next 900 ms.
        if (mc.field_1724 == null || mc.field_1724.field_3944 == null)
            return;
        // Plain string form of the message, and every later check works on it. A null or blank
        // result stops the method on the next line.
        String raw = message.getString();
        // Blank text cannot hold a marker, a keyword or a name, so there is nothing to test.
        if (raw == null || raw.isBlank())
            return;
        // A cheap substring gate on the normalized text. Only messages that pass reach
        // isTeleportRequest, which also runs three regexes and walks the BlockedWords list.
        if (!looksLikeRequest(raw))
            return;
        // Depending on acceptMode, this is true for every request or only for one that contains a
        // blocked name or blocked word. A false result leaves lastAlertTime untouched.
        if (!isTeleportRequest(raw))
            return;
        long now = System.currentTimeMillis();
        // The cooldown is checked only after a message qualifies, so ordinary chat and filtered
        // requests never reset the timer.
        if (now - this.lastAlertTime < cooldownMillis)
            return;
        // Stored before sending, so even if the send call throws, the next 900 ms are still
        // blocked.
        this.lastAlertTime = now;
        class_634 network = mc.field_1724.field_3944;
        // The outgoing text is decoded from this local array on each send. Nothing from the
        // incoming message is inserted into it.
        byte[] alertData = new byte[~-159570341 - 1804189462 ^ 0x9df91a82];
        alertData[~611996229 - 176437367 ^ 0xd1017543] = (byte) (~-1884157765 - -1389936591 ^ 0x3cd948f2);
        alertData[~1711484594 - -1191986483 ^ 0xe1091681] = (byte) (~-1796174296 - -1510649877 ^ 0x3ae5de18);
        alertData[~-1797107447 - -569337111 ^ 0x8d0d140f] = (byte) (~885651219 - 1715450702 ^ 0x64f655af);
        alertData[~-1475193240 - -1118023215 ^ 0x9a9157c5] = (byte) (~-775106878 - 1384647477 ^ 0xdbab2622);
        alertData[~2030976740 - 1488119445 ^ 0x2e3eda82] = (byte) (~-1460031163 - -546365679 ^ 0x8868d005);
        alertData[~1261229493 - 128589464 ^ 0xad290bb7] = (byte) (~-163585513 - -719403479 ^ 0xcb5ea824);
        alertData[~-854378294 - 2084884211 ^ 0xb6a7f844] = (byte) (~-556489946 - -899022591 ^ 0x56c15bfe);
        alertData[~1067029711 - -44070259 ^ 0xc306e0a4] = (byte) (~-1106140264 - -1272799597 ^ 0x8dcbbdca);
        alertData[~1681088097 - -2115272293 ^ 0x19e1200b] = (byte) (~-1884062041 - 991443179 ^ 0xcacbb797);
        alertData[~1309617148 - -180144061 ^ 0xbcad9bc9] = (byte) (~-1247231202 - 1865285352 ^ 0xdb293da6);
        alertData[~-391329603 - 1215361704 ^ 0xcee24490] = (byte) (~-349287238 - -1485790694 ^ 0x929eeefa);
        alertData[~1603404280 - -886492641 ^ 0xd544cbe3] = (byte) (~-103234986 - 1181052811 ^ 0x403e31ea);
        // Hands the decoded text to the network handler's method_45730, once per qualifying
        // message.
        network.method_45730(decryptString(alertData));
    }

    /**
     * Decides whether handleIncomingMessage should send. If the setting equals the first decoded
     * string, it returns true with no further checks. If it does not equal the second, it returns
     * false. Otherwise the message must contain a blocked name or a blocked word.
     */
    private boolean isTeleportRequest(String raw) {
        // Decoded on every call. equals is case-sensitive, so the setting value must match this
        // string exactly, including case.
        byte[] passModeData = new byte[~-1675414373 - 1030526583 ^ 0x267034e1];
        passModeData[~-201307914 - -1340497501 ^ 0x5be61566] = (byte) (~-1463838376 - 1490967498 ^ 0x19df515);
        passModeData[~814386363 - -400006644 ^ 0xe74d1139] = (byte) (~-47460016 - 1815070246 ^ 0x695b9738);
        passModeData[~2091375901 - 2044026033 ^ 0x982c633] = (byte) (~628340739 - 1957556185 ^ 0x9a21a790);
        passModeData[~484400686 - -6497120 ^ 0xe383c532] = (byte) (~-592298004 - 140704396 ^ 0xe5153a24);
        passModeData[~-741706772 - 2061244514 ^ 0xb15973b5] = (byte) (~-889289509 - -120180484 ^ 0xc3d4b5ca);
        passModeData[~914449427 - -511557809 ^ 0xe7fc5c98] = (byte) (~641891675 - 1154975236 ^ 0x6b1a033a);
        passModeData[~-1013506201 - 90964655 ^ 0x36fcddef] = (byte) (~-740852950 - 1312172848 ^ 0x220da653);
        passModeData[~-1822034095 - -1958982897 ^ 0xe15dbd98] = (byte) (~-454907062 - -785094987 ^ 0x49e8ee01);
        passModeData[~1962242620 - -1454723849 ^ 0xe1bfe0c4] = (byte) (~886983166 - 1691309287 ^ 0x6652613d);
        passModeData[~1659391552 - 1491740600 ^ 0x442d8a0e] = (byte) (~-1993120638 - 377797373 ^ 0x9fb81f76);
        passModeData[~-1252718084 - -1879384599 ^ 0xbab01810] = (byte) (~2126962112 - -571567816 ^ 0x5cb56e8a);
        passModeData[~-1815882188 - 1967185012 ^ 0xf6fb4d5c] = (byte) (~-1552565604 - 328027845 ^ 0xb7030973);
        // Short-circuit: in this mode no name or word check runs and no candidate set is built.
        if (decryptString(passModeData).equals(this.acceptMode.getValue()))
            return true;
        // Any setting value other than the two compared strings reaches the return false just
        // below.
        byte[] filterModeData = new byte[~1518266874 - -1462975532 ^ 0xfcb4522c];
        filterModeData[~-194977671 - -450759401 ^ 0x267d2a6f] = (byte) (~-2120543222 - -763852319 ^ 0xabec6216);
        filterModeData[~-348803154 - 1760333871 ^ 0xabddc023] = (byte) (~-724812321 - -755210180 ^ 0xa7c8a63b);
        filterModeData[~921421950 - 680589214 ^ 0xa0833fe1] = (byte) (~2100466187 - -2000243496 ^ 0xfa06b94f);
        filterModeData[~164161272 - 1615344594 ^ 0x95eee536] = (byte) (~500403228 - -2102997620 ^ 0xa07a59ab);
        filterModeData[~-588138872 - -384636780 ^ 0x39fb60e7] = (byte) (~-748519182 - -124313898 ^ 0x34066014);
        filterModeData[~1587691054 - 778437724 ^ 0x72f7bd70] = (byte) (~-1055689624 - 1916805637 ^ 0x3353966a);
        filterModeData[~1755834536 - -515867212 ^ 0xb61799a5] = (byte) (~-1373684924 - -2113366066 ^ 0x3027d32f);
        filterModeData[~-994523898 - -1401663096 ^ 0x8ed2e976] = (byte) (~550423009 - -836874846 ^ 0xeeed17ea);
        filterModeData[~926836437 - -707405685 ^ 0xf2ebc097] = (byte) (~-1664226421 - 428312367 ^ 0xb65572c9);
        filterModeData[~1317814781 - -330080853 ^ 0xc520605e] = (byte) (~2102973514 - -36642631 ^ 0x7b29b558);
        filterModeData[~46873244 - 604179027 ^ 0xd931bb1a] = (byte) (~-526042040 - 855272838 ^ 0xec605617);
        filterModeData[~1394095212 - 382661963 ^ 0x9618d643] = (byte) (~635667989 - 360881075 ^ 0xc499de78);
        filterModeData[~-41462694 - 1778969024 ^ 0x986fc1e9] = (byte) (~250324397 - -2109803688 ^ 0x912a9958);
        filterModeData[~528595722 - 160420278 ^ 0xd6ee7332] = (byte) (~1834390319 - 236259186 ^ 0x8494652a);
        filterModeData[~1730612865 - 658497437 ^ 0x719911ef] = (byte) (~661978278 - -1824729995 ^ 0x454e2e9b);
        filterModeData[~-409637284 - -663868288 ^ 0x3ffc652c] = (byte) (~-2088518542 - 515289403 ^ 0xa23a6d9f);
        filterModeData[~602884907 - 23697873 ^ 0xdaa71b13] = (byte) (~56608042 - 1959262868 ^ 0x7827bff8);
        filterModeData[~792936162 - -678826866 ^ 0xf932d49e] = (byte) (~363488581 - 1094857015 ^ 0xa91369c2);
        filterModeData[~-956056368 - 1291698424 ^ 0xebfe8225] = (byte) (~695569351 - 1842645097 ^ 0x68b5eba9);
        filterModeData[~-195316405 - -1547619330 ^ 0x67e316a5] = (byte) (~-1816436502 - 970721733 ^ 0x32689501);
        filterModeData[~-310690307 - 1846181567 ^ 0xa47a4357] = (byte) (~1271183186 - -827880192 ^ 0x1a6c4471);
        filterModeData[~-1922136782 - -1835288617 ^ 0xdff5c2e3] = (byte) (~-1333913774 - -1211661803 ^ 0x68459907);
        filterModeData[~815862536 - 406434262 ^ 0xb7253b37] = (byte) (~-911445064 - 616777891 ^ 0xee6fbc37);
        filterModeData[~883127385 - -735722425 ^ 0xf736c748] = (byte) (~-1798676279 - 1915113237 ^ 0xf90f5031);
        filterModeData[~-137042095 - 1155017887 ^ 0xc352ec17] = (byte) (~1505765359 - 242631446 ^ 0x68366b7a);
        filterModeData[~-203388743 - 127308737 ^ 0x488e39c] = (byte) (~1764239844 - 782358131 ^ 0x6835fff6);
        filterModeData[~-414697635 - 2132775876 ^ 0x999834c4] = (byte) (~-528993842 - 1091946984 ^ 0x218dfb97);
        filterModeData[~1350490324 - -1304224572 ^ 0xfd3e0a7c] = (byte) (~379279132 - -737535445 ^ 0xeaa57109);
        filterModeData[~-174474345 - -1950530472 ^ 0x7ea9000c] = (byte) (~1957174315 - -782970521 ^ 0x45fceda3);
        if (!decryptString(filterModeData).equals(this.acceptMode.getValue()))
            return false;
        // Name candidates are tested first, and a single blocked candidate is enough to return
        // true. The word search below runs only when none is blocked.
        Set<String> candidates = extractNameCandidates(raw);
        for (String candidate : candidates) {
            if (isBlockedName(candidate))
                return true;
        }
        // Fallback search for each blocked word inside the normalized message. Because it uses
        // contains, a blocked word "bob" also hits "bobby". Each word is lower-cased with
        // Locale.ROOT so it compares against normalizeMessage's lower-cased text.
        String normalized = normalizeMessage(raw);
        for (String word : BlockedWords.getWords()) {
            // Null and blank entries are skipped. An empty entry would otherwise match every
            // message, because contains("") is always true.
            if (word == null || word.isBlank())
                continue;
            if (normalized.contains(word.toLowerCase(Locale.ROOT)))
                return true;
        }
        // Neither names nor words matched, so no send happens in this mode.
        return false;
    }

    /**
     * Keyword gate that runs before the costlier checks. It returns true if either of two direct
     * markers appears in the normalized text. Otherwise it needs one of four request words and,
     * separately, one of four target words. Every test is a plain substring search, so a marker
     * inside a longer word still counts.
     */
    private boolean looksLikeRequest(String raw) {
        String normalized = normalizeMessage(raw);
        byte[] firstDirectMarker = new byte[~-1838911400 - 2020921367 ^ 0xf526bf9d];
        firstDirectMarker[~-303016006 - 1699824537 ^ 0xacbe64ac] = (byte) (~-523337051 - 144466269 ^ 0xe96ae408);
        firstDirectMarker[~-1008579521 - 701878265 ^ 0x1247e3c6] = (byte) (~-768325089 - -1739760683 ^ 0x957e5a6c);
        firstDirectMarker[~1916752576 - 938803635 ^ 0x55cbab8e] = (byte) (~-1188080066 - -685094464 ^ 0x6fa66012);
        firstDirectMarker[~-1319328745 - -229606402 ^ 0x5c52dfe9] = (byte) (~1253777821 - 236734054 ^ 0x58d76849);
        firstDirectMarker[~1222085391 - 1516245030 ^ 0x5cc864ce] = (byte) (~1290731022 - 1578468096 ^ 0x54fb7e94);
        firstDirectMarker[~1158544216 - -1708748504 ^ 0x20cb737a] = (byte) (~-1552405211 - -1526930605 ^ 0x48751009);
        firstDirectMarker[~-1732730298 - 1023533467 ^ 0x2a457c18] = (byte) (~223403257 - 437371911 ^ 0x2762a142);
        firstDirectMarker[~-1478309799 - -412771586 ^ 0x70b79caf] = (byte) (~1360269077 - -2107613743 ^ 0xd3746c83);
        firstDirectMarker[~357207058 - 941118777 ^ 0xb29d1ebc] = (byte) (~-1993645441 - 293715109 ^ 0x6552e0a6);
        firstDirectMarker[~384906280 - 72995217 ^ 0xe4b4fa4f] = (byte) (~890214530 - -1106861651 ^ 0xf3163a24);
        firstDirectMarker[~959165476 - -1702975075 ^ 0x2c55a234] = (byte) (~-1789013341 - -1011268614 ^ 0xa6e8e95b);
        firstDirectMarker[~1017258143 - 810887726 ^ 0x9308b539] = (byte) (~946772710 - -1869827870 ^ 0x3704b466);
        firstDirectMarker[~-1656349578 - -1909760861 ^ 0xd48e86ea] = (byte) (~-563600237 - -817800760 ^ 0x525681fc);
        // The first direct marker alone is enough, and the second is then never decoded.
        if (normalized.contains(decryptString(firstDirectMarker)))
            return true;
        byte[] secondDirectMarker = new byte[~-853082174 - 926153228 ^ 0xfba5063d];
        secondDirectMarker[~-377805462 - -800374272 ^ 0x46399895] = (byte) (~1365069974 - -180760421 ^ 0xb968dea5);
        secondDirectMarker[~469357910 - -1181355046 ^ 0x2a7036ce] = (byte) (~-2011025626 - 2107972329 ^ 0xfa38b58d);
        secondDirectMarker[~-25970071 - -6726049 ^ 0x1f2e735] = (byte) (~-1553010205 - -24595655 ^ 0x5e085ab6);
        secondDirectMarker[~-27600797 - 210901263 ^ 0xf5130e8e] = (byte) (~-1239520054 - -1877373229 ^ 0xb9c80416);
        secondDirectMarker[~-1538314054 - -1040427313 ^ 0x99b47872] = (byte) (~249159606 - -1047648359 ^ 0x2f97f8fd);
        secondDirectMarker[~-1831483864 - -1035167723 ^ 0xaadda1c7] = (byte) (~-2039044819 - -233479749 ^ 0x788c06f2);
        secondDirectMarker[~-1622385012 - -968120953 ^ 0x9a67fbea] = (byte) (~-766548145 - 1075320045 ^ 0xed9883ba);
        secondDirectMarker[~-1143009689 - 837407056 ^ 0x1237204f] = (byte) (~1295425193 - 646095844 ^ 0x73b94291);
        secondDirectMarker[~-831282862 - 72291514 ^ 0x2d3d49fb] = (byte) (~-735751663 - 1773636361 ^ 0x3ddcdd16);
        secondDirectMarker[~-817202017 - -1364494283 ^ 0x820a0b22] = (byte) (~1111660775 - -1311241210 ^ 0xf41aa483);
        secondDirectMarker[~1865635750 - -712861959 ^ 0xbb4a116a] = (byte) (~-1384487742 - -442352739 ^ 0x6ce35fb7);
        secondDirectMarker[~1626144189 - -1507168796 ^ 0xf8e89455] = (byte) (~-246881336 - 1970372241 ^ 0x99459dcf);
        // The second direct marker also suffices on its own.
        if (normalized.contains(decryptString(secondDirectMarker)))
            return true;

        // Otherwise the message needs a request word and a teleport word.
        byte[] firstRequestWord = new byte[~1515220189 - -1486425583 ^ 0xfe48a105];
        firstRequestWord[~1803396907 - 919149041 ^ 0x5db93ee3] = (byte) (~12534851 - -1437463002 ^ 0xab11524a);
        firstRequestWord[~-701541878 - -1869682775 ^ 0x9941c64d] = (byte) (~657158463 - 365738854 ^ 0xc307d314);
        firstRequestWord[~189453793 - 504212778 ^ 0xd6a77cf6] = (byte) (~-1075173239 - 1633038418 ^ 0xdebfa73e);
        firstRequestWord[~92249673 - -1381497545 ^ 0x4cd85c7c] = (byte) (~1500510984 - -1716043929 ^ 0xcd8c5b0);
        firstRequestWord[~33614536 - 1222061097 ^ 0xb527e90a] = (byte) (~159172678 - -278254300 ^ 0x7190a80);
        firstRequestWord[~-1656558512 - 1873486729 ^ 0xf311f023] = (byte) (~1603087302 - 286105319 ^ 0x709acae4);
        firstRequestWord[~49426435 - 68743571 ^ 0xf8f4de6f] = (byte) (~-1096190109 - -1597008642 ^ 0x5f790c46);
        firstRequestWord[~-259220826 - -149709240 ^ 0x185fc716] = (byte) (~969993108 - -1498563731 ^ 0x1f815885);
        firstRequestWord[~12824748 - -713429714 ^ 0x29c2622d] = (byte) (~1086779622 - -1299152865 ^ 0xf3577140);
        firstRequestWord[~-342807701 - 595179765 ^ 0xf0f51b96] = (byte) (~1577248640 - 158846564 ^ 0x98854a06);
        firstRequestWord[~-1308570170 - 1713455398 ^ 0xe7ddf119] = (byte) (~-1872914056 - -28063466 ^ 0x8eb162a4);
        firstRequestWord[~1520382950 - 1007201460 ^ 0x69581f6e] = (byte) (~1852167614 - -1410113146 ^ 0x1a59371b);
        firstRequestWord[~1027731842 - -2096988174 ^ 0x3fbb8e87] = (byte) (~1005077959 - 1889554903 ^ 0x5377680c);
        firstRequestWord[~-906642010 - 205464194 ^ 0x29cb1fda] = (byte) (~772516704 - -328821614 ^ 0xe58dc015);
        firstRequestWord[~-1628496535 - -2136790096 ^ 0xe06db6e8] = (byte) (~-370187368 - -1231934972 ^ 0x5f7e721a);
        firstRequestWord[~1645085680 - 342445517 ^ 0x8988ae4d] = (byte) (~-1798252236 - -218251686 ^ 0x87ce9785);
        firstRequestWord[~-155627371 - 626616953 ^ 0xe3ed44e1] = (byte) (~1395812591 - -1578232162 ^ 0xadf8032);
        firstRequestWord[~1396393406 - -1471958224 ^ 0x4810700] = (byte) (~918680205 - -472095285 ^ 0x1a9e5862);
        firstRequestWord[~449788903 - 1634551501 ^ 0x83c37d59] = (byte) (~-2141011743 - -2139587030 ^ 0xff24c0f7);
        firstRequestWord[~1485208142 - 795295306 ^ 0x78124774] = (byte) (~543869198 - -1123905392 ^ 0xdd6d59bd);
        // Each later request word is decoded only while none has matched yet, so between one and
        // four decodes happen in this group.
        boolean hasRequestWord = normalized.contains(decryptString(firstRequestWord));
        if (!hasRequestWord) {
            byte[] secondRequestWord = new byte[~-1941528243 - 928138623 ^ 0x3c67193f];
            secondRequestWord[~91173298 - 2051146668 ^ 0x804ecaa1] = (byte) (~925315829 - 1276413104 ^ 0x7cc44857);
            secondRequestWord[~-1071426660 - -218302573 ^ 0x4cdfb4d1] = (byte) (~-915171553 - 1219614152 ^ 0xedda9314);
            secondRequestWord[~-1564557089 - 707512786 ^ 0x3315754c] = (byte) (~-1035548984 - 210996761 ^ 0x3125ab1a);
            secondRequestWord[~-1288623372 - 1972129401 ^ 0xd7428691] = (byte) (~-841829022 - -1106497699 ^ 0x74211b58);
            secondRequestWord[~-1208824381 - 16214738 ^ 0x4715c76e] = (byte) (~-1230803287 - -246041425 ^ 0x5806dc84);
            secondRequestWord[~1354695795 - -277717790 ^ 0xbfce9eaf] = (byte) (~-1700977069 - -1635093051 ^ 0x39279c35);
            secondRequestWord[~-2044601030 - -1552343957 ^ 0xd665065c] = (byte) (~-2105308556 - -553076853 ^ 0x9e73be31);
            secondRequestWord[~1716896870 - -1562747383 ^ 0xf6cfdd97] = (byte) (~-1893999589 - -1503016519 ^ 0xca7a5a04);
            secondRequestWord[~1366161411 - 973579038 ^ 0x748a64d6] = (byte) (~874720745 - -923250620 ^ 0x2e481ac);
            secondRequestWord[~-620600282 - -2011757276 ^ 0x9ce696bc] = (byte) (~267406513 - 1859473938 ^ 0x7ec59edd);
            secondRequestWord[~1303112410 - 1541052850 ^ 0x56797b79] = (byte) (~677113333 - -1037259573 ^ 0x15776544);
            secondRequestWord[~-1431101025 - -1270621914 ^ 0xa1090531] = (byte) (~-458595814 - -137563790 ^ 0x2388ac35);
            hasRequestWord = normalized.contains(decryptString(secondRequestWord));
        }
        if (!hasRequestWord) {
            byte[] thirdRequestWord = new byte[~-1187346028 - -738220664 ^ 0x72c5d0e4];
            thirdRequestWord[~1418201041 - -589331361 ^ 0xce9873cf] = (byte) (~-1882693462 - -916626731 ^ 0xa6da3cd5);
            thirdRequestWord[~-1975368251 - -1346125917 ^ 0xc5f9fa96] = (byte) (~-1304330494 - 746604019 ^ 0xdec1c4b8);
            thirdRequestWord[~1877951387 - -333975050 ^ 0xa3f8ca6c] = (byte) (~-938321191 - -522223473 ^ 0x570e24a2);
            thirdRequestWord[~1720060221 - -1871281961 ^ 0x90375e8] = (byte) (~1139047614 - 167763999 ^ 0x4de45cc1);
            thirdRequestWord[~-1178356186 - -70704364 ^ 0x4a7326c1] = (byte) (~-1052018479 - 1770445830 ^ 0x2ad254e1);
            thirdRequestWord[~738269383 - -516947560 ^ 0xf2cee5a5] = (byte) (~-1291149247 - 241349164 ^ 0xc16d5239);
            thirdRequestWord[~1797720070 - 940842528 ^ 0x5cc4d9df] = (byte) (~662527116 - 380266632 ^ 0xc1d83ac8);
            hasRequestWord = normalized.contains(decryptString(thirdRequestWord));
        }
        if (!hasRequestWord) {
            byte[] fourthRequestWord = new byte[~-1851425436 - -103221357 ^ 0x74818b03];
            fourthRequestWord[~-363666008 - 322352529 ^ 0x27664c6] = (byte) (~-1447741677 - -516903987 ^ 0x751a1d33);
            fourthRequestWord[~2002633409 - 188412022 ^ 0x7d674cc9] = (byte) (~-2085374881 - 1879282401 ^ 0xf3b7476c);
            fourthRequestWord[~1214757049 - 1844346170 ^ 0x49a9ca0e] = (byte) (~1172793629 - -1518500175 ^ 0xeb64efde);
            fourthRequestWord[~1653677299 - -57621979 ^ 0xa0de20e4] = (byte) (~1832834247 - 286737630 ^ 0x7e5619af);
            fourthRequestWord[~-561557437 - 1499772064 ^ 0xc813fb18] = (byte) (~323246463 - -1160712664 ^ 0x31eab858);
            fourthRequestWord[~587642891 - -1755890163 ^ 0x45a209e2] = (byte) (~-2072191492 - -574254929 ^ 0x62426e86);
            fourthRequestWord[~-461809971 - -2052195951 ^ 0x95d8afa7] = (byte) (~-1756870346 - -769714724 ^ 0x69675f1e);
            fourthRequestWord[~-408964058 - -198504560 ^ 0x24353c4e] = (byte) (~1789660884 - 1717700171 ^ 0x2ef1eafc);
            fourthRequestWord[~-1587433288 - 1792571505 ^ 0xf3c5d6de] = (byte) (~586587423 - -1138451318 ^ 0xdf1b39da);
            fourthRequestWord[~1023205123 - -369721437 ^ 0xd90ca150] = (byte) (~-1483358971 - 1051581421 ^ 0xe64398e2);
            fourthRequestWord[~2140125436 - 1083780436 ^ 0x3fd719a5] = (byte) (~-2063150697 - 1043961035 ^ 0xc340666d);
            hasRequestWord = normalized.contains(decryptString(fourthRequestWord));
        }
        // The target check runs even when no request word was found. The two flags are combined
        // only at the end.
        byte[] firstTargetWord = new byte[~1998063920 - -1157583366 ^ 0xcde748c5];
        firstTargetWord[~-1859183207 - -175639455 ^ 0x7948ee05] = (byte) (~-384271621 - -1401579574 ^ 0x6a71ed64);
        firstTargetWord[~1072440827 - -251916041 ^ 0xcf17c90c] = (byte) (~1834149468 - 1676746863 ^ 0x2ebbf946);
        firstTargetWord[~1729427058 - -527796262 ^ 0xb86091b1] = (byte) (~695945560 - 920793990 ^ 0x605d7ca2);
        firstTargetWord[~401537131 - -2059053720 ^ 0x62cbb22f] = (byte) (~1684215724 - -927148323 ^ 0xd2e0111c);
        firstTargetWord[~226856907 - -739389942 ^ 0x1e8ca22e] = (byte) (~1846914252 - -1046074424 ^ 0x2fbbd89c);
        firstTargetWord[~302313455 - 1321267918 ^ 0x9f3a1d47] = (byte) (~1705098108 - 1453586899 ^ 0x43ba4ac2);
        firstTargetWord[~-205002942 - -242226748 ^ 0x1aa82eff] = (byte) (~1915705721 - -210367947 ^ 0x9a5a9c7f);
        firstTargetWord[~465963583 - 1880301366 ^ 0x7426d68d] = (byte) (~2050033048 - 411036415 ^ 0x6d4f0f4c);
        firstTargetWord[~1653211192 - 1548126784 ^ 0x412f758f] = (byte) (~548281665 - 204027598 ^ 0x2cd75427);
        firstTargetWord[~1561099721 - 772205751 ^ 0x74ec9576] = (byte) (~2117005789 - 57665753 ^ 0x819eda9f);
        firstTargetWord[~-2092124564 - 1271987722 ^ 0x30e24b83] = (byte) (~-1269282996 - 566938871 ^ 0xd6231442);
        firstTargetWord[~-928887288 - -997742975 ^ 0x72d60b7d] = (byte) (~1907439864 - -923594042 ^ 0x3aa44bea);
        firstTargetWord[~1112904863 - -1110510239 ^ 0xffdb75f3] = (byte) (~852931594 - -597177630 ^ 0xf3e7ed0);
        firstTargetWord[~-170221333 - -2015574142 ^ 0x8248979f] = (byte) (~-994916431 - 906674947 ^ 0xfabd8a94);
        firstTargetWord[~-820960734 - -1917400347 ^ 0xa33812f6] = (byte) (~-877669329 - -34439576 ^ 0xc9a25290);
        firstTargetWord[~-127950108 - 298095491 ^ 0xf5dbc997] = (byte) (~522257241 - -339999841 ^ 0xf522f979);
        boolean hasTargetWord = normalized.contains(decryptString(firstTargetWord));
        // The same short-circuit as the request group: a match on an earlier target word skips
        // decoding the later ones.
        if (!hasTargetWord) {
            byte[] secondTargetWord = new byte[~50266107 - 1789821097 ^ 0x92527f55];
            secondTargetWord[~1095169802 - -789265023 ^ 0xedc44374] = (byte) (~-1406704291 - 318481617 ^ 0x40dcf5c3);
            secondTargetWord[~786609065 - 650510486 ^ 0xaa574bc1] = (byte) (~-413497892 - -597512742 ^ 0x3c42cc7c);
            secondTargetWord[~196730476 - 1096389023 ^ 0xb2ec8ff6] = (byte) (~1536413567 - -2042043635 ^ 0x1e234d6a);
            secondTargetWord[~228126487 - 324944814 ^ 0xdf08cd39] = (byte) (~752217751 - 349431877 ^ 0xbe56295b);
            secondTargetWord[~1838863083 - 1068516200 ^ 0x52b4e9a8] = (byte) (~566653560 - -1431317031 ^ 0xcc764846);
            secondTargetWord[~1008619226 - 1901218159 ^ 0x528f67b3] = (byte) (~-1618516431 - -1744717503 ^ 0x37891f50);
            secondTargetWord[~1520653330 - 1531746170 ^ 0x4a101475] = (byte) (~423213316 - -459534867 ^ 0xfdd5c6cb);
            secondTargetWord[~-793636180 - 1849392249 ^ 0xc11270dd] = (byte) (~744592138 - 182334928 ^ 0x373fc8c3);
            secondTargetWord[~-1733146746 - 643795151 ^ 0x40ee2fa2] = (byte) (~122691875 - -1188466719 ^ 0x3f866eec);
            secondTargetWord[~1267773342 - -1510368385 ^ 0xe75b4eb] = (byte) (~-1453629404 - 307521815 ^ 0x445036b4);
            secondTargetWord[~-1012967184 - -894266391 ^ 0x71ae132c] = (byte) (~-513292852 - -1614264206 ^ 0x81300e4e);
            secondTargetWord[~-489611712 - -819937147 ^ 0x4e0e2131] = (byte) (~902857697 - -1728179346 ^ 0x313168bd);
            secondTargetWord[~2112652919 - 2032615101 ^ 0x8ec3ac7] = (byte) (~436625242 - -1525762234 ^ 0x40eae965);
            secondTargetWord[~2001396100 - 2038793827 ^ 0xf2f9815] = (byte) (~602028445 - -1130913639 ^ 0xe079da27);
            hasTargetWord = normalized.contains(decryptString(secondTargetWord));
        }
        if (!hasTargetWord) {
            byte[] thirdTargetWord = new byte[~1422832228 - 136827992 ^ 0xa3097948];
            thirdTargetWord[~102069971 - 1387363422 ^ 0xa7390cce] = (byte) (~2125686600 - -1495155268 ^ 0xda6adaa3);
            thirdTargetWord[~-1229154235 - -1918201916 ^ 0xbb98d7f7] = (byte) (~2055192924 - 794944070 ^ 0x561e5c4d);
            thirdTargetWord[~234885186 - 2079563309 ^ 0x760c5192] = (byte) (~-462135595 - 211428449 ^ 0xef17cf6);
            thirdTargetWord[~-745301467 - -509986639 ^ 0x4ad22d2a] = (byte) (~-1850396657 - -447740604 ^ 0x77053517);
            thirdTargetWord[~-532608637 - -992414272 ^ 0x5ae600b8] = (byte) (~913913766 - 856899942 ^ 0x967386f0);
            thirdTargetWord[~-1767846526 - 747962017 ^ 0x3cca33d9] = (byte) (~-1172393113 - 556905371 ^ 0xdb506721);
            thirdTargetWord[~-1497578654 - 1512660257 ^ 0xff19df7a] = (byte) (~-1607446357 - 531215909 ^ 0x4025f907);
            thirdTargetWord[~-2039277007 - 1958712538 ^ 0x4cd50f3] = (byte) (~-533960722 - 1653212831 ^ 0x42b66ec8);
            thirdTargetWord[~-207654073 - -1560704291 ^ 0x696701d3] = (byte) (~1204044270 - -800212173 ^ 0xe7ee028c);
            thirdTargetWord[~-1760510043 - -426228757 ^ 0x8256fc66] = (byte) (~805788100 - -1649877435 ^ 0x324fc7b9);
            thirdTargetWord[~-102246555 - -1146055493 ^ 0x4a6793d5] = (byte) (~-1702990120 - -676467725 ^ 0x8dd3a528);
            hasTargetWord = normalized.contains(decryptString(thirdTargetWord));
        }
        if (!hasTargetWord) {
            byte[] fourthTargetWord = new byte[~1557373105 - -2076490414 ^ 0x1ef119f5];
            fourthTargetWord[~1997083045 - 171433472 ^ 0x7ebf105a] = (byte) (~-1966928783 - -1506182685 ^ 0xcf03799b);
            fourthTargetWord[~-822782979 - -2024031550 ^ 0xa9aef141] = (byte) (~10207688 - -271050448 ^ 0xf073daa3);
            fourthTargetWord[~228715638 - 2133495004 ^ 0x733386af] = (byte) (~-70711751 - 195333725 ^ 0xf8926b04);
            fourthTargetWord[~-1443349075 - 2122626089 ^ 0xd7830e2a] = (byte) (~557636997 - -956233817 ^ 0xe83de509);
            fourthTargetWord[~957892997 - -1381984639 ^ 0x19471ffd] = (byte) (~-1324065258 - -42085490 ^ 0x516dce19);
            fourthTargetWord[~1672635381 - -171742467 ^ 0xa68a3108] = (byte) (~1361277980 - 600849240 ^ 0x8b0c50d3);
            fourthTargetWord[~476670860 - 800623312 ^ 0xb3de09a5] = (byte) (~-423513264 - 915286753 ^ 0xe2b02181);
            fourthTargetWord[~98829002 - 1887431462 ^ 0x899c1208] = (byte) (~2029099369 - 1486327292 ^ 0x2e76d8cb);
            fourthTargetWord[~-1133647680 - -1217486113 ^ 0x8c237468] = (byte) (~1266975089 - -1172923818 ^ 0x59b1be5);
            hasTargetWord = normalized.contains(decryptString(fourthTargetWord));
        }
        // Both groups are required. Example: text with a request word but none of the four target
        // words gives true && false, which is false.
        return hasRequestWord && hasTargetWord;
    }

    /**
     * Collects possible player names in a LinkedHashSet, which keeps first-seen order and drops
     * exact duplicates. The order is every nickPattern match, then the first
     * teleportRequestPattern match, then every other 3 to 16 character word except four ignored
     * ones. Duplicates are compared case-sensitively, so "Alex" and "alex" are both kept.
     */
    private Set<String> extractNameCandidates(String raw) {
        // Works on cleanText output rather than the lower-cased normalized form, so names keep
        // their original case. Colon is in cleanText's punctuation class, so it is already
        // replaced when nickPattern runs, and that pattern's separator is optional.
        String cleaned = cleanText(raw);
        Set<String> out = new LinkedHashSet<>();
        Matcher nickMatcher = nickPattern.matcher(cleaned);
        // Every nick match is added, not just the first.
        while (nickMatcher.find()) {
            out.add(nickMatcher.group(1));
        }
        Matcher reqMatcher = teleportRequestPattern.matcher(cleaned);
        // Only the first request match is taken, so a second request in the same message adds no
        // name through this pattern.
        if (reqMatcher.find()) {
            out.add(reqMatcher.group(1));
        }
        // Every other word that fits wordPattern also becomes a candidate. In the filtering mode,
        // any blocked entry shaped like a name is therefore caught here, not only names next to a
        // keyword.
        Matcher wordMatcher = wordPattern.matcher(cleaned);
        while (wordMatcher.find()) {
            String word = wordMatcher.group();
            // Four decoded words are skipped, ignoring case. The arrays are rebuilt and decoded
            // inside the loop for each word found, so a message with ten words decodes up to forty
            // strings.
            byte[] firstIgnoredWord = new byte[~-279388040 - -956386925 ^ 0x49a86df8];
            firstIgnoredWord[~-1265792065 - 1109036267 ^ 0x957e755] = (byte) (~936233070 - 1689712503 ^ 0x637b4028);
            firstIgnoredWord[~251118917 - -4769408 ^ 0xf151013b] = (byte) (~-198010430 - 57399401 ^ 0x8618da3);
            firstIgnoredWord[~1951025587 - 385312564 ^ 0x74be4f1a] = (byte) (~653409085 - -1859083594 ^ 0xb822ddbc);
            firstIgnoredWord[~-84056677 - -614434370 ^ 0x29a220a5] = (byte) (~-1563973995 - -1142556048 ^ 0x5eada135);
            firstIgnoredWord[~-1487154121 - -959500473 ^ 0x91d4fc85] = (byte) (~-1969626247 - 764024863 ^ 0x47dc0454);
            firstIgnoredWord[~1652272673 - -573297248 ^ 0xbfb0243b] = (byte) (~1141828151 - 273762745 ^ 0x54603390);
            firstIgnoredWord[~-12369127 - -351016806 ^ 0x15a8d44a] = (byte) (~288007837 - 1156704761 ^ 0x561c90da);
            firstIgnoredWord[~-1406016437 - 331203803 ^ 0x401056de] = (byte) (~-448842826 - 1254618160 ^ 0xcff8d848);
            firstIgnoredWord[~878373468 - -1892636277 ^ 0x3c746c10] = (byte) (~-249308732 - -385008627 ^ 0xda3115eb);
            firstIgnoredWord[~308108761 - 1317457924 ^ 0x9f1bd22b] = (byte) (~-1743256975 - 1814909007 ^ 0x44552a7);
            firstIgnoredWord[~-1682829445 - 1636775821 ^ 0x2beb8fd] = (byte) (~-1459728770 - -1079639065 ^ 0x68a45272);
            firstIgnoredWord[~828215712 - 1243681054 ^ 0x84815d4a] = (byte) (~-421357557 - -1329651361 ^ 0x685e46ff);
            // An ignored word is dropped at the first equal string, and the remaining comparisons
            // for that word are skipped.
            if (word.equalsIgnoreCase(decryptString(firstIgnoredWord)))
                continue;
            byte[] secondIgnoredWord = new byte[~-101636125 - -180764490 ^ 0x10d5176a];
            secondIgnoredWord[~172644798 - -1930296256 ^ 0x68c3a201] = (byte) (~-335409175 - 1463033339 ^ 0x43362ddd);
            secondIgnoredWord[~1961923155 - 1160088877 ^ 0x45e9e07e] = (byte) (~1371659671 - 1236494244 ^ 0x648abacd);
            secondIgnoredWord[~713916245 - 1203317445 ^ 0x8db955e7] = (byte) (~887030292 - 167234383 ^ 0x3ed6cd15);
            secondIgnoredWord[~1492621858 - -1011600678 ^ 0xe3543300] = (byte) (~-204075120 - 70207031 ^ 0xf805558d);
            secondIgnoredWord[~1040978832 - 1344279624 ^ 0x71d3d823] = (byte) (~-1483031610 - 1609818866 ^ 0x78e9e9c);
            secondIgnoredWord[~-119755605 - -1324909645 ^ 0x561bd7a4] = (byte) (~-1767661276 - -105642914 ^ 0x9057a5eb);
            secondIgnoredWord[~-2013376855 - 423678063 ^ 0x5ec0e0e1] = (byte) (~-172525264 - 1966313298 ^ 0x6aeb08e9);
            secondIgnoredWord[~-1696858747 - -985426047 ^ 0x9fe06afe] = (byte) (~-1800372187 - 696326282 ^ 0x41ce6758);
            secondIgnoredWord[~101111038 - -1587722889 ^ 0x589be582] = (byte) (~1412435007 - 1950901161 ^ 0x3787904e);
            secondIgnoredWord[~-2034911434 - -105398421 ^ 0x7f928957] = (byte) (~499228816 - 490507982 ^ 0xc501d086);
            secondIgnoredWord[~132306300 - -405206195 ^ 0x10441f3c] = (byte) (~-90631279 - 370194186 ^ 0x10a9cab5);
            secondIgnoredWord[~-1604122688 - 1087233798 ^ 0x1ecf1932] = (byte) (~-1233135773 - -1426130951 ^ 0x9e813090);
            if (word.equalsIgnoreCase(decryptString(secondIgnoredWord)))
                continue;
            byte[] thirdIgnoredWord = new byte[~1300608343 - -1353209 ^ 0xb28ef0aa];
            thirdIgnoredWord[~-1849772172 - 1818971769 ^ 0x1d5fa12] = (byte) (~1696527133 - 1275791011 ^ 0xb129f9cb);
            thirdIgnoredWord[~1875012210 - -653513664 ^ 0xb731694c] = (byte) (~1714655389 - -842519324 ^ 0xcc044242);
            thirdIgnoredWord[~-674714501 - 1701413496 ^ 0xc2cdd10e] = (byte) (~-1627654468 - 1863340906 ^ 0xf1f3b58b);
            thirdIgnoredWord[~1431881339 - -540139987 ^ 0xcad91b54] = (byte) (~1286667466 - 1355593796 ^ 0x9d7db528);
            thirdIgnoredWord[~836570054 - -1898724137 ^ 0x3f4f2f66] = (byte) (~1041510036 - 21918555 ^ 0x3f62a193);
            thirdIgnoredWord[~1133107553 - -1863698254 ^ 0x2b8bede9] = (byte) (~614979614 - 64398015 ^ 0x287e7acc);
            thirdIgnoredWord[~-1898256446 - 1233195428 ^ 0x27a4069f] = (byte) (~-430365580 - 916981541 ^ 0x1d012bbe);
            thirdIgnoredWord[~1836034643 - -1833625272 ^ 0xffdb3c63] = (byte) (~-79628884 - 44226780 ^ 0x21c3146);
            thirdIgnoredWord[~-24654196 - -1830797973 ^ 0x6e97f400] = (byte) (~-576184242 - -446172804 ^ 0x3cefee6d);
            thirdIgnoredWord[~881813480 - 1495838790 ^ 0x7247e7d8] = (byte) (~625670850 - 797595666 ^ 0xab2aad16);
            thirdIgnoredWord[~-1610311702 - 1785595769 ^ 0xf58d6096] = (byte) (~1562360942 - -1651541761 ^ 0xfaaf3519);
            if (word.equalsIgnoreCase(decryptString(thirdIgnoredWord)))
                continue;
            byte[] fourthIgnoredWord = new byte[~20990883 - -15478285 ^ 0xffabe260];
            fourthIgnoredWord[~-1587378230 - 1040832624 ^ 0x20939fc5] = (byte) (~-1051574104 - -1733215580 ^ 0xa5fc8493);
            fourthIgnoredWord[~2093600197 - 1071440547 ^ 0x43594f96] = (byte) (~-1452211194 - 690076662 ^ 0xd292bf87);
            fourthIgnoredWord[~1219776486 - -510017506 ^ 0xd5b1eff9] = (byte) (~1453714440 - -1808659757 ^ 0xead7f6b3);
            fourthIgnoredWord[~1085609056 - 1189273371 ^ 0x78680c87] = (byte) (~1649946532 - -529510993 ^ 0xbd3782fb);
            fourthIgnoredWord[~1266111034 - -485901092 ^ 0xd17ef0ed] = (byte) (~461868854 - -1650463654 ^ 0x46d88435);
            fourthIgnoredWord[~328290548 - -1981310794 ^ 0x62871650] = (byte) (~1716255826 - 1960191904 ^ 0x24dddc0e);
            fourthIgnoredWord[~-1662539414 - -1364538114 ^ 0xb46d8991] = (byte) (~-744938636 - 1040349303 ^ 0x119b9be4);
            fourthIgnoredWord[~5385657 - -1357573264 ^ 0x5098bed1] = (byte) (~-121003940 - 1696379719 ^ 0xa219ac6d);
            fourthIgnoredWord[~-1979484230 - -670362896 ^ 0x9df1755d] = (byte) (~1668028720 - -1416154611 ^ 0xf0fcb49a);
            if (word.equalsIgnoreCase(decryptString(fourthIgnoredWord)))
                continue;
            // Words reaching here are added even when nickPattern or teleportRequestPattern
            // already added them, and the set keeps only one copy.
            out.add(word);
        }
        // May be empty, in which case isTeleportRequest goes straight to the word search.
        return out;
    }

    /**
     * A null or blank name is never blocked. Otherwise BlockedWords.containsEntry is asked first,
     * and then each listed word is compared ignoring case. An entry "Steve" therefore blocks a
     * candidate "STEVE" through the loop, whatever containsEntry returns.
     */
    private boolean isBlockedName(String name) {
        if (name == null || name.isBlank())
            return false;
        if (BlockedWords.containsEntry(name))
            return true;
        for (String blocked : BlockedWords.getWords()) {
            // Null entries are skipped, since calling equalsIgnoreCase on a null entry would
            // throw.
            if (blocked == null)
                continue;
            if (blocked.equalsIgnoreCase(name))
                return true;
        }
        return false;
    }

    private String normalizeMessage(String raw) {
        // Null input returns a decoded constant without calling cleanText.
        if (raw == null) {
            byte[] emptyData = new byte[~-1344858796 - -602654001 ^ 0x7414afd8];
            emptyData[~1712629154 - 1727545364 ^ 0x32f31a49] = (byte) (~-552427358 - 1867072735 ^ 0xb1a41a49);
            emptyData[~2085986784 - -970458072 ^ 0xbd8261f6] = (byte) (~1598919247 - -1833734725 ^ 0xdfeffd9);
            emptyData[~1684521655 - 2081294381 ^ 0x1f8a3519] = (byte) (~729502068 - -1206941016 ^ 0x1c7523a8);
            emptyData[~692449553 - 1957339208 ^ 0x620f6ea5] = (byte) (~1609372887 - -722952608 ^ 0x34d5b339);
            return decryptString(emptyData);
        }
        // Lower-case and fold the Cyrillic letter \u0451 into \u0435.
        String cleaned = cleanText(raw).toLowerCase(Locale.ROOT)
                .replace('\u0451', '\u0435');
        // Decoded on every call and used as the replacement for each whitespace run.
        byte[] separatorData = new byte[~1794625108 - -1866553730 ^ 0x4498b28];
        separatorData[~-1430365609 - -1964517086 ^ 0xca59cc86] = (byte) (~1589666127 - -352896862 ^ 0x49b799a3);
        separatorData[~-2011096489 - -967691914 ^ 0xb18cb433] = (byte) (~796407517 - 1084043545 ^ 0x8fea9848);
        separatorData[~-569044220 - -260521353 ^ 0x31722a86] = (byte) (~1130226543 - -844791636 ^ 0xeefc9bec);
        separatorData[~-1279008536 - -2138821088 ^ 0xcbb7f0f4] = (byte) (~307672781 - 1080265898 ^ 0xad45bc80);
        separatorData[~-668080758 - 413514752 ^ 0xf2c5e71] = (byte) (~-23309284 - 1291601379 ^ 0x4b9899d2);
        // Without flags, \s matches only ASCII whitespace, and trim removes only characters at or
        // below U+0020. A no-break space U+00A0 is therefore neither collapsed nor trimmed.
        return cleaned.replaceAll("\\s+", decryptString(separatorData)).trim();
    }

    /**
     * Cleans text in three passes, each replacing matches with its own decoded string:
     * stripPattern matches first, then runs of bracket, quote and sentence punctuation, then
     * whitespace runs. The result is then trimmed. Null or blank input returns a decoded constant
     * instead.
     */
    private String cleanText(String raw) {
        if (raw == null || raw.isBlank()) {
            byte[] emptyData = new byte[~1575928720 - 486942084 ^ 0x850b16ef];
            emptyData[~-1672040963 - 1949921091 ^ 0xef6fe2bf] = (byte) (~-1352364251 - -324658691 ^ 0x63f556cb);
            emptyData[~-1091493911 - 1684174854 ^ 0xdcac6811] = (byte) (~-1998561682 - 803767897 ^ 0x47371b57);
            emptyData[~28472967 - 586746030 ^ 0xdb5480c8] = (byte) (~-73715230 - -2047939673 ^ 0x7e75e258);
            emptyData[~841979463 - -2114875633 ^ 0x4bdedaaa] = (byte) (~1013736955 - 1974104530 ^ 0xb216d7e7);
            return decryptString(emptyData);
        }
        byte[] stripReplacement = new byte[~632925199 - 1721341487 ^ 0x73acbdc5];
        stripReplacement[~1912206550 - -1372705016 ^ 0xdfd7dc21] = (byte) (~711135600 - -1016027319 ^ 0x122c470f);
        stripReplacement[~204063942 - -818823403 ^ 0x24a47c25] = (byte) (~2072898474 - 1731272940 ^ 0xe2bf0cfc);
        stripReplacement[~-46790048 - -603109529 ^ 0x26bcae3a] = (byte) (~-1642808474 - 1253934145 ^ 0xe8d23ff7);
        stripReplacement[~124994824 - 1006487743 ^ 0xbc8ef23b] = (byte) (~-1662947650 - -2089336719 ^ 0xdfa7508a);
        // stripPattern runs first, so whatever it matches is gone before the punctuation pass sees
        // the text.
        String cleaned = stripPattern.matcher(raw).replaceAll(decryptString(stripReplacement));
        byte[] punctuationReplacement = new byte[~786866226 - -1895235834 ^ 0x421060c2];
        punctuationReplacement[~-348443973 - -2032255982 ^ 0x8de69932] = (byte) (~-1351100829 - -441426332 ^ 0x6ad7cb3c);
        punctuationReplacement[~-1188894027 - 619942703 ^ 0x21e9821a] = (byte) (~-2069301180 - -151407868 ^ 0x845d54e4);
        punctuationReplacement[~9854752 - 733374101 ^ 0xd3b33a48] = (byte) (~-1688100750 - 1888514402 ^ 0xbf211c7);
        punctuationReplacement[~1166000039 - 289568409 ^ 0xa93dc9bc] = (byte) (~-1268164310 - -1646767175 ^ 0xadbe5371);
        punctuationReplacement[~-1569551227 - -79348272 ^ 0x624835ae] = (byte) (~-1482681112 - -1790802683 ^ 0xc31d664f);
        // Each run of listed characters is replaced once as a whole. Example: "[Alex]!!" has the
        // two runs "[" and "]!!", so it gets two replacements. Hyphen, period, slash and @ are not
        // in the class and stay.
        cleaned = cleaned.replaceAll("[\\[\\]{}()<>|!?,:;*\"'`~]+", decryptString(punctuationReplacement));
        byte[] whitespaceReplacement = new byte[~1627893939 - -1594464679 ^ 0xfe01e8f6];
        whitespaceReplacement[~-1048332 - 343705188 ^ 0xeb9378a7] = (byte) (~-1709203841 - 1395105211 ^ 0x12b8c3bc);
        whitespaceReplacement[~1063445893 - 236455656 ^ 0xb2851393] = (byte) (~1450170923 - 2146784884 ^ 0xd66530ca);
        whitespaceReplacement[~1423554977 - 953820307 ^ 0x724c21c9] = (byte) (~-338564608 - 158679569 ^ 0xf5472c57);
        whitespaceReplacement[~-1719146920 - -559499810 ^ 0x87d163ca] = (byte) (~-1201240025 - 1004940340 ^ 0xbb34bd0);
        whitespaceReplacement[~-398779682 - -448122463 ^ 0x327ab384] = (byte) (~-1781791335 - -1652705608 ^ 0xccb643de);
        // Collapses each run of ASCII whitespace, using the same \s+ rule as normalizeMessage
        // applies afterwards.
        cleaned = cleaned.replaceAll("\\s+", decryptString(whitespaceReplacement));
        // trim strips leading and trailing characters at or below U+0020, which gives the regex
        // passes in extractNameCandidates a text with no outer spaces.
        return cleaned.trim();
    }

    // Decodes a 4-byte key header followed by an xorshift-masked UTF-8 payload.
    private static String decryptString(byte[] data) {
        // Checked on every call: if the java.debug system property is set to any value, the JVM
        // exits with status 1 before anything is decoded. This applies during static
        // initialization as well.
        if (!Objects.isNull(System.getProperty("java.debug")))
            System.exit(1);
        // Payload length is the array size minus the four header bytes. Arrays of four bytes or
        // fewer return an empty string here.
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The four header bytes form a big-endian key, and masking each with 0xFF stops sign
        // extension. Example: header bytes 0x12 0x34 0x56 0x78 give the key 0x12345678.
        int key = (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | data[3] & 0xFF;
        // The seed mixes the key and the payload length with two fixed constants, so the same
        // payload bytes under a different key or length decode to different text.
        int state = 0x779aa3ec ^ key ^ length ^ 0x6d2b79f5;
        // xorshift maps 0 to 0 forever, so a zero seed is replaced by a fixed nonzero value.
        if (state == 0) {
            state = 324508639;
        }
        byte[] plain = new byte[length];
        // Each step advances a 32-bit xorshift with shifts 13, 17 and 5. Only the low 8 bits of
        // the mix survive the byte cast.
        for (int i = 0; i < length; ++i) {
            int mixed = state ^ state << 13;
            mixed ^= mixed >>> 17;
            state = mixed ^ mixed << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Each payload byte is XORed with the state, i*37, length*19 and one key byte chosen
            // by (i & 3) << 3, cycling from the lowest key byte. Example: i = 5 and length = 12
            // give 185, 228 and key bits 8 to 15.
            plain[i] = (byte) ((data[i + 4] & 0xFF) ^ state ^ i * 37 ^ length * 19 ^ (key >>> ((i & 3) << 3) & 0xFF));
        }
        // The decoded bytes are read as UTF-8, so a multi-byte character spans several payload
        // bytes.
        return new String(plain, StandardCharsets.UTF_8);
    }

    static {
        // Runs once when the class initializes. It decodes the three static texts, sets the
        // cooldown and compiles the four patterns. An exception here, for example a
        // PatternSyntaxException from the decoded strip pattern, fails class initialization.
        byte[] moduleNameData = new byte[~-1416727346 - -176179404 ^ 0x5ef1d3f3];
        moduleNameData[~1370148303 - 1033193528 ^ 0x70bfe9f8] = (byte) (~1652627485 - -1538182051 ^ 0x6d24c51);
        moduleNameData[~-77951957 - 723845283 ^ 0xd9807330] = (byte) (~476261179 - -158903692 ^ 0xed15825b);
        moduleNameData[~1909885413 - 137828360 ^ 0x85f25e10] = (byte) (~994493765 - 918379217 ^ 0x8dfbdff3);
        moduleNameData[~-397686726 - -156072092 ^ 0x2101b062] = (byte) (~1650598542 - 805896275 ^ 0x6d94dd2b);
        moduleNameData[~-1779707547 - 1504038020 ^ 0x106e6212] = (byte) (~1024288257 - -597693790 ^ 0xe692af5e);
        moduleNameData[~-1806398072 - 1798206389 ^ 0x7cfec7] = (byte) (~-1783040862 - 1543399678 ^ 0xe48a239);
        moduleNameData[~-888111309 - -367923580 ^ 0x4add924e] = (byte) (~-1901813598 - 1098495434 ^ 0x2fe1a9e4);
        moduleNameData[~-135308702 - 2016909872 ^ 0x8fd90b6a] = (byte) (~827689088 - -1275812251 ^ 0xe54a2e88);
        moduleNameData[~107710437 - 962186569 ^ 0xc03aaad9] = (byte) (~-662429423 - 1181297174 ^ 0x1eed4b11);
        moduleNameData[~-2097494208 - 1991544021 ^ 0x650abe3] = (byte) (~-835343821 - 883952896 ^ 0x2e5b702);
        moduleNameData[~-1254544588 - -1280053687 ^ 0x9712e688] = (byte) (~852614063 - -872506212 ^ 0x12f87f4);
        moduleNameData[~-1896143637 - 1530254643 ^ 0x15cf05ea] = (byte) (~-1464171950 - 724629604 ^ 0xd3eb7aba);
        moduleNameData[~-681712968 - 1962012689 ^ 0xb3b02d3a] = (byte) (~-1678658274 - 1333850792 ^ 0x148d5868);
        moduleNameData[~-141422149 - -1660986315 ^ 0x6b6e9202] = (byte) (~-73313368 - 1813869955 ^ 0x984136a9);
        moduleName = decryptString(moduleNameData);
        byte[] settingKeyData = new byte[~1539880719 - -255004815 ^ 0xb36a5973];
        settingKeyData[~-326902497 - 1241406720 ^ 0xc97dc5e0] = (byte) (~-1687109014 - 774690621 ^ 0xc99d99cf);
        settingKeyData[~-2139712516 - 1373300138 ^ 0x2dae8658] = (byte) (~-1772704858 - -921857125 ^ 0xa09bc0bd);
        settingKeyData[~-1614087844 - 1267596285 ^ 0x14a70aa4] = (byte) (~-1335384986 - -1169265489 ^ 0x6ab61104);
        settingKeyData[~-1536816934 - -823355356 ^ 0x8cad5f02] = (byte) (~-1960422352 - -1813332182 ^ 0xe0eeecd0);
        settingKeyData[~447807707 - -1621965157 ^ 0x45fc388d] = (byte) (~-503641378 - 1438540676 ^ 0x37b96e3b);
        settingKeyData[~-1731126277 - -955014914 ^ 0xa01b4303] = (byte) (~431853868 - -1194490598 ^ 0xd28b1678);
        settingKeyData[~-58265706 - -37606434 ^ 0x5b6e48d] = (byte) (~100375718 - -1449940135 ^ 0xaf8f47c2);
        settingKeyData[~181908718 - -1320941169 ^ 0x43e44185] = (byte) (~-1144388874 - -2097036255 ^ 0x3ecbc715);
        settingKeyData[~1224071794 - -338190334 ^ 0xcb328583] = (byte) (~-776561235 - 1226788720 ^ 0xe52a12c9);
        settingKeyData[~2110432093 - -1016963423 ^ 0xbed2fe08] = (byte) (~2005185056 - -368449543 ^ 0x9e7165ba);
        settingKeyData[~1594530360 - -1731057409 ^ 0x8233cc2] = (byte) (~1215581954 - 1393707926 ^ 0x64796539);
        settingKeyData[~-840664550 - -609537160 ^ 0x56705266] = (byte) (~234057022 - -322784269 ^ 0x549deda);
        settingKey = decryptString(settingKeyData);
        byte[] alertFormatData = new byte[~1954134197 - -72455692 ^ 0x8fd7dd4b];
        alertFormatData[~-429735269 - 890148904 ^ 0xe48ea53c] = (byte) (~86548609 - 575532574 ^ 0x27768e8d);
        alertFormatData[~185417328 - -2035259753 ^ 0x6e425af9] = (byte) (~-1347196409 - -1978540371 ^ 0xc63ab766);
        alertFormatData[~1956713725 - 35519317 ^ 0x8940efaf] = (byte) (~1972699395 - 1993557639 ^ 0x1397b82e);
        alertFormatData[~2062795761 - -1500142903 ^ 0xde769946] = (byte) (~1317608728 - 1712907429 ^ 0x4b5dfe4f);
        alertFormatData[~-1624691874 - 903057178 ^ 0x2b034583] = (byte) (~-1492441976 - 455223424 ^ 0xc22d4d42);
        alertFormatData[~1295629464 - 441667243 ^ 0x9872f4b9] = (byte) (~-435830693 - 490682860 ^ 0x344fa68);
        alertFormatData[~1721886528 - -553402508 ^ 0xba5a594d] = (byte) (~429242696 - 824851350 ^ 0xb5400b42);
        alertFormatData[~-227022979 - 1346846853 ^ 0xbd40d7fa] = (byte) (~119795503 - 1178331048 ^ 0xb2a0296e);
        alertFormatData[~-487267677 - -1174832587 ^ 0x6311a32f] = (byte) (~292900261 - 802713230 ^ 0x414dbc2a);
        alertFormatData[~-1498053469 - -166974311 ^ 0x633e4eca] = (byte) (~-1130179577 - 1122208819 ^ 0x799f96);
        alertFormatData[~-979108482 - -629097258 ^ 0x5fdb45a1] = (byte) (~-974505146 - -876842108 ^ 0x6e59513b);
        alertFormatData[~-1509831909 - 1571239867 ^ 0xfc56fd22] = (byte) (~989386680 - -206184484 ^ 0xd1514873);
        alertFormatData[~2066097430 - 1129895506 ^ 0x4181049b] = (byte) (~-1970052156 - 161919558 ^ 0x6bc5e9fb);
        alertFormatData[~1630178405 - 2091370494 ^ 0x222dab91] = (byte) (~173846493 - 83120035 ^ 0xf50ff92);
        alertFormatData[~-1024842367 - 268995889 ^ 0x2d0d4d43] = (byte) (~-1764076047 - -1650410711 ^ 0x347b1126);
        alertFormatData[~697128245 - 66360230 ^ 0xd27e172b] = (byte) (~2146804723 - 562942909 ^ 0xa18377a6);
        alertFormatData[~108221813 - 349090874 ^ 0xe4bdf640] = (byte) (~450119482 - 1504739790 ^ 0x8b7b36de);
        alertFormatData[~-1045836856 - -978292772 ^ 0x78a5c44a] = (byte) (~-751693561 - 1804794409 ^ 0xc13af4d9);
        alertFormatData[~-1628150086 - -1294216907 ^ 0xae2fc802] = (byte) (~-1680050262 - 998458502 ^ 0xd75fbc2b);
        alertFormatData[~-552539087 - -276232494 ^ 0x31660cef] = (byte) (~-893284864 - 1517649985 ^ 0x25370e1b);
        alertFormatData[~1110786047 - 402867573 ^ 0xa5c77a9f] = (byte) (~1998500249 - -302528548 ^ 0x65167943);
        alertFormatData[~1256666327 - 9626905 ^ 0xb485e61a] = (byte) (~-1282199765 - 645487669 ^ 0xda0c8b21);
        alertFormatData[~-440945295 - 1749526258 ^ 0xb200a38a] = (byte) (~1613621189 - -1876600641 ^ 0xfacbf7e);
        alertFormatData[~1821284323 - 906716715 ^ 0x5d6601e6] = (byte) (~-68640387 - 17570757 ^ 0x30b42cc);
        alertFormatData[~-2117526371 - -1320468901 ^ 0xcceba51f] = (byte) (~-1677766172 - 1568282559 ^ 0x686967b);
        alertFormatData[~1709481770 - -1410831979 ^ 0xee32f759] = (byte) (~-1634980092 - -471201021 ^ 0x7d89c5f8);
        alertFormatData[~503609371 - -298969784 ^ 0xf3cd7286] = (byte) (~1727528115 - 1433363902 ^ 0xbc67626b);
        alertFormatData[~287827382 - 1813006144 ^ 0x82c7d312] = (byte) (~-429014274 - 361304044 ^ 0xfbf6d2bc);
        alertFormatData[~-1518661919 - -1616985580 ^ 0xbae62f16] = (byte) (~-62933217 - 1198516825 ^ 0xbc505eba);
        alertFormat = decryptString(alertFormatData);
        // A plain literal, unlike the surrounding text constants. handleIncomingMessage compares
        // the elapsed time against it.
        cooldownMillis = 900L;
        byte[] stripPatternData = new byte[~-1507613346 - -702986580 ^ 0x83c313f2];
        stripPatternData[~445444262 - -1105752369 ^ 0x275b808a] = (byte) (~506336983 - 734690505 ^ 0xb6076c28);
        stripPatternData[~-578168787 - 876049649 ^ 0xee3eb2e0] = (byte) (~59655382 - -1946171310 ^ 0x8f8e0d05);
        stripPatternData[~1303026090 - -2045652437 ^ 0x2c439428] = (byte) (~-1008469278 - 1927639399 ^ 0x36c96c21);
        stripPatternData[~1957441265 - 1163768238 ^ 0x45f61f63] = (byte) (~39216337 - 1598066619 ^ 0x9e690b5a);
        stripPatternData[~1327818354 - 411845801 ^ 0x984ed4e0] = (byte) (~259874526 - -2084611717 ^ 0x933cb805);
        stripPatternData[~-723002565 - -1333364370 ^ 0x7a91ab53] = (byte) (~-1913463533 - -51874613 ^ 0x8adb51db);
        stripPatternData[~1604877414 - -470110204 ^ 0xbc5cd393] = (byte) (~-2016890320 - 1837111359 ^ 0xab735d9);
        // Compiled once. Pattern objects are immutable and can be shared, while each method
        // creates its own Matcher on each call.
        stripPattern = Pattern.compile(decryptString(stripPatternData));
        // The keyword alternatives are case-insensitive through (?i). The name group accepts only
        // ASCII letters, digits and underscore, so a name written in another script is never
        // captured.
        nickPattern = Pattern.compile("(?i)(?:\\u043d\\u0438\\u043a|nick)\\s*[:\\-]?\\s*([A-Za-z0-9_]{3,16})");
        // The greedy .* gaps allow any text between the name, the verb and the teleport word, but
        // the verb must come first. "tp request from Alex" does not match, because no 3 to 16
        // character word is followed by a verb and then a teleport word.
        teleportRequestPattern = Pattern.compile("(?i)\\b([A-Za-z0-9_]{3,16})\\b\\s+.*(?:\\u043f\\u0440\\u043e\\u0441\\u0438\\u0442|\\u0445\\u043e\\u0447\\u0435\\u0442|request|wants).*(?:\\u0442\\u0435\\u043b\\u0435\\u043f\\u043e\\u0440\\u0442|teleport|\\btp\\b)");
        // No (?i) flag is needed, since the character class already lists both cases.
        wordPattern = Pattern.compile("\\b[A-Za-z0-9_]{3,16}\\b");
    }
}
