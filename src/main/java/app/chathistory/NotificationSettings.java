/*
 * Defines a client-side module that owns three user settings (a three-way mode choice, a number
 * setting and an on/off option) and exposes three public mode labels. Every label, description and
 * option text is stored as a byte array and turned into a String by decodeString, which reads a
 * 4-byte key from the head of the array and unmasks the rest with an xorshift stream. The static
 * initialiser decodes the mode labels when the class is first initialised. The constructor decodes
 * the module name before calling super, builds each setting, and then registers all three with
 * addSetting. Every decode call first checks the java.debug system property and ends the process
 * if it is set.
 */
package app.chathistory;

import app.settings.ModeSetting;
import app.settings.NumberSetting;
import app.settings.BooleanOption;
import app.hud.Module;
import app.hud.Category;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Carries Fabric's client-only environment annotation, so the class is meant to load only on the
 * client side. As a Module subclass, its name and category come from the arguments passed to super
 * in the constructor.
 */
@Environment(EnvType.CLIENT)
public class NotificationSettings extends Module {
    /**
     * These constants are filled once in the static block below, not from literals, so they are
     * not compile-time constants. The compiler cannot inline them, and the first read from another
     * class triggers this class's initialisation, which includes the decode and its java.debug
     * check.
     */
    public static final String MODE_NOTIFICATION;
    public static final String MODE_CHAT;
    /**
     * This is the last of the three constants to be assigned, because the static block runs top to
     * bottom. If an earlier decode ends the process, this field is never set.
     */
    public static final String MODE_BOTH;
    /**
     * These fields are final and public. Each is assigned exactly once in the constructor, before
     * the addSetting calls read it, and other code can reach the setting objects directly through
     * the instance.
     */
    public final ModeSetting notifyMode;
    public final NumberSetting radius;
    public final BooleanOption trackSelf;

