/*
 * Records chat messages to a text file under the game directory while the module is enabled and
 * its history-saving option is on. The static initializer and the constructor rebuild date-time
 * patterns, the module name and three option labels from byte arrays through decryptString.
 * logIncoming and logOutgoing look up the registered module instance, check its state, and pass
 * each message to writeLogLine with a direction flag. writeLogLine picks one log file on its first
 * successful setup, keeps it in static state, and appends a timestamped line per message.
 */
package app.chathistory;

import app.settings.BooleanOption;
import app.hud.ModuleManager;
import app.hud.Module;
import app.hud.Category;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Fabric's Environment annotation marks this class for the client environment only.
 */
@Environment(EnvType.CLIENT)
public class ChatHistoryModule extends Module {

    /**
     * The three options are public final fields assigned once in the constructor; of them, this
     * class itself reads only saveHistory.
     */
    public final BooleanOption antiSpam;
    public final BooleanOption saveHistory;
    public final BooleanOption passwordBlur;

    /**
     * Null means no log file has been chosen yet. The field is static, so every instance and both
     * log entry points share it, and once set it stays fixed for the life of the JVM.
     */
    private static Path logFile = null;
    /**
     * Both formatters are built once in the static block and reused for every write;
     * DateTimeFormatter instances are immutable, so sharing them between calls is fine.
     */
    private static final DateTimeFormatter fileNameFormatter;
    private static final DateTimeFormatter timeFormatter;

