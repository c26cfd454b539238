/*
 * Provides a client-side visual module with three settings: a two-way color mode, a seven-way
 * armor type, and a color picker whose default is 0xFF5555. Every label, option text and the
 * module name is stored as a byte array and turned into text by decode, whenever the code needs
 * that string. getActiveColor chooses either the shared color from ColorModule or the module's own
 * color, depending on the color mode. getAppliedColor takes that result, clears its top byte and
 * replaces near-white with a fixed grey. matches tests an item stack against the armor group
 * selected in armorType.
 */
package app.hud;

import app.chathistory.ColorModule;
import app.settings.ColorSetting;
import app.settings.ModeSetting;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

@Environment(EnvType.CLIENT)
/**
 * Настройка цвета брони.
 */
public class ArmorColorModule extends Module {
    /**
     * These nine static text constants are each assigned once, in the static initializer below,
     * from their own byte array through decode. Because they are static final, the decoding
     * happens when the class is initialized, before any instance exists.
     */
    private static final String modeLabelKey;
    private static final String modeOptionKey;
    private static final String colorLabel;
    private static final String armorLabel;
    private static final String armorMatchKey;
    private static final String armorOptionKey;
    private static final String colorOptionKey;
    private static final String settingTitle;
    private static final String settingSummary;
    /**
     * Both fields are final and set only in the constructor. The visibility lambda, getActiveColor
     * and matches read their current values by string equality, so an option text reaches a branch
     * only if it equals the decoded label there, character for character.
     */
    public final ModeSetting colorMode, armorType;
    /**
     * Holds the module's own color. It is created with default 0xFF5555, which reads as red 255,
     * green 85, blue 85. getActiveColor falls back to it, and getAppliedColor post-processes
     * whatever getActiveColor returns.
     */
    public final ColorSetting color;

