/*
 * Builds a client-side visual module with eight settings: four on/off options created with true,
 * and four numeric settings that all share the same four float arguments. The module name and each
 * setting's first constructor argument come from a byte array run through decodeString.
 * decodeString takes a 32-bit seed from the array's first four bytes, steps a xorshift generator,
 * and XORs the resulting bytes over the rest of the array. The constructor first builds all eight
 * settings. It then registers them in pairs, each option followed by its numeric setting. Before
 * each numeric setting is registered, it gets a visibility supplier bound to its option, so it
 * follows that option's current value.
 */
package app.hud;

import app.settings.BooleanOption;
import app.settings.NumberSetting;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * HUD Animations Module
 * Toggles for chat, hotbar, tab and F5 animations, each with a sharpness
 * setting that is only shown while its toggle is enabled.
 */
@Environment(EnvType.CLIENT)
public class HudAnimations extends Module {
    // Chat Animation
    public final BooleanOption chatAnim;
    /**
     * Paired with chatAnim: the constructor binds this setting's visibility to chatAnim's current
     * value, so it is only reachable while that option is on.
     */
    public final NumberSetting chatSharpness;

    // Hotbar Animation
    public final BooleanOption hotbarAnim;
    /**
     * Paired with hotbarAnim in the same way; the two are created separately but linked only by
     * the setVisibility call near the end of the constructor.
     */
    public final NumberSetting hotbarSharpness;

    // Tab Animation
    public final BooleanOption tabAnim;
    /**
     * Paired with tabAnim; like the other numeric fields it is final, so its arguments can only
     * change by editing its single construction site.
     */
    public final NumberSetting tabSharpness;

    // F5 Animation
    public final BooleanOption f5Anim;
    /**
     * Paired with f5Anim; the last of the four pairs registered by the constructor.
     */
    public final NumberSetting f5Sharpness;

