package app.chathistory;

import app.settings.BlockedWords;
import app.settings.ModeSetting;
import app.settings.ColorSetting;
import app.settings.NumberSetting;
import app.settings.BooleanOption;
import app.hud.ModuleManager;
import app.hud.Module;
import app.hud.Category;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_10142;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_898;

import org.joml.Matrix4f;

/**
 * Client-only module that draws a shaded, translucent box with an outline around each selected
 * player and mob. Drawing happens in the after-entities world render pass and only while
 * isEspActive holds.
 */
@Environment(EnvType.CLIENT)
public class EntityEsp extends Module {
    private static final String encodedTitle;
    private static final String encodedSubtitle;

    private static final int blockedPlayerColor = 0xFF00;
    /**
     * 16384 is 128 * 128. Because the comparison is against a squared value, no square root is
     * needed.
     */
    private static final double maxRangeSq = 16384.0D;

    public final BooleanOption players;
    public final BooleanOption mobs;
    public final ModeSetting colorMode;
    public final ColorSetting color;
    public final NumberSetting boxAlpha;
    public final NumberSetting outlineAlpha;

    static {
        // Each slot is written at an index given by a constant expression. A slot that is never
        // written stays 0 and is still run through decode.
        byte[] titleBytes = new byte[~-1646635807 - -1331841190 ^ 0xb187f3e7];
        titleBytes[~61881869 - 866601393 ^ 0xc8a87841] = (byte) (~-971277834 - -1030348356 ^ 0x88b19bd9);
        titleBytes[~1794673858 - -1032752176 ^ 0xd295ff6c] = (byte) (~1215097813 - 1244091607 ^ 0x6d6bbf75);
        titleBytes[~-1714990271 - -1355335917 ^ 0xb70175a9] = (byte) (~1033921205 - 1323602057 ^ 0x737b0cd9);
        titleBytes[~-203822766 - -908585443 ^ 0x424e0093] = (byte) (~-1842116263 - 372119705 ^ 0xa861a190);
        titleBytes[~61604442 - -1984107838 ^ 0x729712e7] = (byte) (~1039593760 - 1249494403 ^ 0x8870b6b0);
        titleBytes[~-1083861693 - 346057402 ^ 0x2bfa0007] = (byte) (~-674722122 - 19104462 ^ 0x2713ee61);
        titleBytes[~-1283937630 - -296607416 ^ 0x5e353413] = (byte) (~122190767 - 329353650 ^ 0xe515fad5);
        titleBytes[~-1792190897 - -93986350 ^ 0x706cc7d9] = (byte) (~-1144810184 - -1232302657 ^ 0x8dafdd5d);
        titleBytes[~-1951901337 - -1274876882 ^ 0xc054ba62] = (byte) (~-1122549146 - 1769764943 ^ 0xd96c454d);
        titleBytes[~-1593674313 - 909444204 ^ 0x28c885d5] = (byte) (~1295823980 - -194743021 ^ 0x41a12930);
        titleBytes[~1049571759 - -1620203562 ^ 0x22032670] = (byte) (~-1025653674 - -1768198822 ^ 0x597931bd);
        titleBytes[~291473151 - 1365651575 ^ 0x9d3a4882] = (byte) (~-1115387862 - -939551708 ^ 0x7a7be3a3);
        titleBytes[~1908863419 - -199348081 ^ 0x9a1addb9] = (byte) (~1139050325 - 806515099 ^ 0x73f6f888);
        titleBytes[~-1422733278 - -1698156553 ^ 0xba04ffeb] = (byte) (~-692704313 - -1557110303 ^ 0x79e68dec);
        titleBytes[~-2090817522 - 772832616 ^ 0x4e8eda87] = (byte) (~1934833185 - -1564629783 ^ 0x1610db76);
        titleBytes[~-1268869155 - 2037380940 ^ 0xd23170d9] = (byte) (~1786475330 - 507766713 ^ 0x7740a56f);
        titleBytes[~1839308654 - 1580479998 ^ 0x342a2a83] = (byte) (~1906374002 - 1482144138 ^ 0xc9f8aedb);
        titleBytes[~-1078918522 - -56912783 ^ 0x43b36919] = (byte) (~1920403883 - -634088849 ^ 0x4cab9c1b);
        titleBytes[~172176997 - -1368838791 ^ 0x47539c33] = (byte) (~-602378329 - 385280992 ^ 0xf30f5bda);
        titleBytes[~-1574385111 - -1560548544 ^ 0xbadb4a85] = (byte) (~-2008104105 - -1517006270 ^ 0x2de315a9);
        titleBytes[~573054663 - 159068416 ^ 0xd45cb02c] = (byte) (~1327516511 - 890996768 ^ 0x843bd30d);
        titleBytes[~1603925535 - -663021050 ^ 0xc7eaefcf] = (byte) (~995527610 - -396492879 ^ 0xdc4b74fb);
        titleBytes[~-1472968435 - -1258930688 ^ 0xa2d578e4] = (byte) (~1135686285 - -1504192337 ^ 0x15f6f4fb);
        titleBytes[~-97926732 - 282420850 ^ 0xf500d7ce] = (byte) (~-1107930430 - -2122439460 ^ 0x3f74779f);
        titleBytes[~-1838352433 - 1950204986 ^ 0xf95543ee] = (byte) (~317682798 - 1224161820 ^ 0x5be6ae87);
        titleBytes[~-1541769634 - 45888642 ^ 0x59295506] = (byte) (~104071453 - -132048256 ^ 0x1aae414);
        titleBytes[~-1638814007 - -1404124908 ^ 0xb55f9038] = (byte) (~707756545 - -605200699 ^ 0xf9e31f62);
        titleBytes[~419069937 - 1886937834 ^ 0x768d1d3f] = (byte) (~-1061479272 - 936077060 ^ 0xf88683f8);
        titleBytes[~-69723425 - -975877005 ^ 0x3e5298b1] = (byte) (~-867128851 - 1282868347 ^ 0xe738519e);
        titleBytes[~-2113789425 - 1241475830 ^ 0x33fe72e7] = (byte) (~-2146956102 - 1331234575 ^ 0x309eec66);
        titleBytes[~1743761897 - -9600151 ^ 0x98a2cab3] = (byte) (~-2046065307 - 688166013 ^ 0xaf1019c9);
        titleBytes[~234817336 - 656054816 ^ 0xcae65eb8] = (byte) (~589286302 - -581594444 ^ 0xff8aa1ef);
        titleBytes[~-756949941 - -1648975873 ^ 0x8f678395] = (byte) (~1503953329 - 767410705 ^ 0x876243bb);
        titleBytes[~-324065641 - -381279143 ^ 0x2a0ab52e] = (byte) (~-1340651398 - -463995747 ^ 0x946f455f);
        titleBytes[~1569500753 - 1059377905 ^ 0x634e7e9f] = (byte) (~-869328121 - 1040158375 ^ 0xa2ea9cc);
        // These calls run during class initialization, so the exit check in decode applies as soon
        // as the class loads.
        encodedTitle = decode(titleBytes);

        byte[] subtitleBytes = new byte[~-1688562336 - 210124284 ^ 0x581f2cb8];
        subtitleBytes[~748806104 - 660294599 ^ 0xac02d460] = (byte) (~-1691947006 - -628688482 ^ 0x8a521616);
        subtitleBytes[~2024696553 - -734052015 ^ 0xb31253c4] = (byte) (~-709384951 - 1804453509 ^ 0xbeba943b);
        subtitleBytes[~-1275294971 - -1828287823 ^ 0xb8fcea4b] = (byte) (~439313926 - -577855150 ^ 0x841f8b9);
        subtitleBytes[~-62512200 - -964589884 ^ 0x3d385580] = (byte) (~-178731288 - 1209924093 ^ 0x3d76c0e8);
        subtitleBytes[~-559023210 - 233542785 ^ 0x13666fec] = (byte) (~-239546563 - 2117878834 ^ 0x900aecbc);
        subtitleBytes[~-152626056 - -417115907 ^ 0x21f5928f] = (byte) (~-56209536 - -659605962 ^ 0x2aaa7a03);
        subtitleBytes[~-423624001 - 636171260 ^ 0xf354c942] = (byte) (~-1737322908 - -1735113094 ^ 0x3106d4f6);
        subtitleBytes[~-1365732850 - 908896577 ^ 0x1b3ac4b7] = (byte) (~-245092998 - 1258033574 ^ 0xc39fc0a3);
        subtitleBytes[~276496224 - 497480469 ^ 0xd1de0d82] = (byte) (~-1939582300 - 786307479 ^ 0xbb426c17);
        subtitleBytes[~818940044 - 2125632555 ^ 0x507d6341] = (byte) (~1027584473 - 401910230 ^ 0xaacba430);
        subtitleBytes[~-50109945 - 670130013 ^ 0xdb0b3e91] = (byte) (~-538756234 - -1864961753 ^ 0x8f45d350);
        subtitleBytes[~2137688237 - -270501443 ^ 0x90b4fd9e] = (byte) (~1704757906 - -1606360586 ^ 0xfa229316);
        subtitleBytes[~1565928539 - 1861766335 ^ 0x33b186e9] = (byte) (~-965699259 - -1359812506 ^ 0x8a9c7e08);
        subtitleBytes[~1740671427 - 202052488 ^ 0x8c3462b9] = (byte) (~138778027 - -1728504629 ^ 0xa13eb215);
        subtitleBytes[~-1504967262 - -2108691384 ^ 0xd7640e1b] = (byte) (~224866050 - 1803299337 ^ 0x871ca6cb);
        subtitleBytes[~-1769979610 - 1072488161 ^ 0x2992dff7] = (byte) (~-834249487 - 261386038 ^ 0x222533d9);
        subtitleBytes[~541529146 - 327793606 ^ 0xcc2f2fef] = (byte) (~-1485240854 - 325277719 ^ 0xbadc5e7e);
        subtitleBytes[~-1371641690 - -579823997 ^ 0x745100c7] = (byte) (~1164539052 - -162969991 ^ 0x3bb2bb33);
        subtitleBytes[~1462592793 - -1702138754 ^ 0xe472e7a] = (byte) (~-1762377642 - -2136348748 ^ 0x179e287c);
        subtitleBytes[~-566315889 - -368492408 ^ 0x37b80afb] = (byte) (~476941646 - 1689158618 ^ 0x811c1104);
        subtitleBytes[~1208922851 - -1987404424 ^ 0x2e66afb0] = (byte) (~-1703114815 - -957908203 ^ 0x9e9bfd2a);
        subtitleBytes[~2046428451 - 1825162682 ^ 0x193c3537] = (byte) (~569382856 - -1178908862 ^ 0xdbab5f25);
        subtitleBytes[~3034022 - 76751292 ^ 0xfb3e928b] = (byte) (~-597554586 - -1747672553 ^ 0x7436ac2e);
        subtitleBytes[~297286142 - 2095680950 ^ 0x715e385c] = (byte) (~-936120303 - 1360660355 ^ 0xe6b20839);
        subtitleBytes[~-2069647853 - 1320472638 ^ 0x2ca781b6] = (byte) (~-46001645 - 1167729825 ^ 0x42dc3687);
        subtitleBytes[~-191081071 - -359323281 ^ 0x20ce80e6] = (byte) (~1594167434 - -397035892 ^ 0xb8a538d3);
        subtitleBytes[~1193044798 - 719090861 ^ 0x8e07200e] = (byte) (~930504184 - -167577201 ^ 0x2d7957a9);
        encodedSubtitle = decode(subtitleBytes);
    }