    static {
        // Every constant follows the same pattern. An array is allocated with a size given by a
        // constant integer expression, each slot is set at an index that is also a constant
        // expression, and the filled array is passed to decode. The (byte) casts keep only the low
        // eight bits of each int expression. decode reads the first four bytes as a header and the
        // rest as payload, so the array length minus four is the number of UTF-8 bytes in the
        // resulting string.
        byte[] modeLabelKeyBytes = new byte[~1420977323 - -842748904 ^ 0xdd88ef2e];
        modeLabelKeyBytes[~58597071 - -1412802091 ^ 0x50b7875b] = (byte) (~426921242 - -445681891 ^ 0xfee1bc0d);
        modeLabelKeyBytes[~-676716845 - 255869170 ^ 0x1915a03b] = (byte) (~27703239 - 297459613 ^ 0xec9e68fd);
        modeLabelKeyBytes[~-475177069 - 418419409 ^ 0x3620d99] = (byte) (~728959384 - 881409482 ^ 0x5ffc4704);
        modeLabelKeyBytes[~-1788904702 - -178157844 ^ 0x753efe12] = (byte) (~-796613281 - -1582547731 ^ 0x7230e272);
        modeLabelKeyBytes[~-192864146 - 729706048 ^ 0xe0007155] = (byte) (~1587615888 - 1894328678 ^ 0x3075be7b);
        modeLabelKeyBytes[~-641499852 - 952029130 ^ 0xed7db304] = (byte) (~-2140386311 - -1243897455 ^ 0xc9b81249);
        modeLabelKeyBytes[~442863913 - -389766893 ^ 0xfcd5cdc5] = (byte) (~-1765035632 - -1996801270 ^ 0xe0391360);
        modeLabelKeyBytes[~1030572503 - -1514724856 ^ 0x1cdb9427] = (byte) (~1594727909 - 539541217 ^ 0x7f365c93);
        modeLabelKeyBytes[~1037329438 - -121146002 ^ 0xc964267b] = (byte) (~1575139750 - -958410442 ^ 0xdb3d753b);
        modeLabelKeyBytes[~20662 - 1546045766 ^ 0xa3d8e60a] = (byte) (~-1896739189 - -1781193412 ^ 0x24c733e1);
        modeLabelKeyBytes[~1914385419 - 1858059973 ^ 0x1f250d25] = (byte) (~-533988356 - -715054885 ^ 0xb58d1cb6);
        modeLabelKeyBytes[~-1271794528 - 1838208690 ^ 0xde3d34a6] = (byte) (~797810457 - 819941739 ^ 0x9f930f31);
        modeLabelKeyBytes[~708453654 - 1359740043 ^ 0x84b9de52] = (byte) (~191816744 - -154851149 ^ 0xfdcbf306);
        modeLabelKeyBytes[~-154169596 - -546232604 ^ 0x29bf4a1a] = (byte) (~527685872 - 1856169070 ^ 0x8e16bd72);
        modeLabelKeyBytes[~-1304176112 - -705457256 ^ 0x77c89259] = (byte) (~400084191 - -1869715455 ^ 0x5798cb58);
        modeLabelKeyBytes[~1207363279 - -876192985 ^ 0xec42be06] = (byte) (~-1362442949 - 1714098295 ^ 0x14f5d5b6);
        modeLabelKeyBytes[~1614051142 - 523225572 ^ 0x809bbec5] = (byte) (~542876970 - -1154485405 ^ 0x2474674d);
        modeLabelKeyBytes[~907108076 - -591849600 ^ 0xed358982] = (byte) (~-1838165604 - -1527469356 ^ 0x37647c24);
        // The order of assignments in this block does not affect the results. Each array is
        // independent, and decode keeps no state between calls; it works only on its argument and
        // its own locals.
        modeLabelKey = decode(modeLabelKeyBytes);
        // Each line picks its slot through the index expression, so these lines could be reordered
        // without changing the decoded text. An index outside the computed length, however, would
        // throw ArrayIndexOutOfBoundsException while the class is being initialized.
        byte[] modeOptionKeyBytes = new byte[~289039166 - -1608604809 ^ 0x4ea6f951];
        modeOptionKeyBytes[~-398261386 - 490580954 ^ 0xfa7f50af] = (byte) (~-979367930 - -1714505956 ^ 0xa09140d9);
        modeOptionKeyBytes[~955647875 - 477820593 ^ 0xaa8f01ca] = (byte) (~1287859874 - -1677015570 ^ 0x17320b07);
        modeOptionKeyBytes[~2118609631 - 794625033 ^ 0x525b9115] = (byte) (~168264011 - -2119672001 ^ 0x74501f07);
        modeOptionKeyBytes[~-177894029 - 1189722481 ^ 0xc3b0b918] = (byte) (~1683778456 - 1383071926 ^ 0x493393d2);
        modeOptionKeyBytes[~181268532 - -696895830 ^ 0x1ebbd925] = (byte) (~1814341896 - -1894861468 ^ 0x4cca19b);
        modeOptionKeyBytes[~1235748699 - 1215744404 ^ 0x6de12f15] = (byte) (~-1412037534 - -1704602613 ^ 0xb9c427f6);
        modeOptionKeyBytes[~-1458182324 - 444198228 ^ 0x3c702b59] = (byte) (~-959918200 - 1534756626 ^ 0xddbca91d);
        modeOptionKeyBytes[~1739616695 - 533656879 ^ 0x7880991e] = (byte) (~1156513534 - -821347819 ^ 0xec05c6da);
        modeOptionKeyBytes[~-1336771906 - -1371701976 ^ 0xa1700811] = (byte) (~-1799872935 - -1646288103 ^ 0x3297c164);
        modeOptionKeyBytes[~-1279560687 - -300270400 ^ 0x5e2a4f27] = (byte) (~2022399168 - -307938620 ^ 0x99cf6821);
        modeOptionKeyBytes[~406304893 - -763765102 ^ 0x154e68fa] = (byte) (~-1005844287 - 415930918 ^ 0xdcd6a2a7);
        modeOptionKeyBytes[~2024865464 - 1292729725 ^ 0x3a4183c1] = (byte) (~-1956339749 - 731023853 ^ 0xb6f729ac);
        modeOptionKeyBytes[~1464826886 - 2036531203 ^ 0x2f4d83fa] = (byte) (~-1798977980 - -1605815142 ^ 0x350efaf2);
        modeOptionKeyBytes[~1324094621 - 1400316488 ^ 0x5d9cc917] = (byte) (~1152011231 - 1784967420 ^ 0x50f14337);
        modeOptionKeyBytes[~2051701126 - 447327114 ^ 0x6b0bdae1] = (byte) (~-896369887 - 1621496879 ^ 0xd4c770a6);
        modeOptionKeyBytes[~1385692756 - -955187526 ^ 0xe65702fe] = (byte) (~1861012298 - 1364246136 ^ 0xc03d89f9);
        modeOptionKeyBytes[~432487132 - 1355581788 ^ 0x956c3bd7] = (byte) (~-1678336753 - 1727989454 ^ 0xfd0a5c4f);
        modeOptionKeyBytes[~-1694007086 - 570572993 ^ 0x42f63e7d] = (byte) (~649552230 - -1342721504 ^ 0x2950ec4c);
        modeOptionKeyBytes[~-139548784 - -1735321948 ^ 0x6fc041d9] = (byte) (~904252605 - -685934580 ^ 0xf2fcbb46);
        modeOptionKeyBytes[~-235407766 - -1836858044 ^ 0x7b844442] = (byte) (~-1494455884 - 140562544 ^ 0xaf4d3a71);
        modeOptionKeyBytes[~-828587835 - -777171577 ^ 0x5fb5f1a7] = (byte) (~191771931 - 2028087796 ^ 0x7bafa0a9);
        modeOptionKeyBytes[~616986166 - 1424962938 ^ 0x864a545a] = (byte) (~1799065479 - -1702966935 ^ 0xfa45a71a);
        modeOptionKeyBytes[~-1050317648 - 359645817 ^ 0x292ad0c0] = (byte) (~-1386257991 - 158241868 ^ 0x493209c9);
        modeOptionKeyBytes[~-499461447 - 1992089342 ^ 0xa7084e5f] = (byte) (~382419044 - 709042546 ^ 0x410e61af);
        modeOptionKeyBytes[~175800985 - 1908403850 ^ 0x83c58ec4] = (byte) (~1297586309 - -1269012843 ^ 0x1b3ff1d);
        modeOptionKeyBytes[~620000611 - -1313469935 ^ 0x29558092] = (byte) (~1459325311 - 393926080 ^ 0x6e765f0b);
        modeOptionKeyBytes[~-2122885755 - -1997794465 ^ 0xf59c9701] = (byte) (~1960657174 - -442764071 ^ 0x5a79359c);
        modeOptionKey = decode(modeOptionKeyBytes);
        // As with every other array here, a slot that no line assigns stays 0. That zero is still
        // part of the header or the payload that decode processes.
        byte[] colorLabelBytes = new byte[~-904019349 - 253488983 ^ 0x26c64e37];
        colorLabelBytes[~1271325336 - -2023675496 ^ 0x2cd7f3cf] = (byte) (~-335901729 - -64822602 ^ 0xe81d6e91);
        colorLabelBytes[~-1759199599 - -1176428959 ^ 0xaefa230c] = (byte) (~-428404724 - 973460079 ^ 0xdf831d97);
        colorLabelBytes[~-328414884 - -1974666374 ^ 0x89463b2b] = (byte) (~-1728308483 - 408515017 ^ 0xb1558c8b);
        colorLabelBytes[~1123908213 - -1030131792 ^ 0xfa6915d9] = (byte) (~1240213906 - -1282949681 ^ 0x28c18e7);
        colorLabelBytes[~-1579546794 - -1707838763 ^ 0xc3f185d0] = (byte) (~-1801276788 - 85135986 ^ 0x99b5c4a2);
        colorLabelBytes[~572713989 - 1357625761 ^ 0x8cf15a5c] = (byte) (~-1810757933 - -1883294335 ^ 0xdc2ec38e);
        colorLabelBytes[~-2073322000 - 849961039 ^ 0x48eb01c6] = (byte) (~-943695284 - 49353320 ^ 0xcab16cff);
        colorLabelBytes[~2093611847 - 1274658759 ^ 0x373c44f6] = (byte) (~1173459567 - -1237596477 ^ 0xfc2d5927);
        colorLabelBytes[~210652741 - -522864192 ^ 0x129bf7f2] = (byte) (~1635329643 - 1223077462 ^ 0xaa5fd4f6);
        colorLabelBytes[~-39648482 - -910900200 ^ 0x38a838c0] = (byte) (~1436510583 - 848697800 ^ 0x77ca7ce3);
        colorLabel = decode(colorLabelBytes);
        // The decoded text depends on all four header bytes, whichever lines set them. Changing
        // any one of them changes the seed and the per-position key, and so alters every character
        // of armorLabel, not just one.
        byte[] armorLabelBytes = new byte[~-1767470817 - 970394653 ^ 0x2f826ad1];
        armorLabelBytes[~610058444 - 148273244 ^ 0xd2ccc6d7] = (byte) (~1621323631 - -607420838 ^ 0x3c6eedf2);
        armorLabelBytes[~937593495 - -1810856371 ^ 0x340cef1a] = (byte) (~46297378 - -582504805 ^ 0x1ff5e001);
        armorLabelBytes[~1036452915 - -2010547495 ^ 0x3a0f80f1] = (byte) (~408130702 - -1636219313 ^ 0x49332560);
        armorLabelBytes[~-1109266868 - -512839233 ^ 0x60af5ff7] = (byte) (~1773218087 - 1925111628 ^ 0xdc700873);
        armorLabelBytes[~-1798765360 - -411007956 ^ 0x83b67707] = (byte) (~2107653989 - -1710601539 ^ 0x17aa8a6e);
        armorLabelBytes[~-1436664521 - -1665932974 ^ 0xb8ede173] = (byte) (~-1062403489 - 855044194 ^ 0xf3a3f2de);
        armorLabelBytes[~1002145717 - 1352823377 ^ 0x73a205ff] = (byte) (~-1657798806 - 649329260 ^ 0xc3e3f985);
        armorLabelBytes[~1976700837 - 603548518 ^ 0x663484f3] = (byte) (~674395278 - -72523290 ^ 0xdc2029ac);
        armorLabelBytes[~577226329 - 938961344 ^ 0xa5a0cfee] = (byte) (~761347597 - 1439584852 ^ 0x832f9047);
        armorLabelBytes[~-1147149960 - -716640472 ^ 0x6f172f56] = (byte) (~-1309175827 - 1894484763 ^ 0xdd1ce4be);
        armorLabelBytes[~-23703532 - -791404618 ^ 0x3095903f] = (byte) (~-1580830291 - -1783250699 ^ 0x377c32c7);
        armorLabelBytes[~1753564276 - -21690016 ^ 0x98c5b220] = (byte) (~1659289834 - 1238839872 ^ 0xacbdf32c);
        armorLabelBytes[~-1437505908 - -113588976 ^ 0x5c73d46f] = (byte) (~1393603527 - 1064925820 ^ 0x928a2e5c);
        armorLabelBytes[~-1025268742 - 640916859 ^ 0x16e8be87] = (byte) (~-1287434753 - 1723240679 ^ 0xe6062115);
        armorLabelBytes[~-575250311 - 5907082 ^ 0x21ef7cf2] = (byte) (~-200642861 - 1183989704 ^ 0xc563516f);
        armorLabelBytes[~1593892375 - 1962037526 ^ 0x2c0cd0dd] = (byte) (~-1835589082 - 1378492261 ^ 0xe4c141be);
        armorLabelBytes[~-1207609425 - 518676730 ^ 0x29104746] = (byte) (~197118889 - -403965326 ^ 0xc543980);
        armorLabelBytes[~-768792865 - -1581799697 ^ 0x8c1b3220] = (byte) (~1540873386 - -1672476040 ^ 0xf827e71a);
        armorLabel = decode(armorLabelBytes);
        // decode mixes the array length into both the starting seed and every output byte. Adding
        // or removing a single slot in an array like this one therefore changes the whole decoded
        // string, not only its end.
        byte[] armorMatchKeyBytes = new byte[~-1348625368 - -582737292 ^ 0x731e416d];
        armorMatchKeyBytes[~758540125 - 1517176785 ^ 0x785b50d1] = (byte) (~897276558 - 175286188 ^ 0xc011fdfb);
        armorMatchKeyBytes[~-1654903803 - -734150932 ^ 0x8e66150f] = (byte) (~-1281088625 - 1815988485 ^ 0x1fe1ec9c);
        armorMatchKeyBytes[~-1001201893 - -990925317 ^ 0x76bd72eb] = (byte) (~1512039761 - -1054172731 ^ 0x1b4a7f33);
        armorMatchKeyBytes[~1003904378 - -204654282 ^ 0xd05c694c] = (byte) (~372053330 - 541142905 ^ 0xc991bb23);
        armorMatchKeyBytes[~-1536743594 - -1423368129 ^ 0xb06fb86e] = (byte) (~959394595 - 835665757 ^ 0x6afe72a8);
        armorMatchKeyBytes[~-263476179 - -50735576 ^ 0x12ba7daf] = (byte) (~-933273079 - 961196444 ^ 0x1aa13f6);
        armorMatchKeyBytes[~-1007164949 - -1146201106 ^ 0x8059c220] = (byte) (~-519849996 - -1985733822 ^ 0x6aa7d367);
        armorMatchKeyBytes[~171853391 - -1569054963 ^ 0x53479aa4] = (byte) (~-1148423316 - 391496813 ^ 0xd2e237c0);
        armorMatchKeyBytes[~-1590548254 - 166695796 ^ 0x54de43a1] = (byte) (~29343282 - -1980958143 ^ 0x8bacb834);
        armorMatchKeyBytes[~-1484925366 - -1773980101 ^ 0xc23ef373] = (byte) (~-2038261107 - 1501513420 ^ 0xe001e159);
        armorMatchKeyBytes[~-2098550736 - -140510758 ^ 0x85755dff] = (byte) (~434665864 - -907773575 ^ 0x1c330c88);
        armorMatchKeyBytes[~1442494257 - 174133047 ^ 0x9fa4399c] = (byte) (~-212801188 - -1321831825 ^ 0x5b78a474);
        armorMatchKeyBytes[~1652442357 - 225682284 ^ 0x900e1792] = (byte) (~667548039 - 856943221 ^ 0x5adde383);
        armorMatchKeyBytes[~1044659497 - 1003158688 ^ 0x85f0c63b] = (byte) (~1850821954 - -2127179238 ^ 0xef871f6f);
        armorMatchKey = decode(armorMatchKeyBytes);
        // Same construction as the previous constants. The resulting string is stored in a static
        // final field, so it is decoded once per class initialization and not once per instance.
        byte[] armorOptionKeyBytes = new byte[~-1397240614 - 1930450795 ^ 0xe037dbaa];
        armorOptionKeyBytes[~-747210174 - -433255288 ^ 0x465c7935] = (byte) (~-1243431287 - -1713144909 ^ 0xb039c596);
        armorOptionKeyBytes[~1748853487 - 1938365752 ^ 0x24397fd9] = (byte) (~-1676846400 - -1176816169 ^ 0x55e890cf);
        armorOptionKeyBytes[~1868472502 - 1565157572 ^ 0x3356f687] = (byte) (~1957705323 - 1900072030 ^ 0x1a0efd4d);
        armorOptionKeyBytes[~1336939823 - 1050913656 ^ 0x71ac3f5b] = (byte) (~-1959757797 - -1490230011 ^ 0x325d5d5e);
        armorOptionKeyBytes[~-713328018 - -528661270 ^ 0x4a0740a3] = (byte) (~698319882 - -2122561483 ^ 0x54e433da);
        armorOptionKeyBytes[~1049854407 - -1169878741 ^ 0x7276d08] = (byte) (~-808049407 - 465173707 ^ 0x146fde7b);
        armorOptionKeyBytes[~-2054800822 - -632786952 ^ 0xa03155bb] = (byte) (~648604430 - -89221780 ^ 0x21578043);
        armorOptionKeyBytes[~-454236411 - -223351760 ^ 0x28632ccd] = (byte) (~-1574942987 - 1207195740 ^ 0xea149f24);
        armorOptionKeyBytes[~-659501647 - -733562877 ^ 0x53087a43] = (byte) (~-2125938124 - 320426036 ^ 0x6b9deda0);
        armorOptionKeyBytes[~48394872 - -499699275 ^ 0x1ae65bdb] = (byte) (~-1860827211 - -357166339 ^ 0x8433e515);
        armorOptionKeyBytes[~-872994113 - -30712419 ^ 0x35dd77a9] = (byte) (~-1873794365 - 1226930113 ^ 0x268e5d71);
        armorOptionKeyBytes[~716943978 - 944663567 ^ 0x9cf5e18d] = (byte) (~1929305540 - 1087370894 ^ 0x4c312be8);
        armorOptionKeyBytes[~-1205633600 - -905369454 ^ 0x7dd359a1] = (byte) (~-1653389303 - 1862644876 ^ 0xc78fcff);
        armorOptionKeyBytes[~-203219117 - 553488417 ^ 0xeb1f5086] = (byte) (~-384797816 - -457810159 ^ 0xcdc6d2fd);
        armorOptionKeyBytes[~-1950921568 - -1368444022 ^ 0xc5d97fdb] = (byte) (~311896138 - 960331549 ^ 0x4bd4a725);
        armorOptionKeyBytes[~-1410972213 - 118333431 ^ 0x4d0c1a32] = (byte) (~1321100225 - -606523295 ^ 0x2a97944e);
        armorOptionKey = decode(armorOptionKeyBytes);
        // decode always reads the header from positions 0 to 3. The lines that fill those four
        // slots must therefore target exactly those indexes for the payload to decode as intended.
        byte[] colorOptionKeyBytes = new byte[~-1835493334 - 757884220 ^ 0x403b0289];
        colorOptionKeyBytes[~1772257756 - 90207050 ^ 0x90fd0ad9] = (byte) (~667752173 - 1845688777 ^ 0x6a2fef0e);
        colorOptionKeyBytes[~-576095006 - 202544968 ^ 0x1643ebd4] = (byte) (~-1596547560 - -576937222 ^ 0x818cbe95);
        colorOptionKeyBytes[~1521166005 - 865719249 ^ 0x71bb057b] = (byte) (~-859123708 - 1758610268 ^ 0x359d1320);
        colorOptionKeyBytes[~1256873771 - 2106715601 ^ 0x3783b300] = (byte) (~-718696587 - 1881982427 ^ 0x45565544);
        colorOptionKeyBytes[~2141866220 - -2048404609 ^ 0xfa6de390] = (byte) (~1842373397 - 61210978 ^ 0x8e899bdb);
        colorOptionKeyBytes[~1352050905 - -56941852 ^ 0xb2ce3447] = (byte) (~1192833062 - 958467612 ^ 0x803a3e67);
        colorOptionKeyBytes[~120177612 - -199005080 ^ 0x4b2cfcd] = (byte) (~-239839914 - -1162485249 ^ 0xac6a375f);
        colorOptionKeyBytes[~-195594558 - 870200128 ^ 0xd7ca55fa] = (byte) (~-1806257206 - 673829259 ^ 0x437f7afb);
        colorOptionKeyBytes[~-1970274070 - 610293414 ^ 0x510fa867] = (byte) (~1704625565 - -1836435287 ^ 0xf824be7c);
        colorOptionKeyBytes[~611364956 - 1964904692 ^ 0x66713ea6] = (byte) (~1070863654 - 390435015 ^ 0x5719a5f4);
        colorOptionKeyBytes[~-1343551013 - 1092323041 ^ 0xef96f49] = (byte) (~791733095 - -637560066 ^ 0x9307e42);
        colorOptionKeyBytes[~199669886 - 1970244892 ^ 0x7ea9ba6e] = (byte) (~1638283246 - -2129385477 ^ 0x1d45a03a);
        colorOptionKeyBytes[~2718874 - 1196596899 ^ 0xb883e4ce] = (byte) (~-493435719 - -1581145086 ^ 0x845868e0);
        colorOptionKeyBytes[~-882415654 - -148628170 ^ 0x3d747ae2] = (byte) (~-2102501650 - -1737255103 ^ 0xe4de0997);
        colorOptionKeyBytes[~1245572248 - -69300251 ^ 0xb9e3838c] = (byte) (~-825606412 - -1617222367 ^ 0x6e656474);
        colorOptionKeyBytes[~-1402178355 - -1228727359 ^ 0x9cd06f7e] = (byte) (~-2047270022 - -589803651 ^ 0x62d1729c);
        colorOptionKey = decode(colorOptionKeyBytes);
        // The payload part of this array starts at index 4. Its length, the array size minus four,
        // becomes the length value that decode feeds into its seed and into each output byte.
        byte[] settingTitleBytes = new byte[~798669238 - -942707546 ^ 0x895d9b7];
        settingTitleBytes[~-1462769535 - -167539053 ^ 0x612c88eb] = (byte) (~953645007 - 1229227464 ^ 0x7de4021b);
        settingTitleBytes[~290372351 - 141587721 ^ 0xe640cff6] = (byte) (~-2094187551 - 1506696856 ^ 0xdcfb9a41);
        settingTitleBytes[~-1634938289 - -1884075940 ^ 0xd1bfe556] = (byte) (~991408703 - -1825017209 ^ 0x31afdb00);
        settingTitleBytes[~-1821329536 - 1008463407 ^ 0x30735a53] = (byte) (~-383342440 - -1665310591 ^ 0x7a1bf6c0);
        settingTitleBytes[~-1784711339 - 1163544183 ^ 0x25064237] = (byte) (~695564479 - -1786036628 ^ 0xbf00b71d);
        settingTitleBytes[~-1356070645 - -1774858166 ^ 0xba9e2eaf] = (byte) (~-278507716 - 1693279279 ^ 0xabac4cd4);
        settingTitleBytes[~-1071854772 - 2054050102 ^ 0xc574e37b] = (byte) (~1130845257 - 54968495 ^ 0xb951eb52);
        settingTitleBytes[~-772020521 - 2093558631 ^ 0xb13aedc6] = (byte) (~-993015386 - -1471592568 ^ 0x6d191115);
        settingTitleBytes[~-571347034 - -1974136067 ^ 0x97b8fd54] = (byte) (~-1402916277 - 708858824 ^ 0x295e79f8);
        settingTitleBytes[~-777898439 - 122458217 ^ 0x27113954] = (byte) (~1946257764 - -914548120 ^ 0x3d7ea3e9);
        settingTitleBytes[~-1134601816 - 392881373 ^ 0x2c35c170] = (byte) (~-1723208426 - 819514707 ^ 0x35dd4585);
        settingTitleBytes[~-1221129684 - 1101230386 ^ 0x72584aa] = (byte) (~-145529992 - -405891825 ^ 0xdf21f8f0);
        settingTitleBytes[~-1370287079 - -1188408526 ^ 0x988298b8] = (byte) (~1602195339 - 96417877 ^ 0x9ac13814);
        settingTitleBytes[~1010599000 - 263893701 ^ 0xb408c8ef] = (byte) (~-657174416 - -1932416947 ^ 0x65a5f8b4);
        settingTitleBytes[~-90567280 - -2104282656 ^ 0x82d2c081] = (byte) (~115927773 - 1784564353 ^ 0x71473557);
        settingTitleBytes[~1571460952 - -544469794 ^ 0xc2c95bc6] = (byte) (~-2055275289 - 392993911 ^ 0x9ceb9975);
        settingTitleBytes[~-1635172687 - 1221640824 ^ 0x18a5fec6] = (byte) (~-223567754 - -906972469 ^ 0x4362acd7);
        settingTitleBytes[~334569298 - -1049574977 ^ 0x2a9e1eff] = (byte) (~1306296795 - -1546490654 ^ 0xf1aeee9c);
        settingTitleBytes[~-643216425 - -19820367 ^ 0x27852365] = (byte) (~1803089004 - 1078591205 ^ 0x543d0c92);
        settingTitleBytes[~1627948324 - 297678335 ^ 0x8d3944cf] = (byte) (~-284082314 - -642232643 ^ 0x3736719f);
        settingTitle = decode(settingTitleBytes);
        // This is the last constant of the static initializer. Once settingSummary is assigned,
        // every static field of the class has its value, and class initialization completes.
        byte[] settingSummaryBytes = new byte[~-771876021 - 1381654879 ^ 0xdba78359];
        settingSummaryBytes[~1438031369 - -636936337 ^ 0xd0404287] = (byte) (~-1873272037 - 891079940 ^ 0xc574f03d);
        settingSummaryBytes[~1376355808 - 1924598276 ^ 0x3b3f701a] = (byte) (~-1576451578 - 1258715769 ^ 0xed0fbc1f);
        settingSummaryBytes[~1156501865 - -1381557609 ^ 0xd6a13fd] = (byte) (~-1695056841 - -725998674 ^ 0x904e604d);
        settingSummaryBytes[~-1221575429 - -1080758246 ^ 0x893ad2e9] = (byte) (~802882997 - -477580017 ^ 0x1363baf1);
        settingSummaryBytes[~-167107698 - -1175912590 ^ 0x500cdcfb] = (byte) (~1080752571 - 1488561209 ^ 0x66db6251);
        settingSummaryBytes[~-1067891424 - 1404945404 ^ 0xebe8f6e6] = (byte) (~-1054747966 - -1420216412 ^ 0x9384f5bd);
        settingSummaryBytes[~-1968588541 - 1027762120 ^ 0x3813df32] = (byte) (~999206072 - 2107676102 ^ 0x46d0bdb5);
        settingSummaryBytes[~1276328770 - 668506544 ^ 0x8c142b0a] = (byte) (~-333391364 - -1122098870 ^ 0xa93efb27);
        settingSummaryBytes[~-122901082 - -1485411744 ^ 0x5fdce7f1] = (byte) (~-1220018091 - 1982443624 ^ 0x2d71b0dd);
        settingSummaryBytes[~1038506490 - 2103641810 ^ 0x44b69f3a] = (byte) (~-738365814 - -695018662 ^ 0xaa9049ce);
        settingSummaryBytes[~1258377698 - -2109979471 ^ 0x32c26966] = (byte) (~-2097077362 - 488144737 ^ 0x5fe65d64);
        settingSummaryBytes[~1855615516 - 1155987571 ^ 0x4c7e957b] = (byte) (~91065339 - -511387320 ^ 0xe6f26567);
        settingSummary = decode(settingSummaryBytes);
    }