    static {
        // Each value below is written as (~a - b) ^ c. Unary ~ binds first and equals -a-1,
        // subtraction comes next and XOR last, so ~5 - 2 ^ 1 is (-6 - 2) ^ 1 = -8 ^ 1 = -7. The
        // array length must equal four key bytes plus the payload, because decodeString treats
        // everything after index 3 as text.
        byte[] notificationModeBytes = new byte[~-421295293 - 1641904436 ^ 0xb73efb92];
        // The (byte) cast keeps only the low eight bits of the int, so 0x1C3 becomes 0xC3, which
        // Java stores as -61, and decodeString masks with & 255 to read it back as 195. Slot
        // indices are computed the same way and must land inside the array. Otherwise the store
        // throws ArrayIndexOutOfBoundsException during class initialisation, which surfaces as
        // ExceptionInInitializerError.
        notificationModeBytes[~1991083739 - 2009735611 ^ 0x11885769] = (byte) (~-46562111 - 1327287232 ^ 0x4c5650e5);
        notificationModeBytes[~991249739 - -1443234815 ^ 0x1af0beb2] = (byte) (~-898440721 - -599675631 ^ 0x594b709d);
        notificationModeBytes[~1093053613 - -381907600 ^ 0xd59cc5e0] = (byte) (~1908804872 - -117536422 ^ 0x6ac49619);
        notificationModeBytes[~-814153456 - 488149820 ^ 0x136e6bb0] = (byte) (~-819320134 - 1345867907 ^ 0xe09d84e3);
        notificationModeBytes[~-1368778793 - 845822133 ^ 0x1f2baf77] = (byte) (~249378754 - 372892937 ^ 0xdae8e36b);
        notificationModeBytes[~355060277 - 1901288682 ^ 0x7982d8e5] = (byte) (~-1765914333 - 641046153 ^ 0x430c202d);
        notificationModeBytes[~309762531 - -452066689 ^ 0x87b639b] = (byte) (~-10371273 - 1931367763 ^ 0x8d7feb3f);
        notificationModeBytes[~1327311346 - 564755807 ^ 0x8f3958a9] = (byte) (~1445114740 - 2016353871 ^ 0xce51d19e);
        notificationModeBytes[~259978436 - 156256007 ^ 0xe730c43c] = (byte) (~-1879311343 - 945793006 ^ 0x37a45c3f);
        notificationModeBytes[~-871704194 - -619515861 ^ 0x58e2365f] = (byte) (~1746013764 - 1879075516 ^ 0x27ed86a0);
        notificationModeBytes[~1431316340 - -754810482 ^ 0xd7ad56f7] = (byte) (~-168603965 - 616148561 ^ 0xe55302f7);
        notificationModeBytes[~-447981339 - -609203401 ^ 0x3f035be8] = (byte) (~142408711 - 2140245382 ^ 0x880e89dc);
        notificationModeBytes[~-937778384 - -1378278283 ^ 0x8a0c3856] = (byte) (~453332067 - 1095424120 ^ 0xa3afdb1e);
        notificationModeBytes[~-1840246300 - 447770628 ^ 0x52ff7e1a] = (byte) (~-1757752066 - -434800298 ^ 0x82afb1dc);
        notificationModeBytes[~-256601801 - -1602270751 ^ 0x6ecc24e9] = (byte) (~-749905454 - -1914860639 ^ 0x612ae540);
        notificationModeBytes[~1870294 - 1447324367 ^ 0xa99f0b55] = (byte) (~-1770138270 - -1327424729 ^ 0xb8a10f61);
        notificationModeBytes[~-617550990 - 1100686904 ^ 0xe333ee45] = (byte) (~-653002447 - -1743691618 ^ 0x8edaa656);
        notificationModeBytes[~477046155 - -1355599610 ^ 0x345da97f] = (byte) (~-500823232 - 846778553 ^ 0xeb61246f);
        notificationModeBytes[~-1375469584 - 745048755 ^ 0x2593754e] = (byte) (~-1937920363 - 241353478 ^ 0x9ae071ac);
        notificationModeBytes[~1368588033 - 405133322 ^ 0x964728e7] = (byte) (~-754193809 - 1698044687 ^ 0xc7bdfa98);
        notificationModeBytes[~1936530288 - 535836639 ^ 0x6ca2aca4] = (byte) (~1482796322 - -535887037 ^ 0x3870b01a);
        notificationModeBytes[~703769336 - -914208862 ^ 0xc8b0d70] = (byte) (~875745006 - 470715653 ^ 0xafbea439);
        notificationModeBytes[~849732803 - 1425205688 ^ 0x78673192] = (byte) (~580912100 - 249053735 ^ 0x3178461a);
        notificationModeBytes[~-700488584 - 1421348649 ^ 0xd5088c49] = (byte) (~-1098714580 - 1115642031 ^ 0xfefdb567);
        notificationModeBytes[~694756233 - 1381985588 ^ 0x84376f5a] = (byte) (~896521355 - 190846835 ^ 0x40cfebc8);
        notificationModeBytes[~-1551218389 - 607498663 ^ 0x38400534] = (byte) (~-349965215 - -419555374 ^ 0xd2220c47);
        // Decoding runs inside class initialisation. If decodeString exits here, the class never
        // finishes loading and none of these constants exists.
        MODE_NOTIFICATION = decodeString(notificationModeBytes);

        // Each string gets a fresh array, because decodeString reads the key and the payload from
        // the same array. Its stream is also seeded from both the key and the payload length, so
        // nothing carries over from the previous string.
        byte[] chatModeBytes = new byte[~-1591532016 - 154282734 ^ 0x55aaaf0b];
        chatModeBytes[~-668832743 - 1715944429 ^ 0xc19657f9] = (byte) (~489772340 - -1993318409 ^ 0xa661b570);
        chatModeBytes[~-167401091 - 787032561 ^ 0xdb112c90] = (byte) (~-1245178507 - -1150387788 ^ 0x71368f5a);
        chatModeBytes[~1033112916 - -1020575215 ^ 0xff40b098] = (byte) (~-896613197 - -71238062 ^ 0xc64fc305);
        chatModeBytes[~-579138954 - -1120817451 ^ 0x655346b7] = (byte) (~2028558756 - 479773931 ^ 0x95821ea0);
        chatModeBytes[~-1467696987 - -758527091 ^ 0x84b17bc9] = (byte) (~2083940941 - 545614347 ^ 0x9cbbd471);
        chatModeBytes[~1758443040 - 1642231827 ^ 0x354dd1c9] = (byte) (~-295653247 - 515730467 ^ 0xf2e1e303);
        chatModeBytes[~-2003204717 - -1554868205 ^ 0xd413e25f] = (byte) (~1172677830 - -1076243506 ^ 0xfa40875b);
        chatModeBytes[~1284858688 - -2118112794 ^ 0x31aa72de] = (byte) (~-330957665 - 790879237 ^ 0x1b69d898);
        chatModeBytes[~-1510565818 - -1723872547 ^ 0xc0c99cd4] = (byte) (~1595180823 - 232423432 ^ 0x6cef070f);
        chatModeBytes[~-451703619 - 876478710 ^ 0xe6ae7245] = (byte) (~1570273898 - 312437695 ^ 0x7037e626);
        // This runs only after every slot of chatModeBytes is set. Decoding a partly filled array
        // would read zeros in the unset slots and silently produce different text rather than
        // fail.
        MODE_CHAT = decodeString(chatModeBytes);

        byte[] bothModeBytes = new byte[~1778437975 - 784540896 ^ 0x673c0bc2];
        bothModeBytes[~-867106146 - 837797170 ^ 0x1bf382f] = (byte) (~93402930 - 435746169 ^ 0xe075d356);
        bothModeBytes[~1182840895 - -875414739 ^ 0xedad0c92] = (byte) (~115779316 - 325438667 ^ 0x1a4c73b6);
        bothModeBytes[~-302502669 - 480510965 ^ 0xf563cf15] = (byte) (~-1851301336 - 1724989170 ^ 0x7875e98);
        bothModeBytes[~-236719553 - -1388872470 ^ 0x60e490d5] = (byte) (~1898781373 - 1994996430 ^ 0x17e9aa5f);
        bothModeBytes[~345793375 - -2085024818 ^ 0x67aa90d6] = (byte) (~366755492 - -453537583 ^ 0xfad3cf6e);
        bothModeBytes[~1873185503 - -989944354 ^ 0xcb5acf47] = (byte) (~-1029989473 - 1447900879 ^ 0x18e8d27c);
        bothModeBytes[~-1467227723 - 1970446375 ^ 0xe2017e25] = (byte) (~-1819499284 - 2083495571 ^ 0xfbc431c);
        bothModeBytes[~385735185 - 2025296164 ^ 0x704a94cd] = (byte) (~1027132412 - -1681846899 ^ 0xd8f9d9cd);
        bothModeBytes[~-831848513 - 1025907235 ^ 0xf46ee615] = (byte) (~235603368 - -1076735242 ^ 0x3222a752);
        bothModeBytes[~2025883659 - 1127057851 ^ 0x4411ee30] = (byte) (~537118258 - -1857765355 ^ 0xb1488676);
        // This is the last statement of the static block. Once it returns, the class is
        // initialised and all three constants are readable.
        MODE_BOTH = decodeString(bothModeBytes);
    }