    /**
     * All eight fields are final, so the language requires each to be assigned exactly once before
     * the constructor ends; every setting is fully built before any addSetting call, and no field
     * is read before it is assigned.
     */
    public HudAnimations() {
        // encodedName and decodeString are static because an argument to super(...) cannot use the
        // instance. decodeString runs here, before the superclass constructor. So if the
        // java.debug property is set, the process exits before any Module state exists.
        super(decodeString(encodedName()), Category.VISUALS);

        // The array length and every index are constant int expressions. Unary ~ binds first, then
        // subtraction, then XOR, so each one reads ((~a) - b) ^ c. An index outside the array
        // would throw ArrayIndexOutOfBoundsException during construction, and any slot never
        // written stays 0.
        byte[] chatAnimName = new byte[~1313657223 - 254742222 ^ 0xa2841fb7];
        // The writes need not follow index order, because decodeString reads the array only after
        // every write. The (byte) cast keeps only the low eight bits of each computed int.
        // Whatever lands in slots 0 to 3 becomes the seed, and every later slot is payload.
        chatAnimName[~-1774739594 - 967233908 ^ 0x30218f15] = (byte) (~-833218027 - -1625444547 ^ 0x928c36b0);
        chatAnimName[~-395844858 - -1579234632 ^ 0x75b95240] = (byte) (~1244799046 - 528812336 ^ 0x69b7297c);
        chatAnimName[~730013467 - 1773356705 ^ 0x6ac99a41] = (byte) (~1497073906 - 2033767058 ^ 0x2d8ba452);
        chatAnimName[~-474914793 - 235919396 ^ 0xe3ec7c7] = (byte) (~-1104013022 - -312578018 ^ 0x546f7681);
        chatAnimName[~2099997420 - 971701599 ^ 0x48e997b0] = (byte) (~900780975 - 2025066036 ^ 0xae64e19f);
        chatAnimName[~-26875602 - 711816105 ^ 0xd72ca32d] = (byte) (~-768875199 - 888029144 ^ 0x71a2505);
        chatAnimName[~1182668350 - 667180461 ^ 0x91bd8c12] = (byte) (~-1927396235 - -1792633596 ^ 0x2244d935);
        chatAnimName[~1320147482 - -99665979 ^ 0xb740ee27] = (byte) (~-1822632125 - -290990341 ^ 0x8204ae7e);
        chatAnimName[~-503555522 - -2104196718 ^ 0x9b6f2427] = (byte) (~376003510 - 806778064 ^ 0x467fd0e1);
        chatAnimName[~1276753083 - -2066165275 ^ 0x2f0d7956] = (byte) (~-2146137972 - -1034984543 ^ 0x4263ec77);
        chatAnimName[~515562882 - -135045305 ^ 0xe951c33c] = (byte) (~-1214473614 - 687705400 ^ 0x1f65d80a);
        chatAnimName[~-316897574 - 1625327079 ^ 0xb202f335] = (byte) (~369994869 - 1847226060 ^ 0x7bd7e4e9);
        chatAnimName[~-554902557 - -984151653 ^ 0x5bbc1a8d] = (byte) (~-1166539205 - -294451052 ^ 0xa8eb0e89);
        chatAnimName[~-118995612 - -1547727118 ^ 0x63582ba4] = (byte) (~374338568 - 135080916 ^ 0x1e5d1f82);
        chatAnimName[~-1043827877 - 984562723 ^ 0x388508f] = (byte) (~731076381 - 1287261431 ^ 0x784d6476);
        chatAnimName[~620630624 - 826820309 ^ 0xa9b9a6c5] = (byte) (~-788551006 - 590519171 ^ 0xbcdb99c);
        chatAnimName[~-1783999140 - -231017807 ^ 0x781ab7e2] = (byte) (~1419245049 - -849076673 ^ 0x21fc1467);
        chatAnimName[~1464034232 - 233023368 ^ 0x9ad8f4ae] = (byte) (~-1004194406 - -526856365 ^ 0x5b41fb21);
        chatAnimName[~-1953833997 - -1655933612 ^ 0xd728aeaa] = (byte) (~-1933437685 - 67404479 ^ 0x6f396847);
        chatAnimName[~-354715182 - -152155160 ^ 0x1e363a56] = (byte) (~-986653667 - 147387485 ^ 0xcdf9d001);
        chatAnimName[~1392084752 - -824326137 ^ 0xde28b0fc] = (byte) (~924168613 - 1432993114 ^ 0x8c7f6ec9);
        chatAnimName[~-1753981458 - 770725571 ^ 0x3a9b4b5b] = (byte) (~-1717959992 - 680693018 ^ 0xc22c8fb7);
        chatAnimName[~1596105906 - 1103993209 ^ 0x5f0fc1c2] = (byte) (~727206868 - 636285669 ^ 0xaebac108);
        chatAnimName[~1298787881 - -454809268 ^ 0xcdb1e89d] = (byte) (~1978296800 - 831973755 ^ 0x587eacea);
        chatAnimName[~-581987480 - -1490399048 ^ 0x7b861bc7] = (byte) (~-1674331730 - -1369036540 ^ 0x4a99e2e6);
        chatAnimName[~188768120 - -248866775 ^ 0x3950847] = (byte) (~-1736064412 - 2141679352 ^ 0xe7d2cefe);
        chatAnimName[~-1905843501 - -1810104882 ^ 0xdd7cdf44] = (byte) (~1007021560 - 604947989 ^ 0x9feb4bff);
        chatAnimName[~612719234 - 1982566261 ^ 0x654f1613] = (byte) (~53728136 - -43291104 ^ 0xff60be77);
        chatAnimName[~-2026097767 - -210246693 ^ 0x854be897] = (byte) (~1804303881 - -2096066100 ^ 0xee9c0ffd);
        // The decoded text is the option's first argument. true is passed as the second argument
        // here and for the other three options.
        chatAnim = new BooleanOption(decodeString(chatAnimName), true);

        // The same layout as the array above: four seed bytes, then payload, so the decoded text
        // is four characters' worth of bytes shorter than the array.
        byte[] chatSharpnessName = new byte[~-997836029 - 78935252 ^ 0x36c55035];
        chatSharpnessName[~682301431 - 123493989 ^ 0xcff889a3] = (byte) (~293402205 - -805614634 ^ 0x1e87bd8d);
        chatSharpnessName[~-1219392198 - -772560786 ^ 0x76baca56] = (byte) (~-1486593935 - -1814751250 ^ 0x3b397831);
        chatSharpnessName[~-1261083706 - 922319873 ^ 0x1431203a] = (byte) (~-1381398952 - -2002140955 ^ 0x3653471d);
        chatSharpnessName[~-1122015776 - -1664193853 ^ 0xa6122f5f] = (byte) (~-1712030561 - -916592975 ^ 0x63526308);
        chatSharpnessName[~454781326 - 535831425 ^ 0xc4f472f4] = (byte) (~814583519 - 989083431 ^ 0x6b81c661);
        chatSharpnessName[~1231874514 - 2022795619 ^ 0x3e01accf] = (byte) (~1109266829 - -607610288 ^ 0xe219541d);
        chatSharpnessName[~-1830587476 - -1807790052 ^ 0xd8dd3c31] = (byte) (~-1258979018 - -1855361114 ^ 0xb9a10f42);
        chatSharpnessName[~1333404089 - -2124279465 ^ 0x2f23cce8] = (byte) (~532649183 - -1969555017 ^ 0xaa5a8e93);
        chatSharpnessName[~1162733202 - 1519385124 ^ 0x60221f41] = (byte) (~1448346730 - -1929524552 ^ 0x1cae30e1);
        chatSharpnessName[~-1935678222 - -227590839 ^ 0x80f0ddcd] = (byte) (~-1835667428 - 443478662 ^ 0xad04e2ea);
        chatSharpnessName[~2618068 - -1142699656 ^ 0x43f443b9] = (byte) (~-96424227 - 1785046319 ^ 0x9b59abde);
        chatSharpnessName[~-57633724 - -55965673 ^ 0x6c563af] = (byte) (~-1600749647 - 1747447510 ^ 0x8be6ea3);
        chatSharpnessName[~-54233463 - -655775662 ^ 0x2a51e128] = (byte) (~1822876426 - 1103680071 ^ 0x51904ac3);
        chatSharpnessName[~955277893 - -1685344688 ^ 0x2b83ef67] = (byte) (~-1133688178 - 1779281018 ^ 0x267af770);
        chatSharpnessName[~2008082315 - 1484530591 ^ 0x2fd2f4db] = (byte) (~-2098266407 - -620027892 ^ 0x5dfa1e98);
        chatSharpnessName[~-1843366640 - 260734025 ^ 0x5e550ea9] = (byte) (~972428704 - 108453738 ^ 0x406cf548);
        chatSharpnessName[~1899346023 - 535069249 ^ 0x6ee5c547] = (byte) (~448806119 - 1796172824 ^ 0x7a305777);
        chatSharpnessName[~203022909 - -1663280845 ^ 0x5709c49e] = (byte) (~172869017 - -563173920 ^ 0xe8bc6b0e);
        chatSharpnessName[~1588576596 - 1355386096 ^ 0x5086b1a9] = (byte) (~1710683314 - -441892200 ^ 0x4ba0373b);
        chatSharpnessName[~970202451 - 1399667158 ^ 0x72bea8c5] = (byte) (~-592937485 - -1532000853 ^ 0x7ea7fc5d);
        chatSharpnessName[~1927345980 - -1243886255 ^ 0xd7433b66] = (byte) (~-1299440190 - -1883977555 ^ 0x4240e649);
        chatSharpnessName[~-73675623 - 1104615198 ^ 0xc28d1c5d] = (byte) (~564760210 - -1543846026 ^ 0xc5a45604);
        chatSharpnessName[~179647343 - 1538238246 ^ 0x999b257c] = (byte) (~364630231 - -1541992805 ^ 0x462d20e3);
        chatSharpnessName[~548619303 - -503383926 ^ 0xfd4dc359] = (byte) (~1494491513 - -1979238667 ^ 0xe31b585d);
        chatSharpnessName[~-1790611862 - 1926028788 ^ 0xf7edb3b9] = (byte) (~79307878 - -1032004488 ^ 0xc73700ed);
        chatSharpnessName[~-272228742 - -1465122611 ^ 0x678de0a1] = (byte) (~982686975 - 57706801 ^ 0x3e032677);
        chatSharpnessName[~363338705 - -1848295186 ^ 0x5882a35a] = (byte) (~-207934805 - 222294675 ^ 0xdb1d4a);
        chatSharpnessName[~-167639636 - 1798138549 ^ 0x9ed08f85] = (byte) (~1865241434 - -1713289881 ^ 0x90e9888);
        chatSharpnessName[~-1921121028 - -644893434 ^ 0x98f245e1] = (byte) (~-21024419 - 914202043 ^ 0xcac330b1);
        // The second through fifth arguments here are identical in all four NumberSetting calls,
        // so changing one pair's numbers means editing only that call.
        chatSharpness = new NumberSetting(decodeString(chatSharpnessName), 1.0F, 0.3F, 3.0F, 0.1F);

        // Built independently of the chat arrays; every array carries its own seed in its first
        // four slots, so no state carries from one decode to the next.
        byte[] hotbarAnimName = new byte[~-54886037 - 630024989 ^ 0xddb81354];
        hotbarAnimName[~344379742 - 1446628471 ^ 0x953f622a] = (byte) (~312935709 - -2035455772 ^ 0x99546e2c);
        hotbarAnimName[~1418066290 - 1307290576 ^ 0x5d8e5abc] = (byte) (~-1510560033 - -2068802110 ^ 0x2aa74498);
        hotbarAnimName[~-465824400 - -995580789 ^ 0x571b4606] = (byte) (~-531133160 - 1218196694 ^ 0xd70c3e77);
        hotbarAnimName[~74515713 - -323350136 ^ 0xed4e975] = (byte) (~-233141474 - -1916201942 ^ 0x7fe39f6d);
        hotbarAnimName[~-537645331 - -650158326 ^ 0x46cc720c] = (byte) (~-1331798840 - -1199542746 ^ 0x691ecac5);
        hotbarAnimName[~1747075701 - 2047039881 ^ 0x1dda6404] = (byte) (~412914817 - 517979775 ^ 0x377c5310);
        hotbarAnimName[~1569132178 - -681345700 ^ 0xcb157417] = (byte) (~-1888207277 - 308824085 ^ 0xa1dc8638);
        hotbarAnimName[~1300607703 - 1011088257 ^ 0x763651a0] = (byte) (~632869689 - -7084593 ^ 0x254cb918);
        hotbarAnimName[~-907975341 - 1337707418 ^ 0xe662cf1a] = (byte) (~-1769579399 - 2040468512 ^ 0xefda8f3e);
        hotbarAnimName[~-1144509530 - 1271359573 ^ 0xf8706c0d] = (byte) (~-986606796 - -1169331687 ^ 0x7f7efd53);
        hotbarAnimName[~-536797037 - 691563800 ^ 0xf6c6725e] = (byte) (~736479324 - -1945186992 ^ 0xb7f495f5);
        hotbarAnimName[~-2096953900 - -1681595806 ^ 0xe13817c2] = (byte) (~341838940 - -499349314 ^ 0xf69c9566);
        hotbarAnimName[~-998671317 - 625029005 ^ 0x1645544b] = (byte) (~-592802307 - 972482354 ^ 0x16a17575);
        hotbarAnimName[~1459867576 - 1643236688 ^ 0x470a62fa] = (byte) (~1571585811 - -176468029 ^ 0x5327cedd);
        hotbarAnimName[~-1227524438 - 1010513801 ^ 0xcef51c2] = (byte) (~-1191449218 - 1131850588 ^ 0x38d676c);
        hotbarAnimName[~1136442071 - 1720834827 ^ 0x55b16a12] = (byte) (~1867458511 - 1955791803 ^ 0xe3e22b93);
        hotbarAnimName[~-1968794797 - -319808589 ^ 0x886950e9] = (byte) (~286275302 - 238504820 ^ 0x1f478270);
        hotbarAnimName[~417670820 - -626248302 ^ 0xc6ea3d8] = (byte) (~-1085208472 - 545529812 ^ 0xdfd5283d);
        hotbarAnimName[~2135958654 - -1274488728 ^ 0xcca7030b] = (byte) (~1374247270 - -37021414 ^ 0x4fb472aa);
        hotbarAnimName[~-1332266879 - 192801729 ^ 0x43eadbae] = (byte) (~48284535 - 1943455026 ^ 0x76b788a3);
        hotbarAnimName[~57350942 - 925508355 ^ 0xc56ac1ca] = (byte) (~-754602903 - 1191150018 ^ 0x1a052e66);
        hotbarAnimName[~-2041252264 - 192297747 ^ 0x6e34ce81] = (byte) (~-1227691168 - -1748978957 ^ 0x4e939e39);
        hotbarAnimName[~371175540 - 932411873 ^ 0xb24cd5bc] = (byte) (~2088353200 - -792197695 ^ 0x4d41c376);
        hotbarAnimName[~1024397673 - -461964344 ^ 0xde79f2d9] = (byte) (~-986711436 - -539175508 ^ 0x5af32faf);
        hotbarAnimName[~-715082299 - 1113044538 ^ 0xe8479418] = (byte) (~1272830224 - -626570957 ^ 0x26852232);
        hotbarAnimName[~1401039084 - 1758898313 ^ 0x43a72e93] = (byte) (~-1922442300 - 1834551494 ^ 0x53d1b2a);
        hotbarAnimName[~912333129 - 86160506 ^ 0xc47c3226] = (byte) (~1351184101 - -1990186747 ^ 0x2616682c);
        hotbarAnimName[~-141829328 - 68876593 ^ 0x4592b85] = (byte) (~-626669260 - 1643944010 ^ 0x3ca2614f);
        hotbarAnimName[~1264554960 - 140436739 ^ 0xac418730] = (byte) (~-25901126 - 1286486306 ^ 0x4b2300fc);
        hotbarAnimName[~1842402468 - -1755215039 ^ 0xfacda007] = (byte) (~-60977925 - -1670675856 ^ 0x6736f0e5);
        hotbarAnimName[~-1561575050 - -193444275 ^ 0x689b7822] = (byte) (~-1842579601 - 55635391 ^ 0x6a829ab5);
        hotbarAnimName[~960590865 - 79114395 ^ 0xc2075b4c] = (byte) (~927906504 - 311504023 ^ 0xb62018e9);
        hotbarAnimName[~1590992434 - -911070249 ^ 0xd77935d6] = (byte) (~-1358026521 - 1724584642 ^ 0x15d93bd3);
        hotbarAnimName[~45813388 - 1716236201 ^ 0x96f941eb] = (byte) (~-1724999738 - 40050506 ^ 0x646e48b6);
        hotbarAnimName[~-320303352 - -1034956118 ^ 0x50c79e6f] = (byte) (~1950534477 - 1349638790 ^ 0x3b4b5a47);
        // decodeString is called once per setting. Each call repeats the java.debug check, so the
        // property is tested again for every array.
        hotbarAnim = new BooleanOption(decodeString(hotbarAnimName), true);

        // Its length constant is unrelated to the other arrays', so the decoded length follows
        // from this array alone, as its length minus four.
        byte[] hotbarSharpnessName = new byte[~1453449498 - -777197214 ^ 0xd7b135a0];
        hotbarSharpnessName[~1427600513 - -833150948 ^ 0xdc916b62] = (byte) (~-342000574 - 1965332392 ^ 0x60c213f6);
        hotbarSharpnessName[~625924492 - -1128023502 ^ 0x1ded6c40] = (byte) (~624119039 - -1778182924 ^ 0xbb3661f0);
        hotbarSharpnessName[~887705266 - 1677096789 ^ 0x672039fa] = (byte) (~1321855201 - -1565959018 ^ 0xe8cbabb);
        hotbarSharpnessName[~955092506 - 416389245 ^ 0xae40d96b] = (byte) (~1342985699 - 1607993954 ^ 0x501b9fd2);
        hotbarSharpnessName[~1547333869 - 397201126 ^ 0x8c18c028] = (byte) (~-1760604912 - -1452661405 ^ 0x4079721e);
        hotbarSharpnessName[~-1216220606 - -209860040 ^ 0x55004380] = (byte) (~-1636131007 - 1860987982 ^ 0xd670b85);
        hotbarSharpnessName[~1048045649 - 833205556 ^ 0x8fde627c] = (byte) (~1650165767 - -2071045910 ^ 0xe6e9e0d3);
        hotbarSharpnessName[~1291942670 - -183916115 ^ 0xbdf4db43] = (byte) (~1653532763 - 1696757558 ^ 0xc7b15fd3);
        hotbarSharpnessName[~-442665398 - -955149991 ^ 0x5350f854] = (byte) (~137184042 - -1519449759 ^ 0x5263b344);
        hotbarSharpnessName[~-1429254927 - -1995550779 ^ 0xcc226340] = (byte) (~-1057292472 - -1657521874 ^ 0x5e2f387e);
        hotbarSharpnessName[~931265268 - 1884197919 ^ 0x582f70e6] = (byte) (~1981501310 - -1904531896 ^ 0xfb698a59);
        hotbarSharpnessName[~1643120423 - -518535266 ^ 0xbcf83131] = (byte) (~468563221 - -1095965648 ^ 0x256566ec);
        hotbarSharpnessName[~1387743919 - 1171547079 ^ 0x67745185] = (byte) (~-1787640201 - 1851601978 ^ 0xfc300531);
        hotbarSharpnessName[~1665866869 - -920860464 ^ 0xd3981ab7] = (byte) (~1388037888 - -31509547 ^ 0x50dafab3);
        hotbarSharpnessName[~482252826 - -831847204 ^ 0x14d66307] = (byte) (~-886958575 - -1513582269 ^ 0x70eaa724);
        hotbarSharpnessName[~980863167 - 2039691876 ^ 0x4bf5fcd3] = (byte) (~665975553 - 321187993 ^ 0xc529146b);
        hotbarSharpnessName[~865278825 - -1599631804 ^ 0x2bc55642] = (byte) (~199312903 - 1890235071 ^ 0x7c8bf893);
        hotbarSharpnessName[~1801674138 - -1689835403 ^ 0xf95579e1] = (byte) (~-259773146 - -956616647 ^ 0xb77f5d71);
        hotbarSharpnessName[~1175778771 - -92880521 ^ 0xbf7448a7] = (byte) (~4567662 - 1763215559 ^ 0x695e3b3b);
        hotbarSharpnessName[~2007732971 - 273260768 ^ 0x780acc27] = (byte) (~-1353610716 - -1580561885 ^ 0xaee3eb8a);
        hotbarSharpnessName[~-199816725 - 713824036 ^ 0xe15cdee4] = (byte) (~174248631 - -1693593959 ^ 0xa570a110);
        hotbarSharpnessName[~153396695 - 2111461637 ^ 0x79010136] = (byte) (~744935443 - -1119888132 ^ 0xe9a6ad78);
        hotbarSharpnessName[~1319318732 - 514670841 ^ 0x92af8a2c] = (byte) (~2010185881 - -383496416 ^ 0x60f54fa0);
        hotbarSharpnessName[~-1202532235 - -824338381 ^ 0x78cf9740] = (byte) (~-1047420690 - 85032030 ^ 0xc6a31d1e);
        hotbarSharpnessName[~-375641775 - -1668003005 ^ 0x79cf8b73] = (byte) (~-357536827 - -1077433792 ^ 0xaa78161d);
        hotbarSharpnessName[~-576512101 - 115241062 ^ 0x1b7e6fe7] = (byte) (~1323877130 - -561060011 ^ 0xd28855ef);
        hotbarSharpnessName[~-1999190295 - 675065465 ^ 0x4eec8a87] = (byte) (~-1159246804 - 1218606284 ^ 0x389c080);
        hotbarSharpnessName[~-1088272887 - 2140711948 ^ 0xc1450df1] = (byte) (~694810372 - -1386491987 ^ 0x293a3900);
        hotbarSharpnessName[~1837219827 - 1359971686 ^ 0x416ebaba] = (byte) (~16269198 - -1798741054 ^ 0x95c1a357);
        hotbarSharpnessName[~-1314530592 - -1615095720 ^ 0xae9e8cda] = (byte) (~1384995444 - 851801974 ^ 0x7aad2e00);
        hotbarSharpnessName[~-381632759 - -43357223 ^ 0x1954d503] = (byte) (~253930916 - 1051322519 ^ 0xb23369f1);
        hotbarSharpnessName[~1601268579 - 733246599 ^ 0x74da200a] = (byte) (~1506646842 - -1535746016 ^ 0x1bc04b5);
        hotbarSharpnessName[~-1298119344 - -416881770 ^ 0x6638d739] = (byte) (~1600799377 - -227952882 ^ 0x51d3f9bc);
        hotbarSharpnessName[~1728112357 - 1131699439 ^ 0x558abc0a] = (byte) (~-1128107030 - 420501517 ^ 0xd5d2cbfb);
        hotbarSharpnessName[~-967803696 - -377507416 ^ 0x502fd1a5] = (byte) (~-1859721369 - 1693882489 ^ 0xf61d7fad);
        // Same float arguments as chatSharpness; nothing links the two settings at runtime.
        hotbarSharpness = new NumberSetting(decodeString(hotbarSharpnessName), 1.0F, 0.3F, 3.0F, 0.1F);

        // Filled the same way; a slot that is never written contributes a 0 byte before XOR, not a
        // missing one.
        byte[] tabAnimName = new byte[~1008402272 - -1572507638 ^ 0x219f908d];
        tabAnimName[~-320291908 - -1907076837 ^ 0x84c2f328] = (byte) (~-963066774 - -1361714086 ^ 0x8a915720);
        tabAnimName[~-1632722530 - 130439821 ^ 0x598b03d5] = (byte) (~-1624623718 - 41010676 ^ 0x5e640406);
        tabAnimName[~-139849984 - -1523472882 ^ 0x63244af3] = (byte) (~544599672 - 798236975 ^ 0xaff5f036);
        tabAnimName[~-41567404 - 620182167 ^ 0xdd830a17] = (byte) (~138313049 - 1085189906 ^ 0xb712d3e5);
        tabAnimName[~-642192444 - -378601205 ^ 0x3cd81334] = (byte) (~-166195296 - 711639183 ^ 0x2082d02c);
        tabAnimName[~-1631597465 - 606602145 ^ 0x3d182ff2] = (byte) (~-1699440298 - 354772740 ^ 0xafda006f);
        tabAnimName[~-1825430894 - -346352051 ^ 0x8172c726] = (byte) (~1713950774 - -569733758 ^ 0xbbcca204);
        tabAnimName[~1807491670 - 458759153 ^ 0x78ebc1bf] = (byte) (~739872685 - -1224367000 ^ 0x1ce0cba2);
        tabAnimName[~-1447097477 - -475732896 ^ 0x729c102c] = (byte) (~1560055688 - 1027020154 ^ 0x9a33a574);
        tabAnimName[~-264748990 - -483896514 ^ 0x2c9f6c76] = (byte) (~-636861420 - -425144117 ^ 0xc0b314b9);
        tabAnimName[~1234738062 - 1272924024 ^ 0x6a881cf3] = (byte) (~-1284199240 - 297672247 ^ 0xc532cae0);
        tabAnimName[~-1152581401 - -1488418632 ^ 0x9d6a766b] = (byte) (~-2068443765 - -118516750 ^ 0x7da5a177);
        tabAnimName[~2100630105 - 706735024 ^ 0x58ab01fa] = (byte) (~-2109944441 - 1131000224 ^ 0x3a598084);
        tabAnimName[~-335631448 - 890530196 ^ 0xdeeceace] = (byte) (~189016160 - 936104553 ^ 0xbcf00567);
        tabAnimName[~693988865 - -649703398 ^ 0xfd5c41ea] = (byte) (~63367482 - 2015315360 ^ 0x7be62eb8);
        tabAnimName[~-762961280 - -1481692635 ^ 0x85cab355] = (byte) (~-1354741017 - 824243146 ^ 0x1f9ec150);
        tabAnimName[~-313525265 - 1313004378 ^ 0xc46d28a6] = (byte) (~-376898347 - 1717263075 ^ 0xb01ba80e);
        tabAnimName[~-1951535048 - -965648554 ^ 0xade0b060] = (byte) (~744480283 - 847707335 ^ 0x5ee6dafb);
        tabAnimName[~858777584 - 2113729717 ^ 0x4ed32348] = (byte) (~-495609825 - -1889803609 ^ 0x8e2e8500);
        tabAnimName[~-1148109590 - -1316051998 ^ 0x92e01f20] = (byte) (~1653543134 - 2031739272 ^ 0xdba8f27b);
        tabAnimName[~-1350085558 - 1883769645 ^ 0xe030a09c] = (byte) (~-1409214258 - -1465988103 ^ 0x549fe4db);
        tabAnimName[~1775557277 - 1213166374 ^ 0x4ddbb229] = (byte) (~-147657678 - 1814362685 ^ 0x6357e653);
        tabAnimName[~-2091077482 - -576979633 ^ 0x9f07520c] = (byte) (~302246078 - 159404162 ^ 0xe47bc696);
        tabAnimName[~-1452360513 - -453047517 ^ 0x7192380a] = (byte) (~1459798668 - -234428169 ^ 0xb6f6542e);
        // Assigned before tabSharpness is built, although only the later setVisibility call
        // depends on this field being set.
        tabAnim = new BooleanOption(decodeString(tabAnimName), true);

        // Decoded the same way, with a seed, state and length fixed by this array's own contents.
        byte[] tabSharpnessName = new byte[~1538110559 - 1809938859 ^ 0x3870d1ed];
        tabSharpnessName[~-1377528344 - 1942496822 ^ 0xde5343e1] = (byte) (~433911339 - 1330486786 ^ 0x96d56b91);
        tabSharpnessName[~918862054 - 1543609940 ^ 0x6d39a8c4] = (byte) (~-1748013795 - -18959649 ^ 0x96ae1f91);
        tabSharpnessName[~-334632120 - -607879304 ^ 0x382d953d] = (byte) (~-1411111643 - 626906049 ^ 0xd141f8cd);
        tabSharpnessName[~-326078954 - -1747100743 ^ 0x7b923633] = (byte) (~2053084706 - 797393465 ^ 0xa9e6d86c);
        tabSharpnessName[~-1799359348 - 729796726 ^ 0x3fc03af9] = (byte) (~-1541869501 - 1552461457 ^ 0xff5e610e);
        tabSharpnessName[~892576742 - 1757179488 ^ 0x620fedbc] = (byte) (~14134826 - 1251727772 ^ 0x4b7387d8);
        tabSharpnessName[~-1092970347 - 1015349020 ^ 0x4a06848] = (byte) (~-1560555419 - -1920912262 ^ 0xcf82fb4f);
        tabSharpnessName[~-1946730456 - -1455513219 ^ 0xcaca1e5d] = (byte) (~1010369764 - -460310085 ^ 0xdf36c155);
        tabSharpnessName[~-1162413280 - -1375281281 ^ 0x97422568] = (byte) (~-1811423052 - 885117921 ^ 0xc8c9b4eb);
        tabSharpnessName[~243841054 - 410248331 ^ 0xd903635f] = (byte) (~1097472534 - -975078373 ^ 0xf8b469ba);
        tabSharpnessName[~-1645652284 - -1142465317 ^ 0xa62f4c6a] = (byte) (~1338371776 - 1346078974 ^ 0x5ffe8845);
        tabSharpnessName[~-318129325 - 222752453 ^ 0x5af55ec] = (byte) (~315108812 - 702339707 ^ 0xc35af7ca);
        tabSharpnessName[~110629743 - 410543890 ^ 0xe0ef8572] = (byte) (~-501449001 - -1778124197 ^ 0x87df86bf);
        tabSharpnessName[~-1761597367 - -1465211228 ^ 0xc055311f] = (byte) (~-265111956 - -2088594082 ^ 0x73b54bfb);
        tabSharpnessName[~1418489110 - -1218113947 ^ 0xf40e848a] = (byte) (~-1484803030 - 471682862 ^ 0xc39d0311);
        tabSharpnessName[~1342963976 - -1525575846 ^ 0xae26f92] = (byte) (~914863681 - -1110562866 ^ 0xbaa21c7);
        tabSharpnessName[~-1468630642 - -138619764 ^ 0x5fccb1f5] = (byte) (~-1114249280 - 2045310703 ^ 0xc881215a);
        tabSharpnessName[~-790008677 - -1383790688 ^ 0x81918bd5] = (byte) (~1039322814 - 1700680625 ^ 0xa3512218);
        tabSharpnessName[~-1675509139 - 431070459 ^ 0x4a2ca085] = (byte) (~-1254207560 - -1162509133 ^ 0x6ff3d46c);
        tabSharpnessName[~-1996100581 - 681197043 ^ 0x4e5fd5e2] = (byte) (~1214101080 - 1129017297 ^ 0x8ba92641);
        tabSharpnessName[~-2095278204 - -2075582786 ^ 0xf89a49a9] = (byte) (~-1614745510 - -1265749213 ^ 0x544f2351);
        tabSharpnessName[~324252336 - -1123734324 ^ 0x2fa72096] = (byte) (~904403045 - -1089521910 ^ 0xb08b0c2);
        tabSharpnessName[~-966232470 - -713923254 ^ 0x6425245d] = (byte) (~309981681 - 1255125192 ^ 0xa2b65d47);
        tabSharpnessName[~1857588737 - 1799108394 ^ 0x260b3ac3] = (byte) (~1579469284 - 1256324266 ^ 0x56f93906);
        // Third numeric setting, with arguments identical to the other three.
        tabSharpness = new NumberSetting(decodeString(tabSharpnessName), 1.0F, 0.3F, 3.0F, 0.1F);

        // Last option array; its decoded value becomes f5Anim's first argument.
        byte[] f5AnimName = new byte[~26359736 - -2114479458 ^ 0x7c762dbe];
        f5AnimName[~1351044663 - -1991207044 ^ 0x26281a4c] = (byte) (~273462849 - -603498331 ^ 0xec540ec3);
        f5AnimName[~-1751654655 - -1829201327 ^ 0xd56f86ac] = (byte) (~1726200235 - 1359606278 ^ 0xb7edab88);
        f5AnimName[~-1095385769 - -1159687992 ^ 0x8669b1e2] = (byte) (~449489837 - 762577431 ^ 0xb7c15234);
        f5AnimName[~212460484 - -411699412 ^ 0xbe0250c] = (byte) (~-1978176455 - -511460545 ^ 0x6b9b2764);
        f5AnimName[~326471894 - -1574677184 ^ 0x4a6619ed] = (byte) (~643879230 - 312709208 ^ 0x390461c6);
        f5AnimName[~-1172576660 - -802719734 ^ 0x75bca18c] = (byte) (~1952053000 - -1346161565 ^ 0xdbe2d4b9);
        f5AnimName[~-1380040791 - 1905825812 ^ 0xe0a92844] = (byte) (~1313203637 - -476504943 ^ 0x31df0279);
        f5AnimName[~1907934983 - -857314587 ^ 0xc160ce14] = (byte) (~-2028859489 - -1345225254 ^ 0x36e38d38);
        f5AnimName[~-516499781 - -1851561667 ^ 0x8d25c00f] = (byte) (~-860299661 - -952841985 ^ 0x6c12589f);
        f5AnimName[~-51631785 - 1741151237 ^ 0x9b4bfaaa] = (byte) (~-1629968953 - 1976094936 ^ 0x14a176e6);
        f5AnimName[~-1507680851 - -1003593417 ^ 0x95af0111] = (byte) (~1708993169 - -1556416342 ^ 0x9182353);
        f5AnimName[~-1598189854 - -445947897 ^ 0x79d7111d] = (byte) (~-1674607789 - 132370260 ^ 0xa41352f2);
        f5AnimName[~-485398787 - 1573330598 ^ 0xbf277a50] = (byte) (~616775120 - 1470133882 ^ 0x7c63b44f);
        f5AnimName[~715226594 - 1624391357 ^ 0x748c436d] = (byte) (~-1465807787 - 521313960 ^ 0xc7b42adf);
        f5AnimName[~1797114321 - -1062103927 ^ 0xd430a1ab] = (byte) (~302850821 - -1540596850 ^ 0xb6397eb9);
        f5AnimName[~1109821308 - -118656940 ^ 0xc4ec0820] = (byte) (~-391231429 - -1586595947 ^ 0x8a1cbfc7);
        f5AnimName[~-1235199412 - -1382106488 ^ 0x9c00eb3b] = (byte) (~-1726018716 - 1134656048 ^ 0x233f7a0f);
        f5AnimName[~-703299801 - 970767526 ^ 0xf00ec423] = (byte) (~1310186897 - 1251657432 ^ 0x674d5bc2);
        f5AnimName[~-721221782 - -796604501 ^ 0x5a7830f8] = (byte) (~-826811005 - 2005537868 ^ 0x4641f1f3);
        f5AnimName[~1042357151 - 745311458 ^ 0x9572576d] = (byte) (~-1562065249 - 1627261566 ^ 0x3e2d15a);
        f5AnimName[~1626992684 - 126042465 ^ 0x9782ce66] = (byte) (~43548750 - 1663172403 ^ 0x9a458076);
        f5AnimName[~530998621 - 472383325 ^ 0xc4319b50] = (byte) (~1519017812 - 187410210 ^ 0x9a49f9db);
        f5AnimName[~-1600798925 - -650805159 ^ 0x8634c065] = (byte) (~-1910893003 - 586800560 ^ 0x4eec0c06);
        // Once this returns, all four options exist. That matters because the bound method
        // references below need non-null receivers.
        f5Anim = new BooleanOption(decodeString(f5AnimName), true);

        // The final array in the constructor; after it is decoded, only registration remains.
        byte[] f5SharpnessName = new byte[~1372208170 - 1847916127 ^ 0x4010cd61];
        f5SharpnessName[~1583628380 - -1265036165 ^ 0xed02ab28] = (byte) (~-1546737376 - -1325193233 ^ 0x54d1d170);
        f5SharpnessName[~585931898 - 1927828596 ^ 0x6a2b0f10] = (byte) (~1844741221 - 491756272 ^ 0x74bbe0a7);
        f5SharpnessName[~1807774500 - 1746090465 ^ 0x2c2c52f8] = (byte) (~2133695770 - 1805595579 ^ 0xeaccd0b6);
        f5SharpnessName[~1182971459 - -2003661552 ^ 0x30eabcaf] = (byte) (~1017851938 - -1031692074 ^ 0xff2cd088);
        f5SharpnessName[~-1509750408 - 872713608 ^ 0x25f868fb] = (byte) (~-1933450323 - 1613752132 ^ 0x130e3512);
        f5SharpnessName[~85640179 - -154980790 ^ 0x4220dc7] = (byte) (~-188569099 - 418281386 ^ 0xf24ede2f);
        f5SharpnessName[~1729189539 - -2088902373 ^ 0x1570c847] = (byte) (~1585286867 - -856348463 ^ 0xd48d4834);
        f5SharpnessName[~-1973956046 - 564098284 ^ 0x5408b8e6] = (byte) (~229599024 - 564238249 ^ 0x2f50fecd);
        f5SharpnessName[~-1370568784 - -672286236 ^ 0x79c37e63] = (byte) (~-1221664822 - -1010739084 ^ 0x7af0380c);
        f5SharpnessName[~-464569252 - 712414505 ^ 0xf13a2e73] = (byte) (~-1367367474 - 1859485217 ^ 0xe2aae140);
        f5SharpnessName[~638309010 - -155368982 ^ 0xe336eb89] = (byte) (~2140748319 - 250397142 ^ 0x8e85fbea);
        f5SharpnessName[~1539256390 - 1478603427 ^ 0x4c1f1d1d] = (byte) (~-688844513 - -908573322 ^ 0xa0c956b9);
        f5SharpnessName[~-276610592 - 550658494 ^ 0xefaa5c6d] = (byte) (~1108639015 - -1371344669 ^ 0xf0576e4c);
        f5SharpnessName[~-745550331 - 820789433 ^ 0xfb83f14c] = (byte) (~1443438591 - 1368622094 ^ 0xa79ca444);
        f5SharpnessName[~-1688853655 - 1632704557 ^ 0x358c467] = (byte) (~-157785918 - 10478938 ^ 0x8c7b9e7);
        f5SharpnessName[~1897331565 - 339300675 ^ 0x7aafb340] = (byte) (~-2125625307 - 2061983523 ^ 0xfc34e72b);
        f5SharpnessName[~728288739 - 589934122 ^ 0xb16d83e2] = (byte) (~865202175 - -1747034455 ^ 0xcb704edc);
        f5SharpnessName[~-716475212 - 1297303054 ^ 0xdd61452c] = (byte) (~158313444 - 1590708133 ^ 0x97c00c27);
        f5SharpnessName[~1715417742 - 117666604 ^ 0x92bd5a57] = (byte) (~1622870820 - -452777721 ^ 0x45be347f);
        f5SharpnessName[~-2021332680 - -198677758 ^ 0x8452abd6] = (byte) (~-833055757 - 32116561 ^ 0xd042a366);
        f5SharpnessName[~-693273932 - -380592154 ^ 0x4001e571] = (byte) (~414042936 - -1770346097 ^ 0xaf2874b0);
        f5SharpnessName[~-1242971467 - -1612181557 ^ 0xaa2e2d6a] = (byte) (~80036897 - -1627028653 ^ 0x5c3538a3);
        f5SharpnessName[~557853859 - 472804074 ^ 0xc2916864] = (byte) (~-1587460240 - 1572454557 ^ 0xff1b0833);
        // Every field is now assigned, so the registration block below can safely take method
        // references on the option fields.
        f5Sharpness = new NumberSetting(decodeString(f5SharpnessName), 1.0F, 0.3F, 3.0F, 0.1F);

        // Chat animation
        addSetting(chatAnim);
        // A bound method reference evaluates its receiver now and throws NullPointerException if
        // chatAnim is still null. This is one reason registration comes after construction. The
        // supplier calls getValue each time it is asked, so visibility tracks later toggles, not
        // the value at this moment.
        chatSharpness.setVisibility(chatAnim::getValue);
        // The numeric setting is added right after its option, which keeps each pair adjacent in
        // the order the module receives its settings.
        addSetting(chatSharpness);

        // Hotbar animation
        addSetting(hotbarAnim);
        // Same binding as the chat pair. The supplier holds a reference to hotbarAnim itself, so
        // replacing the option object would need a new setVisibility call.
        hotbarSharpness.setVisibility(hotbarAnim::getValue);
        // Second pair registered; the pair order is chat, hotbar, tab, F5.
        addSetting(hotbarSharpness);

        // Tab animation
        addSetting(tabAnim);
        // Visibility for tabSharpness reads tabAnim's value each time it is evaluated.
        tabSharpness.setVisibility(tabAnim::getValue);
        addSetting(tabSharpness);

        // F5 animation
        addSetting(f5Anim);
        // The last binding. Every numeric setting gets a supplier before it is registered.
        f5Sharpness.setVisibility(f5Anim::getValue);
        // After this call all eight settings are registered and the constructor finishes.
        addSetting(f5Sharpness);
    }