    /**
     * Builds the three settings in a fixed order: colorMode first, then armorType, then color. The
     * visibility lambda on color reads colorMode, so colorMode must already be assigned by then.
     * The addSetting calls register the settings in that same order, and color is registered last,
     * after its visibility rule is attached.
     */
    public ArmorColorModule() {
        // Only static members can appear in this argument list, because the instance is not yet
        // initialized while super runs. Category.VISUALS is the category handed to Module along
        // with the decoded name.
        super(moduleName(), Category.VISUALS);
        // The title and summary for colorMode are decoded into locals here. They are passed once
        // to the ModeSetting constructor and not kept as fields.
        byte[] modeTitleBytes = new byte[~692435831 - 386046384 ^ 0xbfb7aac7];
        modeTitleBytes[~1756854048 - -727401995 ^ 0xc2a3ceea] = (byte) (~-1066901693 - 1886707717 ^ 0x30dd3f38);
        modeTitleBytes[~-148630202 - -1511458597 ^ 0x62f2f1df] = (byte) (~1058712211 - -598088807 ^ 0xe48b71e2);
        modeTitleBytes[~1072713503 - -627904814 ^ 0xe57cc20c] = (byte) (~-1890924560 - 39842887 ^ 0x6e5543b6);
        modeTitleBytes[~1066228005 - 1513649963 ^ 0x663a2fac] = (byte) (~192695930 - 621353926 ^ 0xcf7a95e5);
        modeTitleBytes[~-1297050019 - -2063293848 ^ 0xc84ac73e] = (byte) (~-741619034 - 1689331846 ^ 0x387cf34c);
        modeTitleBytes[~-1243970727 - -728974829 ^ 0x7598c296] = (byte) (~1754232151 - 1566508363 ^ 0x3a118574);
        modeTitleBytes[~-2107479114 - 2053916307 ^ 0x3314db0] = (byte) (~2134616445 - 641334482 ^ 0xa575a64c);
        modeTitleBytes[~-247454932 - -521524113 ^ 0x2dd5b063] = (byte) (~1335655709 - -1496367709 ^ 0x994455c);
        modeTitleBytes[~1170685456 - 1277420313 ^ 0x6e14dede] = (byte) (~315915909 - -1261451947 ^ 0x385bbc19);
        modeTitleBytes[~2091938360 - -1031643591 ^ 0xc0cd2f87] = (byte) (~711973998 - 2003995957 ^ 0xa1e269fb);
        modeTitleBytes[~624770269 - -563163795 ^ 0xfc53f5bf] = (byte) (~-559484315 - 564809291 ^ 0xffaebf0c);
        modeTitleBytes[~-507757691 - -1169985719 ^ 0x6400553a] = (byte) (~1735154235 - 1973743194 ^ 0x22eeb71c);
        modeTitleBytes[~2141119779 - -1697873125 ^ 0xe59497cd] = (byte) (~816836210 - 1878843833 ^ 0x5f532fcc);
        modeTitleBytes[~-249380401 - -2078242209 ^ 0x8abcb3dc] = (byte) (~-1627888153 - 687365271 ^ 0x380f3daa);
        modeTitleBytes[~1682977544 - 1299235723 ^ 0x4e3f0962] = (byte) (~228979082 - -410339627 ^ 0xf530a86b);
        modeTitleBytes[~-1652980671 - -953353748 ^ 0x9b5981dd] = (byte) (~-540282968 - -973592817 ^ 0x5a3be964);
        modeTitleBytes[~-891337439 - 1391682283 ^ 0xe22d57e3] = (byte) (~1342376461 - -1687511031 ^ 0xeb6daa3c);
        modeTitleBytes[~467269918 - -1039206732 ^ 0x2217103c] = (byte) (~1773194190 - 505845710 ^ 0x87d763d8);
        modeTitleBytes[~572269447 - -2035624219 ^ 0x57390581] = (byte) (~88672278 - -1476266795 ^ 0x52b5031e);
        modeTitleBytes[~1693662823 - 1427363085 ^ 0x45f8ec98] = (byte) (~1704948957 - -1067298066 ^ 0xd9fe3854);
        modeTitleBytes[~-1155379764 - 1998096494 ^ 0xcdc529d1] = (byte) (~1981782940 - 781876263 ^ 0xa4ba17e4);
        modeTitleBytes[~586777739 - -1707392585 ^ 0x42cb39a8] = (byte) (~-1934156041 - 654290883 ^ 0xb3b6ce91);
        modeTitleBytes[~850486956 - 425405181 ^ 0xb3f36e40] = (byte) (~2074765704 - -2017236217 ^ 0xfc922b1f);
        modeTitleBytes[~261082349 - 831782545 ^ 0xbedc3496] = (byte) (~-882088513 - -1374369097 ^ 0x867ecf91);
        modeTitleBytes[~777690088 - -224309175 ^ 0xdf0413d6] = (byte) (~1473981657 - 1976595187 ^ 0xcdab9fbd);
        modeTitleBytes[~-656358136 - 483619146 ^ 0xa4bc9b4] = (byte) (~1835154068 - -1067920377 ^ 0x2dbb0ed7);
        modeTitleBytes[~2030990348 - 85858274 ^ 0x81d3740b] = (byte) (~-1004490306 - 3840006 ^ 0x3ba4b673);
        modeTitleBytes[~-1840849935 - 960815406 ^ 0x347442fb] = (byte) (~887018572 - -1043190916 ^ 0x94f005e);
        modeTitleBytes[~-1916689459 - 1597869748 ^ 0x1300cd62] = (byte) (~-4455763 - -859849827 ^ 0x338441e1);
        modeTitleBytes[~119268813 - -1231597268 ^ 0x424cc91b] = (byte) (~1489362806 - 1915171454 ^ 0xcaed11d5);
        modeTitleBytes[~-504234778 - 76435973 ^ 0x197fb10a] = (byte) (~1369812907 - -1757538562 ^ 0x171c3922);
        String modeTitle = decode(modeTitleBytes);
        // The summary is built exactly like the title: a fresh local array, filled slot by slot,
        // then decoded and held only until the ModeSetting is created.
        byte[] modeSummaryBytes = new byte[~-505173105 - 864674593 ^ 0xea92715d];
        modeSummaryBytes[~-1580673910 - 1809960254 ^ 0xf2555e37] = (byte) (~-1716422844 - -2133774233 ^ 0x1a82a7bd);
        modeSummaryBytes[~-1638586182 - -465767139 ^ 0x7d6de229] = (byte) (~1715495017 - -1020132918 ^ 0x29726212);
        modeSummaryBytes[~889802322 - -393500672 ^ 0xe26b09af] = (byte) (~650394863 - -1404795656 ^ 0x2cf73e65);
        modeSummaryBytes[~-319923033 - 1802033954 ^ 0xa7a8c835] = (byte) (~750171715 - 1155666258 ^ 0x7198c7a4);
        modeSummaryBytes[~-378660427 - 919589208 ^ 0xdfc214f6] = (byte) (~1370536902 - 1574760917 ^ 0x5072526a);
        modeSummaryBytes[~-1296688156 - -1909870792 ^ 0xbf2034e6] = (byte) (~-1875037443 - 835941924 ^ 0xc210a93f);
        modeSummaryBytes[~357335001 - 751211485 ^ 0xbdecec4f] = (byte) (~1166052230 - -476819129 ^ 0x2914dce3);
        modeSummaryBytes[~-633362691 - -946593212 ^ 0x5e2c36b9] = (byte) (~1392883606 - 1957515746 ^ 0x384cf6ea);
        modeSummaryBytes[~294514098 - -508336533 ^ 0xcbeabea] = (byte) (~1280106018 - -697730070 ^ 0x22b65a54);
        modeSummaryBytes[~-1820179074 - -1864298728 ^ 0xdb9cab60] = (byte) (~814763627 - 1042746518 ^ 0x9148a4b9);
        modeSummaryBytes[~-1146218919 - 458235616 ^ 0x2901cacc] = (byte) (~-44858554 - -107071897 ^ 0x90e4666);
        modeSummaryBytes[~1621965583 - -901327637 ^ 0xd50bf00e] = (byte) (~-1057330596 - 1253163476 ^ 0xbac2c46);
        modeSummaryBytes[~1663693914 - 2029101288 ^ 0x23e46ab1] = (byte) (~-1336170674 - 555789845 ^ 0xd17c555e);
        modeSummaryBytes[~-1960147812 - -868949382 ^ 0xa8a098e4] = (byte) (~-1269088976 - -325451768 ^ 0x5f0ac2a7);
        modeSummaryBytes[~914635393 - -1987434861 ^ 0x3ff19ee5] = (byte) (~-1341472547 - -1236179188 ^ 0x665c27df);
        modeSummaryBytes[~-872032967 - 1733577195 ^ 0xcca5e0d4] = (byte) (~-848382631 - 256820589 ^ 0x2342853f);
        modeSummaryBytes[~1617911399 - 1947059340 ^ 0x2b82dd1c] = (byte) (~1201487558 - 1498039910 ^ 0x5f187a82);
        modeSummaryBytes[~1438918429 - -1998291250 ^ 0x21575a05] = (byte) (~822959730 - -295138720 ^ 0xe08a1750);
        String modeSummary = decode(modeSummaryBytes);
        // modeOptions has exactly two slots, filled at indexes 0 and 1 below. A slot left
        // unassigned would stay null and reach ModeSetting as a null entry.
        String[] modeOptions = new String[2];
        // The first option's bytes are decoded straight into modeOptions[0]. No separate local
        // holds the text.
        byte[] firstModeBytes = new byte[~1795679648 - -1292567156 ^ 0xe2031cc1];
        firstModeBytes[~2006179485 - 42209908 ^ 0x85e80eee] = (byte) (~1831281928 - -112702790 ^ 0x99909031);
        firstModeBytes[~-754925121 - 957225516 ^ 0xf3f12415] = (byte) (~-2055008129 - 766768592 ^ 0xb3370629);
        firstModeBytes[~1742203529 - 1710603936 ^ 0x323256d4] = (byte) (~-1302425102 - -1215935386 ^ 0x961b21b0);
        firstModeBytes[~-1921377790 - -1289156867 ^ 0xbf5cdf03] = (byte) (~-695708774 - 379763791 ^ 0xed2b0fc6);
        firstModeBytes[~-1385270144 - -296967199 ^ 0x6444e79a] = (byte) (~1754156659 - -744942793 ^ 0x3c2761d9);
        firstModeBytes[~390620847 - 447260291 ^ 0xce0ef2c8] = (byte) (~333103292 - 717506762 ^ 0xc160f65f);
        firstModeBytes[~938296184 - -274972955 ^ 0xd8767da4] = (byte) (~-2106884724 - 490639433 ^ 0x6055f265);
        firstModeBytes[~-761760675 - 60448269 ^ 0x29cd2d92] = (byte) (~-156360181 - 1282571282 ^ 0x43209e20);
        firstModeBytes[~1347826210 - 833768763 ^ 0x7df780aa] = (byte) (~1850362496 - 385777243 ^ 0x7ab73711);
        firstModeBytes[~1043668309 - -1037060158 ^ 0xff9b2ae1] = (byte) (~1808797682 - 1113213076 ^ 0xae2a5889);
        firstModeBytes[~-204489990 - -1445013045 ^ 0x62516b30] = (byte) (~-1863801024 - 1090502856 ^ 0x2e1797b8);
        firstModeBytes[~-1354257101 - -1400682756 ^ 0xa4350bdb] = (byte) (~1692841905 - 1263602047 ^ 0x4fc83e92);
        firstModeBytes[~1875591837 - 1787783446 ^ 0x25a55440] = (byte) (~-2068310412 - -312959900 ^ 0x7210b2c0);
        firstModeBytes[~929838126 - -1539585778 ^ 0x245802ce] = (byte) (~1202376854 - 972986230 ^ 0x7e5697e3);
        firstModeBytes[~-1507389368 - -792431993 ^ 0x89147d3e] = (byte) (~246312189 - 2102695786 ^ 0x8c03046d);
        firstModeBytes[~-2125775409 - 1713834935 ^ 0x188db676] = (byte) (~-1759671663 - -75642446 ^ 0x6d64abff);
        firstModeBytes[~-1572173847 - 1383513519 ^ 0xb3eba77] = (byte) (~-263506699 - 1297465846 ^ 0x3da0f68e);
        firstModeBytes[~295178330 - -1771840397 ^ 0x58041323] = (byte) (~-1355191226 - -1592054259 ^ 0x50549a25);
        modeOptions[0] = decode(firstModeBytes);
        // The second option is built the same way. Its array length, like every other, sets how
        // many characters of payload decode produces.
        byte[] secondModeBytes = new byte[~610122421 - 708807984 ^ 0xb162b801];
        secondModeBytes[~1498747018 - -33230855 ^ 0xa8a5ff7c] = (byte) (~-240047517 - -238381330 ^ 0x1c843e84);
        secondModeBytes[~-1868419463 - -1385830974 ^ 0xc1f7ebc5] = (byte) (~-442906308 - 1154367314 ^ 0x2a6808ac);
        secondModeBytes[~609047648 - -200358691 ^ 0xe7a3e6c0] = (byte) (~-1522213181 - -1669332787 ^ 0xbe3b2077);
        secondModeBytes[~1776334756 - -2038756935 ^ 0xfa43ea1] = (byte) (~-1143100832 - 1391030115 ^ 0xec719ff);
        secondModeBytes[~-1559787298 - -1118483876 ^ 0x9fa32cc1] = (byte) (~-113924319 - -1634655469 ^ 0x97c6ca33);
        secondModeBytes[~-81344896 - 541615696 ^ 0xe490d32a] = (byte) (~-546281581 - 1673733620 ^ 0xbccc7231);
        secondModeBytes[~-1223388523 - 1612840542 ^ 0xe8c96f0a] = (byte) (~-45879945 - 1611918771 ^ 0xa2a824cb);
        secondModeBytes[~-878400038 - -1958386977 ^ 0xa915ef41] = (byte) (~331252145 - 661963491 ^ 0xc4ccbb50);
        secondModeBytes[~-321908917 - -1191666411 ^ 0x5a375397] = (byte) (~1811619595 - -739417784 ^ 0xc0177fb8);
        secondModeBytes[~-935098999 - -1335038317 ^ 0x874f8bea] = (byte) (~2006505675 - 584366374 ^ 0x9a6d91cc);
        secondModeBytes[~1442763558 - -1643326267 ^ 0xbf4581e] = (byte) (~-841911295 - -1676417900 ^ 0x961aa76f);
        secondModeBytes[~1662770880 - -1405054240 ^ 0xf0a38e54] = (byte) (~-639005719 - -1550064594 ^ 0x7d85702e);
        secondModeBytes[~56594464 - -1077333934 ^ 0x3cd73f81] = (byte) (~-159390264 - -1423653588 ^ 0xa1a4aad3);
        secondModeBytes[~1357276495 - 1802426703 ^ 0x43aac16c] = (byte) (~-1060560321 - -136172905 ^ 0xb8ab4cec);
        secondModeBytes[~-1773172606 - -2062709412 ^ 0xe4a2ea2f] = (byte) (~1979894182 - -375898157 ^ 0xa064f6ef);
        secondModeBytes[~-1962475081 - 1389480347 ^ 0x222734a2] = (byte) (~1630648075 - -2028128288 ^ 0x17b1112a);
        secondModeBytes[~-660285636 - 160785347 ^ 0x1dc5c510] = (byte) (~-129547608 - 536884527 ^ 0x18477795);
        secondModeBytes[~-705925979 - 938903950 ^ 0xf21d09dd] = (byte) (~-768717802 - 1811028745 ^ 0x3e20674d);
        secondModeBytes[~591444222 - -1580695633 ^ 0x3af6c740] = (byte) (~-571166696 - -1199148806 ^ 0x6984de91);
        secondModeBytes[~1903925949 - -389290019 ^ 0xa5b87d76] = (byte) (~915433611 - -1220681141 ^ 0x1231b565);
        secondModeBytes[~-385889604 - -1323582594 ^ 0x65e479d1] = (byte) (~1373879580 - -1223470125 ^ 0x8f710c4);
        secondModeBytes[~-1349894929 - -533540482 ^ 0x7042f187] = (byte) (~-1693442312 - 1587847981 ^ 0xf9b4c270);
        secondModeBytes[~-1476477121 - -988573499 ^ 0x92edafed] = (byte) (~1372765238 - 1472676007 ^ 0x56660340);
        secondModeBytes[~-1853303242 - 684397360 ^ 0x45ac168e] = (byte) (~1966451038 - 1807637417 ^ 0x1f0bfaa6);
        secondModeBytes[~926355788 - 253402207 ^ 0xb9ae524c] = (byte) (~-1767268621 - 940667397 ^ 0xcebb10f7);
        secondModeBytes[~654069755 - -57101456 ^ 0xdc6afc8d] = (byte) (~-947582216 - -324469686 ^ 0xb42e076b);
        secondModeBytes[~-949992352 - -1585038049 ^ 0x97197e9a] = (byte) (~311521497 - 1255563131 ^ 0xa2982fad);
        modeOptions[1] = decode(secondModeBytes);
        // colorMode is created only after both option slots are filled, so ModeSetting receives
        // the finished array. The entries appear in the array in index order, first option then
        // second.
        colorMode = new ModeSetting(modeTitle, modeSummary, modeOptions);
        // armorType is assembled in the same three steps as colorMode: a decoded title, a decoded
        // summary, then a filled options array.
        byte[] armorTitleBytes = new byte[~-852325603 - 2047874361 ^ 0xb8bd5fbc];
        armorTitleBytes[~-1661624414 - -189514949 ^ 0x6e562522] = (byte) (~-827178617 - 990705476 ^ 0x9bf3892);
        armorTitleBytes[~2077942711 - 1791264977 ^ 0x19609376] = (byte) (~-1160872604 - -986902605 ^ 0x800472fe);
        armorTitleBytes[~1932883612 - -1927699641 ^ 0xffb0e61e] = (byte) (~-170586868 - -1585589417 ^ 0x9752e01f);
        armorTitleBytes[~-1210224433 - -835606063 ^ 0x79f0e55c] = (byte) (~-449372983 - -2142018461 ^ 0x9a757ed4);
        armorTitleBytes[~259706315 - 2035547820 ^ 0x7731338c] = (byte) (~-1358492170 - 658682443 ^ 0xd649c00f);
        armorTitleBytes[~1788353615 - 1156657317 ^ 0x5076b30e] = (byte) (~366320827 - -1411856340 ^ 0x3e519b37);
        armorTitleBytes[~1355811694 - -978273395 ^ 0xe97f3902] = (byte) (~-81949125 - -1882087154 ^ 0x8aef2f4d);
        armorTitleBytes[~845821600 - 127805230 ^ 0xc5f7a236] = (byte) (~-1748257802 - 339714201 ^ 0xac0b54f3);
        armorTitleBytes[~-1881656072 - -1972049504 ^ 0xe5b2e16f] = (byte) (~-132843629 - 143550030 ^ 0xff5ca200);
        armorTitleBytes[~-1645290643 - 357685966 ^ 0x4cbf49cd] = (byte) (~644528824 - -359952250 ^ 0xef09b48a);
        armorTitleBytes[~-2129735503 - -218584659 ^ 0x8bf885ab] = (byte) (~-981886746 - 1491638824 ^ 0x1e62332b);
        armorTitleBytes[~205185690 - -1247093456 ^ 0x3e1a403e] = (byte) (~2105702332 - 1390648149 ^ 0x2f99ecf6);
        armorTitleBytes[~108456518 - -388187140 ^ 0x10ac59b1] = (byte) (~101297885 - -2051419404 ^ 0x8bc3818d);
        armorTitleBytes[~2063499291 - 1106956794 ^ 0x4306ade7] = (byte) (~-364037185 - -1304648430 ^ 0x63761f18);
        armorTitleBytes[~1572621642 - -1392282430 ^ 0xf5403dfd] = (byte) (~1829489565 - 1139157241 ^ 0xb0f1f4ef);
        armorTitleBytes[~504203574 - -2011022433 ^ 0x59d03b25] = (byte) (~888140348 - -1515597079 ^ 0x25663ad7);
        armorTitleBytes[~1266296839 - 1394784405 ^ 0x61631f73] = (byte) (~11402444 - -2121970106 ^ 0x82334b2d);
        armorTitleBytes[~1083790517 - -1654139687 ^ 0x21fed660] = (byte) (~-938055863 - -1618643735 ^ 0x986423c7);
        armorTitleBytes[~-2100924089 - 1797770721 ^ 0x1211c0c5] = (byte) (~1601295089 - -560006167 ^ 0xc1ef312c);
        armorTitleBytes[~1215905791 - 2045642741 ^ 0x3d98b818] = (byte) (~1073451521 - 1528038135 ^ 0x9b0f94dd);
        armorTitleBytes[~1146394475 - 160433038 ^ 0xb21b6512] = (byte) (~-1055663253 - 152239097 ^ 0x35d928be);
        String armorTitle = decode(armorTitleBytes);
        byte[] armorSummaryBytes = new byte[~-311261252 - -632010907 ^ 0x383930d4];
        armorSummaryBytes[~1167697550 - -1262137256 ^ 0x5a10919] = (byte) (~1395867115 - 1943173840 ^ 0xc705b8df);
        armorSummaryBytes[~-152080237 - 1535875415 ^ 0xad84f614] = (byte) (~961363244 - 54497439 ^ 0x3c8ccde7);
        armorSummaryBytes[~1724418183 - -997560755 ^ 0xd4ad0929] = (byte) (~553147543 - -2143651101 ^ 0xa132d76c);
        armorSummaryBytes[~-1424129317 - 825796049 ^ 0x23a9d750] = (byte) (~1962564919 - -181064311 ^ 0x95d07510);
        armorSummaryBytes[~-1630541297 - 556759361 ^ 0x40009cab] = (byte) (~-588804711 - 339180626 ^ 0xee0f602);
        armorSummaryBytes[~325176880 - 1619575238 ^ 0x8c15700c] = (byte) (~541864973 - 1895579104 ^ 0x6eb78e5e);
        armorSummaryBytes[~36030649 - -560879360 ^ 0x1f488e40] = (byte) (~573949477 - 2069135712 ^ 0x9d8a47d8);
        armorSummaryBytes[~56940490 - 2016721114 ^ 0x84666f5c] = (byte) (~-290815764 - 108468332 ^ 0xade66ed);
        armorSummaryBytes[~2060991417 - 989860685 ^ 0x4a27b0f1] = (byte) (~-1111781316 - 1453375674 ^ 0x145c50d9);
        armorSummaryBytes[~-748594597 - -1805956644 ^ 0x98435bc1] = (byte) (~-818922444 - -547788583 ^ 0x51765aec);
        String armorSummary = decode(armorSummaryBytes);
        // Seven option slots are created here. matches compares armorType's value against seven
        // decoded labels: one accepting any group and six each tied to a single helper. An option
        // reaches one of those branches only if its text equals one of those labels.
        String[] armorOptions = new String[7];
        // Options are filled in index order from 0 to 6. Each uses its own local array, which is
        // discarded after decoding.
        byte[] firstArmorBytes = new byte[~-2116024537 - -1597520695 ^ 0xdd583405];
        firstArmorBytes[~588044178 - -1989454777 ^ 0x5387d426] = (byte) (~-800147173 - -817055220 ^ 0x9f9b7376);
        firstArmorBytes[~-625865493 - -878830647 ^ 0x59afd74a] = (byte) (~1695713227 - -1360117547 ^ 0x1400c8fa);
        firstArmorBytes[~1330112022 - -129404004 ^ 0xb86ea64f] = (byte) (~-1093940322 - 801811327 ^ 0x116988a1);
        firstArmorBytes[~2058781377 - 1463667120 ^ 0x2e0bb38d] = (byte) (~1104063415 - -307381142 ^ 0x2f7c6815);
        firstArmorBytes[~1668725629 - 2119059012 ^ 0x1e3afe3a] = (byte) (~-1664310584 - -52551821 ^ 0x66553de7);
        firstArmorBytes[~-1617456380 - -2027163795 ^ 0xd93c7d8b] = (byte) (~985280713 - 591748018 ^ 0xa20073ce);
        firstArmorBytes[~1987438343 - -80646613 ^ 0x8e58aacb] = (byte) (~-449921429 - 592056570 ^ 0x878cf71);
        firstArmorBytes[~53353855 - -1327990743 ^ 0x4bf96a50] = (byte) (~852279597 - -2001387637 ^ 0x447dff27);
        firstArmorBytes[~-1806985953 - -1545134625 ^ 0xc7cd4d09] = (byte) (~-72855100 - 1344213487 ^ 0x4bc763d1);
        firstArmorBytes[~-152457454 - 312383926 ^ 0xf677b73e] = (byte) (~871387118 - -681534777 ^ 0xf4af1522);
        armorOptions[0] = decode(firstArmorBytes);
        byte[] secondArmorBytes = new byte[~2007825148 - -58894625 ^ 0x8bd5ae36];
        secondArmorBytes[~-1540910403 - -647806666 ^ 0x82752c0c] = (byte) (~-1024882337 - -686464486 ^ 0x99feeb14);
        secondArmorBytes[~-1240092947 - 945055618 ^ 0x1195e991] = (byte) (~-1662542928 - 1122802872 ^ 0x202bc7d0);
        secondArmorBytes[~-1085527541 - 1118724429 ^ 0xfe0574a5] = (byte) (~976448181 - 1733643689 ^ 0x5e7747ce);
        secondArmorBytes[~-905261393 - 588504918 ^ 0x12e151f9] = (byte) (~-1463399121 - 257580163 ^ 0x47df566a);
        secondArmorBytes[~-971844323 - 1550018752 ^ 0xdd89c226] = (byte) (~-1848173244 - -1942068630 ^ 0x1e157fdd);
        secondArmorBytes[~-331715792 - -978170727 ^ 0x4e134833] = (byte) (~-1901499864 - 1766988337 ^ 0x8047ba9);
        secondArmorBytes[~883139916 - 1657442902 ^ 0x6891c85b] = (byte) (~-1416877221 - 871025663 ^ 0x208908d6);
        secondArmorBytes[~1191550 - -944305809 ^ 0x3836c815] = (byte) (~117968352 - 53621670 ^ 0xf5c5be62);
        secondArmorBytes[~196978689 - 111502929 ^ 0xed9cf1a5] = (byte) (~-1606248732 - 1196091610 ^ 0xe78d7fa6);
        secondArmorBytes[~505642729 - -1854446245 ^ 0x50651bb2] = (byte) (~-388642043 - 1355737033 ^ 0xc65b4d15);
        secondArmorBytes[~-1439492065 - 1258630216 ^ 0xac7bb92] = (byte) (~-311657885 - -745780543 ^ 0x3f073ace);
        secondArmorBytes[~-1460884394 - 1454809321 ^ 0x5cb2cb] = (byte) (~-1667525331 - -1953467274 ^ 0xd7d3f63c);
        secondArmorBytes[~2091366790 - 1553472676 ^ 0x26c029d9] = (byte) (~1408272635 - 1789546105 ^ 0xbe9ad762);
        secondArmorBytes[~-1286427723 - -52245084 ^ 0x4fca86ab] = (byte) (~925458791 - -1186947157 ^ 0xf95feef);
        secondArmorBytes[~1378940164 - -1311893988 ^ 0xfc00f4d1] = (byte) (~-1341748653 - 1027676459 ^ 0x12b85cda);
        secondArmorBytes[~522065354 - 234304767 ^ 0xd2eab539] = (byte) (~-2126649755 - -129658505 ^ 0x867c882b);
        secondArmorBytes[~1280072171 - -1397634558 ^ 0x701dc02] = (byte) (~-1136018094 - 401367813 ^ 0x2bc9dfba);
        secondArmorBytes[~-1141449946 - 1508625959 ^ 0xea1d56a3] = (byte) (~1998895116 - 1662144439 ^ 0x25c8f830);
        armorOptions[1] = decode(secondArmorBytes);
        byte[] thirdArmorBytes = new byte[~-2066855166 - -1247553953 ^ 0xc58dde90];
        thirdArmorBytes[~1275674178 - -1852549838 ^ 0x22626c8b] = (byte) (~-1213147321 - -977258929 ^ 0x7d710dcb);
        thirdArmorBytes[~655708343 - 917201054 ^ 0xa23f4eab] = (byte) (~-982264851 - 1211457998 ^ 0xda93582);
        thirdArmorBytes[~-248009242 - -1456363697 ^ 0x6596aac8] = (byte) (~-1411658001 - 759886611 ^ 0x26d93dc3);
        thirdArmorBytes[~1651077212 - -2024237761 ^ 0x163dfa67] = (byte) (~1726754685 - 1861945520 ^ 0x2a18c7c0);
        thirdArmorBytes[~1416957093 - -1187116072 ^ 0xf24ce786] = (byte) (~1471623978 - 929367104 ^ 0x70e3c8ba);
        thirdArmorBytes[~1167083241 - 1344995235 ^ 0x6a44b976] = (byte) (~-1958738374 - -2135791594 ^ 0xf40d91cc);
        thirdArmorBytes[~335501837 - 1884786410 ^ 0x7ba9170e] = (byte) (~-1025431785 - -302373666 ^ 0xb0db4bcf);
        thirdArmorBytes[~1274897175 - 782950207 ^ 0x8557bdae] = (byte) (~-1350639685 - 762238756 ^ 0xdcedb6b9);
        thirdArmorBytes[~252006732 - -366281238 ^ 0x6cfb0c1] = (byte) (~-2130574481 - -2039939068 ^ 0x76b0301);
        thirdArmorBytes[~-244742084 - -1555905910 ^ 0x6b53b530] = (byte) (~1323165985 - 1250833987 ^ 0x996c1f63);
        thirdArmorBytes[~-1787281359 - 1711514468 ^ 0x4841c60] = (byte) (~-42129190 - 1645033301 ^ 0x5f8a6033);
        thirdArmorBytes[~1901459358 - 915453556 ^ 0x581951e6] = (byte) (~2047834853 - -1316261243 ^ 0x2b9aed3b);
        thirdArmorBytes[~1758120803 - 1921590328 ^ 0x24ac1068] = (byte) (~1736203686 - 810781461 ^ 0x97cfe8df);
        thirdArmorBytes[~906450680 - 1659383527 ^ 0x67107a2d] = (byte) (~-339022020 - -1780456571 ^ 0x81ab52dd);
        armorOptions[2] = decode(thirdArmorBytes);
        byte[] fourthArmorBytes = new byte[~-1805385185 - -430098727 ^ 0x853ec717];
        fourthArmorBytes[~-600628514 - -745801913 ^ 0x5040e5da] = (byte) (~1303314125 - -1285783488 ^ 0x10b7f36);
        fourthArmorBytes[~-1609473935 - 371716835 ^ 0x49c6acaa] = (byte) (~79523266 - 339432652 ^ 0xe7073d1e);
        fourthArmorBytes[~-301606177 - 1727696097 ^ 0xaaff983d] = (byte) (~1374866539 - -765667717 ^ 0xdbb05d12);
        fourthArmorBytes[~931331753 - 1838886117 ^ 0x5ae1d472] = (byte) (~1658081455 - -1808459009 ^ 0x8f69426);
        fourthArmorBytes[~-1073578944 - 1707522993 ^ 0xda36c80a] = (byte) (~-34727898 - 493439041 ^ 0xe4a89fc9);
        fourthArmorBytes[~-1605534248 - -1486666285 ^ 0xb84f3c51] = (byte) (~-1747323664 - -1659432774 ^ 0x34f105df);
        fourthArmorBytes[~1922647912 - -296144869 ^ 0x9f0d887a] = (byte) (~-971808719 - -49720649 ^ 0xc31cb2f6);
        fourthArmorBytes[~-465031339 - -552413557 ^ 0x3ca4fa18] = (byte) (~2082929755 - -1047102298 ^ 0x3dbd792a);
        fourthArmorBytes[~-1316312841 - -2145417287 ^ 0xce55cf47] = (byte) (~1779859901 - 669915190 ^ 0x6dfb666d);
        fourthArmorBytes[~335299224 - 1912986460 ^ 0x79fde202] = (byte) (~-1597476712 - 1138840087 ^ 0xe4a9c28b);
        fourthArmorBytes[~-1379304188 - -194829073 ^ 0x5dd35e06] = (byte) (~-1680414288 - -212323026 ^ 0x8f2f1e90);
        fourthArmorBytes[~1535027033 - 1513415371 ^ 0x4a4c75d0] = (byte) (~-1059621539 - 861318224 ^ 0xbd1de5d);
        fourthArmorBytes[~829331323 - -1857409134 ^ 0x3d4738fe] = (byte) (~1889871857 - -753691566 ^ 0x43b8bc0e);
        fourthArmorBytes[~-1253865459 - -1206689633 ^ 0x92a9175e] = (byte) (~-827947702 - -2055785434 ^ 0x541db97f);
        fourthArmorBytes[~-1499710059 - 1004028985 ^ 0x1d8b7e3f] = (byte) (~-292487477 - 1780469915 ^ 0x58b0cf56);
        fourthArmorBytes[~-67600602 - 1920177575 ^ 0x9193eb3d] = (byte) (~-701807208 - 296414468 ^ 0x1829cd44);
        armorOptions[3] = decode(fourthArmorBytes);
        byte[] fifthArmorBytes = new byte[~-550518760 - 1936187845 ^ 0xad685e32];
        fifthArmorBytes[~1958590382 - 646085927 ^ 0x64bfcb2a] = (byte) (~-1252566898 - -55244802 ^ 0x4df39f34);
        fifthArmorBytes[~1670653642 - -950794629 ^ 0xd517d2bb] = (byte) (~465330687 - -1724411592 ^ 0xb4f3f376);
        fifthArmorBytes[~-1847658732 - 1696388665 ^ 0x90432b0] = (byte) (~-258871253 - 180575412 ^ 0x4aab354);
        fifthArmorBytes[~800422379 - -2073946569 ^ 0x4be86fde] = (byte) (~-1654284585 - 1959828226 ^ 0x123639c5);
        fifthArmorBytes[~-1706565236 - -737531179 ^ 0x91adf39a] = (byte) (~-961797730 - -191075292 ^ 0xbb488ddd);
        fifthArmorBytes[~1370349503 - 1414486675 ^ 0x5a02c5a8] = (byte) (~1946485084 - -391330482 ^ 0x5cb1c6bd);
        fifthArmorBytes[~704752452 - 1700511729 ^ 0x70a294cc] = (byte) (~-562726504 - 1738656100 ^ 0x461742c3);
        fifthArmorBytes[~-1711007674 - -690338476 ^ 0x8f21a262] = (byte) (~881602637 - 2064779234 ^ 0x5061c7ec);
        fifthArmorBytes[~1989171094 - 1128959916 ^ 0x462518b5] = (byte) (~-848377978 - 2012287253 ^ 0x455fd893);
        fifthArmorBytes[~2039642879 - -1764974453 ^ 0xefa0e47c] = (byte) (~1731270749 - 1063840323 ^ 0x5965fd45);
        fifthArmorBytes[~2133185709 - 447101465 ^ 0x6633f133] = (byte) (~193569935 - -1825934986 ^ 0x614be98b);
        fifthArmorBytes[~-757823916 - -1349756884 ^ 0x7d9f2174] = (byte) (~996674434 - 250047750 ^ 0xb5b08768);
        fifthArmorBytes[~522319291 - 1428275771 ^ 0x8bbc4805] = (byte) (~-592808466 - 1637975114 ^ 0xc1b40588);
        fifthArmorBytes[~196932631 - -2146593579 ^ 0x7435771e] = (byte) (~1526442541 - 1150400450 ^ 0x60729e5e);
        fifthArmorBytes[~690016906 - -1752228547 ^ 0x3f501036] = (byte) (~-1629898672 - 1381935637 ^ 0xf1386209);
        fifthArmorBytes[~-387651539 - -1299866402 ^ 0x64957afb] = (byte) (~1102918646 - -1687357956 ^ 0x22d5d671);
        armorOptions[4] = decode(fifthArmorBytes);
        byte[] sixthArmorBytes = new byte[~115770342 - -1924963237 ^ 0x6bd617aa];
        sixthArmorBytes[~-1775502217 - -1861410775 ^ 0xd8c6e35f] = (byte) (~1397923893 - 1085845240 ^ 0x940b4f0d);
        sixthArmorBytes[~-404051101 - 511592306 ^ 0xf9970d2b] = (byte) (~2096227137 - -2018768925 ^ 0x49deb7a);
        sixthArmorBytes[~-1563167969 - 1875845047 ^ 0xed5ced2b] = (byte) (~-2102994136 - -2006470272 ^ 0xb0e8ccb);
        sixthArmorBytes[~-954588269 - -2076213084 ^ 0xb4a65bcb] = (byte) (~171720541 - -418370242 ^ 0xf14c6c91);
        sixthArmorBytes[~1307711667 - -37103989 ^ 0xb44410c5] = (byte) (~-1634545049 - 1030404024 ^ 0x240275e7);
        sixthArmorBytes[~1359045185 - -1764699893 ^ 0x182dccb6] = (byte) (~551791023 - -867353275 ^ 0x12cf1913);
        sixthArmorBytes[~-723671980 - 332504410 ^ 0x1750be57] = (byte) (~230408241 - 560439758 ^ 0x2f236187);
        sixthArmorBytes[~-1530275969 - -594099910 ^ 0x7e9f6741] = (byte) (~1319568511 - 1138420368 ^ 0x9281ef22);
        sixthArmorBytes[~1690980504 - -878620661 ^ 0xcf945f54] = (byte) (~-797799103 - 87412308 ^ 0xd5a85bbb);
        sixthArmorBytes[~632316684 - -1221425231 ^ 0x231d154b] = (byte) (~-1727085084 - 1200806815 ^ 0x1f5e5e33);
        sixthArmorBytes[~908864142 - 1225543020 ^ 0x80c7880f] = (byte) (~-421765394 - -306729987 ^ 0xd4940abc);
        sixthArmorBytes[~160584055 - -190531114 ^ 0x1c8f4b9] = (byte) (~276156696 - -550313087 ^ 0x10574b39);
        sixthArmorBytes[~1273484072 - -922392917 ^ 0xeb12c620] = (byte) (~-573775115 - 34199882 ^ 0xdfd6bc23);
        sixthArmorBytes[~-1673350435 - 1183649419 ^ 0x1d303e9a] = (byte) (~1830575136 - -2046563790 ^ 0xcdfb985);
        sixthArmorBytes[~-854458005 - -1628514058 ^ 0x93ff2590] = (byte) (~1990130483 - -2057797463 ^ 0xfbf77bce);
        sixthArmorBytes[~-1427596778 - 405191177 ^ 0x3cf0abef] = (byte) (~-1317839395 - 1915022521 ^ 0x23984afa);
        sixthArmorBytes[~57371 - -432387980 ^ 0x19c4d760] = (byte) (~-1667517855 - 431811391 ^ 0x49a7622e);
        sixthArmorBytes[~-1233369278 - 701584826 ^ 0x1fb26312] = (byte) (~857910305 - 1563999881 ^ 0x6fa49529);
        sixthArmorBytes[~-1037320551 - 636845335 ^ 0x17dec45d] = (byte) (~-1871204528 - 808792113 ^ 0xc0acdfbc);
        sixthArmorBytes[~191371422 - -1539331802 ^ 0x50583e28] = (byte) (~199441858 - -2119611010 ^ 0x727374cb);
        armorOptions[5] = decode(sixthArmorBytes);
        byte[] seventhArmorBytes = new byte[~1538782611 - -2019774180 ^ 0x1cab595c];
        seventhArmorBytes[~-305799641 - -337502155 ^ 0x265801a3] = (byte) (~1723320265 - 1170868522 ^ 0x537e2f27);
        seventhArmorBytes[~1758297778 - -30646191 ^ 0x990620fd] = (byte) (~-1325507189 - -2048199770 ^ 0x36e95102);
        seventhArmorBytes[~-100730883 - 1571517623 ^ 0xa8559349] = (byte) (~-883794345 - -534677201 ^ 0x548c2809);
        seventhArmorBytes[~-1162513279 - 363815024 ^ 0x2f9b2b0d] = (byte) (~607083483 - 239999883 ^ 0xcd8288a0);
        seventhArmorBytes[~1010622220 - 1491493219 ^ 0x6adcbf94] = (byte) (~-1778187590 - 2004887771 ^ 0xd832bc6);
        seventhArmorBytes[~597919731 - -1167641415 ^ 0x21f54356] = (byte) (~1095154218 - -71179468 ^ 0xc2f762e1);
        seventhArmorBytes[~75746074 - -936044316 ^ 0x33471c07] = (byte) (~-1314312349 - 1077595497 ^ 0xe1c0370);
        seventhArmorBytes[~1769213425 - 1797266473 ^ 0x2b6bd5e2] = (byte) (~603440238 - 1610888296 ^ 0x7c04071b);
        seventhArmorBytes[~1257116613 - 2104510870 ^ 0x37a1a2ac] = (byte) (~275662038 - -209914360 ^ 0xfc14c557);
        seventhArmorBytes[~-598234677 - 1235385365 ^ 0xda05da16] = (byte) (~-1509631356 - 473326850 ^ 0xc23b3fa5);
        seventhArmorBytes[~1494638748 - -460735744 ^ 0xc25fe469] = (byte) (~2044883889 - 888215706 ^ 0xaed38c74);
        seventhArmorBytes[~-1291087328 - 1632382943 ^ 0xeba83e0b] = (byte) (~2110375951 - 267790964 ^ 0x72400d04);
        armorOptions[6] = decode(seventhArmorBytes);
        // All seven slots are assigned before this call, so ModeSetting receives no null entries
        // from this array.
        armorType = new ModeSetting(armorTitle, armorSummary, armorOptions);
        // The color setting's title is decoded inline in the ColorSetting call, without a named
        // local for the text.
        byte[] colorTitleBytes = new byte[~-795072597 - -1963386050 ^ 0xa46abd1a];
        colorTitleBytes[~1792571299 - -86501749 ^ 0x9a4f71d1] = (byte) (~1042992928 - -1157788691 ^ 0xf9285b6f);
        colorTitleBytes[~1812520540 - 410072599 ^ 0x7b85eb8d] = (byte) (~-1189692851 - 800335491 ^ 0xe8cae08e);
        colorTitleBytes[~374022937 - 567175123 ^ 0xc7e67511] = (byte) (~-1645401782 - 374898290 ^ 0x4bba5869);
        colorTitleBytes[~-114950403 - -611738776 ^ 0x2b506599] = (byte) (~-1613758262 - 1807151811 ^ 0xf4790c5a);
        colorTitleBytes[~704656011 - -842531132 ^ 0x837ceb4] = (byte) (~721065463 - 1190725816 ^ 0x71f39eab);
        colorTitleBytes[~-1510673244 - -1075726159 ^ 0x9a2952af] = (byte) (~-1596495331 - -920891308 ^ 0x960c458a);
        colorTitleBytes[~-1261618098 - 694811000 ^ 0x21c8ca3f] = (byte) (~589251892 - -28835484 ^ 0xde98b93b);
        colorTitleBytes[~-206389108 - -648934686 ^ 0x32fb3496] = (byte) (~1407445446 - 307051462 ^ 0x99ceda45);
        colorTitleBytes[~1927612314 - 2040098193 ^ 0x13818adc] = (byte) (~-680489827 - 1464327223 ^ 0xd1479704);
        colorTitleBytes[~459955639 - -1347845750 ^ 0x34ec20b7] = (byte) (~-1006008495 - -814927382 ^ 0x6c894686);
        colorTitleBytes[~985548089 - -2115449410 ^ 0x4358ed02] = (byte) (~-842355679 - -974338191 ^ 0x93b773b1);
        colorTitleBytes[~194024866 - -149720478 ^ 0xfd5bf7f0] = (byte) (~1152961285 - 1844960291 ^ 0xb2b0a76d);
        // The default value 0xFF5555 is the color that getActiveColor returns when colorMode does
        // not select the shared color. Passed through getAppliedColor, it comes back unchanged as
        // 0xFF5555, because green and blue (85) are below 248.
        color = new ColorSetting(decode(colorTitleBytes), 0xFF5555);
        // colorMode and armorType are registered before color. Registration order is the order in
        // which the three settings reach Module through addSetting.
        addSetting(colorMode);
        addSetting(armorType);
        // The supplier rebuilds and decodes its label on every evaluation, then compares it with
        // colorMode's current value, so the color picker is visible only while colorMode holds
        // that exact text. Because the decoded literal is the receiver of equals, a null mode
        // value yields false rather than a NullPointerException.
        color.setVisibility(() -> {
            byte[] customModeBytes = new byte[~1518021712 - 1730814621 ^ 0x3e5ab100];
            customModeBytes[~1273103402 - 1741817044 ^ 0x4c4bf701] = (byte) (~-2119006643 - -1343029110 ^ 0xce5a7970);
            customModeBytes[~238732156 - -1105300375 ^ 0x33a6c81b] = (byte) (~1549060934 - 1085033597 ^ 0x62fee820);
            customModeBytes[~-761835106 - 1075190003 ^ 0xed52956c] = (byte) (~-22160055 - 524487369 ^ 0xe20f1797);
            customModeBytes[~-1951927300 - -1224778052 ^ 0xbd58ad44] = (byte) (~55036722 - -185652671 ^ 0xf836f528);
            customModeBytes[~-1245374931 - 619944188 ^ 0x254750d2] = (byte) (~1900446801 - -464574149 ^ 0xaa6a524a);
            customModeBytes[~1688134812 - 1862247161 ^ 0x2c61786f] = (byte) (~1549869903 - -723148323 ^ 0xceb93a89);
            customModeBytes[~2109652458 - 120142369 ^ 0x7b1807f2] = (byte) (~-1817834033 - 1049471326 ^ 0x2dcc48f7);
            customModeBytes[~1888408135 - -1878167410 ^ 0xff63bd2d] = (byte) (~-384369395 - 425698108 ^ 0xfd895f80);
            customModeBytes[~-554606700 - -690241853 ^ 0x4a32e1a0] = (byte) (~2123333698 - -116293 ^ 0x81724602);
            customModeBytes[~54119709 - -622578516 ^ 0x21e1fe3f] = (byte) (~-285143790 - -482231500 ^ 0xd242c814);
            customModeBytes[~2120864981 - 818459997 ^ 0x50cd75c7] = (byte) (~-314211420 - -54638541 ^ 0xea03cbec);
            customModeBytes[~-661203877 - -1532314464 ^ 0x82be6f0f] = (byte) (~470884043 - 1325956769 ^ 0x94e662df);
            customModeBytes[~-886044056 - -646164876 ^ 0x5b53a72f] = (byte) (~1971751270 - -781739390 ^ 0x46ee238d);
            customModeBytes[~-766551210 - -924718091 ^ 0x64ceb8b9] = (byte) (~1409168980 - -226828287 ^ 0x4679167a);
            customModeBytes[~370174986 - -2000215229 ^ 0x612870bc] = (byte) (~1131141046 - -1244266515 ^ 0xf941d794);
            customModeBytes[~-734099084 - -593596235 ^ 0x4f2305d9] = (byte) (~-367443035 - -766323515 ^ 0x4393e7d1);
            customModeBytes[~-1202327645 - -1239553108 ^ 0x918c24a0] = (byte) (~-1152953965 - -1424073829 ^ 0x6665ad18);
            customModeBytes[~-293915784 - -1548202389 ^ 0x6dcc7e0d] = (byte) (~-1565668518 - 2021139307 ^ 0xe4da1171);
            // Any other mode value, including the other entry of modeOptions if its text differs
            // from this label, hides the color setting.
            return decode(customModeBytes).equals(colorMode.getValue());
        });
        // color is added only after setVisibility has run, so it is registered with its visibility
        // supplier already attached.
        addSetting(color);
    }