    // The name is built in a static helper because it is the first argument to the super call,
    // and nothing may run before super returns.
    private static byte[] nameBytes() {
        // A new array is built on each call, so every constructor run decodes the name again and
        // no encoded array is shared between instances.
        byte[] nameBytes = new byte[~-760378433 - 809795511 ^ 0xfd0df498];
        nameBytes[~-1705673552 - 465548705 ^ 0x49eacdae] = (byte) (~-2036329760 - 753427781 ^ 0x4c7787a4);
        nameBytes[~1281745223 - -1958763276 ^ 0x285a79c5] = (byte) (~1088246032 - 1252339327 ^ 0x8b827fa4);
        nameBytes[~100848987 - -138434020 ^ 0x23d808a] = (byte) (~-1757493502 - -969244564 ^ 0x5d794722);
        nameBytes[~-1792778518 - 436042625 ^ 0x50de2597] = (byte) (~638729155 - 1092279379 ^ 0x672d1827);
        nameBytes[~-210038655 - -1006740225 ^ 0x4886927b] = (byte) (~496194315 - -568980522 ^ 0x456a12f);
        nameBytes[~135590270 - 83281436 ^ 0xf2f44860] = (byte) (~-153112592 - -1366284478 ^ 0x5a9028c6);
        nameBytes[~-1501245779 - 1945940890 ^ 0xe57e7dbe] = (byte) (~643120549 - -2060773427 ^ 0x547faafd);
        nameBytes[~-63825839 - -431773941 ^ 0x1d8a40a4] = (byte) (~-726489503 - 1683625074 ^ 0xc6f3451a);
        nameBytes[~-1871332008 - 1932369559 ^ 0xfc5ca418] = (byte) (~1971671284 - -1419908264 ^ 0xdf1cc3e8);
        nameBytes[~-19004543 - 808916052 ^ 0xd0eae823] = (byte) (~1696481652 - 535042799 ^ 0x85025c4a);
        nameBytes[~-553825523 - 359895577 ^ 0xb8f22d3] = (byte) (~156217120 - 1972346699 ^ 0x8120b1a1);
        nameBytes[~-1104141163 - -148985865 ^ 0x4ab13378] = (byte) (~-199431847 - -1409777668 ^ 0x5fea96e7);
        nameBytes[~713294917 - -1333139033 ^ 0x24f2121f] = (byte) (~-869309747 - 1843740054 ^ 0x3a14a059);
        nameBytes[~1169662065 - 967037054 ^ 0x80a48f1d] = (byte) (~679295592 - -1588018921 ^ 0x362a04a8);
        nameBytes[~-1618033059 - -902074178 ^ 0x9635c8ea] = (byte) (~-27321551 - -537907894 ^ 0x21b0b7a8);
        nameBytes[~-1054350202 - -1386279216 ^ 0x91790ca6] = (byte) (~669466684 - -1271334257 ^ 0xdc203ad2);
        nameBytes[~2139076982 - -1170235842 ^ 0xc640a85b] = (byte) (~-1027175643 - -968732175 ^ 0x76f72282);
        // Returns the still-encoded bytes, which the caller decodes inside the super argument
        // list.
        return nameBytes;
    }