    public EntityEsp() {
        super(decode(new byte[]{113, -112, 47, 114, 85, 112, 55}), Category.UTILITIES);

        byte[] playersNameBytes = new byte[~1029929616 - -2062726695 ^ 0x3d8f3b86];
        playersNameBytes[~2043518519 - -617031098 ^ 0xaaf98782] = (byte) (~-1666557175 - 836033178 ^ 0xce7f35be);
        playersNameBytes[~1690398558 - -1598006359 ^ 0xfa7e34f9] = (byte) (~-104731559 - -481365030 ^ 0xdd10e013);
        playersNameBytes[~1717479529 - -31370668 ^ 0x9b800540] = (byte) (~470954358 - 1024099051 ^ 0x591cb441);
        playersNameBytes[~1338672042 - -393732078 ^ 0xc7ad5c40] = (byte) (~-802627580 - -1382024040 ^ 0x7dc8dcb7);
        playersNameBytes[~-1216044619 - 887420912 ^ 0x1396665e] = (byte) (~744718030 - -364018737 ^ 0xe94efd5d);
        playersNameBytes[~2061720739 - 1751060204 ^ 0x1cbd9475] = (byte) (~-327657645 - -849135464 ^ 0xb9db8f8d);
        playersNameBytes[~1695215573 - -1233701244 ^ 0xe47dd9a0] = (byte) (~1696674277 - 1451919774 ^ 0x44544437);
        playersNameBytes[~613975760 - -354978006 ^ 0xf0900202] = (byte) (~1857225319 - 331452636 ^ 0x82749353);
        playersNameBytes[~-737374903 - 291073181 ^ 0x1a9a0611] = (byte) (~681199641 - 836053519 ^ 0xa5908df8);
        playersNameBytes[~-2048431926 - 1947471433 ^ 0x60488e5] = (byte) (~939010826 - 2039485560 ^ 0x4e77c047);
        playersNameBytes[~-838709401 - 419666299 ^ 0x18fa1717] = (byte) (~-1180934570 - 1981342571 ^ 0x2fb541cd);
        playersNameBytes[~-1202044850 - 585253687 ^ 0x24c37c71] = (byte) (~-179495710 - -795047373 ^ 0x3a1658d5);
        playersNameBytes[~1758556767 - 480967822 ^ 0x7a83911e] = (byte) (~-1774637814 - 1164841896 ^ 0x2458bf73);
        playersNameBytes[~145948194 - -1831097003 ^ 0x64715485] = (byte) (~-1920742417 - 2077939478 ^ 0x95ea34d);
        playersNameBytes[~-185590975 - 81194490 ^ 0x638f6ca] = (byte) (~711216459 - -515257874 ^ 0xf451e88e);
        playersNameBytes[~-1179509209 - 1867842173 ^ 0xd6f8df54] = (byte) (~663581663 - 78972846 ^ 0x2c427bf0);
        this.players = new BooleanOption(decode(playersNameBytes), true);

        byte[] mobsNameBytes = new byte[~-1069997232 - -1999313670 ^ 0xb6f1f7b9];
        mobsNameBytes[~1108568109 - 548283027 ^ 0x9d3e753f] = (byte) (~-1612448710 - -459155804 ^ 0x7b7a2d4d);
        mobsNameBytes[~-1937226546 - 1655025874 ^ 0x10d20a5e] = (byte) (~497644464 - -1626750695 ^ 0x434ccb2d);
        mobsNameBytes[~-1614376785 - 498895938 ^ 0x427ce30c] = (byte) (~659039534 - -480404481 ^ 0xaa5c158);
        mobsNameBytes[~1199749082 - 1679104504 ^ 0x54682e2e] = (byte) (~-963354078 - 386295267 ^ 0x226537cd);
        mobsNameBytes[~-219205685 - 1612275770 ^ 0xacf76ffe] = (byte) (~1105214046 - -297728749 ^ 0xcfdec095);
        mobsNameBytes[~-639930825 - 329335713 ^ 0x12834e22] = (byte) (~1561753315 - -463191964 ^ 0x417ab72b);
        mobsNameBytes[~621803707 - -109458706 ^ 0xe1763c50] = (byte) (~-1736933590 - -1562489953 ^ 0xc4a9357c);
        mobsNameBytes[~-1756305023 - 1251000080 ^ 0x1e1e5769] = (byte) (~-510556338 - 294591857 ^ 0xf320a489);
        mobsNameBytes[~-624828459 - 1865701345 ^ 0xb609c841] = (byte) (~1530873649 - 1207440123 ^ 0x5cc8a5a5);
        mobsNameBytes[~-406108286 - 652698460 ^ 0xf14d5528] = (byte) (~-7528899 - 1700175009 ^ 0x9b1c455a);
        mobsNameBytes[~-1884128990 - 28272403 ^ 0x6e9e1fc0] = (byte) (~249357641 - -1405103179 ^ 0x44e34715);
        mobsNameBytes[~1340702842 - 280245451 ^ 0x9f624ab1] = (byte) (~-462592011 - 1864465501 ^ 0x538ee47d);
        this.mobs = new BooleanOption(decode(mobsNameBytes), true);

        byte[] modeNameBytes = new byte[~1380234248 - 806793572 ^ 0x7da49a9f];
        modeNameBytes[~1653815057 - 2080029589 ^ 0x21720d59] = (byte) (~1558752555 - -443704566 ^ 0xbd89b7f1);
        modeNameBytes[~794647816 - 1160749818 ^ 0x8b72fffc] = (byte) (~448806141 - 1171771569 ^ 0x9f67f202);
        modeNameBytes[~-1812897488 - 605706588 ^ 0x47f44571] = (byte) (~-1850101496 - -145586842 ^ 0x890c3644);
        modeNameBytes[~-708313143 - -772064644 ^ 0x583cc5b9] = (byte) (~-166348437 - 1779633196 ^ 0x6028c5e6);
        modeNameBytes[~330497672 - 1929727092 ^ 0x7947b507] = (byte) (~1934671339 - 414108031 ^ 0x8bff8711);
        modeNameBytes[~-600328969 - 840944814 ^ 0xf1a87e5f] = (byte) (~716247924 - 445098024 ^ 0xbac7440b);
        modeNameBytes[~-1801265401 - 1266941481 ^ 0x1fd922c9] = (byte) (~1351673184 - -221194895 ^ 0xbc9e454a);
        modeNameBytes[~-1291842683 - 1699826673 ^ 0xe7aea88e] = (byte) (~-568225514 - -341483465 ^ 0xc9c6f126);
        modeNameBytes[~-36453390 - 1314151647 ^ 0xb3d7df26] = (byte) (~1716270627 - 494907537 ^ 0x7c341938);
        modeNameBytes[~89627998 - 1943478483 ^ 0x86d141c7] = (byte) (~-698139990 - -1744227526 ^ 0x6e6c6d95);
        modeNameBytes[~-965445770 - -975185182 ^ 0x73abadad] = (byte) (~1565102172 - -1851154074 ^ 0xeef331c3);
        modeNameBytes[~631502761 - -986136281 ^ 0x15234724] = (byte) (~-1925543995 - -245681397 ^ 0x7e95ba89);
        String modeName = decode(modeNameBytes);

        byte[] modeDescriptionBytes = new byte[~54970489 - -2056684422 ^ 0x774fbb2f];
        modeDescriptionBytes[~-1897273512 - 2062209150 ^ 0xf62b4829] = (byte) (~-1328692083 - 317536630 ^ 0x3c45018c);
        modeDescriptionBytes[~-308801362 - 78650843 ^ 0xdb7d177] = (byte) (~-1352902973 - 1782510421 ^ 0xe664b59e);
        modeDescriptionBytes[~-430775994 - -623380452 ^ 0x3ed5269f] = (byte) (~-562292790 - -2111130631 ^ 0x9f593436);
        modeDescriptionBytes[~-871596814 - -720847011 ^ 0x5eeac3b3] = (byte) (~714370741 - 920573264 ^ 0x9e8cbbac);
        modeDescriptionBytes[~2106289433 - 529777848 ^ 0x62e0ce2a] = (byte) (~275164090 - 1999856816 ^ 0x879a107a);
        modeDescriptionBytes[~-20131228 - -1842681740 ^ 0x6f084522] = (byte) (~-1502884885 - 770588934 ^ 0x2ba5f326);
        modeDescriptionBytes[~-1292517213 - -252072043 ^ 0x5c108fc1] = (byte) (~-1904048895 - 219589522 ^ 0x6466cf10);
        modeDescriptionBytes[~545261944 - 176915168 ^ 0xd4f473a0] = (byte) (~-914016075 - 375027893 ^ 0x20204eeb);
        modeDescriptionBytes[~-1852808537 - -40032547 ^ 0x70d27673] = (byte) (~-940335316 - -1449113940 ^ 0x7193e5be);
        modeDescriptionBytes[~-1588641368 - -823563912 ^ 0x8fc754d6] = (byte) (~-272218522 - 1966386694 ^ 0x9b050bfb);
        modeDescriptionBytes[~1950745905 - -1925044008 ^ 0xfe77d1fc] = (byte) (~-998838606 - -17177717 ^ 0xc370d274);
        modeDescriptionBytes[~-779038428 - -1696959561 ^ 0x9394bb2f] = (byte) (~943647807 - 150264196 ^ 0x4133c5c1);
        modeDescriptionBytes[~-500297178 - 848023855 ^ 0xeb461ca6] = (byte) (~-820738089 - -1906822583 ^ 0x5d6cba78);
        modeDescriptionBytes[~-1363882055 - -955280934 ^ 0x8a3b9e61] = (byte) (~-1931561038 - -546069278 ^ 0x93ada340);
        modeDescriptionBytes[~-1067517310 - 1770484162 ^ 0xd61993b5] = (byte) (~-710982054 - -1699615922 ^ 0x705131bd);
        modeDescriptionBytes[~184718955 - -1742340953 ^ 0x5cd76ce2] = (byte) (~1403073346 - 2112859550 ^ 0xd190e09f);
        modeDescriptionBytes[~-698342120 - -1513702585 ^ 0x83d91fb0] = (byte) (~402651763 - 258090400 ^ 0x27622010);
        modeDescriptionBytes[~-661078189 - -162449550 ^ 0x3116092b] = (byte) (~1840861955 - 1503897579 ^ 0xc75cfa8d);
        modeDescriptionBytes[~1263022031 - 775083610 ^ 0x8684f9c4] = (byte) (~922810998 - -1261752754 ^ 0xebcc28e6);
        modeDescriptionBytes[~576844751 - -330584844 ^ 0xf1525f2f] = (byte) (~-316134261 - 1868459967 ^ 0xa37963de);
        modeDescriptionBytes[~-1125530330 - 1266956090 ^ 0xf792038b] = (byte) (~-1200705367 - -426758459 ^ 0x610120eb);
        modeDescriptionBytes[~97058829 - 1876946078 ^ 0x8a571341] = (byte) (~-396437792 - -211682285 ^ 0xdbc0d2b8);
        modeDescriptionBytes[~-1575414531 - 222966990 ^ 0x509cb622] = (byte) (~1148623331 - -315401297 ^ 0x31a9f5c7);
        modeDescriptionBytes[~-1397502956 - 78793424 ^ 0x4e99e90c] = (byte) (~457281887 - -203913764 ^ 0xf0e5e8a4);
        modeDescriptionBytes[~976587507 - 918321975 ^ 0x8f0df9cd] = (byte) (~458186820 - 1731386450 ^ 0x82823c9a);
        modeDescriptionBytes[~-1973609150 - -906354970 ^ 0xaba8c3ce] = (byte) (~-145152061 - 967897914 ^ 0xcef5e555);
        modeDescriptionBytes[~1024986853 - -440125905 ^ 0xdd23baf1] = (byte) (~1826746684 - -1881080747 ^ 0x33d124f);
        modeDescriptionBytes[~404239954 - 1254043954 ^ 0x9d289860] = (byte) (~-337997211 - 1407399563 ^ 0x3fbdc8be);
        modeDescriptionBytes[~-1342859417 - -1131505078 ^ 0x937bce52] = (byte) (~1039176663 - 1498006812 ^ 0x973a5889);
        modeDescriptionBytes[~827223604 - 1913440503 ^ 0x5ca4c8c9] = (byte) (~848733362 - 1455640089 ^ 0x8959f2be);
        modeDescriptionBytes[~612200867 - -59487307 ^ 0xdf0e42b9] = (byte) (~1815783951 - -1100194301 ^ 0xd558f7b4);
        modeDescriptionBytes[~346709071 - 1798104390 ^ 0x8028be75] = (byte) (~-909207427 - 790747395 ^ 0x70f8e04);
        modeDescriptionBytes[~-962781394 - -1523905138 ^ 0x9437d363] = (byte) (~1031342294 - 441863934 ^ 0x57cf57a3);
        modeDescriptionBytes[~123247069 - 1441949127 ^ 0xa2b5007a] = (byte) (~1557429371 - -750311203 ^ 0x301ba522);
        modeDescriptionBytes[~-767432127 - 804202509 ^ 0xfdceed93] = (byte) (~-2059963138 - 301714816 ^ 0x9733423a);
        String modeDescription = decode(modeDescriptionBytes);

        String[] modes = new String[2];
        byte[] firstModeBytes = new byte[~674222903 - -922141598 ^ 0xec6f045];
        firstModeBytes[~-166419937 - -876155200 ^ 0x3e246f20] = (byte) (~2131282293 - 1455002252 ^ 0xd5c25c2f);
        firstModeBytes[~1235263797 - -1133306159 ^ 0xf9ec3ff8] = (byte) (~1480189337 - -766931906 ^ 0x2a8371a5);
        firstModeBytes[~1978529586 - -267877934 ^ 0x9a0986f9] = (byte) (~-2142255726 - -1723092621 ^ 0xe66488ab);
        firstModeBytes[~1317678358 - -1381739513 ^ 0x3d17ee1] = (byte) (~1351287932 - -339433858 ^ 0xc3b05535);
        firstModeBytes[~-1664818722 - -992299134 ^ 0x9e60669b] = (byte) (~-1292379235 - 612733134 ^ 0xd77d6c77);
        firstModeBytes[~358075171 - -1517762217 ^ 0x451f6b80] = (byte) (~-562162426 - -124431540 ^ 0x28ec97c6);
        firstModeBytes[~-884579833 - 659939716 ^ 0xd63bc72] = (byte) (~1180909039 - -1319277415 ^ 0xf7c0aaf6);
        firstModeBytes[~-396644584 - -1835125842 ^ 0x85061d3e] = (byte) (~-919324211 - 1832575832 ^ 0xc990e2bb);
        firstModeBytes[~851744495 - -1311972584 ^ 0x1b6e85f0] = (byte) (~-597407961 - -1958056859 ^ 0x98514c2f);
        firstModeBytes[~1464827357 - -1969409453 ^ 0x1e134fc6] = (byte) (~821779578 - -2059114860 ^ 0xb63fc338);
        firstModeBytes[~585279401 - -1580028255 ^ 0x3b4aa9bf] = (byte) (~345035856 - 1615301760 ^ 0x74d860e2);
        firstModeBytes[~1359064435 - 63900044 ^ 0xab2f490b] = (byte) (~-2091708912 - -1081406678 ^ 0xbd21e693);
        firstModeBytes[~1885575575 - -1938704777 ^ 0x32aaffd] = (byte) (~-1184253080 - 871674565 ^ 0xed5e6e28);
        firstModeBytes[~1521751803 - -1792563578 ^ 0x10244273] = (byte) (~938651691 - 1760540174 ^ 0x5f1d99dd);
        firstModeBytes[~916986394 - 1835977646 ^ 0x5be91a39] = (byte) (~1705414013 - 1659374791 ^ 0x377165c3);
        firstModeBytes[~-295187956 - 70042467 ^ 0xd6b729f] = (byte) (~-259574668 - 601231551 ^ 0x145d4523);
        firstModeBytes[~768119764 - -129638276 ^ 0xd9f18bbf] = (byte) (~696087538 - 159416975 ^ 0xcd020979);
        firstModeBytes[~-1714148872 - 1110389617 ^ 0x23fca287] = (byte) (~-1314365679 - 569259442 ^ 0x2c696b71);
        firstModeBytes[~1797537764 - -2004682161 ^ 0xc58c5de] = (byte) (~-1876295112 - 1093712182 ^ 0x2ea544ea);
        firstModeBytes[~-1886683513 - -610767894 ^ 0x94dc159d] = (byte) (~1649336464 - -1476496537 ^ 0xa4d5398);
        firstModeBytes[~55123386 - -1594847285 ^ 0x5bc6526e] = (byte) (~-1987807557 - 112912410 ^ 0x903f5eaf);
        firstModeBytes[~1700780058 - 1846995666 ^ 0x2c893d06] = (byte) (~904604872 - -1528336126 ^ 0xdad29df4);
        firstModeBytes[~1766421873 - -2070875593 ^ 0x12259841] = (byte) (~433436749 - -1505231745 ^ 0xc01db4dc);
        firstModeBytes[~1822340688 - 848504259 ^ 0x60ce23fb] = (byte) (~-1778898018 - -45184908 ^ 0x9346b416);
        firstModeBytes[~1438506619 - 100551864 ^ 0xa443d4d4] = (byte) (~900619281 - 194912090 ^ 0x414c7b0c);
        firstModeBytes[~758213095 - 201080479 ^ 0xc6d25760] = (byte) (~1892547527 - -2057995714 ^ 0x9dc8988);
        firstModeBytes[~-386403863 - -1363098551 ^ 0x684749d7] = (byte) (~1856965031 - 299017118 ^ 0x7f7e52cd);
        firstModeBytes[~-1091143448 - 1333796482 ^ 0xf189688e] = (byte) (~-503621973 - 1470446459 ^ 0xc65f6dea);
        firstModeBytes[~55192745 - 321360532 ^ 0xe98e40de] = (byte) (~-1603274218 - -1883841028 ^ 0xcfd927ee);
        firstModeBytes[~-2018725706 - -1557412252 ^ 0xd52788f8] = (byte) (~1028470226 - 1773478721 ^ 0xa7025977);
        firstModeBytes[~-971810917 - -1015359469 ^ 0x7671d04f] = (byte) (~-168723250 - 1923617120 ^ 0x976671cf);
        firstModeBytes[~738072398 - 1946213172 ^ 0x60010d62] = (byte) (~182505311 - 2026581236 ^ 0x83abfc67);
        firstModeBytes[~2004755498 - -794824169 ^ 0xb7e1e99e] = (byte) (~-1013025876 - 1189339650 ^ 0xf57daa59);
        firstModeBytes[~653329571 - 1782228554 ^ 0x6ed45533] = (byte) (~-925499239 - 397860576 ^ 0xe08cdf53);
        firstModeBytes[~1671822428 - 1528586572 ^ 0x413da275] = (byte) (~1446367427 - -615579787 ^ 0x3184d016);
        modes[0] = decode(firstModeBytes);

        byte[] secondModeBytes = new byte[~522623722 - 293165084 ^ 0xcf600ce2];
        secondModeBytes[~1905504638 - 424275328 ^ 0x75226101] = (byte) (~-1194856023 - 50204312 ^ 0xbbc6007c);
        secondModeBytes[~-50087922 - 1551612194 ^ 0xa6808ece] = (byte) (~1353051591 - -268660882 ^ 0x40a27d2d);
        secondModeBytes[~484919368 - 651770643 ^ 0xbc3f7ca6] = (byte) (~1753303576 - 1622053766 ^ 0x36d0220e);
        secondModeBytes[~-1749551429 - 2133373306 ^ 0xe91f57c9] = (byte) (~1138445338 - 1915042027 ^ 0x49ff7ad9);
        secondModeBytes[~-2054358773 - 137661025 ^ 0x723e7c97] = (byte) (~-1381431667 - 146486936 ^ 0xb6643d7d);
        secondModeBytes[~1145474620 - 407977370 ^ 0xa368342c] = (byte) (~-200841853 - -811152980 ^ 0xc3ae2f0b);
        secondModeBytes[~-105477280 - 1095652956 ^ 0xc4fb1e45] = (byte) (~605012986 - -524788800 ^ 0xfb37e05e);
        secondModeBytes[~1836827768 - -21081760 ^ 0x93c5ea20] = (byte) (~109285186 - -1604870396 ^ 0xa6db2e09);
        secondModeBytes[~-730339068 - 104212932 ^ 0x2551ed3f] = (byte) (~1552292778 - 10626058 ^ 0xa2d7c023);
        secondModeBytes[~-1824432540 - -1401742295 ^ 0xc04b857b] = (byte) (~-1713859387 - 887769525 ^ 0x313d2192);
        secondModeBytes[~-3212269 - 971687867 ^ 0xc6463c3b] = (byte) (~58848580 - 1059945659 ^ 0x42af7195);
        secondModeBytes[~932350710 - 1081912540 ^ 0x87f0c826] = (byte) (~-1319386699 - -1212956172 ^ 0x690f83cf);
        secondModeBytes[~2063766080 - 1188269377 ^ 0x3e29e072] = (byte) (~110410443 - -780620211 ^ 0xd80d697c);
        secondModeBytes[~-2024536521 - 638520080 ^ 0x529ceeb5] = (byte) (~1214647519 - -1931905344 ^ 0x2ac07c66);
        secondModeBytes[~-1149859517 - 1650693870 ^ 0xe225dfc0] = (byte) (~2112941871 - 2056882146 ^ 0x7758891);
        secondModeBytes[~-277962481 - 163030545 ^ 0x6d9b8d0] = (byte) (~-332251798 - -1073556302 ^ 0x53caedcb);
        secondModeBytes[~-1994347897 - -1362137456 ^ 0xc80fe6f8] = (byte) (~267038046 - 281673577 ^ 0x20b4acde);
        secondModeBytes[~-610091079 - 1486842044 ^ 0xcbbdd79b] = (byte) (~1046312427 - -1123840800 ^ 0x49efd78);
        secondModeBytes[~-2034432424 - 434125386 ^ 0x5f62bf4f] = (byte) (~429549788 - 450740336 ^ 0xcb87d6de);
        secondModeBytes[~-182062645 - 305683466 ^ 0xf8a1b239] = (byte) (~2042017621 - -1260105030 ^ 0x2e9b0a16);
        secondModeBytes[~-1267073610 - 1655918770 ^ 0xe8d2b183] = (byte) (~-844933841 - 1315189709 ^ 0x1c0788e0);
        secondModeBytes[~1403815105 - -525309048 ^ 0xcba30fa3] = (byte) (~-674681439 - 2115601023 ^ 0x55e2b068);
        secondModeBytes[~91545751 - 1978412966 ^ 0x849eefd4] = (byte) (~-1220753394 - 1438176609 ^ 0xf30a62ea);
        secondModeBytes[~1592494383 - -209328332 ^ 0xad8e8f8b] = (byte) (~1945612033 - -386072350 ^ 0xa30b5025);
        secondModeBytes[~37900348 - -1460684551 ^ 0x54cdf6d2] = (byte) (~-1768144798 - 189404832 ^ 0xa1e65721);
        secondModeBytes[~-989171154 - -1063449029 ^ 0x7a587f8f] = (byte) (~1092372813 - 150291195 ^ 0x4a118c56);
        secondModeBytes[~971363809 - 271975082 ^ 0xb5e4276e] = (byte) (~1743478100 - 1947933831 ^ 0xdc0679fb);
        modes[1] = decode(secondModeBytes);

        this.colorMode = new ModeSetting(modeName, modeDescription, modes);

        byte[] colorNameBytes = new byte[~-1662299352 - 2069487677 ^ 0xe7bacc88];
        colorNameBytes[~398522343 - 1001190982 ^ 0xac9211d2] = (byte) (~1199613094 - -1033349689 ^ 0x9e8fa74);
        colorNameBytes[~-418779901 - 1177235118 ^ 0xd2cae44f] = (byte) (~-1397569403 - -1351725834 ^ 0x5c211571);
        colorNameBytes[~-769772614 - 1962573305 ^ 0xb8e74e4e] = (byte) (~5380893 - -1413441090 ^ 0x53ed4b3b);
        colorNameBytes[~-217399327 - 1725792952 ^ 0xa617bd65] = (byte) (~-1718937875 - 1587352243 ^ 0x7d7d65d);
        colorNameBytes[~-1074565109 - -631113246 ^ 0x65aa9616] = (byte) (~604413862 - -1928020526 ^ 0x4ee4a2cc);
        colorNameBytes[~1922418016 - 1039751807 ^ 0x4f70e025] = (byte) (~-1220311809 - -2007243506 ^ 0xc06095a4);
        colorNameBytes[~-1537062320 - -269744998 ^ 0x6bb1b113] = (byte) (~-1861109742 - -295882731 ^ 0x80911785);
        colorNameBytes[~-548906551 - -586255687 ^ 0x43a9337a] = (byte) (~-1346797229 - -673954569 ^ 0x787239b5);
        colorNameBytes[~-1125983977 - -1929296434 ^ 0xb61be112] = (byte) (~1033797589 - -721177194 ^ 0x12a23552);
        colorNameBytes[~-977640356 - 1689251356 ^ 0xd595ad8e] = (byte) (~1381978468 - -122145056 ^ 0xb4e877ea);
        colorNameBytes[~-1113471510 - 259049085 ^ 0x32ed7392] = (byte) (~161254096 - -692695307 ^ 0xe052d9e2);
        colorNameBytes[~222818600 - 4408685 ^ 0xf274c961] = (byte) (~105108098 - -2071512251 ^ 0x7534f25a);
        colorNameBytes[~1892542673 - 1897339440 ^ 0x1e1afcf2] = (byte) (~-1240513532 - 1903528868 ^ 0xd87b3018);
        colorNameBytes[~83130902 - 987719360 ^ 0xc02c1f24] = (byte) (~1289924896 - -905706294 ^ 0x16e6b5a3);
        colorNameBytes[~-1784293911 - 1361631500 ^ 0x19315104] = (byte) (~-1335655277 - 1148550699 ^ 0xb26fd08);
        colorNameBytes[~-2090810929 - -555603820 ^ 0x9dbd1593] = (byte) (~-216130369 - -221369324 ^ 0xe5ec48ec);
        colorNameBytes[~-692542563 - 1248664192 ^ 0xdeda41f2] = (byte) (~1931757813 - -1102378709 ^ 0xce90adde);
        colorNameBytes[~-475518824 - -374799782 ^ 0x32aed51c] = (byte) (~-1518882548 - 1345274532 ^ 0xf5a6f3cb);
        // The default is the opaque RGB 0, 170, 255, which getRGB returns as 0xFF00AAFF. The alpha
        // is always replaced before drawing.
        this.color = new ColorSetting(
                decode(colorNameBytes),
                new Color(0, 170, 255).getRGB()
        );

        byte[] boxAlphaNameBytes = new byte[~101915680 - -1354261098 ^ 0x4aa54662];
        boxAlphaNameBytes[~1817691724 - -783471801 ^ 0xc25b0e6c] = (byte) (~404825401 - -146604313 ^ 0xf09bdbf5);
        boxAlphaNameBytes[~-138112131 - 1290030297 ^ 0xbb571fa8] = (byte) (~2132647701 - -343858269 ^ 0x6a9ec2a6);
        boxAlphaNameBytes[~993994398 - -1821431322 ^ 0x3151af79] = (byte) (~520935470 - 617192617 ^ 0xbc298b2f);
        boxAlphaNameBytes[~-1840630625 - 1894478716 ^ 0xfcca57e7] = (byte) (~-1544879787 - -1913027892 ^ 0xce1b7bfe);
        boxAlphaNameBytes[~-1124110409 - 961851568 ^ 0x9abdf9c] = (byte) (~1210924956 - 1890892621 ^ 0x471e0531);
        boxAlphaNameBytes[~1956958050 - 1860875223 ^ 0x1c707cc3] = (byte) (~1790816177 - -1076097932 ^ 0x2a99bc7f);
        boxAlphaNameBytes[~-2096856110 - -1996848334 ^ 0xf400f8fd] = (byte) (~-1288298553 - -2118082665 ^ 0xcb0940fc);
        boxAlphaNameBytes[~-800213578 - 1530749696 ^ 0xd474e74e] = (byte) (~-1512689181 - 1999100711 ^ 0x1cfe0d6e);
        boxAlphaNameBytes[~-1900736859 - 1830687628 ^ 0x42cddc6] = (byte) (~1294241948 - -177032571 ^ 0x4297435b);
        boxAlphaNameBytes[~1347483434 - -398137544 ^ 0xc76a2194] = (byte) (~-1411207825 - 888521473 ^ 0xe0d87049);
        boxAlphaNameBytes[~380954373 - -886436647 ^ 0x1e210c2b] = (byte) (~-2134800084 - -1566434091 ^ 0xdc9c59a1);
        boxAlphaNameBytes[~-87006514 - 1057904591 ^ 0xc6214569] = (byte) (~27308624 - 1231927688 ^ 0x4b0e6bb4);
        boxAlphaNameBytes[~-2086522957 - 1184480738 ^ 0x35c41266] = (byte) (~1863021853 - -426641879 ^ 0x559d6b70);
        boxAlphaNameBytes[~281390445 - 477517860 ^ 0xd2c3fa63] = (byte) (~1100356224 - -2059066068 ^ 0x3924c03d);
        boxAlphaNameBytes[~-2037904981 - 1535240194 ^ 0x1df60e5c] = (byte) (~1455612567 - -225826293 ^ 0xb6b2f302);
        boxAlphaNameBytes[~-1566644954 - 246935224 ^ 0x4ea92c2e] = (byte) (~-1214140143 - -405748495 ^ 0x9f727608);
        boxAlphaNameBytes[~740176024 - -1119625759 ^ 0x169df196] = (byte) (~1653886450 - -2074123091 ^ 0x190c4d5e);
        boxAlphaNameBytes[~357345736 - 2032036958 ^ 0x7194e9c8] = (byte) (~-2109096566 - 1468730824 ^ 0x262b3494);
        boxAlphaNameBytes[~995203670 - -734160698 ^ 0xf070ccf1] = (byte) (~-2037564215 - -169164371 ^ 0x838801d4);
        boxAlphaNameBytes[~1390243008 - -1763134418 ^ 0x1639df02] = (byte) (~-275112874 - -1640916212 ^ 0x8dcbb718);
        boxAlphaNameBytes[~-1059831691 - 936494682 ^ 0x759f924] = (byte) (~228452536 - -559099263 ^ 0xec4abb37);
        boxAlphaNameBytes[~-763868424 - 1377887741 ^ 0xdb66cf1f] = (byte) (~388434784 - -2041828988 ^ 0x9d7334f2);
        boxAlphaNameBytes[~423072698 - 2044640473 ^ 0x6ce9af7a] = (byte) (~-1687612919 - -40224468 ^ 0x66fcb49b);
        boxAlphaNameBytes[~-1835758200 - -2144860045 ^ 0xed436a13] = (byte) (~-1383674783 - -1399456065 ^ 0xa5e334e0);
        boxAlphaNameBytes[~-1375516986 - -688143245 ^ 0x7b00f4de] = (byte) (~1004773043 - 1666238186 ^ 0x60cb9a69);
        boxAlphaNameBytes[~-1983683569 - 1812053307 ^ 0xa3adeac] = (byte) (~-990017509 - 1786471882 ^ 0x2f78ede8);
        boxAlphaNameBytes[~40576762 - 521004340 ^ 0xde86f3cb] = (byte) (~-1117057882 - 425892939 ^ 0xd6cda8c1);
        boxAlphaNameBytes[~-423190751 - 27812345 ^ 0x1790fefe] = (byte) (~521600867 - 560553882 ^ 0xbf7fa172);
        boxAlphaNameBytes[~1543126012 - 1244431320 ^ 0x59d94037] = (byte) (~-1897206164 - 29311535 ^ 0x90aa3093);
        boxAlphaNameBytes[~-135713531 - 829867627 ^ 0xd6a00c92] = (byte) (~-107666876 - 665409905 ^ 0xdec18476);
        boxAlphaNameBytes[~-66969182 - 1737835761 ^ 0x9c689972] = (byte) (~-1742192044 - 963399646 ^ 0x2e6b6df4);
        boxAlphaNameBytes[~2111278725 - -541373360 ^ 0xa26d2535] = (byte) (~2072916267 - -192557819 ^ 0x7013fe48);
        boxAlphaNameBytes[~1534368706 - -1157682458 ^ 0xe98c3977] = (byte) (~545700690 - 865984743 ^ 0xabdb63d7);
        boxAlphaNameBytes[~1314437194 - 838706127 ^ 0x7fa9a3c7] = (byte) (~936444560 - -1825907579 ^ 0x350420ad);
        boxAlphaNameBytes[~272170188 - 265158457 ^ 0xdff903d8] = (byte) (~-660731566 - -589538981 ^ 0xb57a62ac);
        boxAlphaNameBytes[~486615868 - 971607616 ^ 0xa91546a0] = (byte) (~1959607922 - -1757183491 ^ 0xc10c050);
        boxAlphaNameBytes[~957875518 - -1108221766 ^ 0x8f61a23] = (byte) (~-631614420 - -488598238 ^ 0xbd3ae969);
        boxAlphaNameBytes[~265395234 - -144877896 ^ 0xf8d10d00] = (byte) (~-421181101 - 98578050 ^ 0xecc577dd);
        boxAlphaNameBytes[~2020621258 - -2125330887 ^ 0x63dbdda] = (byte) (~-1385639792 - 1171572740 ^ 0xf33d9893);
        boxAlphaNameBytes[~2049528506 - 1065730492 ^ 0x4650ebae] = (byte) (~880649718 - 1031055568 ^ 0x71f24ec5);
        boxAlphaNameBytes[~-1698348911 - -1081516225 ^ 0xa5b16007] = (byte) (~-1533713270 - 1964699536 ^ 0x19b05408);
        boxAlphaNameBytes[~1670422505 - 1719130313 ^ 0x35f78764] = (byte) (~13376754 - -830772903 ^ 0x30b879be);
        boxAlphaNameBytes[~-1643788209 - -1733873483 ^ 0xc95306d1] = (byte) (~-603314346 - 2071037515 ^ 0xa884524d);
        // The arguments are default, minimum, maximum and step for the fill alpha. A value of 0
        // skips the filled faces entirely.
        this.boxAlpha = new NumberSetting(
                decode(boxAlphaNameBytes),
                0.25F, 0.0F, 1.0F, 0.05F
        );

        byte[] outlineAlphaNameBytes = new byte[~-422381350 - 1018299221 ^ 0xdc7b03f7];
        outlineAlphaNameBytes[~-2035174423 - -1853681155 ^ 0xe7cb3a19] = (byte) (~-66458656 - -2011439051 ^ 0x8425cc43);
        outlineAlphaNameBytes[~1309955954 - 976300851 ^ 0x77ba7d5b] = (byte) (~594104357 - -422127618 ^ 0xf5bfd798);
        outlineAlphaNameBytes[~-88112269 - 1278756836 ^ 0xb90834aa] = (byte) (~448295057 - 149895678 ^ 0xdc585546);
        outlineAlphaNameBytes[~857007503 - -1221997157 ^ 0x15c14cd6] = (byte) (~-1973021507 - -748577932 ^ 0x5dc7b016);
        outlineAlphaNameBytes[~-1797818603 - -1991867437 ^ 0xe1e20513] = (byte) (~-381709137 - -1788505615 ^ 0x7ea526ed);
        outlineAlphaNameBytes[~540392080 - 328883094 ^ 0xcc2fe9dc] = (byte) (~-1673673877 - 499380487 ^ 0x45fe4ba2);
        outlineAlphaNameBytes[~-267976455 - -260980522 ^ 0x1f873e36] = (byte) (~1277215745 - 2028418184 ^ 0xc507f883);
        outlineAlphaNameBytes[~1574761241 - 1365901074 ^ 0x50b90dd3] = (byte) (~-1513371303 - 439269697 ^ 0xbffa82b7);
        outlineAlphaNameBytes[~-1440631649 - -402308138 ^ 0x6dd90782] = (byte) (~-1854052907 - -1106347808 ^ 0x4f8bdec9);
        outlineAlphaNameBytes[~1745243279 - 1151297072 ^ 0x535a4d49] = (byte) (~2007653859 - -455724934 ^ 0xa37f719c);
        outlineAlphaNameBytes[~-1516752142 - -529364687 ^ 0x79f543d6] = (byte) (~-358802057 - -1322408687 ^ 0x9bcac2fb);
        outlineAlphaNameBytes[~722531050 - 544182264 ^ 0xb47f7d16] = (byte) (~-861940523 - 384576581 ^ 0xe38c0130);
        outlineAlphaNameBytes[~-1665614708 - 1665845336 ^ 0xfffc7b17] = (byte) (~-1228893774 - -1145378654 ^ 0x727b7a78);
        outlineAlphaNameBytes[~1347602605 - 2084016634 ^ 0x3375a555] = (byte) (~-279385894 - -1047736800 ^ 0x4f1a493e);
        outlineAlphaNameBytes[~1226775727 - 1703690438 ^ 0x5154a284] = (byte) (~947741321 - 646763857 ^ 0x5f0a378c);
        outlineAlphaNameBytes[~1948545735 - 1390922283 ^ 0x38f3c302] = (byte) (~1566009844 - -2103077201 ^ 0xdffd00ba);
        outlineAlphaNameBytes[~166869578 - -1215297202 ^ 0x3e7dbc77] = (byte) (~-170286973 - 1806839762 ^ 0x618bd052);
        outlineAlphaNameBytes[~-1660765022 - 2075516214 ^ 0xe7476636] = (byte) (~-1078114901 - 2110119884 ^ 0xc27cdadf);
        outlineAlphaNameBytes[~636616857 - -665691930 ^ 0x1bba692] = (byte) (~851798664 - -760898531 ^ 0xfa94f961);
        outlineAlphaNameBytes[~982095705 - 2140064585 ^ 0x45e79d4e] = (byte) (~-1475754435 - -771294939 ^ 0x7a10bf7a);
        outlineAlphaNameBytes[~1089655148 - 363038067 ^ 0xa969a934] = (byte) (~-1299677582 - 305048315 ^ 0xc4b72955);
        outlineAlphaNameBytes[~1095003862 - -1787359245 ^ 0x29448123] = (byte) (~2038129350 - -1595885101 ^ 0xe5a3e357);
        outlineAlphaNameBytes[~551569075 - -1835732124 ^ 0x4c8ac5fe] = (byte) (~611005366 - 1871422146 ^ 0x93f6d618);
        outlineAlphaNameBytes[~-497977237 - -1140818632 ^ 0x61ae0a4b] = (byte) (~2056883852 - -1105020942 ^ 0xc743b98b);
        outlineAlphaNameBytes[~1208712736 - -995651109 ^ 0xf34cf01c] = (byte) (~1377329180 - -1830201354 ^ 0xe501b835);
        outlineAlphaNameBytes[~1682955308 - -524193905 ^ 0xbaeeb45d] = (byte) (~-57206004 - -1740957410 ^ 0x6b2dcbf7);
        outlineAlphaNameBytes[~-1545962850 - -1004974439 ^ 0x980c36d2] = (byte) (~-221006831 - -1197263833 ^ 0x548917fc);
        outlineAlphaNameBytes[~-1216273303 - 766377447 ^ 0x1ad0ddb4] = (byte) (~1172700014 - -1974088254 ^ 0xd03bc90f);
        outlineAlphaNameBytes[~-2073060697 - 758207152 ^ 0x4e5f12b4] = (byte) (~585844968 - -242793005 ^ 0xeb8d7163);
        outlineAlphaNameBytes[~-751455040 - -298694065 ^ 0x3e9800ed] = (byte) (~-380886628 - -827386197 ^ 0x4804c7b2);
        outlineAlphaNameBytes[~-1713540145 - -1024714264 ^ 0xa3367256] = (byte) (~-504693022 - -1575032821 ^ 0x7bf61900);
        outlineAlphaNameBytes[~769424356 - 893009152 ^ 0x9ce94704] = (byte) (~1637860330 - 2089135646 ^ 0x21da8ded);
        outlineAlphaNameBytes[~-809719597 - 1320942063 ^ 0xe1875d1d] = (byte) (~-2120542773 - 2141916901 ^ 0x14624ac);
        outlineAlphaNameBytes[~1404760450 - -608078786 ^ 0xd0839a1e] = (byte) (~691813520 - 2032444929 ^ 0x5d9f1d3d);
        outlineAlphaNameBytes[~348881191 - -1715892185 ^ 0x517aee93] = (byte) (~483066563 - 119235192 ^ 0xdc199ad9);
        outlineAlphaNameBytes[~-1541087446 - 1509716772 ^ 0x1dead92] = (byte) (~1369977915 - -756854381 ^ 0x248b85e8);
        outlineAlphaNameBytes[~799585780 - 760903500 ^ 0xa2fcd29b] = (byte) (~1993250370 - -1627619853 ^ 0x15cb1435);
        outlineAlphaNameBytes[~-734044987 - -222305277 ^ 0x3900bf12] = (byte) (~998026347 - -1907149774 ^ 0xc9cfe09c);
        outlineAlphaNameBytes[~-592413622 - 819623991 ^ 0xf2750b58] = (byte) (~109529624 - 1966102866 ^ 0x84485cf9);
        // The outline alpha uses the same argument order; its minimum is 0.1 and its default is
        // fully opaque.
        this.outlineAlpha = new NumberSetting(
                decode(outlineAlphaNameBytes),
                1.0F, 0.1F, 1.0F, 0.05F
        );

        this.addSetting(this.players);
        this.addSetting(this.mobs);
        this.addSetting(this.colorMode);

        this.color.setVisibility(() -> {
            byte[] visibleModeBytes = new byte[~-1825105866 - 443759071 ^ 0x5255adc9];
            visibleModeBytes[~736944948 - -4254544 ^ 0xd454081b] = (byte) (~-1075096793 - -2012590549 ^ 0xb80a5ea4);
            visibleModeBytes[~-1800789657 - 1932478283 ^ 0xf826974c] = (byte) (~29554900 - 456247095 ^ 0xe30b3fa8);
            visibleModeBytes[~-1359194768 - -137249487 ^ 0x5931ed5c] = (byte) (~1767486660 - 1697556362 ^ 0xce885c4a);
            visibleModeBytes[~-342827540 - -1975071155 ^ 0x8a2853c5] = (byte) (~-553998184 - 1131220533 ^ 0x2267b6ca);
            visibleModeBytes[~-1040273379 - -2043601794 ^ 0xb7d03360] = (byte) (~865047803 - -555760162 ^ 0x126f5a81);
            visibleModeBytes[~-768070387 - 1122043785 ^ 0xeae6cb6c] = (byte) (~2144319136 - 1612546690 ^ 0x2012c6a1);
            visibleModeBytes[~608651107 - 29342330 ^ 0xd9f8fe24] = (byte) (~826819312 - -1512629274 ^ 0x28e0a142);
            visibleModeBytes[~-1672782377 - -807423148 ^ 0x93d4eed3] = (byte) (~2132102678 - -1879338910 ^ 0xf10de4e);
            visibleModeBytes[~585063115 - -1709299837 ^ 0x43027db9] = (byte) (~746518738 - 1348309186 ^ 0x83237674);
            visibleModeBytes[~-1542035312 - -1325926010 ^ 0xaaf19de0] = (byte) (~875816931 - -2098140389 ^ 0xb724d2c5);
            visibleModeBytes[~-788925159 - -1055216562 ^ 0x6deb5e92] = (byte) (~1202970878 - -1086061134 ^ 0x6f7e6e7);
            visibleModeBytes[~-1511353734 - -1738778011 ^ 0xc1b9132b] = (byte) (~-691489352 - -1205290002 ^ 0x710e8e4d);
            visibleModeBytes[~1034279111 - 2087289456 ^ 0x45f0a4c4] = (byte) (~528225305 - 397460394 ^ 0xc8d32803);
            visibleModeBytes[~2066878420 - -1923554586 ^ 0xf7750d48] = (byte) (~1906360597 - 1072194958 ^ 0xb18926e4);
            visibleModeBytes[~879557088 - 1931791795 ^ 0x586e3862] = (byte) (~-1085274812 - -2014956795 ^ 0xb8c9c7ba);
            visibleModeBytes[~544692248 - 1849154782 ^ 0x7150cb06] = (byte) (~1978430488 - -1439030517 ^ 0x20269708);
            visibleModeBytes[~-474204333 - -150595658 ^ 0x253db0e6] = (byte) (~732989933 - 1214648690 ^ 0x8be9648e);
            visibleModeBytes[~-1189440546 - -2087006822 ^ 0xc34a9e96] = (byte) (~1513222879 - 112729040 ^ 0x9f15f14e);
            visibleModeBytes[~1819650780 - -704047584 ^ 0xbd813f11] = (byte) (~493703481 - 1341363134 ^ 0x6d60e486);
            visibleModeBytes[~1473571867 - 454897909 ^ 0x8d0de2fc] = (byte) (~-258697085 - -235837818 ^ 0x1d7a00f4);
            visibleModeBytes[~518115622 - 1745183767 ^ 0x7918cad6] = (byte) (~1185151989 - 232206500 ^ 0x547b2cd4);
            visibleModeBytes[~760390633 - 1056042534 ^ 0x93bb6de5] = (byte) (~-302801332 - -1401189993 ^ 0x6590d83c);
            visibleModeBytes[~1264522120 - 1077349170 ^ 0x7469e153] = (byte) (~-2144193870 - 188757550 ^ 0x8b7268da);
            visibleModeBytes[~1886152893 - -766006841 ^ 0xbd3bed6c] = (byte) (~-2127047301 - 1229733589 ^ 0xca841470);
            visibleModeBytes[~1584738938 - -2059336897 ^ 0x1c49ca5e] = (byte) (~-1038359009 - 1070898774 ^ 0x1f0842c);
            visibleModeBytes[~-1771557858 - 968413313 ^ 0x2fdf0379] = (byte) (~539573682 - 915115536 ^ 0x56b4cbf5);
            visibleModeBytes[~-1019696584 - -1907672423 ^ 0xae7c1b34] = (byte) (~-1509624564 - -1880793612 ^ 0xca15acb5);
            visibleModeBytes[~1925998166 - -569285433 ^ 0xaf2234f9] = (byte) (~822128131 - 726205478 ^ 0xa3b64de3);
            visibleModeBytes[~680235645 - 1694397350 ^ 0x7275f9c0] = (byte) (~1334271504 - -1404117824 ^ 0xfbd63a83);
            visibleModeBytes[~231891967 - 1696831914 ^ 0x8d0a024b] = (byte) (~222327058 - -947120785 ^ 0xd4cc8681);
            visibleModeBytes[~400232331 - 118081651 ^ 0xe11b281f] = (byte) (~-1866983273 - 1849245823 ^ 0xfef15970);
            visibleModeBytes[~-2134465605 - -28152759 ^ 0x80e6efe4] = (byte) (~1501753100 - 1865855530 ^ 0xc8b9a124);
            visibleModeBytes[~492526541 - 1268655967 ^ 0x97067cf3] = (byte) (~38955723 - -1679296253 ^ 0x61c59c45);
            visibleModeBytes[~-993983537 - 1057764591 ^ 0xfc32c760] = (byte) (~-1759291267 - -583263557 ^ 0x8ba08cc7);
            visibleModeBytes[~242751689 - 1585840842 ^ 0x9301e44e] = (byte) (~1936353229 - -774614710 ^ 0x453eb905);
            // The color picker is visible only while the selected mode equals this decoded string
            // exactly. It must stay identical to one of the strings in modes, or the picker never
            // shows.
            return decode(visibleModeBytes).equals(colorMode.getValue());
        });
        this.addSetting(this.color);
        this.addSetting(this.boxAlpha);
        this.addSetting(this.outlineAlpha);

        // The listener is registered once per constructed instance and stays registered; isEnabled
        // decides each frame whether it draws. The world and player null checks must come first,
        // because renderBoxes dereferences mc.field_1687 and mc.field_1724 without checking them.
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            if (!isEnabled() || mc.field_1687 == null || mc.field_1724 == null) return;
            // isEspActive looks up the registered module and also requires class_898.method_3958
            // to be true, so enabling this module alone draws nothing.
            if (!isEspActive()) return;
            this.renderBoxes(context.matrixStack(), context.camera().method_19326(), context.tickCounter().method_60637(true));
        });
    }

    /**
     * Falls back to the fixed RGB value when no ColorModule is registered. The alpha it carries is
     * discarded by withAlpha.
     */
    private int getTeamColor() {
        ColorModule colorModule = ModuleManager.getModule(ColorModule.class);
        return colorModule != null ? colorModule.getColor() : 0xAAFF;
    }

    private void renderBoxes(class_4587 stack, class_243 cameraPos, float tickDelta) {
        float warmup = this.getWarmupProgress();
        // A near-zero warmup skips the whole pass. Above that, warmup scales every alpha below, so
        // boxes fade in as it rises toward its full value.
        if (warmup <= 0.01F) return;

        class_289 tessellator = class_289.method_1348();
        // GL state is changed lazily, on the first entity that passes every filter, and is
        // restored only if it was changed. A frame with nothing to draw leaves blend, cull and
        // depth settings untouched.
        boolean setupState = true;

        for (class_1297 entity : mc.field_1687.method_18112()) {
            // Skip the local player while in first person
            if (entity == mc.field_1724 && mc.field_1690.method_31044().method_31034()) continue;
            // shouldRenderEntity also rejects the local player in every camera mode, so it is
            // never drawn whatever the check above decides.
            if (!shouldRenderEntity(entity)) continue;
            // The range check runs before the state setup, so entities that are out of range never
            // cause the state to change.
            if (entity.method_5858(mc.field_1724) > maxRangeSq) continue;

            if (setupState) {
                RenderSystem.enableBlend();
                RenderSystem.defaultBlendFunc();
                // Culling is off, so both sides of every face are drawn and the vertex winding in
                // drawBox does not matter.
                RenderSystem.disableCull();
                RenderSystem.enableDepthTest();
                // 515 is GL_LEQUAL. With depth testing on, the boxes are hidden by anything
                // already drawn in front of them. Depth writes are turned off so that overlapping
                // translucent boxes do not hide each other.
                RenderSystem.depthFunc(515);
                RenderSystem.depthMask(false);
                RenderSystem.setShader(class_10142.field_53876);
                setupState = false;
            }

            double x = class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317());
            double y = class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318());
            double z = class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321());

            class_238 box = entity.method_5829();
            // The bounding box sits at the entity's current position. Adding the offset from that
            // position to the interpolated point moves it to where the entity appears this frame.
            double dx = x - entity.method_23317();
            double dy = y - entity.method_23318();
            double dz = z - entity.method_23321();

            // Subtracting cameraPos makes the coordinates camera-relative. This keeps them small,
            // so the float casts in drawBox keep their precision even far from the origin.
            class_238 translated = new class_238(
                    box.field_1323 + dx - cameraPos.field_1352,
                    box.field_1322 + dy - cameraPos.field_1351,
                    box.field_1321 + dz - cameraPos.field_1350,
                    box.field_1320 + dx - cameraPos.field_1352,
                    box.field_1325 + dy - cameraPos.field_1351,
                    box.field_1324 + dz - cameraPos.field_1350
            );

            int baseColor;
            // Players whose name BlockedWords reports as blocked get a fixed color regardless of
            // the mode; its alpha bits are replaced by withAlpha anyway.
            if (entity instanceof class_1657 && BlockedWords.isBlocked(entity.method_5477().getString())) {
                baseColor = blockedPlayerColor;
            } else {
                byte[] teamModeBytes = new byte[~-1325593578 - 1771608391 ^ 0xe56a5ab9];
                teamModeBytes[~380023204 - -1130330532 ^ 0x2cb8c7ff] = (byte) (~-1051074138 - 1604811709 ^ 0x21015d49);
                teamModeBytes[~1292931785 - 137262018 ^ 0xaac0f975] = (byte) (~-350516833 - 562086971 ^ 0xc9c4dc9);
                teamModeBytes[~1495052650 - -1930256677 ^ 0x19f0afb8] = (byte) (~-652047317 - -322847960 ^ 0x3a1bb8af);
                teamModeBytes[~-1583657784 - -1356420738 ^ 0xaf3e09ba] = (byte) (~2080918663 - 1221842968 ^ 0x3b23db3a);
                teamModeBytes[~625653376 - -1863562869 ^ 0x49c8fff0] = (byte) (~-1491837702 - 2070228165 ^ 0x227989c5);
                teamModeBytes[~-1237901525 - 1216826358 ^ 0x14194db] = (byte) (~-1513461014 - -117944465 ^ 0x9ec2ba4a);
                teamModeBytes[~1041973206 - -298478362 ^ 0xd3af2b45] = (byte) (~980481957 - -1894435522 ^ 0xc9862cf2);
                teamModeBytes[~-1836357665 - 1300609824 ^ 0x1feedd07] = (byte) (~-336837893 - 1832562905 ^ 0xa6d90c50);
                teamModeBytes[~2025307735 - 674766151 ^ 0x5f102469] = (byte) (~1942280405 - 850210271 ^ 0x598df96f);
                teamModeBytes[~1382737256 - 936299962 ^ 0x75c64cd4] = (byte) (~1760378246 - 1976309857 ^ 0x2146aa46);
                teamModeBytes[~1376322621 - 2133776535 ^ 0x2ec82321] = (byte) (~1074242504 - -1673060181 ^ 0x23b13ba9);
                teamModeBytes[~1319462966 - 1060940544 ^ 0x721decc2] = (byte) (~-858581522 - 1365880465 ^ 0xe1c33bee);
                teamModeBytes[~1885182337 - -1680457410 ^ 0xf3cc254c] = (byte) (~251248283 - -1019113116 ^ 0x2dc4b006);
                teamModeBytes[~574769845 - 16605611 ^ 0xdcc05392] = (byte) (~1767151171 - 1625865132 ^ 0x35c2ae2f);
                teamModeBytes[~-382700907 - -1835892418 ^ 0x843d0c22] = (byte) (~-340040945 - -2144112542 ^ 0x94112ce4);
                teamModeBytes[~-1863867054 - 1161867739 ^ 0x29d7a8dd] = (byte) (~1265114240 - -258156498 ^ 0x3c04f4a6);
                teamModeBytes[~195651111 - -610662362 ^ 0x18bc91a2] = (byte) (~-1307896738 - -2069445846 ^ 0xc94e2849);
                teamModeBytes[~-1192600749 - -2107662222 ^ 0xc4b6042b] = (byte) (~353472381 - -1487331090 ^ 0xbc6ab01a);
                teamModeBytes[~1883747961 - -1545092952 ^ 0xebd088cc] = (byte) (~1961852074 - 1700871153 ^ 0x25af4771);
                teamModeBytes[~1465633057 - -1498689103 ^ 0x1f8653e] = (byte) (~1754820460 - -426381143 ^ 0x4f2e601f);
                teamModeBytes[~-2030289592 - 811884762 ^ 0x489f61c9] = (byte) (~-275433158 - -589683575 ^ 0x3390a245);
                teamModeBytes[~-462691017 - -1972257393 ^ 0x91225d2c] = (byte) (~-266422543 - 169925223 ^ 0x5c06e8f);
                teamModeBytes[~1939547565 - 1333424491 ^ 0x3cea68f1] = (byte) (~1965692899 - 1595981382 ^ 0x2bb529c0);
                teamModeBytes[~-1370016810 - -70930492 ^ 0x55e31c72] = (byte) (~328628180 - 1980079053 ^ 0x899c139a);
                teamModeBytes[~-1907846469 - 113243705 ^ 0x6af77713] = (byte) (~-75662162 - 219453593 ^ 0xf76deaa5);
                teamModeBytes[~-287705935 - -1305672053 ^ 0x5ef904da] = (byte) (~-1187594366 - -1808084488 ^ 0x4d719155);
                teamModeBytes[~-565870873 - 319231864 ^ 0xeb369ba] = (byte) (~-1753591950 - -1684008354 ^ 0xcce59e0c);
                // The mode is compared by exact, case-sensitive equality with the decoded string,
                // and that string is rebuilt for every entity on every frame. If no entry in modes
                // matches it, the color setting is always used.
                baseColor = decode(teamModeBytes).equals(colorMode.getValue()) ? getTeamColor() : color.getValue();
            }

            int fillColor = withAlpha(baseColor, boxAlpha.getValue() * warmup);
            // The darker fill uses the same alpha as the normal fill, so only the brightness
            // differs between the bottom and top of the box.
            int fillColorDark = withAlpha(shadeColor(baseColor, 0.4F), boxAlpha.getValue() * warmup);
            int outlineColor = withAlpha(baseColor, outlineAlpha.getValue() * warmup);

            // The push and pop leave the caller's matrix stack balanced. drawBox reads the top
            // matrix but does not change it.
            stack.method_22903();
            drawBox(tessellator, stack.method_23760().method_23761(), translated, outlineColor, fillColor, fillColorDark);
            stack.method_22909();
        }

        if (!setupState) {
            // Restores depth writes, culling and blending. The depth function is set back to the
            // same value used during setup.
            RenderSystem.depthMask(true);
            RenderSystem.depthFunc(515);
            RenderSystem.enableCull();
            RenderSystem.disableBlend();
        }
    }

    private void drawBox(class_289 tessellator, Matrix4f matrix, class_238 box, int outline, int fill, int fillDark) {
        float x1 = (float) box.field_1323;
        float y1 = (float) box.field_1322;
        float z1 = (float) box.field_1321;
        float x2 = (float) box.field_1320;
        float y2 = (float) box.field_1325;
        float z2 = (float) box.field_1324;

        // The raw setting is checked here, not the warmup-scaled alpha, so faces are still
        // submitted at near-zero warmup as long as the setting is above 0.
        if (boxAlpha.getValue() > 0.0F) {
            class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1576);
            // 24 vertices in groups of four make six faces. Bottom-edge corners use fillDark and
            // top-edge corners use fill, which gives each side a vertical gradient and leaves the
            // bottom face fully dark.
            buffer.method_22918(matrix, x1, y1, z1).method_39415(fillDark);
            buffer.method_22918(matrix, x2, y1, z1).method_39415(fillDark);
            buffer.method_22918(matrix, x2, y1, z2).method_39415(fillDark);
            buffer.method_22918(matrix, x1, y1, z2).method_39415(fillDark);

            buffer.method_22918(matrix, x1, y2, z1).method_39415(fill);
            buffer.method_22918(matrix, x1, y2, z2).method_39415(fill);
            buffer.method_22918(matrix, x2, y2, z2).method_39415(fill);
            buffer.method_22918(matrix, x2, y2, z1).method_39415(fill);

            buffer.method_22918(matrix, x1, y1, z1).method_39415(fillDark);
            buffer.method_22918(matrix, x1, y2, z1).method_39415(fill);
            buffer.method_22918(matrix, x2, y2, z1).method_39415(fill);
            buffer.method_22918(matrix, x2, y1, z1).method_39415(fillDark);

            buffer.method_22918(matrix, x2, y1, z2).method_39415(fillDark);
            buffer.method_22918(matrix, x2, y2, z2).method_39415(fill);
            buffer.method_22918(matrix, x1, y2, z2).method_39415(fill);
            buffer.method_22918(matrix, x1, y1, z2).method_39415(fillDark);

            buffer.method_22918(matrix, x1, y1, z2).method_39415(fillDark);
            buffer.method_22918(matrix, x1, y2, z2).method_39415(fill);
            buffer.method_22918(matrix, x1, y2, z1).method_39415(fill);
            buffer.method_22918(matrix, x1, y1, z1).method_39415(fillDark);

            buffer.method_22918(matrix, x2, y1, z1).method_39415(fillDark);
            buffer.method_22918(matrix, x2, y2, z1).method_39415(fill);
            buffer.method_22918(matrix, x2, y2, z2).method_39415(fill);
            buffer.method_22918(matrix, x2, y1, z2).method_39415(fillDark);

            class_286.method_43433(buffer.method_60800());
        }

        if (outlineAlpha.getValue() > 0.0F) {
            RenderSystem.lineWidth(1.5F);
            // Each consecutive pair of vertices is one segment, so shared corners are emitted
            // twice: 8 segments for the bottom and top rings plus 4 verticals gives 24 vertices
            // for 12 edges.
            class_287 lines = tessellator.method_60827(class_293.class_5596.field_29344, class_290.field_1576);

            lines.method_22918(matrix, x1, y1, z1).method_39415(outline);
            lines.method_22918(matrix, x2, y1, z1).method_39415(outline);
            lines.method_22918(matrix, x2, y1, z1).method_39415(outline);
            lines.method_22918(matrix, x2, y1, z2).method_39415(outline);
            lines.method_22918(matrix, x2, y1, z2).method_39415(outline);
            lines.method_22918(matrix, x1, y1, z2).method_39415(outline);
            lines.method_22918(matrix, x1, y1, z2).method_39415(outline);
            lines.method_22918(matrix, x1, y1, z1).method_39415(outline);

            lines.method_22918(matrix, x1, y2, z1).method_39415(outline);
            lines.method_22918(matrix, x2, y2, z1).method_39415(outline);
            lines.method_22918(matrix, x2, y2, z1).method_39415(outline);
            lines.method_22918(matrix, x2, y2, z2).method_39415(outline);
            lines.method_22918(matrix, x2, y2, z2).method_39415(outline);
            lines.method_22918(matrix, x1, y2, z2).method_39415(outline);
            lines.method_22918(matrix, x1, y2, z2).method_39415(outline);
            lines.method_22918(matrix, x1, y2, z1).method_39415(outline);

            lines.method_22918(matrix, x1, y1, z1).method_39415(outline);
            lines.method_22918(matrix, x1, y2, z1).method_39415(outline);

            lines.method_22918(matrix, x2, y1, z1).method_39415(outline);
            lines.method_22918(matrix, x2, y2, z1).method_39415(outline);

            lines.method_22918(matrix, x2, y1, z2).method_39415(outline);
            lines.method_22918(matrix, x2, y2, z2).method_39415(outline);

            lines.method_22918(matrix, x1, y1, z2).method_39415(outline);
            lines.method_22918(matrix, x1, y2, z2).method_39415(outline);

            class_286.method_43433(lines.method_60800());
            // Line width is reset so that later line drawing does not inherit the 1.5 width.
            RenderSystem.lineWidth(1.0F);
        }
    }

    /**
     * Entities for which method_5767 is true are never drawn. Players are tested first, so a
     * player never reaches the mob branch. Any entity that is neither a player nor a class_1588 or
     * class_1308 is skipped.
     */
    private boolean shouldRenderEntity(class_1297 entity) {
        if (entity.method_5767()) return false;

        if (entity instanceof class_1657) {
            return entity != mc.field_1724 && players.getValue();
        }

        if (entity instanceof class_1588 || entity instanceof class_1308) {
            return mobs.getValue();
        }

        return false;
    }

    /**
     * Keeps the alpha and scales each channel with truncation. For example, 0x00AAFF with factor
     * 0.4 gives R 0, G 170 * 0.4 = 68 (0x44) and B 255 * 0.4 = 102 (0x66), so the result is
     * 0x004466. A factor above 1 can overflow a channel into its neighbor.
     */
    private int shadeColor(int color, float factor) {
        return (color & 0xFF000000)
                | (((int) (((color >> 16) & 0xFF) * factor)) << 16)
                | (((int) (((color >> 8) & 0xFF) * factor)) << 8)
                | ((int) ((color & 0xFF) * factor));
    }

    /**
     * Replaces the alpha and keeps the RGB. For example, 0.25 gives (int) 63.75 = 63 = 0x3F, so
     * 0x00AAFF becomes 0x3F00AAFF. Inputs are expected in 0..1: 1.2 gives 306, and only its low
     * byte 0x32 survives the shift.
     */
    private int withAlpha(int color, float alphaPercent) {
        return (((int) (alphaPercent * 255.0F)) << 24) | (color & 0x00FFFFFF);
    }

    /**
     * Static, so it consults whichever instance ModuleManager returns rather than this one. It
     * returns false when the client, the module or class_898 is missing.
     */
    public static boolean isEspActive() {
        EntityEsp self = ModuleManager.getModule(EntityEsp.class);
        if (self == null || !self.isEnabled() || mc == null) return false;
        class_898 entityManager = mc.method_1561();
        return entityManager != null && entityManager.method_3958();
    }

    // Decodes an obfuscated string literal
    private static String decode(byte[] v) {
        // Every call exits the JVM with status 1 if the system property java.debug is set to any
        // value, even an empty one. The static initializer calls this method, so loading the class
        // is enough to trigger the exit.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] r = v;
        int l = r.length - 4;
        if (l <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // The first four bytes are a big-endian seed and are not part of the output. For example,
        // a 12-byte array yields 8 bytes of text. An array of four bytes or fewer returns an empty
        // string, and a shorter one never reads past its end.
        int s = ((r[0] & 0xFF) << 24) | ((r[1] & 0xFF) << 16) | ((r[2] & 0xFF) << 8) | (r[3] & 0xFF);
        // The key depends on the seed and on the payload length, so the same payload bytes decode
        // differently if the array length changes.
        int k = 0x6ab293ed ^ s ^ l ^ 0x6d2b79f5;
        // Xorshift never leaves the all-zero state, so a zero key is replaced before the loop
        // starts.
        if (k == 0) k = 324508639;
        byte[] o = new byte[l];
        for (int z = 0; z < l; z++) {
            // Standard 32-bit xorshift with shifts 13, 17 and 5, advanced once per output byte
            // before that byte is decoded.
            int x = k;
            x ^= (x << 13);
            x ^= (x >>> 17);
            x ^= (x << 5);
            k = x;
            // Repeats the zero guard after each step so the sequence cannot stall.
            if (k == 0) k = 1831565813;
            // Cycles through the seed bytes from low to high. Since s is r[0..3] big-endian, z =
            // 0, 1, 2, 3 pick r[3], r[2], r[1], r[0], and z = 5 shifts by 8 and picks r[2] again.
            int m = (s >>> ((z & 3) << 3)) & 0xFF;
            // Only the low 8 bits of each term survive the byte cast. For example, z = 7
            // contributes 7 * 37 = 259, which is 3 after truncation.
            int b = (r[z + 4] & 0xFF) ^ k ^ (z * 37) ^ (l * 19) ^ m;
            o[z] = (byte) b;
        }
        return new String(o, StandardCharsets.UTF_8);
    }
}