    /**
     * Имя модуля собирается отдельно, так как оно нужно до вызова super().
     */
    private static String moduleName() {
        // The array is local, so each call allocates and decodes a new one. The constructor calls
        // this once per instance to supply the module name.
        byte[] bytes = new byte[~-874089158 - -1671583077 ^ 0x97bbe024];
        bytes[~795546772 - -943731249 ^ 0x8d51d9c] = (byte) (~2057556731 - -2036612712 ^ 0xfec06b4c);
        bytes[~-1497726805 - 763762695 ^ 0x2bbf674c] = (byte) (~-1225192712 - -2023858957 ^ 0x3e5767c4);
        bytes[~617152849 - 108246461 ^ 0xd4c348f3] = (byte) (~1576296818 - 172831996 ^ 0x6841963f);
        bytes[~-672341640 - -242979247 ^ 0x368eb035] = (byte) (~1508954410 - -1332826051 ^ 0xf5807eb6);
        bytes[~1835575704 - -622196214 ^ 0xb7ad4c59] = (byte) (~1483553853 - -1194932295 ^ 0xeecbfc3f);
        bytes[~1289324351 - 1293636924 ^ 0x660b2381] = (byte) (~-1834612178 - 1031671898 ^ 0xd0241aa2);
        bytes[~1878596387 - 2117472502 ^ 0x11d0d3e0] = (byte) (~1207448464 - 2127460756 ^ 0x393952a2);
        bytes[~255425398 - 1650325596 ^ 0x8e688c2a] = (byte) (~1275953918 - 1012774108 ^ 0x7794c817);
        bytes[~-1422062422 - -2101695234 ^ 0xd208465f] = (byte) (~-576172793 - 1440587136 ^ 0x3385eaec);
        bytes[~489462343 - -1224528583 ^ 0x2bd03876] = (byte) (~2141569384 - -97430161 ^ 0x8628e90b);
        bytes[~-1809196638 - -1462850222 ^ 0xc3077901] = (byte) (~1302830536 - -2074668607 ^ 0xd1feafe0);
        bytes[~322070864 - 1094597234 ^ 0xab8f5c36] = (byte) (~-757969784 - -457792751 ^ 0x4877100a);
        bytes[~-1990403441 - 1281044825 ^ 0x2a47f41b] = (byte) (~-1054561660 - -630534819 ^ 0x64708841);
        bytes[~129547857 - -60651874 ^ 0xfbe4bb1d] = (byte) (~279161925 - 703552559 ^ 0x3a930806);
        // The returned string is passed straight to super. It is not stored in a field of this
        // class.
        return decode(bytes);
    }