    static {
        // Each slot gets a constant index and a constant value, and the (byte) cast keeps only the
        // low 8 bits of each int expression. Because this runs during class initialization,
        // decryptString and its java.debug check run as soon as the class is first loaded.
        byte[] fileNamePattern = new byte[~-1546115887 - -1156433908 ^ 0xa115a335];
        fileNamePattern[~-1203084640 - -917858630 ^ 0x7e6b06a5] = (byte) (~859001153 - -459425476 ^ 0xe82ef5f4);
        fileNamePattern[~1369441006 - -1989676975 ^ 0x24f80cc1] = (byte) (~-688318476 - -1909042945 ^ 0x9ad09707);
        fileNamePattern[~-1724931016 - -1514894274 ^ 0xc11bcf8b] = (byte) (~-847314112 - -2144900569 ^ 0xb25992c7);
        fileNamePattern[~1608812177 - -553170151 ^ 0xc1142e56] = (byte) (~-924129112 - 1009426986 ^ 0xfaea754b);
        fileNamePattern[~1995626138 - 595071916 ^ 0x659515bd] = (byte) (~-833752027 - 846197266 ^ 0xbde66a);
        fileNamePattern[~-227441257 - -1007213081 ^ 0x49975484] = (byte) (~2052908730 - 1406416826 ^ 0xce311e02);
        fileNamePattern[~-548749021 - -1351317873 ^ 0x7140b84b] = (byte) (~-1995328353 - -1411123017 ^ 0xcb0a52fd);
        fileNamePattern[~-339750305 - -907738570 ^ 0x4a5b2b6d] = (byte) (~-1225304454 - -349470871 ^ 0x5ddd2a07);
        fileNamePattern[~165718961 - -635856884 ^ 0x1c05bc4a] = (byte) (~81325774 - -985854462 ^ 0xca15fc80);
        fileNamePattern[~69468128 - 8981546 ^ 0xfb52f3fc] = (byte) (~849559307 - -840660387 ^ 0x87c92c);
        fileNamePattern[~829590566 - 87944857 ^ 0xc94f854a] = (byte) (~-46033367 - -1476708094 ^ 0xa53ccf2e);
        fileNamePattern[~-1406610944 - 2015295867 ^ 0xdbb8348f] = (byte) (~407200811 - 683881103 ^ 0x41089683);
        fileNamePattern[~-1439219387 - -1191415376 ^ 0x9ccc4d06] = (byte) (~-675427055 - 951779985 ^ 0xef873075);
        fileNamePattern[~178995346 - -1349784283 ^ 0x45c8d245] = (byte) (~-721651672 - -1825053264 ^ 0x97cba272);
        fileNamePattern[~-172245929 - 1787340586 ^ 0x9fbb9c70] = (byte) (~-803172752 - 2080937486 ^ 0xb3d6db9c);
        fileNamePattern[~1975145344 - -765435814 ^ 0xb7e54c2a] = (byte) (~1069422366 - -1388362266 ^ 0x1302a28f);
        fileNamePattern[~1569632040 - -1401287424 ^ 0xf5f743c7] = (byte) (~416126261 - 1036480771 ^ 0x5695064d);
        fileNamePattern[~2011612323 - -653208453 ^ 0xaf0866f0] = (byte) (~333912031 - -1669444715 ^ 0xb0656334);
        fileNamePattern[~-1816214064 - 2007783118 ^ 0xf494e373] = (byte) (~-1511360480 - -1377931617 ^ 0x53c8e6f4);
        fileNamePattern[~-257989130 - -1381618593 ^ 0x61ba6db9] = (byte) (~692851341 - 1145495158 ^ 0x6d92f169);
        fileNamePattern[~595765453 - 1845161804 ^ 0x6e8267f2] = (byte) (~-2133916656 - -1313956987 ^ 0x327d9fe5);
        fileNamePattern[~406516353 - -1364871745 ^ 0x391f57aa] = (byte) (~1494765065 - -1052696307 ^ 0x1a596f76);
        fileNamePattern[~271648625 - -1504676733 ^ 0x497e841d] = (byte) (~2128830103 - -799783729 ^ 0xb0c85c83);
        // ofPattern throws IllegalArgumentException for an invalid pattern; thrown here it
        // surfaces as an ExceptionInInitializerError, and the class cannot be used afterwards.
        fileNameFormatter = DateTimeFormatter.ofPattern(decryptString(fileNamePattern));
        // The per-line time pattern is built by the same slot-by-slot scheme.
        byte[] timePattern = new byte[~1275271768 - 679845028 ^ 0x8b77490f];
        timePattern[~-1538573512 - 1652117531 ^ 0xf93b74ac] = (byte) (~-954451356 - -240438028 ^ 0x473890e6);
        timePattern[~1179601391 - 1210491745 ^ 0x718a12ae] = (byte) (~-1642356970 - 1288764209 ^ 0x151365c4);
        timePattern[~-1217116941 - 589499236 ^ 0x2568afaa] = (byte) (~1670336485 - -1473539492 ^ 0xbbae223);
        timePattern[~-2028327237 - -495567275 ^ 0x966f92ec] = (byte) (~-1903141798 - 60604739 ^ 0x922d1deb);
        timePattern[~2042403884 - -1726356458 ^ 0xed297fb9] = (byte) (~1273269839 - -888070310 ^ 0x16f5adbb);
        timePattern[~831321049 - -692863900 ^ 0xf7bf4fc7] = (byte) (~-1399913100 - -862058837 ^ 0x86d2f39b);
        timePattern[~1878683854 - 182328809 ^ 0x8527714e] = (byte) (~-1747741524 - -2094794535 ^ 0xe5087258);
        timePattern[~467622632 - 1760831157 ^ 0x7b2c7e65] = (byte) (~-58650878 - 1811666264 ^ 0x687ce424);
        timePattern[~320362205 - -1315158742 ^ 0x3b4b63f0] = (byte) (~-122840004 - 627872524 ^ 0x1e1a2f76);
        timePattern[~992480952 - 1848874884 ^ 0x56a459ca] = (byte) (~59750421 - -2129629855 ^ 0x84a02545);
        timePattern[~-2109313762 - 1652303372 ^ 0x1b3d6cdf] = (byte) (~-861330279 - 38755424 ^ 0x31077f12);
        timePattern[~1835620957 - -1057985288 ^ 0xd1a638a1] = (byte) (~-403919156 - -1216017006 ^ 0x608e43af);
        // This formatter is applied to a LocalTime in writeLogLine, so its pattern may use only
        // time-of-day fields; a date field would make format throw, and that exception would be
        // swallowed along with the whole line.
        timeFormatter = DateTimeFormatter.ofPattern(decryptString(timePattern));
    }