    // Encoded module name, built before the super constructor call
    private static byte[] encodedName() {
        // A new array is created on every call, so the bytes handed to decodeString are never
        // shared. The length and indices follow the same ((~a) - b) ^ c constant pattern as in the
        // constructor.
        byte[] bytes = new byte[~1719807046 - -1566739786 ^ 0xf6e06117];
        // As elsewhere, slots 0 to 3 of the finished array form the seed, and only the low eight
        // bits of each constant are stored.
        bytes[~759253766 - 1023510086 ^ 0x95bd2eb3] = (byte) (~1661678744 - 1372987484 ^ 0xb4e154e2);
        bytes[~-881041057 - 102949293 ^ 0x2e60bcf2] = (byte) (~768581504 - -1187682243 ^ 0x18faf866);
        bytes[~-668802882 - -1787651941 ^ 0x926a86a4] = (byte) (~1320029323 - -1493236530 ^ 0xa52eecb);
        bytes[~1975229308 - -7713755 ^ 0x8aba185d] = (byte) (~-1398359957 - -885941576 ^ 0x77d85362);
        bytes[~278851656 - -89729080 ^ 0xf4ba37eb] = (byte) (~-680056537 - 1412436452 ^ 0x2ba73b07);
        bytes[~-441555533 - -2102021211 ^ 0x979be6a2] = (byte) (~-1182012177 - -212581277 ^ 0xace03165);
        bytes[~538652050 - -553014780 ^ 0xdb286f] = (byte) (~-406954123 - 1960764739 ^ 0xa362bb20);
        bytes[~1144210839 - 354401257 ^ 0xa6acfe78] = (byte) (~-114743377 - 1486300826 ^ 0xae3fb1d8);
        bytes[~1401416941 - 2008343394 ^ 0x34c32fb8] = (byte) (~-1713392451 - -715242437 ^ 0x90c2074e);
        bytes[~559514295 - 933891338 ^ 0xa6fc7037] = (byte) (~369595690 - 848474947 ^ 0xb765b7ef);
        bytes[~-1208141303 - 1281097474 ^ 0xfba6c6fe] = (byte) (~2120065814 - -965617173 ^ 0x44cf7d3f);
        bytes[~-1158240816 - -264950967 ^ 0x54d42eed] = (byte) (~-1402001322 - 1382610139 ^ 0xfed81d07);
        bytes[~-2012319485 - -1519671282 ^ 0xd285e6e2] = (byte) (~-1220155353 - 635707099 ^ 0xdd2a075b);
        bytes[~1089591129 - 1563661149 ^ 0x61da9544] = (byte) (~131230800 - 869325074 ^ 0xc45cbad1);
        bytes[~-1033003552 - 116343322 ^ 0x36a3200b] = (byte) (~-1018438147 - 2010578609 ^ 0x3b22dccc);
        bytes[~1945699345 - -470474928 ^ 0xa811dc91] = (byte) (~1199247990 - 1955338504 ^ 0x43f8d4bf);
        bytes[~2088709250 - -2122343825 ^ 0x201391e] = (byte) (~-333205849 - 1213628240 ^ 0x347a2db6);
        bytes[~-672877767 - -1210081433 ^ 0x703bad4e] = (byte) (~1685333771 - 1575275417 ^ 0xc258f2be);
        bytes[~655789031 - -2105360232 ^ 0x5666b392] = (byte) (~901749595 - 1100762399 ^ 0x88a417d0);
        bytes[~-503437095 - 1312484883 ^ 0xcfc6e900] = (byte) (~2088416484 - 379375803 ^ 0x6ce87a0f);
        // Returns the raw bytes undecoded. The caller passes them straight to decodeString inside
        // the super call, the only place this method is used.
        return bytes;
    }