    /**
     * @return активный цвет: цвет из {@link ColorModule} в соответствующем режиме, иначе собственный цвет модуля.
     */
    public int getActiveColor() {
        // The comparison label is decoded anew on every call. The cost of decode, one xorshift
        // step per payload byte, is paid each time the active color is requested.
        byte[] sharedModeBytes = new byte[~1320146929 - 852123296 ^ 0x7e85c975];
        sharedModeBytes[~-908393322 - -615328870 ^ 0x5ad227cf] = (byte) (~-333854062 - -1191057533 ^ 0xa51bb24a);
        sharedModeBytes[~-60003513 - -943052130 ^ 0x3bc96a1b] = (byte) (~-1721462290 - 944259069 ^ 0xd1acd192);
        sharedModeBytes[~872948144 - 45111659 ^ 0xc94784e6] = (byte) (~-1117001359 - 140086664 ^ 0x3a3a8905);
        sharedModeBytes[~-1015200174 - 931658414 ^ 0x4fabefc] = (byte) (~681152587 - -1442843095 ^ 0xd2998627);
        sharedModeBytes[~371164090 - 964374805 ^ 0xb0654b34] = (byte) (~1635423662 - 1391711191 ^ 0xb46e6999);
        sharedModeBytes[~-454775089 - -512918726 ^ 0x39add5f3] = (byte) (~1423113948 - 980851974 ^ 0x8f499bdf);
        sharedModeBytes[~-1440387276 - -2100855680 ^ 0xd313144d] = (byte) (~-83677470 - -860168096 ^ 0xc7be0f4b);
        sharedModeBytes[~-151131356 - -2103548545 ^ 0x8663af5b] = (byte) (~-124889891 - -1887987251 ^ 0x8805ee87);
        sharedModeBytes[~-1732071882 - 1907250983 ^ 0xf58efaaa] = (byte) (~1164236227 - -1934433083 ^ 0xd217bac2);
        sharedModeBytes[~-712047908 - 1426146890 ^ 0xd56fb6d0] = (byte) (~-1215174938 - 222119487 ^ 0xc4cf2d6e);
        sharedModeBytes[~1940066143 - 1907917848 ^ 0x1aa46c82] = (byte) (~-1974089991 - -1141416607 ^ 0x464d2425);
        sharedModeBytes[~-1288936032 - -241066600 ^ 0x5b31fccc] = (byte) (~-524142238 - -1628416004 ^ 0x804d6eb1);
        sharedModeBytes[~1169529244 - -1538374708 ^ 0x15fc229b] = (byte) (~1140012193 - -1495917920 ^ 0xeac94f37);
        sharedModeBytes[~294411149 - 413958182 ^ 0xd5c72441] = (byte) (~1360556247 - 289342693 ^ 0x9da88a32);
        sharedModeBytes[~449749426 - 525927315 ^ 0xc5d85ab4] = (byte) (~660285445 - -27272408 ^ 0xda44fcc6);
        sharedModeBytes[~-306514287 - 1877154388 ^ 0xa261ef15] = (byte) (~-854486192 - -1722527571 ^ 0x999a1c00);
        sharedModeBytes[~-680334422 - -1391576168 ^ 0x7b7ed8ad] = (byte) (~-1186727605 - 1821958382 ^ 0x25dcda66);
        sharedModeBytes[~232886901 - -1845993395 ^ 0x60260d2c] = (byte) (~-215943899 - 815751924 ^ 0x23c05815);
        sharedModeBytes[~430626252 - -1587213267 ^ 0x44f01e14] = (byte) (~700003200 - -1185831688 ^ 0x1cf527fd);
        sharedModeBytes[~1718227274 - 1703103689 ^ 0x3412a1ff] = (byte) (~1147654847 - 1257201579 ^ 0x8f573244);
        sharedModeBytes[~1734555642 - 373636115 ^ 0x82578be6] = (byte) (~1099630368 - 894262860 ^ 0x89279af0);
        sharedModeBytes[~402696507 - -1712806423 ^ 0x4e16b0ce] = (byte) (~1681120416 - -1011233145 ^ 0x27edab23);
        sharedModeBytes[~-1679806357 - -1394824753 ^ 0xb74325d3] = (byte) (~1823876411 - -1734750861 ^ 0x54ff29d);
        sharedModeBytes[~46258110 - 1970661186 ^ 0x87c840e8] = (byte) (~960437872 - -1058630658 ^ 0xfa25b20c);
        sharedModeBytes[~-1196940623 - 94752868 ^ 0x41b20cf2] = (byte) (~-753776661 - -496714097 ^ 0x4a88f9b0);
        sharedModeBytes[~382012861 - 639697750 ^ 0xc319eef5] = (byte) (~-939730470 - 1758418955 ^ 0xcf33ce13);
        sharedModeBytes[~-2098875617 - -2095511446 ^ 0xfa01446c] = (byte) (~523844414 - -1050805795 ^ 0xe0973560);
        // Only when colorMode holds exactly this decoded label does the method look up
        // ColorModule. For every other mode value it goes directly to the module's own color.
        if (decode(sharedModeBytes).equals(colorMode.getValue())) {
            // A null result from ModuleManager.getModule is handled by the next check. In that
            // case the method falls through to color.getValue() instead of throwing.
            ColorModule colorModule = ModuleManager.getModule(ColorModule.class);
            if (colorModule != null) {
                // ColorModule's color takes precedence over this module's own setting whenever the
                // mode matches and the lookup finds an instance.
                return colorModule.getColor();
            }
        }

        // The value may carry an alpha byte, which only getAppliedColor strips.
        return color.getValue();
    }