    /**
     * The decoded module name and the UTILITIES category go to the Module base constructor before
     * any option exists.
     */
    public ChatHistoryModule() {
        super(decryptString(new byte[]{(byte) (~2019788453 - 624923916 ^ 0x9da31be3), (byte) (~1787600888 - 1683844575 ^ 0xceea0d93), (byte) (~1450549853 - 836771986 ^ 0x8855c2d5), (byte) (~443999951 - -560323995 ^ 0x6eef6df), (byte) (~279362505 - -1568483897 ^ 0xb32991a9), (byte) (~799593561 - -1244984165 ^ 0x1a8c1f49), (byte) (~1011253809 - -201215891 ^ 0x304832c5), (byte) (~246712039 - -1665540441 ^ 0xab6e65aa), (byte) (~542677333 - 562992357 ^ 0x41e72e53), (byte) (~-1783304113 - 2057720285 ^ 0x105b4277), (byte) (~443385502 - -1203821557 ^ 0xd2acaa94), (byte) (~-1647945311 - -605588975 ^ 0x8652345d), (byte) (~1440695482 - -1526509735 ^ 0xfae2944c), (byte) (~-33532849 - -621352360 ^ 0xd8f73ecf), (byte) (~-1091873146 - 1863785844 ^ 0x2e0273c9), }), Category.UTILITIES);

        // The label bytes are assembled one slot at a time and decoded just before the option is
        // created.
        byte[] antiSpamName = new byte[~-1767382982 - -1532787129 ^ 0xc4b4996b];
        antiSpamName[~-2044630599 - 550769684 ^ 0x590a8232] = (byte) (~1493833510 - -1100511723 ^ 0xe88e62df);
        antiSpamName[~-1930443654 - -653585953 ^ 0x9a0529a7] = (byte) (~-1919537861 - 1334769567 ^ 0xdd2524a7);
        antiSpamName[~-507121566 - 1600345242 ^ 0xbed6bb01] = (byte) (~-958194325 - -988896008 ^ 0x8bf1c222);
        antiSpamName[~1638827115 - 2058178913 ^ 0x23a42a30] = (byte) (~-669764522 - 1732873856 ^ 0xc0a23d01);
        antiSpamName[~-1751285991 - -491428706 ^ 0x85ad1c4c] = (byte) (~-1305700691 - -1025739020 ^ 0x8af6f22d);
        antiSpamName[~-875259245 - 1741854492 ^ 0xcc58ce55] = (byte) (~-2142164931 - 314545372 ^ 0x9310bd04);
        antiSpamName[~-2127187667 - -1709092406 ^ 0xe4a8fd0e] = (byte) (~299926100 - 990776414 ^ 0xb3117106);
        antiSpamName[~-2124627400 - -730879188 ^ 0xaa33929c] = (byte) (~1704410783 - -1709477209 ^ 0x4d4e89);
        antiSpamName[~189608838 - 1996477425 ^ 0x7db2f880] = (byte) (~2128222421 - 1684988819 ^ 0x1cb70391);
        antiSpamName[~-1503391954 - -1642806115 ^ 0xbb872c3d] = (byte) (~-1115567958 - 417977258 ^ 0xd66b9c1e);
        antiSpamName[~-600975859 - -1295692924 ^ 0x710cde64] = (byte) (~295778745 - 1533793249 ^ 0x6d0d0d9e);
        antiSpamName[~-1004248767 - 938479773 ^ 0x3eb8e2a] = (byte) (~2120626630 - -134027655 ^ 0x8996e7ec);
        antiSpamName[~-1829943251 - 798203871 ^ 0x3d7f17ff] = (byte) (~-825798588 - 43719858 ^ 0xd1626c8b);
        antiSpamName[~-601864297 - -482423377 ^ 0x40a0eab4] = (byte) (~-1900447777 - 89741894 ^ 0x6bed2daa);
        antiSpamName[~358371689 - -24933866 ^ 0xec20248e] = (byte) (~919670676 - 1364082005 ^ 0x77e0b336);
        antiSpamName[~680624355 - -1930400684 ^ 0x4a7e12c7] = (byte) (~117457026 - 1255181698 ^ 0xae2f31c9);
        antiSpamName[~-359230766 - -571701557 ^ 0x377ce672] = (byte) (~-523097749 - 180068624 ^ 0xeb8dca71);
        antiSpamName[~1295007070 - 86338772 ^ 0xadaa55dc] = (byte) (~1542541173 - -456784143 ^ 0xbf48a9eb);
        antiSpamName[~470668841 - 1020493447 ^ 0xa71eab5d] = (byte) (~-1958830933 - -1472808192 ^ 0x337557c6);
        antiSpamName[~-903490157 - -1605101420 ^ 0x958611cb] = (byte) (~-674716928 - 1942949057 ^ 0x4b97afd7);
        antiSpamName[~1355563108 - -696785187 ^ 0xd8bbd8aa] = (byte) (~-1425199867 - -736561770 ^ 0x7f2622eb);
        // The default value comes from a constant int expression; the != 0 test turns it into the
        // boolean that BooleanOption takes alongside its label.
        antiSpam = new BooleanOption(decryptString(antiSpamName), (~396861028 - 1215830265 ^ 0x9fe048a3) != 0);

        // The label for the history-saving toggle is built the same way; this is the option that
        // logIncoming and logOutgoing check.
        byte[] saveHistoryName = new byte[~404757198 - 1445963656 ^ 0x91b03d88];
        saveHistoryName[~-1834375887 - 1951805639 ^ 0xf9002a07] = (byte) (~1527409895 - -1453990575 ^ 0xfb9fb5e0);
        saveHistoryName[~-1370357856 - 78417520 ^ 0x4d0171ee] = (byte) (~315320488 - 644805618 ^ 0x393a5ce1);
        saveHistoryName[~-1508309198 - 1608370197 ^ 0xfa0930ba] = (byte) (~2019926890 - -992554745 ^ 0x3d3c743a);
        saveHistoryName[~-115611 - 1070584219 ^ 0xc031f1fc] = (byte) (~1732368358 - 509044810 ^ 0x7a66bfc5);
        saveHistoryName[~-1262004733 - -1297859397 ^ 0x98946d45] = (byte) (~-356339970 - -2115907895 ^ 0x935b8262);
        saveHistoryName[~446808522 - 640636357 ^ 0xbf2ee875] = (byte) (~-101456521 - -1482278824 ^ 0x5e65e24e);
        saveHistoryName[~410004707 - 1921239380 ^ 0x750c09ce] = (byte) (~-1166937018 - -955437304 ^ 0x7e80dc80);
        saveHistoryName[~1379540212 - 1851134290 ^ 0x3f6fd1be] = (byte) (~-1183487839 - 1787265596 ^ 0x23fceaec);
        saveHistoryName[~18659798 - 1008312661 ^ 0xc2c9a4dc] = (byte) (~197884139 - 42480649 ^ 0xe53accc);
        saveHistoryName[~1991583833 - 69140482 ^ 0x852bd7ad] = (byte) (~-270050922 - 2014452235 ^ 0x67f973ad);
        saveHistoryName[~-477322764 - -885798365 ^ 0x513f93e2] = (byte) (~-592088266 - 533994749 ^ 0xfc899018);
        saveHistoryName[~1224250349 - -1580088769 ^ 0x1535a9d8] = (byte) (~-593114418 - 2013168926 ^ 0xab5bb074);
        saveHistoryName[~-1994031873 - 702202436 ^ 0x4cffc0b0] = (byte) (~-1971659103 - 833091153 ^ 0x43dd2b2d);
        saveHistoryName[~-1592746245 - 1007932410 ^ 0x22db8d07] = (byte) (~-2025904516 - 79397509 ^ 0x8bfaa94c);
        saveHistoryName[~1390395334 - -1013434053 ^ 0xe98806f0] = (byte) (~-434324999 - 1832623606 ^ 0x535857e4);
        saveHistoryName[~909442148 - -73662624 ^ 0xce2f0434] = (byte) (~165078293 - 11088152 ^ 0xa80163b);
        saveHistoryName[~-1553575443 - 1691042853 ^ 0xf7ce69fd] = (byte) (~-1413246921 - -829895329 ^ 0x85b3a242);
        saveHistoryName[~1993264293 - 1441109051 ^ 0x334b9f0e] = (byte) (~313057974 - -125201441 ^ 0xb3276ca);
        saveHistoryName[~1473934963 - 326420248 ^ 0x94b0c266] = (byte) (~-1169056144 - 1279690987 ^ 0xf967d8b3);
        saveHistoryName[~633922833 - -1543000999 ^ 0x362f6e86] = (byte) (~-1475554593 - -1207212924 ^ 0x6018377f);
        saveHistoryName[~136071904 - -1342612190 ^ 0x47ea57e9] = (byte) (~858373437 - -590544513 ^ 0xff6be8c);
        saveHistoryName[~-204239258 - 728969918 ^ 0xe0b93ece] = (byte) (~-1018306324 - 1391709513 ^ 0xe9be51ac);
        saveHistoryName[~1380957549 - 1839881760 ^ 0x4005e464] = (byte) (~920547441 - -579231813 ^ 0xeba7eff7);
        saveHistoryName[~1155670896 - 2076067108 ^ 0x3f5f977c] = (byte) (~-237596066 - -562923627 ^ 0xd0490989);
        saveHistoryName[~333495431 - 1804328459 ^ 0x80936575] = (byte) (~-1648525253 - 2069820318 ^ 0x191c73ee);
        saveHistoryName[~-957095258 - 948624712 ^ 0x814008] = (byte) (~-82169281 - -41462263 ^ 0x75e77f9);
        saveHistoryName[~-328427665 - 336175008 ^ 0xff89c8ea] = (byte) (~-1995869236 - 1329763297 ^ 0xd84c079e);
        saveHistoryName[~-1247171943 - -1888664895 ^ 0xbae912be] = (byte) (~-800467837 - -246315531 ^ 0xc19b5a3b);
        saveHistoryName[~-291695892 - 358287285 ^ 0xfc07e542] = (byte) (~2112732466 - -1040969316 ^ 0xc01e3103);
        saveHistoryName[~809818687 - -1802934722 ^ 0x3b31bf9f] = (byte) (~1629758271 - 1349359138 ^ 0xb191b939);
        saveHistoryName[~2089245652 - -874816893 ^ 0xb79d49b6] = (byte) (~-895886803 - -2088766603 ^ 0xb1e63206);
        saveHistoryName[~891675031 - -342012890 ^ 0xdf3cd25d] = (byte) (~2100035853 - -2080372934 ^ 0x12c086a);
        saveHistoryName[~-1960663926 - 1557507884 ^ 0x1807ac69] = (byte) (~-703056340 - -115148998 ^ 0xcf3b2d34);
        // Like antiSpam, its default is a constant expression reduced to a boolean by comparing
        // with zero.
        saveHistory = new BooleanOption(decryptString(saveHistoryName), (~1069271918 - 1623897273 ^ 0x5f797fd8) != 0);

        // The label for the third toggle is built by the same scheme.
        byte[] passwordBlurName = new byte[~-1097657988 - 123125748 ^ 0x3a162e96];
        passwordBlurName[~-1890461132 - -1425309141 ^ 0xc5a2a3a0] = (byte) (~-1139099317 - -159071037 ^ 0xb29f7e0c);
        passwordBlurName[~-373038585 - 1756181388 ^ 0xad8eea6d] = (byte) (~-1087926074 - 1444853739 ^ 0x154648a2);
        passwordBlurName[~-1305955352 - -1320818881 ^ 0x9c9164da] = (byte) (~327541487 - 848814269 ^ 0xb9e23c2e);
        passwordBlurName[~-1391280697 - 879258074 ^ 0x1e84d85d] = (byte) (~1109891171 - -1432171464 ^ 0x13359b13);
        passwordBlurName[~1646502020 - 105471629 ^ 0x979300ea] = (byte) (~718400130 - 1941173637 ^ 0x9e85e061);
        passwordBlurName[~1785697654 - -400083192 ^ 0xad693384] = (byte) (~1148728308 - -444100933 ^ 0xd6003d0b);
        passwordBlurName[~1591852816 - 47303162 ^ 0x9e4c76f3] = (byte) (~1678819172 - 1437805257 ^ 0x463c15ad);
        passwordBlurName[~1298307561 - -2064310053 ^ 0x2da8453c] = (byte) (~-1121363824 - 95576684 ^ 0x3d24452c);
        passwordBlurName[~-2110127707 - 129952095 ^ 0x760714f3] = (byte) (~1320785078 - 688686210 ^ 0x8839e6b5);
        passwordBlurName[~-151202045 - 2129893175 ^ 0x8a0f91cc] = (byte) (~130848732 - 1769476489 ^ 0x8ebb569d);
        passwordBlurName[~-2076749321 - 2036280449 ^ 0x269818d] = (byte) (~-1069360645 - 982910903 ^ 0x5271e26);
        passwordBlurName[~548749979 - 685175544 ^ 0xb673ca67] = (byte) (~-1733600358 - 1067181667 ^ 0x27b8be3c);
        passwordBlurName[~-920182810 - 221610325 ^ 0x29a35ec8] = (byte) (~1557450246 - -1038371125 ^ 0x1ef0849a);
        passwordBlurName[~420162683 - -1168000611 ^ 0x2c9319ea] = (byte) (~-1021493183 - 365495747 ^ 0x2719b9b4);
        passwordBlurName[~28978645 - 1659322901 ^ 0x9b5e901b] = (byte) (~-760090418 - 190799605 ^ 0xde114fa7);
        passwordBlurName[~-2123535463 - -1914553268 ^ 0xf0b05815] = (byte) (~-700039743 - -1565995980 ^ 0x8710f659);
        passwordBlurName[~272262243 - 282686921 ^ 0xdeec25c3] = (byte) (~1123876536 - -895882320 ^ 0xf26915d9);
        passwordBlurName[~1572128518 - -1741840317 ^ 0xa1d98a7] = (byte) (~774814954 - 691152601 ^ 0xa89f1c71);
        passwordBlurName[~897675630 - -105948942 ^ 0xd0cf358d] = (byte) (~584203177 - 566290765 ^ 0x449324ea);
        passwordBlurName[~777833244 - 803177689 ^ 0xa1c3b019] = (byte) (~-543938382 - -393333964 ^ 0x37dda41b);
        passwordBlurName[~1393351537 - -1191774150 ^ 0xf3fc2c40] = (byte) (~-191885039 - 1907292954 ^ 0x99c0f382);
        passwordBlurName[~1838910203 - 452202779 ^ 0x777063fc] = (byte) (~-498484232 - -1685737281 ^ 0x82309370);
        passwordBlurName[~1222353295 - 390714832 ^ 0x9fda88b6] = (byte) (~1583356339 - 236208172 ^ 0x938ba609);
        passwordBlurName[~1499461182 - 1652433422 ^ 0x4421e7a4] = (byte) (~2010752634 - 643614246 ^ 0x61c99331);
        passwordBlurName[~815532620 - 1641054593 ^ 0x6d93742a] = (byte) (~1508079371 - 1479070077 ^ 0x4df3b751);
        passwordBlur = new BooleanOption(decryptString(passwordBlurName), (~1926165229 - -1975276205 ^ 0x2ed5fbe) != 0);

        // Registration has to follow the three assignments, since a final field cannot be read
        // before it is assigned. The options are registered in the order antiSpam, saveHistory,
        // passwordBlur.
        addSetting(antiSpam);
        addSetting(saveHistory);
        addSetting(passwordBlur);
    }