    /**
     * The steps run in a fixed order: name decode and super call, then the mode setting's name,
     * description and options, then the number setting, then the boolean option. Registration
     * through addSetting comes only after all three final fields are assigned.
     */
    public NotificationSettings() {
        // Evaluation order is nameBytes, then decodeString, then super. If decodeString exits, no
        // part of Module's constructor runs and no instance is created.
        super(decodeString(nameBytes()), Category.UTILITIES);

        // The mode setting's name and description are decoded into locals first, because
        // ModeSetting takes them together with the options array in a single constructor call
        // further down.
        byte[] settingNameBytes = new byte[~63303390 - -564483060 ^ 0x1ddf6530];
        settingNameBytes[~-1819919816 - 2076405766 ^ 0xf0b655c1] = (byte) (~844320990 - 536332573 ^ 0xadb4e607);
        settingNameBytes[~-1255503340 - 243147093 ^ 0x3c575497] = (byte) (~1174800024 - 985818370 ^ 0x80c86b9f);
        settingNameBytes[~-1584838744 - -1537941498 ^ 0xba21d853] = (byte) (~967723230 - -114986817 ^ 0x32d3b9ac);
        settingNameBytes[~-186658768 - 1505382378 ^ 0xb165dfe6] = (byte) (~-550962843 - 137299924 ^ 0x18a7fee9);
        settingNameBytes[~791664377 - -563829620 ^ 0xf26b847e] = (byte) (~1317913680 - -976782577 ^ 0x14553f36);
        settingNameBytes[~841703468 - 1331517946 ^ 0x7e7745dc] = (byte) (~-762042334 - -985873066 ^ 0x682f12ab);
        settingNameBytes[~32026317 - 247724279 ^ 0xef53583d] = (byte) (~-1667207076 - -1378307338 ^ 0x4a792339);
        settingNameBytes[~946147680 - -61397747 ^ 0xcb43c995] = (byte) (~1357222685 - -1460484834 ^ 0x627a7b6);
        settingNameBytes[~75480651 - 16868790 ^ 0xfa7edbf6] = (byte) (~-408690601 - -1281491295 ^ 0x9b41decd);
        settingNameBytes[~668365301 - 1387709918 ^ 0x8572c825] = (byte) (~-1186494755 - 2064850263 ^ 0xcba55bd8);
        settingNameBytes[~-1415278544 - 1154719598 ^ 0xf87d06b] = (byte) (~-1328151240 - 2117279719 ^ 0xd0f6dad1);
        settingNameBytes[~-5517332 - 1545756424 ^ 0xa431d100] = (byte) (~-349636863 - 75551393 ^ 0xefa9c9c9);
        settingNameBytes[~77893908 - 923806276 ^ 0xc44b44ab] = (byte) (~-1816217701 - -218994167 ^ 0x794ede68);
        settingNameBytes[~-1126914371 - -111564443 ^ 0x49d1afd0] = (byte) (~-1585414942 - 463928984 ^ 0x42d884bf);
        settingNameBytes[~-996259292 - -258233105 ^ 0x4ac608e2] = (byte) (~-1161283366 - 1795132177 ^ 0x25c7c3ec);
        settingNameBytes[~-661856941 - 1062331772 ^ 0xe8213d3f] = (byte) (~206493721 - 2004759348 ^ 0x7c32f4e3);
        settingNameBytes[~1513578758 - 331547217 ^ 0x92059cb8] = (byte) (~1061447274 - -1106169709 ^ 0x2aa6935);
        settingNameBytes[~-1464621747 - -1091843089 ^ 0x98608ed2] = (byte) (~-274771445 - 1170209505 ^ 0x355f4ca4);
        settingNameBytes[~-1922725635 - -1945697920 ^ 0xe6937590] = (byte) (~1329221240 - -1684572580 ^ 0xead1c4fb);
        settingNameBytes[~977565123 - -420071525 ^ 0xdec552b2] = (byte) (~-1913577476 - 1365322532 ^ 0x20adb4b9);
        settingNameBytes[~-941465206 - 1130752131 ^ 0xf4b7b5e6] = (byte) (~-453907869 - 1272518229 ^ 0x30cb0099);
        settingNameBytes[~2069608510 - 960523896 ^ 0x4b63d95c] = (byte) (~1649178671 - -128871406 ^ 0xa561f3df);
        settingNameBytes[~530532170 - 1337662120 ^ 0x90a59e1b] = (byte) (~1986857329 - 985828795 ^ 0xb12f973f);
        settingNameBytes[~-224876539 - 127434692 ^ 0x5ced821] = (byte) (~-1937646040 - 1862179996 ^ 0x47f8574);
        settingNameBytes[~974063567 - -1255411522 ^ 0x10c5076a] = (byte) (~-1947522040 - 550225225 ^ 0xacb6f120);
        settingNameBytes[~1968793436 - 912962114 ^ 0x543be678] = (byte) (~-912792266 - -1696423123 ^ 0x647a8833);
        settingNameBytes[~-654901718 - 144513057 ^ 0x1e6be9ae] = (byte) (~305380413 - 353858419 ^ 0xd8b4d04d);
        settingNameBytes[~386904116 - 1419483287 ^ 0x9454b72f] = (byte) (~1339620565 - -2033515470 ^ 0xd6a40133);
        settingNameBytes[~-778202561 - -25782216 ^ 0x2febd594] = (byte) (~-500408936 - -1701624888 ^ 0x83405e80);
        settingNameBytes[~209404837 - 1138184026 ^ 0xafad6d1d] = (byte) (~539736583 - -232967341 ^ 0xedb712c4);
        settingNameBytes[~1387592551 - -760041438 ^ 0xda985468] = (byte) (~955143786 - -1263489988 ^ 0x1260fd59);
        settingNameBytes[~-1219610920 - -1059528497 ^ 0x87d8e847] = (byte) (~-1580640183 - -1557961939 ^ 0x44ecbb4f);
        settingNameBytes[~-1842722082 - 1178828723 ^ 0x2792354e] = (byte) (~-126968167 - -394462393 ^ 0x1f146649);
        settingNameBytes[~-1519914912 - -989342125 ^ 0x9590396d] = (byte) (~-759795186 - 1724968664 ^ 0xc6789f15);
        settingNameBytes[~1692303382 - -2135963894 ^ 0x1a71b8fd] = (byte) (~-1960643887 - 54734473 ^ 0x7199de8d);
        settingNameBytes[~-1051918106 - -1981974218 ^ 0xb4d585c0] = (byte) (~1626683702 - -1734759906 ^ 0xf98ee32b);
        settingNameBytes[~-299601964 - -79827596 ^ 0x169da293] = (byte) (~404383121 - 2095064153 ^ 0x94fa899d);
        String settingName = decodeString(settingNameBytes);

        byte[] descriptionBytes = new byte[~1667800470 - 386865083 ^ 0x85884ab4];
        descriptionBytes[~-47960137 - -1209914719 ^ 0x4af9a5a7] = (byte) (~1132141379 - 403494893 ^ 0xa4780cba);
        descriptionBytes[~-122928114 - 712759229 ^ 0xdcd7e435] = (byte) (~-1485797577 - 394778673 ^ 0x4107a09b);
        descriptionBytes[~-1621187552 - -470738036 ^ 0x7cb04051] = (byte) (~-179558721 - 974411463 ^ 0xd09f824c);
        descriptionBytes[~142858204 - 1311436193 ^ 0xa9513a81] = (byte) (~-650262074 - -2029486089 ^ 0x604649ae);
        descriptionBytes[~451348733 - 1324043514 ^ 0x962daa0c] = (byte) (~-183139876 - -723356369 ^ 0xc9f7f740);
        descriptionBytes[~-1256172948 - 2015548426 ^ 0xd2bcd98c] = (byte) (~395321331 - 1906094481 ^ 0x76d32e3b);
        descriptionBytes[~1243736456 - -1553241097 ^ 0x1272aa86] = (byte) (~-1309745780 - 1522111932 ^ 0xca8735d);
        descriptionBytes[~1291378672 - 1228736819 ^ 0x69ca16db] = (byte) (~-1681937398 - 2026346829 ^ 0xeb78bafe);
        descriptionBytes[~1767313176 - -1601764107 ^ 0xf621ebfa] = (byte) (~-652892773 - 1779660272 ^ 0x43291bd9);
        descriptionBytes[~-1569508705 - -863417871 ^ 0x91038366] = (byte) (~60893552 - 1337152742 ^ 0x53547e6a);
        descriptionBytes[~732031945 - 1400818651 ^ 0x80df4851] = (byte) (~2110728505 - 1290341562 ^ 0xcab835f9);
        descriptionBytes[~-470424934 - 1498997431 ^ 0xc2b13aa5] = (byte) (~1128756541 - -1585270538 ^ 0xe4ca2630);
        descriptionBytes[~1627745654 - -1696782763 ^ 0x41d6c38] = (byte) (~-1065028821 - 1012907877 ^ 0xfce4b29e);
        descriptionBytes[~186007981 - 923636001 ^ 0xbddc2d3c] = (byte) (~1509597277 - -971184977 ^ 0x20178515);
        descriptionBytes[~1169733829 - -1365560651 ^ 0xbac148b] = (byte) (~105186430 - 675794657 ^ 0xd1732cb3);
        descriptionBytes[~1137074649 - -649176445 ^ 0xe2eb43ac] = (byte) (~1132693302 - 1789146816 ^ 0x51d8420c);
        descriptionBytes[~-1315106054 - -361853481 ^ 0x63f45f3e] = (byte) (~1187421747 - -90973847 ^ 0x415a779d);
        descriptionBytes[~-768616829 - 2003212821 ^ 0xb6698f76] = (byte) (~609373632 - -1157346915 ^ 0x20a968e7);
        descriptionBytes[~978624197 - 1356955878 ^ 0x74c9e046] = (byte) (~136722664 - 1999448840 ^ 0x7f536398);
        descriptionBytes[~-398756912 - 2080408626 ^ 0x9bc407ee] = (byte) (~1914135820 - -1852842312 ^ 0xfc58bc51);
        descriptionBytes[~2953784 - -561163065 ^ 0x21459914] = (byte) (~334153769 - -177151895 ^ 0xf6a4576d);
        descriptionBytes[~1987471436 - -1027708527 ^ 0xc6cb2e37] = (byte) (~1628063866 - -1661256642 ^ 0xfe0584b7);
        descriptionBytes[~298361147 - 1498066222 ^ 0x94ecb180] = (byte) (~-1604474530 - -257665249 ^ 0x91020079);
        descriptionBytes[~1109586584 - -1960427588 ^ 0x32b6cdbc] = (byte) (~56525625 - -746315760 ^ 0xd6e2a354);
        descriptionBytes[~-245302807 - 1733792875 ^ 0xa74771b3] = (byte) (~-444957134 - -336063644 ^ 0x2e8d6e46);
        descriptionBytes[~856000060 - -235772084 ^ 0xdb08126e] = (byte) (~-1656275431 - 1145847785 ^ 0x1e6c81e1);
        String description = decodeString(descriptionBytes);

        // Slots of a new String array start as null. Each of the three decoded options below is
        // stored at a slot given by a constant expression, so the array length and those three
        // expressions must agree. Otherwise ModeSetting may receive a null entry, or a store may
        // throw.
        String[] options = new String[~425182510 - 822706879 ^ 0xb59eb811];
        // This holds the slot for the first option only; the two later stores compute their slot
        // inline.
        int index = ~416998295 - -1131217832 ^ 0x2a922010;

        byte[] option0Bytes = new byte[~-666261314 - -921049934 ^ 0x5e9c7295];
        option0Bytes[~-1344847992 - 196390818 ^ 0x447410d5] = (byte) (~-1938414503 - -908161948 ^ 0x5654b0c2);
        option0Bytes[~-1223792935 - 920620858 ^ 0x121209ed] = (byte) (~2092696187 - 1662436662 ^ 0x202d3866);
        option0Bytes[~729847634 - 113517441 ^ 0xcdbb452e] = (byte) (~1969410165 - -1235151362 ^ 0xd43c19bb);
        option0Bytes[~-82177823 - -170360468 ^ 0xf0d6db1] = (byte) (~1331346895 - 1430929710 ^ 0x5b5b0156);
        option0Bytes[~-1321435483 - -1641741155 ^ 0xb09e7cb9] = (byte) (~1198665998 - -802419770 ^ 0xe861c306);
        option0Bytes[~1535453680 - 682772262 ^ 0x7bc88eec] = (byte) (~714248882 - 1793922663 ^ 0x6a8056ad);
        option0Bytes[~-331442761 - 1202556343 ^ 0xcc13dc97] = (byte) (~-1880926912 - -1516868487 ^ 0x3579c1fa);
        option0Bytes[~2085456106 - 410779715 ^ 0x6b3676d5] = (byte) (~-1523510670 - -239038316 ^ 0x96f1a359);
        option0Bytes[~224696331 - 1492982047 ^ 0x999e4edd] = (byte) (~1452971274 - 693588056 ^ 0x800e1af0);
        option0Bytes[~-2005261800 - -827601240 ^ 0xa8da0f36] = (byte) (~-1823595230 - 335913758 ^ 0x58ac37f7);
        option0Bytes[~-350579101 - 1749357333 ^ 0xaca0568d] = (byte) (~-1000009492 - -1396844476 ^ 0x8edd16c6);
        option0Bytes[~2002265942 - -1484212140 ^ 0xe11f205e] = (byte) (~-1589119253 - -7967783 ^ 0xa0ce62b5);
        option0Bytes[~1413302316 - 1047245192 ^ 0x6d570647] = (byte) (~-1597296483 - -1573064527 ^ 0x43082105);
        option0Bytes[~-1446783753 - -1664544545 ^ 0xb9731a24] = (byte) (~-369799544 - 2056391394 ^ 0x64875976);
        option0Bytes[~1929085399 - 1258276477 ^ 0x4204b7a5] = (byte) (~1143358416 - -945690462 ^ 0xf437d3c5);
        option0Bytes[~-392719176 - 1800994896 ^ 0xac0f6af8] = (byte) (~-2126451508 - -1611223537 ^ 0x21379ad9);
        option0Bytes[~36221723 - -251837600 ^ 0xcda0994] = (byte) (~-1510511342 - -1530585772 ^ 0x4abc8a28);
        option0Bytes[~-636137944 - 994996037 ^ 0xea9c4283] = (byte) (~731468916 - -1309248285 ^ 0x227036d6);
        option0Bytes[~874942179 - 967454616 ^ 0x922f4196] = (byte) (~391837070 - -534761030 ^ 0xf77b2734);
        option0Bytes[~-666811462 - 46622659 ^ 0x24f75491] = (byte) (~1111935952 - -1813526239 ^ 0x29d16b5c);
        option0Bytes[~-1894881197 - 1043940184 ^ 0x32b85440] = (byte) (~-185729323 - 787921689 ^ 0xdc1b4651);
        option0Bytes[~962112477 - -75614596 ^ 0xcb291db3] = (byte) (~-663433908 - -1677298012 ^ 0x8b84bc24);
        option0Bytes[~1386233813 - -1529439825 ^ 0x889266d] = (byte) (~-1228549751 - -1112595326 ^ 0x8b8b099e);
        option0Bytes[~1032976008 - 1134017997 ^ 0x7ed64bbd] = (byte) (~-1521170571 - 683965344 ^ 0x31e6bc9a);
        option0Bytes[~1345909034 - 1578231669 ^ 0x51b52778] = (byte) (~-936701202 - 1961272438 ^ 0x3d11b74a);
        option0Bytes[~727340047 - 657911765 ^ 0xad6ebc02] = (byte) (~-1922281344 - 366875739 ^ 0xa34a64d3);
        options[index] = decodeString(option0Bytes);

        byte[] option1Bytes = new byte[~1335649101 - 1621603162 ^ 0x4fbbe952];
        option1Bytes[~-2089033319 - 757620394 ^ 0x4f5bbfbc] = (byte) (~1608951302 - -1720315537 ^ 0xf95cb754);
        option1Bytes[~-1590904862 - 783483802 ^ 0x30204482] = (byte) (~1476438108 - 1053578119 ^ 0x96ccfbba);
        option1Bytes[~-1505954178 - 916534918 ^ 0x2321d2f9] = (byte) (~710982101 - -1219420914 ^ 0x1e4e297e);
        option1Bytes[~-170551954 - -12062500 ^ 0xae279b6] = (byte) (~228058610 - -946496584 ^ 0x2ad27e32);
        option1Bytes[~-932551594 - 1323238076 ^ 0xe8b698e9] = (byte) (~353015009 - 1801650270 ^ 0x7f926af8);
        option1Bytes[~1405810744 - 1170509592 ^ 0x667078aa] = (byte) (~2090044325 - 848375872 ^ 0x50db446b);
        option1Bytes[~655188458 - 1362371211 ^ 0x87be7b8c] = (byte) (~-1912946511 - -129691640 ^ 0x79c02f19);
        option1Bytes[~-1792512411 - 1477703981 ^ 0x12c3986a] = (byte) (~1438037993 - 1816683662 ^ 0xc1ff1c76);
        option1Bytes[~1056766168 - 1159200381 ^ 0x7beb08a2] = (byte) (~-873541468 - 1379454478 ^ 0xe1d86131);
        option1Bytes[~1476431837 - 1931680359 ^ 0x34dc55b2] = (byte) (~-1549555299 - 2045644477 ^ 0x1d91b850);
        options[~-374438312 - -665151529 ^ 0x3df6e1d1] = decodeString(option1Bytes);

        byte[] option2Bytes = new byte[~1510977557 - 2053755981 ^ 0x2b867b97];
        option2Bytes[~-849493647 - -709399823 ^ 0x5cead39d] = (byte) (~-464133848 - -169437082 ^ 0x25c38625);
        option2Bytes[~-1255205384 - 1328398485 ^ 0xfba32973] = (byte) (~-2115518458 - 1832633728 ^ 0x10dc7a4a);
        option2Bytes[~2034093174 - -506459230 ^ 0xa4f227e5] = (byte) (~-454637200 - 255622270 ^ 0xf42345f0);
        option2Bytes[~1173190062 - 591794573 ^ 0x96cc78c7] = (byte) (~-753327902 - 1565980558 ^ 0xcf8fe7f6);
        option2Bytes[~712799424 - -566637242 ^ 0xf749bdfd] = (byte) (~1258802061 - -893983803 ^ 0x15beaf4e);
        option2Bytes[~2029897673 - -1208296625 ^ 0xcf075ce2] = (byte) (~871710046 - 1258664071 ^ 0x7efaedc6);
        option2Bytes[~-1788456731 - 183025519 ^ 0x5fb0efad] = (byte) (~1756691643 - 1425698718 ^ 0xbdaf6c4d);
        option2Bytes[~1087600449 - -2031171487 ^ 0x383dc05a] = (byte) (~407184557 - 1140893076 ^ 0xa3ba3590);
        option2Bytes[~2035074440 - 1069516306 ^ 0x46f3b46d] = (byte) (~-2090422409 - 1540340810 ^ 0x20c9942c);
        option2Bytes[~-2075880757 - 1462207988 ^ 0x2493e749] = (byte) (~-1220042152 - -201012174 ^ 0x54b39138);
        // After this store, the array is handed over whole, and its slot order is the order
        // ModeSetting receives. Moving a string to another slot changes which option sits at which
        // position.
        options[~265587538 - 824430122 ^ 0xbf07a681] = decodeString(option2Bytes);

        // If code elsewhere compares the selected option with the MODE_ constants, the two sets of
        // bytes must decode to equal strings. They are encoded separately here and in the static
        // block, so changing one without the other breaks that match.
        notifyMode = new ModeSetting(settingName, description, options);

        // The number setting's name goes into its own array and is decoded inline in the
        // NumberSetting call, not through a local.
        byte[] radiusNameBytes = new byte[~624365863 - -1860715349 ^ 0x49b13230];
        radiusNameBytes[~-2091153338 - -976919281 ^ 0xb6df12aa] = (byte) (~-1830958566 - -1290486747 ^ 0x45f2861d);
        radiusNameBytes[~-176060262 - 1408021401 ^ 0xb691c3cd] = (byte) (~-2031272771 - -277569793 ^ 0x7661db96);
        radiusNameBytes[~696765218 - -323690763 ^ 0xe9c355ea] = (byte) (~1665634102 - 920346149 ^ 0x9a22ed40);
        radiusNameBytes[~1942862864 - -1924366842 ^ 0xfee5c5ea] = (byte) (~1266752147 - 127548569 ^ 0x531b5740);
        radiusNameBytes[~-1326489011 - 232910457 ^ 0x412eaf3d] = (byte) (~-817725862 - 1722916142 ^ 0x35f41bae);
        radiusNameBytes[~-1338953437 - 1479822267 ^ 0xf79a8324] = (byte) (~-1073403705 - 958789514 ^ 0xf92b205a);
        radiusNameBytes[~137051766 - 2055883043 ^ 0x7d4a7860] = (byte) (~-2111809953 - 930577223 ^ 0x46682e74);
        radiusNameBytes[~653965268 - -47961636 ^ 0xdbe11e48] = (byte) (~1720948954 - 494876542 ^ 0x7bed2fb3);
        radiusNameBytes[~-2104084432 - -202904751 ^ 0x8981dc76] = (byte) (~-1794016331 - -1950730814 ^ 0xdf344ef7);
        radiusNameBytes[~1813911748 - 648113169 ^ 0x6d407b23] = (byte) (~1635657768 - 792157725 ^ 0x6f4a7980);
        radiusNameBytes[~-283724746 - -1232979140 ^ 0x5a671087] = (byte) (~-1815538918 - 966043392 ^ 0xcd5dba0e);
        radiusNameBytes[~-1097567826 - 1031849824 ^ 0x3eac6fa] = (byte) (~-1586417328 - -410698212 ^ 0x88f66f16);
        radiusNameBytes[~552787236 - -1770534648 ^ 0x489559df] = (byte) (~-896083249 - -1158524981 ^ 0x85892ac3);
        radiusNameBytes[~-636716810 - -1819154554 ^ 0x92619f8e] = (byte) (~-1660772003 - 531490814 ^ 0x434f76f6);
        radiusNameBytes[~-1491126892 - -1882976846 ^ 0xc91cbcb7] = (byte) (~1950449912 - -880581816 ^ 0xc03b1beb);
        radiusNameBytes[~-1918834317 - 397602682 ^ 0x5aac271d] = (byte) (~1521825537 - -1489532465 ^ 0x1ecc0d4);
        radiusNameBytes[~-1528766288 - -1017576585 ^ 0x97c61bc8] = (byte) (~-1055411581 - -1188921736 ^ 0x85c5cf6c);
        radiusNameBytes[~1868630908 - 1699827620 ^ 0x2b4da4ce] = (byte) (~-1967756912 - -1657749655 ^ 0xd818d736);
        radiusNameBytes[~-383492016 - 1165296826 ^ 0xd1669ae7] = (byte) (~1260814749 - 243170667 ^ 0x59a4ff2b);
        radiusNameBytes[~-508555922 - 580068544 ^ 0xfbbccdc2] = (byte) (~-1626818782 - -396146714 ^ 0x876bff65);
        radiusNameBytes[~-1733975280 - -739038638 ^ 0x93673289] = (byte) (~1850368019 - -212553555 ^ 0x619f10ce);
        radiusNameBytes[~-276036414 - 1125029765 ^ 0xcd6563ad] = (byte) (~-1823721975 - 451238401 ^ 0xae31903a);
        radiusNameBytes[~-1845523294 - -385942856 ^ 0x850178b3] = (byte) (~593745636 - 436624488 ^ 0xc295ccec);
        radiusNameBytes[~1372133594 - -850835957 ^ 0xe0eda10d] = (byte) (~29021770 - -1446880196 ^ 0x5482cd2f);
        radiusNameBytes[~-2034827506 - -833031637 ^ 0xaaf00ede] = (byte) (~572749278 - 171559740 ^ 0xd3a2be85);
        radiusNameBytes[~-576691041 - -909403530 ^ 0x589400f3] = (byte) (~1437320293 - -1803936483 ^ 0xea25e1b4);
        radiusNameBytes[~-532403289 - -220673139 ^ 0x2ce308d1] = (byte) (~551399607 - 1083669003 ^ 0x9e8ad579);
        radiusNameBytes[~-611785805 - -816371119 ^ 0x551ff1e0] = (byte) (~1145069773 - 1375775307 ^ 0x69bef4bf);
        radiusNameBytes[~-1489351913 - -1437540139 ^ 0xae74d40f] = (byte) (~1536676031 - 626968907 ^ 0x7f0965f0);

        // Float.intBitsToFloat reinterprets the int's 32 bits as an IEEE 754 single rather than
        // converting the number, so bits 0x3F800000 give 1.0f, not 1065353216.0f. Each computed
        // argument therefore depends on the exact bit pattern of its expression, and flipping one
        // bit can change the sign or exponent, or even yield NaN.
        radius = new NumberSetting(decodeString(radiusNameBytes), Float.intBitsToFloat(~1789501198 - 1640572801 ^ 0x728d3970), 1.0f, Float.intBitsToFloat(~1356235882 - 193721560 ^ 0xe21d86bd), 1.0f);

        // This is the last encoded array in the constructor; like the number setting's name, it is
        // decoded inside the call that uses it.
        byte[] trackNameBytes = new byte[~-1693631151 - 1560687900 ^ 0x7ec8db1];
        trackNameBytes[~1016116222 - -732665101 ^ 0xef1ae10e] = (byte) (~1777839940 - 240597338 ^ 0x784ee8b6);
        trackNameBytes[~-837671410 - 1794123916 ^ 0xc6fdb164] = (byte) (~128922032 - 1686003034 ^ 0x93d270fc);
        trackNameBytes[~-1629531160 - 195333989 ^ 0x557c1cb0] = (byte) (~-1783642155 - -1760817723 ^ 0xd3442a61);
        trackNameBytes[~544068939 - 527545656 ^ 0xc020757f] = (byte) (~-1643267725 - 1324329641 ^ 0x13029bb3);
        trackNameBytes[~-2095421804 - -1341825157 ^ 0xcce039f4] = (byte) (~-1272098866 - -1300294740 ^ 0x66ac634e);
        trackNameBytes[~-1249743292 - -115358929 ^ 0x515dce89] = (byte) (~1832490064 - 1686641104 ^ 0x2e3e51d2);
        trackNameBytes[~2133572464 - -287516320 ^ 0x91f76b29] = (byte) (~-838123876 - 1711812743 ^ 0xcbec9098);
        trackNameBytes[~1123486844 - 1510211991 ^ 0x6304f1eb] = (byte) (~-880415888 - -1751976113 ^ 0x9ce71d0c);
        trackNameBytes[~1713131586 - -1278303741 ^ 0xe6150db2] = (byte) (~903280413 - 1618596344 ^ 0x9650c944);
        trackNameBytes[~-105279679 - -206763764 ^ 0x129967bb] = (byte) (~736212449 - -788160298 ^ 0x318a90a);
        trackNameBytes[~1517251960 - -560236268 ^ 0xc6f51979] = (byte) (~-7809443 - -2029731262 ^ 0x868d98c8);
        trackNameBytes[~-1168108556 - 1321384604 ^ 0xf6dd3164] = (byte) (~-634900929 - 1368379010 ^ 0x2bb7fcd4);
        trackNameBytes[~-512262865 - 2061759439 ^ 0xa3a48f0d] = (byte) (~2017636285 - -270193038 ^ 0x97d821c2);
        trackNameBytes[~-1295044905 - 1039051166 ^ 0xf422787] = (byte) (~745006422 - -954810768 ^ 0xf37ea3f0);
        trackNameBytes[~-1990060277 - 1791980386 ^ 0xbce759c] = (byte) (~-261585249 - -20307392 ^ 0x10cd5753);
        trackNameBytes[~-1726579780 - 2082202901 ^ 0xeacd9f21] = (byte) (~2129010174 - 1770517895 ^ 0x1791ec69);
        trackNameBytes[~-559912792 - -1350370869 ^ 0x71dc9d9c] = (byte) (~1069098471 - -1475433088 ^ 0xe7c7d356);
        trackNameBytes[~997561615 - -98733502 ^ 0xca6cf8bf] = (byte) (~-1982761204 - -1757907995 ^ 0xdef61568);
        trackNameBytes[~-1831614124 - -1152073994 ^ 0xb1d777a7] = (byte) (~-1408519646 - 297520253 ^ 0xbdc77ed3);
        trackNameBytes[~-1888516389 - 30483600 ^ 0x6ebf5487] = (byte) (~893843095 - 1474230722 ^ 0x8d25f011);
        trackNameBytes[~1469653190 - 338531252 ^ 0x94394b91] = (byte) (~2104025209 - -271944837 ^ 0x6d3353b9);
        trackNameBytes[~580183516 - 1214112647 ^ 0x950d3689] = (byte) (~1745036659 - 645566123 ^ 0x71824bb1);
        trackNameBytes[~-246210116 - -1940429991 ^ 0x82557afc] = (byte) (~-600698140 - -1139027644 ^ 0x67b21ba7);
        trackNameBytes[~-1116782899 - 1111181128 ^ 0x5579fd] = (byte) (~926821291 - 962194061 ^ 0x70981601);
        trackNameBytes[~307015035 - 1756494035 ^ 0x850159a9] = (byte) (~-1764301094 - 201780500 ^ 0xa2ddd3c6);
        trackNameBytes[~-120687076 - 571264196 ^ 0xe524bd06] = (byte) (~-635104630 - -286187927 ^ 0xc91630ce);
        trackNameBytes[~-931154075 - -859241843 ^ 0x6ab74617] = (byte) (~-1984838969 - -170882514 ^ 0x7f824ce1);
        trackNameBytes[~1683132461 - 628832979 ^ 0x763234e4] = (byte) (~-53219180 - 154800990 ^ 0x60e03a3);
        trackNameBytes[~-1791488621 - 1230555714 ^ 0x216f2836] = (byte) (~-1977697997 - 601643960 ^ 0x5204eb0a);
        trackNameBytes[~-1370637405 - -1813556724 ^ 0xbdcaf24d] = (byte) (~1648357358 - 1346689777 ^ 0x4d7b353f);
        trackNameBytes[~188073446 - 1283508535 ^ 0xa84970fc] = (byte) (~-510749911 - -2626559 ^ 0xe1667f64);
        trackNameBytes[~-2054989393 - 835599835 ^ 0x48ae686a] = (byte) (~1109328121 - -156042843 ^ 0x38d1fac1);
        trackNameBytes[~-1549883014 - -1021725441 ^ 0x9947a1a6] = (byte) (~-2084482819 - 922404166 ^ 0x4543e9bc);
        trackNameBytes[~76986996 - 1465173469 ^ 0xa4147f8f] = (byte) (~1195478885 - -2035340933 ^ 0x320f476a);
        trackNameBytes[~-1149885627 - 821718209 ^ 0x138f6fdb] = (byte) (~-1410150192 - -2099186943 ^ 0xd12c3c70);

        // The != 0 comparison turns the computed int into the option's boolean argument. Any
        // nonzero result passes true, and only zero passes false.
        trackSelf = new BooleanOption(decodeString(trackNameBytes), (~-980313376 - 769339326 ^ 0xc933561) != 0);
        // Registration runs last, after all three final fields are assigned, so addSetting never
        // receives an unassigned field. The calls run in the order mode, number, boolean.
        addSetting(notifyMode);
        addSetting(radius);
        addSetting(trackSelf);
    }