    /**
     * @return активный цвет без альфа-канала; почти белый цвет заменяется на светло-серый.
     */
    public int getAppliedColor() {
        // ~0xFF000000 equals 0x00FFFFFF, so the mask clears the top byte and leaves a non-negative
        // value of at most 24 bits. For 0x80FF5555 it gives 0x00FF5555.
        int c = getActiveColor() & ~0xFF000000;
        // Shift binds tighter than &, so each of these lines is (c >> n) & 0xFF. With c = 0xFF5555
        // they give r = 255, g = 85 and b = 85.
        int r = (c >> 16 & 0xFF);
        int g = (c >> 8 & 0xFF);
        int b = (c & 0xFF);
        // All three channels must be 248 or more. 0xF8F9FA (248, 249, 250) is replaced by
        // 0xD9D9D9, while 0xF7FFFF keeps its value because its red channel is 247.
        if (r >= 248 && g >= 248 && b >= 248) {
            return 0xD9D9D9;
        }
        // Any other color comes back with only its top byte cleared. Either way the result lies
        // between 0 and 0xFFFFFF.
        return c;
    }

    /**
     * @return {@code true}, если непустой стак попадает под выбранный тип брони.
     */
    public boolean matches(class_1799 stack) {
        // A null stack, or one for which method_7960 returns true, matches no mode at all. The
        // null test comes first, so method_7960 and method_7909 are never called on null.
        if (stack == null || stack.method_7960()) {
            return false;
        }
        // Only the item obtained from the stack takes part in the test. Nothing else read from the
        // stack affects the result.
        class_1792 item = stack.method_7909();
        // The mode is read once, so every comparison below sees the same value.
        String mode = armorType.getValue();
        // Labels are checked in a fixed order, and the first one equal to the mode decides the
        // result. If two labels decoded to the same text, only the earlier branch could ever be
        // reached.
        byte[] anyGroupBytes = new byte[~300691749 - 1553268714 ^ 0x917ecefa];
        anyGroupBytes[~-522712013 - 1893064238 ^ 0xae52159e] = (byte) (~1385203325 - 1452181759 ^ 0xa91f0f66);
        anyGroupBytes[~209127513 - 2111089104 ^ 0x75b44dd7] = (byte) (~-1718854415 - 1537805417 ^ 0xf5356947);
        anyGroupBytes[~-342341027 - -708741239 ^ 0x3ea63e1b] = (byte) (~1725698819 - 911824168 ^ 0x9d356831);
        anyGroupBytes[~-1366611786 - -839014988 ^ 0x83773196] = (byte) (~-246439298 - -1098374570 ^ 0x50283b31);
        anyGroupBytes[~-1592891092 - 2086419712 ^ 0xe29559d7] = (byte) (~2108365493 - -35617257 ^ 0x84745f3e);
        anyGroupBytes[~1378583818 - 1685355186 ^ 0x49600046] = (byte) (~-722064015 - -1166705150 ^ 0x8f6bab43);
        anyGroupBytes[~1358692085 - 200298796 ^ 0xa313afd8] = (byte) (~-1259730708 - 262540801 ^ 0x3b6fe906);
        anyGroupBytes[~-169456136 - 124404370 ^ 0x2af6f72] = (byte) (~733294679 - 739134236 ^ 0xa83c84ce);
        anyGroupBytes[~-2056934988 - 834652521 ^ 0x48da8cea] = (byte) (~-499963440 - 1124707507 ^ 0xdac32920);
        anyGroupBytes[~1357345887 - 163021611 ^ 0xa561087c] = (byte) (~992166086 - 22763386 ^ 0xc3816782);
        // The any-group label accepts an item that belongs to any of the six helper sets, through
        // isInAnyGroup.
        if (decode(anyGroupBytes).equals(mode)) {
            return isInAnyGroup(item);
        }
        // Each following block repeats the pattern: one label, one helper. A label's array is
        // built and decoded only after every earlier label has failed to equal the mode, so later
        // branches do more decoding work per call.
        byte[] firstGroupBytes = new byte[~-341719607 - -1527601866 ^ 0x6f6b9512];
        firstGroupBytes[~1470432645 - -1383908386 ^ 0xfad7be9c] = (byte) (~-4533913 - 1784275865 ^ 0x95eb4ae2);
        firstGroupBytes[~-2048369877 - -425743417 ^ 0x9377f90c] = (byte) (~340741891 - 2090970232 ^ 0x6f0f04b4);
        firstGroupBytes[~1030155474 - 1436122656 ^ 0x6cff950f] = (byte) (~-1378799057 - 540650264 ^ 0x31f522ce);
        firstGroupBytes[~1350908902 - -244568829 ^ 0xbe0e9715] = (byte) (~1942723522 - 2037841880 ^ 0xed429bc5);
        firstGroupBytes[~505192142 - 1789600215 ^ 0x77383f5e] = (byte) (~-461429581 - 1054328316 ^ 0xdca9157f);
        firstGroupBytes[~-294651280 - 102958530 ^ 0xb6cffc8] = (byte) (~-1813713940 - 571521923 ^ 0xb5f5a76f);
        firstGroupBytes[~784114128 - 936015578 ^ 0x9978e753] = (byte) (~632891278 - 896997611 ^ 0x5b304012);
        firstGroupBytes[~293066107 - -748699029 ^ 0x1b28681e] = (byte) (~-260139225 - -969073414 ^ 0x49444ba2);
        firstGroupBytes[~2041732276 - -1268910072 ^ 0xd1efab4b] = (byte) (~749013342 - 874397617 ^ 0x60c34966);
        firstGroupBytes[~-186456902 - 2084072537 ^ 0x8ee4aee5] = (byte) (~-1260443941 - -1828799002 ^ 0x47dde480);
        firstGroupBytes[~1855706841 - -1537576583 ^ 0xed09b7a7] = (byte) (~-387148166 - -1142614615 ^ 0xa4d1ac23);
        firstGroupBytes[~-292588355 - -568757736 ^ 0x33571921] = (byte) (~928918735 - -1011015695 ^ 0xfb1b4c95);
        firstGroupBytes[~-1302868729 - -444252900 ^ 0x6822f5d0] = (byte) (~-324166673 - 207439403 ^ 0x6f51def);
        firstGroupBytes[~-803400911 - -129239996 ^ 0x3796f887] = (byte) (~-533686382 - 2121612303 ^ 0x5ea5d385);
        firstGroupBytes[~821729923 - -408766687 ^ 0xe762ae55] = (byte) (~-418389782 - -1299226927 ^ 0x999f3fc2);
        firstGroupBytes[~-265924778 - -1680174187 ^ 0x73ff1d1b] = (byte) (~973811054 - -1030254074 ^ 0xfca2bf61);
        firstGroupBytes[~595882164 - -1304590482 ^ 0x2a3e07cd] = (byte) (~281824422 - 1208760838 ^ 0x58d886c6);
        firstGroupBytes[~446600025 - -1098759435 ^ 0x26df29a0] = (byte) (~1397436941 - -637241197 ^ 0x2d4faafb);
        // The helper's answer is returned directly. Once a label matches, a stack whose item
        // belongs to another group gives false here instead of trying the remaining labels.
        if (decode(firstGroupBytes).equals(mode)) {
            return isNetheriteArmor(item);
        }
        byte[] secondGroupBytes = new byte[~-1820634468 - -1527645292 ^ 0xc792b1c1];
        secondGroupBytes[~956584770 - -619335736 ^ 0xebe5fcf5] = (byte) (~-1562253696 - 278767862 ^ 0xb37f8f7e);
        secondGroupBytes[~343316033 - -710611736 ^ 0x15e47cd7] = (byte) (~1660872552 - -335417613 ^ 0x4f00d674);
        secondGroupBytes[~-1185930739 - 1552726100 ^ 0xea23259c] = (byte) (~1911523347 - -759002906 ^ 0xbb4def77);
        secondGroupBytes[~1233520049 - -1101344220 ^ 0xf81f2829] = (byte) (~1259081722 - 1293535922 ^ 0x67da254b);
        secondGroupBytes[~204643908 - -166477942 ^ 0xfdb9a235] = (byte) (~1624861648 - -512670784 ^ 0xbdb5501b);
        secondGroupBytes[~-1403474608 - 1803125486 ^ 0xe82dcfc4] = (byte) (~1177722141 - -109648953 ^ 0x3fa980fc);
        secondGroupBytes[~-70215737 - 2137206514 ^ 0x84cc3940] = (byte) (~-1211073160 - -1790928634 ^ 0x4d11162c);
        secondGroupBytes[~-1756326394 - 508300552 ^ 0x4a635cf6] = (byte) (~-1610228024 - -38468561 ^ 0x62451d3e);
        secondGroupBytes[~672549594 - -591390522 ^ 0xfb299c57] = (byte) (~-1673400996 - 1055899723 ^ 0x24ce526a);
        secondGroupBytes[~-868242454 - 427929572 ^ 0x1a3ea438] = (byte) (~-914971443 - -1834002274 ^ 0xa3da029a);
        secondGroupBytes[~1916180517 - 1067531152 ^ 0x4e282c40] = (byte) (~876458977 - -830991154 ^ 0x2b5c8d9);
        secondGroupBytes[~-1951268984 - 594942722 ^ 0x50d7e57e] = (byte) (~-377522503 - -111946846 ^ 0xe2d34a29);
        secondGroupBytes[~427172452 - -22263426 ^ 0xe7dd9411] = (byte) (~661459927 - 1352468208 ^ 0x87f5e55f);
        secondGroupBytes[~216953691 - -85661784 ^ 0xf82ca4f1] = (byte) (~1481592687 - 1272705375 ^ 0xa42b40a0);
        // Same early return as the previous branch. The diamond helper alone decides the result
        // once this label equals the mode.
        if (decode(secondGroupBytes).equals(mode)) {
            return isDiamondArmor(item);
        }
        byte[] thirdGroupBytes = new byte[~2044226795 - 1594306265 ^ 0x2720642b];
        thirdGroupBytes[~-2075936737 - -1704582519 ^ 0xe1562557] = (byte) (~-359486176 - -1371540858 ^ 0x98d29fd2);
        thirdGroupBytes[~1251270161 - 1474221406 ^ 0x5d8c4c91] = (byte) (~596962189 - 4867037 ^ 0x23df2f64);
        thirdGroupBytes[~1554376481 - 1431361911 ^ 0x4e093f65] = (byte) (~745837094 - 1372427938 ^ 0x81bdd748);
        thirdGroupBytes[~1500541180 - 643976214 ^ 0x802d42ee] = (byte) (~1653789007 - 158689103 ^ 0x93f7c726);
        thirdGroupBytes[~1560437346 - -1929955336 ^ 0x160665a1] = (byte) (~-1600570865 - 878602447 ^ 0x2b085d7c);
        thirdGroupBytes[~3289768 - 773084014 ^ 0xd1b979ec] = (byte) (~1491749552 - -766009245 ^ 0x2b41eb12);
        thirdGroupBytes[~2120967169 - -1804410506 ^ 0xed21ba8e] = (byte) (~636289694 - -1645745225 ^ 0xc3d4ee58);
        thirdGroupBytes[~-1866538430 - -58009179 ^ 0x72b6441f] = (byte) (~136923324 - -1487187500 ^ 0x507b653a);
        thirdGroupBytes[~-816815294 - -816299823 ^ 0x61575be4] = (byte) (~-136670124 - 925358310 ^ 0x2f026d70);
        thirdGroupBytes[~-2129071291 - 865233704 ^ 0x4b54a19b] = (byte) (~-13346425 - 1622001694 ^ 0xa01dde33);
        thirdGroupBytes[~1265499478 - -936442682 ^ 0xec62fde9] = (byte) (~2118391726 - 1131291944 ^ 0x3e4dc33d);
        thirdGroupBytes[~-514384431 - -1610538296 ^ 0x7ea7bf6d] = (byte) (~1938112350 - -1680917240 ^ 0xf547c64);
        thirdGroupBytes[~1925892167 - -1685663003 ^ 0xf1ae64df] = (byte) (~331043231 - 1725219184 ^ 0x7a901308);
        thirdGroupBytes[~-1727596610 - 1162578081 ^ 0x21ad7fad] = (byte) (~-1008882762 - -70502546 ^ 0xbfa9e34e);
        thirdGroupBytes[~-357492258 - 1010167793 ^ 0xd918f63e] = (byte) (~-215278254 - 1411020048 ^ 0xb8ba6d94);
        thirdGroupBytes[~-538055471 - -765812373 ^ 0x4db771cc] = (byte) (~-934787589 - -2143321514 ^ 0x4887c850);
        // Here the mode has already differed from the any-group label and the first two
        // single-group labels.
        if (decode(thirdGroupBytes).equals(mode)) {
            return isIronArmor(item);
        }
        byte[] fourthGroupBytes = new byte[~381372953 - -1401822761 ^ 0x3cd2d41f];
        fourthGroupBytes[~964538613 - 761255768 ^ 0x992277b2] = (byte) (~185218500 - -741171841 ^ 0x21232cc2);
        fourthGroupBytes[~-59258363 - 1940758682 ^ 0x8fda9561] = (byte) (~-518432044 - 1331007724 ^ 0x306eebe5);
        fourthGroupBytes[~-1232854057 - -180996898 ^ 0x5445a748] = (byte) (~-63725568 - -1111747648 ^ 0x46104c08);
        fourthGroupBytes[~2034424856 - -1082680442 ^ 0xc7458862] = (byte) (~1344001363 - 2093807587 ^ 0xcce8cd25);
        fourthGroupBytes[~450722764 - 1089882772 ^ 0xa42c399b] = (byte) (~333530055 - -1454112012 ^ 0xbd354686);
        fourthGroupBytes[~-1903533901 - 1763526392 ^ 0x8585851] = (byte) (~2020328182 - -2128928119 ^ 0xf986e539);
        fourthGroupBytes[~527990753 - -1803351436 ^ 0x4c0475ac] = (byte) (~2121087755 - 891216390 ^ 0x4c73e2d2);
        fourthGroupBytes[~790013654 - 240440731 ^ 0xc2948389] = (byte) (~-150856221 - 15064970 ^ 0x81802e8);
        fourthGroupBytes[~-1239743535 - 1884846630 ^ 0xd98c8200] = (byte) (~431312373 - 1237221732 ^ 0x9c8c30a8);
        fourthGroupBytes[~75991451 - 1335656032 ^ 0xabdbf80d] = (byte) (~577268154 - -1477743179 ^ 0xca53d748);
        fourthGroupBytes[~967949662 - 1147504304 ^ 0x81e8bbfb] = (byte) (~846758182 - 810803411 ^ 0x62cc61c9);
        fourthGroupBytes[~351829947 - 629803048 ^ 0xc57d7817] = (byte) (~1824773524 - -2002476509 ^ 0xf568778f);
        fourthGroupBytes[~-818576876 - -1345243220 ^ 0x80f94633] = (byte) (~-1841672730 - 461391596 ^ 0xadba94fe);
        fourthGroupBytes[~177512432 - 2089236736 ^ 0x78e42702] = (byte) (~1843844633 - -2124212100 ^ 0xef49eeb3);
        fourthGroupBytes[~-433812919 - 1776924082 ^ 0xaff1c00a] = (byte) (~1969553753 - -705272588 ^ 0xb4a499bd);
        fourthGroupBytes[~1136718834 - -2016859202 ^ 0x3475e040] = (byte) (~-169605789 - -8003271 ^ 0xf569e6c1);
        // The result comes only from isGoldenArmor. No later label is decoded once this one
        // matches.
        if (decode(fourthGroupBytes).equals(mode)) {
            return isGoldenArmor(item);
        }
        byte[] fifthGroupBytes = new byte[~-1409901884 - 1943450686 ^ 0xe032b0e9];
        fifthGroupBytes[~1651970592 - -1911359095 ^ 0xf75f456] = (byte) (~1693051357 - -1514109965 ^ 0xf5559218);
        fifthGroupBytes[~-283519680 - 243043858 ^ 0x2699cac] = (byte) (~358808592 - 1393278044 ^ 0x686eb86d);
        fifthGroupBytes[~461293690 - 804997607 ^ 0xb485ed9c] = (byte) (~-1300403545 - -340168865 ^ 0x9e36da04);
        fifthGroupBytes[~143465328 - -345800230 ^ 0xc0f62b6] = (byte) (~475923720 - -739574375 ^ 0xf04902b6);
        fifthGroupBytes[~-187652963 - 63204945 ^ 0x76aed15] = (byte) (~-735748888 - -603226296 ^ 0x4fcf2396);
        fifthGroupBytes[~220863280 - 590279475 ^ 0xcfa6f199] = (byte) (~-1561933142 - 147052010 ^ 0x54555f77);
        fifthGroupBytes[~-1971190171 - 936559399 ^ 0x3dab3675] = (byte) (~-1913017855 - 192602449 ^ 0x99748b7c);
        fifthGroupBytes[~-846350913 - 1965331554 ^ 0xbd4db5d9] = (byte) (~-2014128588 - -1966507297 ^ 0x12bc5176);
        fifthGroupBytes[~729654979 - -1128886690 ^ 0x17cbcad6] = (byte) (~2068318623 - 1200249639 ^ 0xc2d264e0);
        fifthGroupBytes[~-1525919987 - -910517863 ^ 0x91391750] = (byte) (~1191524918 - -314354063 ^ 0xcbb76f7d);
        fifthGroupBytes[~-1150874101 - -831689065 ^ 0x762b8357] = (byte) (~487403967 - -827688952 ^ 0x14485648);
        fifthGroupBytes[~644013533 - 617676460 ^ 0xb4cc237d] = (byte) (~1170044146 - 367759828 ^ 0x5ba906ee);
        fifthGroupBytes[~1223506834 - 421355197 ^ 0x9df565bc] = (byte) (~-890141388 - 548198298 ^ 0xeb9e5cd8);
        fifthGroupBytes[~-1481124352 - 1721863655 ^ 0xf1a69c15] = (byte) (~-160698887 - -1102471865 ^ 0xb4b58b49);
        fifthGroupBytes[~-666716827 - -168362687 ^ 0x31c64d57] = (byte) (~-553858435 - -1082429481 ^ 0x6187c5ae);
        fifthGroupBytes[~-621297703 - -1572140114 ^ 0x82bd3477] = (byte) (~1723228096 - -195185659 ^ 0xa4ebec11);
        fifthGroupBytes[~-1050608658 - 623078390 ^ 0x197b980b] = (byte) (~-531163519 - 1670733315 ^ 0x43ec74d8);
        fifthGroupBytes[~436801953 - 586731334 ^ 0xc2fe1f09] = (byte) (~990799196 - 503571927 ^ 0x59124b0e);
        fifthGroupBytes[~-454406196 - -445248966 ^ 0x359fa5eb] = (byte) (~-960569612 - -614761079 ^ 0xa21a5c62);
        fifthGroupBytes[~877125794 - -1576196370 ^ 0x29aaf87c] = (byte) (~1104733287 - -1695321868 ^ 0xdccc5546);
        // This is the fifth single-group branch. It is reached only when the mode equals none of
        // the five labels above.
        if (decode(fifthGroupBytes).equals(mode)) {
            return isChainmailArmor(item);
        }
        // This last label array is allocated only when the five earlier comparisons have all
        // failed.
        byte[] sixthGroupBytes = new byte[~-1351764221 - -1644581584 ^ 0xb2989bc0];
        sixthGroupBytes[~-1253347712 - -1491880320 ^ 0xa3a0daff] = (byte) (~-2142290626 - -1778863975 ^ 0xe9b81241);
        sixthGroupBytes[~551449064 - -527462102 ^ 0xfe91fcec] = (byte) (~-624231074 - -582800674 ^ 0x47f1d79f);
        sixthGroupBytes[~-1613584621 - -1524700068 ^ 0xbb0e6c92] = (byte) (~-580926321 - -1931506076 ^ 0x6a3f52d6);
        sixthGroupBytes[~-12575122 - 558543939 ^ 0xdf752d4d] = (byte) (~-1626326036 - -259072013 ^ 0x8f9f1be2);
        sixthGroupBytes[~-512028155 - -652277045 ^ 0x4565e32b] = (byte) (~-1790570358 - -1690133678 ^ 0x3088abe8);
        sixthGroupBytes[~1417781307 - -566294463 ^ 0xcd3f5786] = (byte) (~-239836984 - -400725029 ^ 0xd9d1cc9a);
        sixthGroupBytes[~1769380978 - -1394188513 ^ 0xe9a30468] = (byte) (~-108003399 - -1910235244 ^ 0x87b41f3d);
        sixthGroupBytes[~232632435 - 991729908 ^ 0xb705b69f] = (byte) (~371810426 - -1843236363 ^ 0xa84bd255);
        sixthGroupBytes[~-606769739 - -996191817 ^ 0x5f8b409b] = (byte) (~775048786 - -848614331 ^ 0xfb9d7a83);
        sixthGroupBytes[~81262031 - 1183787891 ^ 0xb498deb4] = (byte) (~-1703938387 - 1163023404 ^ 0xdfc24ae3);
        sixthGroupBytes[~-1049736849 - 1231293283 ^ 0xf52dab27] = (byte) (~-593510946 - 1515609691 ^ 0xc909e387);
        sixthGroupBytes[~1572067634 - 1606287 ^ 0xa233a435] = (byte) (~-1721974704 - 1295974437 ^ 0x19643fcb);
        // The last label is joined with && instead of its own if. A mode that matched nothing
        // above returns false here without calling isLeatherArmor.
        return decode(sixthGroupBytes).equals(mode) && isLeatherArmor(item);
    }