    /**
     * Turns a byte array into a String. It derives a 32-bit seed from the first four bytes,
     * creates a xorshift state from the seed and payload length, and XORs one generated byte over
     * each payload byte. Decoding the result as UTF-8 gives the string. A null array throws
     * NullPointerException at enc.length once the property check has passed.
     */
    private static String decodeString(byte[] enc) {
        // Any value of the java.debug system property counts, even an empty one; only its absence
        // lets decoding continue.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            // Ends the JVM with status 1, so no string is returned and the module is never
            // constructed while that property is set.
            System.exit(1);
        }
        // The first four bytes are the seed and are never part of the output. For example, a
        // 24-byte array yields 20 output bytes.
        int len = enc.length - 4;
        // Arrays of four bytes or fewer, the empty array included, return an empty string without
        // reading the seed bytes. This also keeps the index reads below in range.
        if (len <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // Big-endian: enc[0] is the top byte and enc[3] the bottom byte, with & 0xFF stopping sign
        // extension of negative bytes.
        int seed = ((enc[0] & 0xFF) << 24) | ((enc[1] & 0xFF) << 16) | ((enc[2] & 0xFF) << 8) | (enc[3] & 0xFF);
        // Folding len into the state means two arrays with the same seed but different lengths
        // produce different keystreams.
        int st = seed ^ 0x99E35DE9 ^ len ^ 0x6D2B79F5;
        // A xorshift state of zero stays zero forever, so it is replaced with a fixed non-zero
        // constant before the first step.
        if (st == 0) st = 0x13579BDF;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            // This and the next two lines are a 32-bit xorshift step with shifts 13, 17 and 5. The
            // unsigned >>> keeps the sign bit from spreading on the right shift.
            st ^= st << 13;
            st ^= st >>> 17;
            st ^= st << 5;
            // The state can reach zero only if the step maps a non-zero value to zero; the guard
            // restores a non-zero state so the sequence never stalls.
            if (st == 0) st = 0x6D2B79F5;
            // (i & 3) << 3 cycles 0, 8, 16, 24, so seed bytes are mixed in starting from the
            // lowest: i=0 uses enc[3], i=1 enc[2], i=2 enc[1], i=3 enc[0], then the cycle repeats.
            // Example: i=6, len=10 adds 222 and 190 to the mix and takes bits 16 to 23 of the
            // seed, which is enc[1].
            int mix = st ^ (i * 37) ^ (len * 19) ^ ((seed >>> ((i & 3) << 3)) & 0xFF);
            // Only the low eight bits of mix survive the byte cast. Because XOR undoes itself,
            // running the same keystream over the output would give back the payload.
            out[i] = (byte) ((enc[i + 4] & 0xFF) ^ mix);
        }
        // Malformed UTF-8 sequences in the result are replaced with U+FFFD by this String
        // constructor instead of causing an exception.
        return new String(out, StandardCharsets.UTF_8);
    }
}