    /**
     * Finds the registered instance through ModuleManager instead of holding a reference, so
     * whichever instance is registered at call time decides whether logging happens.
     */
    public static void logIncoming(String message) {
        ChatHistoryModule module = ModuleManager.getModule(ChatHistoryModule.class);
        // The null check comes first so that an unregistered module short-circuits before
        // isEnabled is called. All three conditions must hold, or the call does nothing.
        if (module != null && module.isEnabled() && module.saveHistory.getValue()) {
            // The second argument is a constant expression compared with zero; whichever boolean
            // it yields decides the direction tag that writeLogLine writes.
            writeLogLine(message, (~-129320165 - 490931521 ^ 0xea723fa2) != 0);
        }
    }

    /**
     * Uses the same three gates as logIncoming, so turning off either the module or saveHistory
     * stops logging in both directions together.
     */
    public static void logOutgoing(String message) {
        ChatHistoryModule module = ModuleManager.getModule(ChatHistoryModule.class);
        if (module != null && module.isEnabled() && module.saveHistory.getValue()) {
            // The direction flag again comes from a constant expression reduced to a boolean.
            writeLogLine(message, (~-1672269542 - 639377351 ^ 0x3d90af1e) != 0);
        }
    }

    /**
     * Lazily sets up the target file, formats one line and appends it. The whole body sits in one
     * try, so any exception ends the call without output.
     */
    private static void writeLogLine(String message, boolean isIncoming) {
        try {
            // The log file is chosen once per session, named after the first write's date and time.
            if (logFile == null) {
                // Fabric's game directory is the base that the chat log subdirectory is resolved
                // against.
                Path gameDir = FabricLoader.getInstance().getGameDir();
                // The subdirectory name is decoded only on the first write of a session, not on
                // every message.
                byte[] logDir = new byte[~1591835539 - -24737770 ^ 0xa297fc58];
                logDir[~-1041417627 - 1594040390 ^ 0xdf0fa554] = (byte) (~-810913491 - -1966484317 ^ 0x5a7445a3);
                logDir[~120200164 - 1022715631 ^ 0xbbe07d2d] = (byte) (~1038723231 - 1464297818 ^ 0x9531119b);
                logDir[~1424123950 - -1288004125 ^ 0xf7e2f9ec] = (byte) (~346248681 - -83529679 ^ 0xf05739a0);
                logDir[~-1696905761 - 1874365805 ^ 0xf56c2cb0] = (byte) (~-2018284154 - -1147849804 ^ 0xbcb75e87);
                logDir[~405782477 - 1178348113 ^ 0xa19415e5] = (byte) (~798807710 - 581440189 ^ 0xadbb16aa);
                logDir[~1976251945 - 1260965711 ^ 0x3f0bfa82] = (byte) (~-1820405431 - 1637837539 ^ 0xae1c3cf);
                logDir[~1106203392 - -1452945349 ^ 0x14aadcc2] = (byte) (~1937519770 - 196695132 ^ 0x7f3588ca);
                logDir[~676858567 - -801269546 ^ 0x76a5c65] = (byte) (~1191688261 - -1322383906 ^ 0x7ca41e5);
                logDir[~-1458439317 - 331588856 ^ 0x432a5f94] = (byte) (~1178757343 - 753867048 ^ 0x8cce7d96);
                logDir[~-98972894 - -815755911 ^ 0x3685a76d] = (byte) (~-499315501 - 378237272 ^ 0x73781de);
                logDir[~522566881 - 1949325084 ^ 0x6ca9ec08] = (byte) (~-464129532 - 1996171023 ^ 0xa4aee6d5);
                logDir[~-1931781425 - 568432359 ^ 0x51430e42] = (byte) (~2128924331 - -173162059 ^ 0x74929059);
                logDir[~212531781 - -194945722 ^ 0xfef3a878] = (byte) (~-1885522527 - -1755680489 ^ 0x26f7a6e2);
                logDir[~417197381 - -256194060 ^ 0xf66748cb] = (byte) (~-139008505 - -1588537974 ^ 0x9907bbf6);
                Path chatDir = gameDir.resolve(decryptString(logDir));
                // createDirectories also creates missing parents and does nothing if the directory
                // already exists. If it throws, logFile stays null and the next write tries the
                // setup again.
                Files.createDirectories(chatDir);
                // The name is the current date-time in fileNameFormatter's pattern plus ".txt". If
                // that name already exists, the APPEND option below adds to the existing file
                // rather than replacing it.
                String fileName = LocalDateTime.now().format(fileNameFormatter) + ".txt";
                logFile = chatDir.resolve(fileName);
            }
            // The line timestamp is taken at write time and is separate from the file name, so a
            // session that runs past midnight keeps writing to the file named at its first write.
            String time = LocalTime.now().format(timeFormatter);
            String direction = isIncoming ? "[IN]" : "[OUT]";
            // For an incoming message "hi", the result is "[" plus the formatted time plus "] [IN]
            // hi", followed by the platform's line separator, so each message takes exactly one
            // line unless it contains line breaks itself.
            String line = "[" + time + "] " + direction + " " + message + System.lineSeparator();

            // CREATE with APPEND opens the file, creating it if needed, writes at the end and
            // closes it on every call. A failure here is swallowed, which loses only that line;
            // logFile stays set.
            Files.writeString(logFile, line, StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (Exception ignored) {
        }
    }

    // Decodes an obfuscated string; terminates the process when the java.debug property is set.
    private static String decryptString(byte[] encoded) {
        // The check runs on every call, including the calls made during class initialization and
        // in the constructor.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        // The first four bytes are a header and the remaining n bytes are the payload. For
        // example, a 10-byte input gives n = 6 output bytes; an input of four bytes or fewer
        // returns an empty string.
        int n = encoded.length - 4;
        if (n <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // Packs the four header bytes big-endian into a 32-bit key: encoded[0] becomes the top
        // byte and encoded[3] the bottom byte.
        int key = ((encoded[0] & 0xFF) << 24) | ((encoded[1] & 0xFF) << 16)
                | ((encoded[2] & 0xFF) << 8) | (encoded[3] & 0xFF);
        // The seed mixes the key and the payload length with two constants, so the same payload
        // bytes under a different header or length produce a different output.
        int state = 0xCA50D99D ^ key ^ n ^ 0x6D2B79F5;
        // A zero seed is replaced because an xorshift state of zero stays zero on every step.
        if (state == 0) state = 0x13579BDF;
        byte[] out = new byte[n];
        // Each output byte first advances the state one 32-bit xorshift step, with shifts of 13,
        // 17 and 5, and then uses the new state.
        for (int i = 0; i < n; i++) {
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            // The zero guard is repeated after each step so the state never sticks at zero.
            if (state == 0) state = 0x6D2B79F5;
            // Each payload byte is XORed with the state, i*37, n*19 and one key byte. (i & 3) << 3
            // cycles the shift through 0, 8, 16 and 24, so i=0 uses encoded[3], i=1 uses
            // encoded[2], i=2 uses encoded[1], i=3 uses encoded[0], and i=4 starts again at
            // encoded[3]. Only the low 8 bits survive the byte cast, so the higher bits of the
            // other terms have no effect.
            out[i] = (byte)(encoded[i + 4] & 0xFF
                    ^ state
                    ^ (i * 37)
                    ^ (n * 19)
                    ^ ((key >>> ((i & 3) << 3)) & 0xFF));
        }
        // The bytes are decoded as UTF-8; the String constructor replaces malformed sequences with
        // the replacement character instead of throwing.
        return new String(out, StandardCharsets.UTF_8);
    }
}