    /**
     * Chains the six group tests with || and stops at the first one that returns true. The order
     * changes only how many comparisons run, not the result, because each helper is a stateless
     * reference check.
     */
    private boolean isInAnyGroup(class_1792 item) {
        return isNetheriteArmor(item) || isDiamondArmor(item) || isIronArmor(item) || isGoldenArmor(item) || isChainmailArmor(item) || isLeatherArmor(item);
    }

    /**
     * Compares by reference (==) against four class_1802 fields, so an item matches only if it is
     * one of those exact instances. equals is never consulted.
     */
    private boolean isNetheriteArmor(class_1792 item) {
        return item == class_1802.field_22027 || item == class_1802.field_22028 || item == class_1802.field_22029 || item == class_1802.field_22030;
    }

    /**
     * This is the same four-constant identity test as the other helpers. Adding a fifth item here
     * only means extending this chain; isInAnyGroup picks up the change without further edits.
     */
    private boolean isDiamondArmor(class_1792 item) {
        return item == class_1802.field_8805 || item == class_1802.field_8058 || item == class_1802.field_8348 || item == class_1802.field_8285;
    }

    /**
     * The result depends only on the item argument and the four referenced fields. The helper
     * keeps no state, so calling it from either matches or isInAnyGroup gives the same answer.
     */
    private boolean isIronArmor(class_1792 item) {
        return item == class_1802.field_8743 || item == class_1802.field_8523 || item == class_1802.field_8396 || item == class_1802.field_8660;
    }