    // Decodes an xorshift-masked string; the first four bytes hold the key. Exits if java.debug is set.
    private static String decodeString(byte[] encoded) {
        // This check runs on every call, before any decoding. Only whether the property exists is
        // tested, not its value, and the exit code is 1. Because both the static block and the
        // constructor call this method, the check runs at class initialisation and again at each
        // construction.
        if (!Objects.isNull(System.getProperty("java.debug")))
            System.exit(1);

        byte[] data = encoded;
        // Everything after the four key bytes is payload; for example, a six-byte array gives
        // payloadLength 2.
        int payloadLength = data.length - 4;
        // This guards the key read below. A three-byte array gives payloadLength -1 and would
        // throw on data[3], so arrays of four or fewer bytes return an empty string instead. A
        // null array throws NullPointerException at data.length, before this check is reached.
        if (payloadLength <= 0) return new String(new byte[0], StandardCharsets.UTF_8);

        // The key is assembled big-endian, with data[0] as the top byte, so bytes 0x12, 0x34,
        // 0x56, 0x78 give key 0x12345678. The & 255 masks are needed because Java bytes are
        // signed. Without them, (byte)0x80 would sign-extend to 0xFFFFFF80 and overwrite the
        // higher bytes when ORed in.
        int key = ((data[0] & 255) << 24) | ((data[1] & 255) << 16) | ((data[2] & 255) << 8) | (data[3] & 255);
        // The seed combines the key and the payload length, so the same key bytes in front of
        // payloads of different lengths produce different streams. The two fixed constants simply
        // fold together into one fixed value.
        int state = 0x996d4ccc ^ key ^ payloadLength ^ 0x6d2b79f5;
        // Xorshift maps zero to zero forever, because each step XORs zero with a shift of zero. A
        // zero seed is therefore replaced with a fixed nonzero value.
        if (state == 0) {
            state = 324508639;
        }

        // The output holds exactly one byte per payload byte. The final UTF-8 decode may turn
        // several bytes into one character, so the String can be shorter than payloadLength.
        byte[] decoded = new byte[payloadLength];
        for (int index = 0; index < payloadLength; index++) {
            // Each byte advances one 32-bit xorshift step with shifts 13, 17 and 5. The >>> is the
            // unsigned shift, so the top bits fill with zeros rather than copies of the sign bit,
            // which keeps the sequence well defined for negative states.
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            // This is the same zero guard as before the loop, applied after every step so the
            // state stays nonzero.
            if (state == 0) {
                state = 1831565813;
            }
            // The payload starts at offset 4, after the key. The mask turns the signed byte into a
            // value from 0 to 255, so the XORs below work on the plain unsigned value.
            int byteValue = data[index + 4] & 255;
            int mixed = byteValue ^ state;
            // This is the position term: index 2 contributes 74, and index 7 gives 259, of which
            // only the low byte 3 survives the final cast.
            mixed ^= index * 37;
            // This length term is the same for every byte of one string; a payload of 10 XORs in
            // 190 at every position.
            mixed ^= payloadLength * 19;
            // This picks a key byte by position, cycling every four bytes. Index 0 shifts by 0 and
            // takes data[3], index 1 takes data[2], index 2 takes data[1], index 3 takes data[0],
            // and index 4 starts again at data[3].
            int keyByte = (key >>> ((index & 3) << 3)) & 255;
            mixed ^= keyByte;
            // The cast drops all but the low eight bits, so the upper bits of state and of the
            // multiplied terms never affect the result.
            decoded[index] = (byte) mixed;
        }
        // The bytes are decoded as UTF-8 with this String constructor, which replaces malformed
        // sequences with the replacement character instead of throwing.
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