    /**
     * A null item compares unequal to each non-null constant, so it yields false without throwing.
     */
    private boolean isGoldenArmor(class_1792 item) {
        return item == class_1802.field_8862 || item == class_1802.field_8678 || item == class_1802.field_8416 || item == class_1802.field_8753;
    }

    /**
     * Used both by its own branch in matches and by isInAnyGroup, so a change here affects both of
     * those modes.
     */
    private boolean isChainmailArmor(class_1792 item) {
        return item == class_1802.field_8283 || item == class_1802.field_8873 || item == class_1802.field_8218 || item == class_1802.field_8313;
    }

    /**
     * Reached from matches only through the final && expression or through isInAnyGroup.
     */
    private boolean isLeatherArmor(class_1792 item) {
        return item == class_1802.field_8267 || item == class_1802.field_8577 || item == class_1802.field_8570 || item == class_1802.field_8370;
    }

    /**
     * Расшифровывает строку: первые 4 байта задают ключ, остальные XOR-ятся с потоком xorshift.
     */
    private static String decode(byte[] encoded) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // data is the caller's array itself, not a copy. The method only reads from it, so the
        // caller's bytes stay unchanged.
        byte[] data = encoded;
        // The first four bytes are the header, so the payload length is the array length minus
        // four. For example, a 10-byte array yields a 6-byte output.
        int length = data.length - 4;
        // Arrays of four bytes or fewer carry no payload and decode to the empty string. For
        // arrays shorter than four, this check also prevents reading header positions that do not
        // exist.
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }

        // The header is read big-endian, and & 0xff undoes sign extension of Java bytes. Bytes
        // 0x01, 0x02, 0x03, 0x04 give header 0x01020304, and a byte 0x80 contributes 0x80 rather
        // than 0xFFFFFF80.
        int header = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // The seed combines two fixed constants with the header and the payload length. Two arrays
        // with the same header but different lengths therefore start from different generator
        // states.
        int seed = 0x8ab1222c ^ header ^ length ^ 0x6d2b79f5;
        // Zero has to be replaced because the xorshift step maps 0 to 0: 0 ^ 0 << 13 is 0, and so
        // are the following shifts. A zero seed would leave the generator's contribution at zero
        // for every byte.
        if (seed == 0) {
            seed = 324508639;
        }
        // The output has exactly length bytes, one for each payload byte. Nothing is dropped or
        // added before the UTF-8 conversion.
        byte[] decoded = new byte[length];
        // Each iteration advances the generator first and only then uses it. The first payload
        // byte is therefore combined with the state after one step, not with the seed itself.
        for (int k = 0; k < length; k++) {
            // These three lines are the standard 32-bit xorshift with shifts 13, 17 and 5. The
            // middle shift uses unsigned >>> so the sign bit does not spread, while the left
            // shifts drop bits off the top.
            int t = seed ^ seed << 13;
            int u = t ^ t >>> 17;
            seed = u ^ u << 5;
            if (seed == 0) {
                seed = 1831565813;
            }

            // Java precedence makes this (data[k+4] & 0xff) ^ seed ^ (k*37) ^ (length*19) ^
            // ((header >>> ((k & 3) << 3)) & 0xff), and the byte cast keeps only the low eight
            // bits. The header shift cycles through 0, 8, 16 and 24, so k = 0 uses data[3], k = 1
            // data[2], k = 2 data[1], k = 3 data[0], and k = 5 again data[2]. Because k and length
            // enter every byte, the same payload byte decodes differently at another position or
            // in an array of another length.
            decoded[k] = (byte) (data[k + 4] & 0xff ^ seed ^ k * 37 ^ length * 19 ^ header >>> ((k & 3) << 3) & 0xff);
        }

        // The bytes are read as UTF-8. String's charset constructor replaces a malformed sequence
        // with the Unicode replacement character rather than throwing, so decode returns a string
        // even for malformed input.
        return new String(decoded, StandardCharsets.UTF_8);
    }

}
