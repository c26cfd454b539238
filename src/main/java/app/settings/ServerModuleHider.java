package app.settings;

import app.hud.Module;
import app.hud.ModuleManager;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Marked client-only for the Fabric loader.
 */
@Environment(EnvType.CLIENT)
public class ServerModuleHider {
	/**
	 * Fixed at class initialization and never replaced. Its order decides which profile wins when
	 * a host matches several patterns.
	 */
	private static final List<ServerProfile> profiles;
	/**
	 * Null whenever no profile is applied. Callers of getActiveProfile must handle null.
	 */
	private static ServerProfile activeProfile;

	static {
		// Each index and value expression is a constant int expression evaluated during class
		// initialization. The (byte) cast keeps only the low 8 bits of each value. Every array
		// must be completely filled before the profile list below is built.
		byte[] firstPattern = new byte[~-897303489 - -540751141 ^ 0x55b6f8ee];
		firstPattern[~1728179353 - 59725906 ^ 0x956ebb14] = (byte) (~-1620054506 - 1488519237 ^ 0xf828ee10);
		firstPattern[~230512220 - -2084533785 ^ 0x6e821fbd] = (byte) (~580288929 - -1428049410 ^ 0xcd7833b9);
		firstPattern[~227836966 - -346968538 ^ 0x719cdb1] = (byte) (~1460851661 - -1665663176 ^ 0xc352cec);
		firstPattern[~-2063815409 - 1908029021 ^ 0x9491c90] = (byte) (~-196563511 - 846667985 ^ 0xd9403145);
		firstPattern[~-1493147771 - 1027574135 ^ 0x1bc01707] = (byte) (~938133587 - 373692494 ^ 0x4e30e09f);
		firstPattern[~434703850 - 1767703113 ^ 0x7cb9efc9] = (byte) (~2051804253 - 1901105767 ^ 0xeb9c9ea3);
		firstPattern[~-1870344031 - 1860628623 ^ 0x943ec9] = (byte) (~1393902128 - -20158564 ^ 0xae1e5674);
		firstPattern[~-1826797556 - 924756239 ^ 0x35c40ee3] = (byte) (~1750123682 - -237567747 ^ 0xa5d83a10);
		firstPattern[~-1405101206 - 719485284 ^ 0x28ddab39] = (byte) (~-1778010337 - 1175585942 ^ 0xdc17bbe3);
		firstPattern[~855612917 - -160946965 ^ 0xd6983d16] = (byte) (~1662227172 - 1228864771 ^ 0xac528fb1);
		firstPattern[~-1447464601 - 285372114 ^ 0x45441fcc] = (byte) (~1679232557 - 1673595205 ^ 0xc7d8177e);

		// Each of these arrays holds only part of a string. It is joined to a literal or to
		// another decoded part when the profiles are built, so changing one piece changes the
		// joined name, pattern or message.
		byte[] secondNameStart = new byte[~-221248287 - -734956905 ^ 0x38fe8880];
		secondNameStart[~1857227354 - -617686465 ^ 0xb61e1b66] = (byte) (~1818578805 - -2041825990 ^ 0xd4e7b6b);
		secondNameStart[~2119993354 - 1679661895 ^ 0x1d85dcaf] = (byte) (~-427539000 - -542856413 ^ 0x39d70f5d);
		secondNameStart[~2011701519 - 1966782671 ^ 0x12dd2623] = (byte) (~1886922839 - 691889498 ^ 0x664a721e);
		secondNameStart[~-265749850 - -662933593 ^ 0x375a95b1] = (byte) (~1227675229 - -768139139 ^ 0xe49c0903);
		secondNameStart[~-1759345638 - 2008122528 ^ 0xf12bf741] = (byte) (~-1489407972 - -61353715 ^ 0xa3914172);
		secondNameStart[~743627719 - 183824197 ^ 0xc8b834f6] = (byte) (~-1991567204 - 35146207 ^ 0x749c9dab);
		secondNameStart[~-1181214054 - -686702627 ^ 0x6f56258e] = (byte) (~834092378 - -794744847 ^ 0xfda79aa8);

		byte[] secondNameEnd = new byte[~1366801102 - -1879736769 ^ 0x1e92c6f9];
		secondNameEnd[~819114688 - -1463156135 ^ 0x26634ae6] = (byte) (~756587888 - -879560737 ^ 0xf8ab9539);
		secondNameEnd[~428165515 - -1372076438 ^ 0x3842f00b] = (byte) (~333860830 - 1651155007 ^ 0x89af0ff7);
		secondNameEnd[~1465269356 - -1394374296 ^ 0xfbc63a29] = (byte) (~1726927121 - -48020224 ^ 0x6412166f);
		secondNameEnd[~-1051107217 - 415475630 ^ 0x25e2f7e1] = (byte) (~1866670419 - -1514113190 ^ 0xeafc6715);
		secondNameEnd[~608013398 - 226179198 ^ 0xce473b2f] = (byte) (~-1576285867 - -2099143634 ^ 0x24ed65c4);
		secondNameEnd[~1916167527 - -270204033 ^ 0x9de4971c] = (byte) (~1574041540 - 1627413548 ^ 0xbed253fa);
		secondNameEnd[~1320652895 - 1997515512 ^ 0x3a38c4ae] = (byte) (~53492918 - 880947595 ^ 0xc84d91d0);
		secondNameEnd[~538759190 - -1157317292 ^ 0x24de7292] = (byte) (~1973781914 - -789631136 ^ 0xb96b4b63);
		secondNameEnd[~-1162891225 - -1343568369 ^ 0x956589c1] = (byte) (~357720779 - -51475465 ^ 0x1240eeda);
		secondNameEnd[~1679492620 - -62578915 ^ 0x9f9fdadf] = (byte) (~980727985 - 1895813284 ^ 0xab74890e);
		secondNameEnd[~2079205498 - -1400363126 ^ 0xd789aff1] = (byte) (~-174501454 - -1312427186 ^ 0xa75f4576);

		byte[] secondPatternEnd = new byte[~-472138618 - 1416087728 ^ 0xc7bc7ac2];
		secondPatternEnd[~-1611558786 - 1556877433 ^ 0x3425f08] = (byte) (~-990241154 - 878519597 ^ 0x6a8bc18);
		secondPatternEnd[~-1389309863 - -1024604106 ^ 0x8fe16771] = (byte) (~-1233249283 - 1343189471 ^ 0x68d8da3);
		secondPatternEnd[~-252168285 - -1772441099 ^ 0x78ad1665] = (byte) (~-1864977064 - 1007915968 ^ 0xccea4927);
		secondPatternEnd[~-1874977045 - -324749634 ^ 0x831d2a55] = (byte) (~376406522 - 497727836 ^ 0x341a3b67);
		secondPatternEnd[~-2115566925 - 1668701620 ^ 0x1aa29f9c] = (byte) (~-44508296 - 1372942633 ^ 0xb0d1b354);
		secondPatternEnd[~-1410390201 - 1377493956 ^ 0x1f5f4f1] = (byte) (~-1948107382 - -1309751289 ^ 0xc22efa55);
		secondPatternEnd[~1605673896 - 723372513 ^ 0x752d9270] = (byte) (~-777004987 - 1480222966 ^ 0xd615bed1);
		secondPatternEnd[~744746634 - 569057938 ^ 0xb1b0eee4] = (byte) (~1121245748 - -1346605154 ^ 0xf291498e);
		secondPatternEnd[~-597461742 - -1209786020 ^ 0x6bb86999] = (byte) (~235366641 - -1480595590 ^ 0x4a38afdb);
		secondPatternEnd[~1839004937 - 1629565531 ^ 0x3141d092] = (byte) (~-28733048 - 1469194814 ^ 0xaa244c2e);
		secondPatternEnd[~-2087732148 - 319271509 ^ 0x69689154] = (byte) (~-1379421504 - 89574986 ^ 0x4ce17e93);

		byte[] secondMessageStart = new byte[~1908640715 - -1530986228 ^ 0xe97d7302];
		secondMessageStart[~-591279576 - 1274243764 ^ 0xd74acb23] = (byte) (~-190421510 - -42705063 ^ 0xf21ac526);
		secondMessageStart[~1920995624 - -402118656 ^ 0xa577c6d6] = (byte) (~777741697 - -2053043131 ^ 0x4c038e04);
		secondMessageStart[~-900383889 - 345280541 ^ 0x21163471] = (byte) (~-1237224070 - -1640520621 ^ 0x54791996);
		secondMessageStart[~488634219 - -1512294426 ^ 0x3d03d0ad] = (byte) (~826808721 - -2021933629 ^ 0x473c28b6);
		secondMessageStart[~-1150865966 - 1541521479 ^ 0xe8b711e2] = (byte) (~-491977741 - 1008608171 ^ 0x1ecb27d3);
		secondMessageStart[~244496871 - -60786243 ^ 0xf50ccc5e] = (byte) (~1187516764 - 1390121322 ^ 0x99a3a2d6);
		secondMessageStart[~376581139 - -1419841355 ^ 0x3e2ee331] = (byte) (~-761974450 - 1361421968 ^ 0xdc452831);
		secondMessageStart[~-1353825226 - -173776195 ^ 0x5b0d590b] = (byte) (~1539185477 - -338814034 ^ 0x478c36c4);
		secondMessageStart[~2017463897 - 1207812107 ^ 0x3fc23193] = (byte) (~-1837923246 - 1844682003 ^ 0x672155);
		secondMessageStart[~-1321990252 - 2052866841 ^ 0xd46fb55b] = (byte) (~-943184390 - -300665596 ^ 0xb5dc5ac6);
		secondMessageStart[~-62498330 - -2053833851 ^ 0x7e24aa9e] = (byte) (~-880398193 - 2062047105 ^ 0x466e8817);
		secondMessageStart[~-1365603022 - -564939609 ^ 0x7311be2d] = (byte) (~2035125441 - 920226739 ^ 0xb0271844);
		secondMessageStart[~-1767581900 - 1997030371 ^ 0xf252e4e4] = (byte) (~1845497943 - 546901 ^ 0x91f79779);
		secondMessageStart[~-547405513 - -1253869713 ^ 0x6b5d4754] = (byte) (~-883506523 - -484775109 ^ 0xae71adb8);
		secondMessageStart[~-1659628856 - -249259892 ^ 0x71c754a5] = (byte) (~1273773386 - -660349493 ^ 0x24901b56);
		secondMessageStart[~-1986614231 - -1239290035 ^ 0xc0476486] = (byte) (~251407989 - -29724235 ^ 0xf2c95f89);
		secondMessageStart[~-2084176036 - -895729440 ^ 0xb19dbfd3] = (byte) (~1934698378 - -1623511492 ^ 0x128c55a0);
		secondMessageStart[~666550987 - 853443105 ^ 0xa566bb02] = (byte) (~1276112115 - 1706086818 ^ 0xb1c0beec);
		secondMessageStart[~-1477225601 - -923055602 ^ 0x8f116260] = (byte) (~517977568 - 2013383368 ^ 0x96e180b3);
		secondMessageStart[~-2012619680 - 229670056 ^ 0x6a45a6e4] = (byte) (~-737145252 - -446355696 ^ 0x468acafa);
		secondMessageStart[~967671965 - 1424654779 ^ 0x7167fdb3] = (byte) (~2042565728 - 631407890 ^ 0x9f619975);
		secondMessageStart[~-1965995336 - -1609586816 ^ 0xd51f0dd2] = (byte) (~-1879406011 - -1527299175 ^ 0xcb0e321f);
		secondMessageStart[~-347690052 - 950818198 ^ 0xdc0cfebb] = (byte) (~-1786169023 - 1547576961 ^ 0xf1c75fb9);
		secondMessageStart[~-415510344 - -1818420442 ^ 0x85271436] = (byte) (~-1918890644 - 1117669915 ^ 0x2fc1a81a);
		secondMessageStart[~1719476026 - -1458417800 ^ 0xf0709155] = (byte) (~-809951058 - 820772727 ^ 0xff5adfc6);
		secondMessageStart[~-907589134 - -2039050303 ^ 0xafa22655] = (byte) (~-398065169 - -1105722619 ^ 0xa65e04c6);
		secondMessageStart[~806481281 - 1585878907 ^ 0x71677b19] = (byte) (~1180002234 - -1156960054 ^ 0x15f98af);
		secondMessageStart[~-1356128561 - -245228808 ^ 0x5f72c623] = (byte) (~-299914560 - 474682846 ^ 0xf5953f26);
		secondMessageStart[~1812100687 - -217068746 ^ 0xa0edbe66] = (byte) (~706916468 - -1902870206 ^ 0x4748ce42);
		secondMessageStart[~-1130795193 - 2051113783 ^ 0xc9250d9c] = (byte) (~-1019495367 - 771014857 ^ 0xecf82a4);
		secondMessageStart[~1272778351 - -1412959281 ^ 0x85afddf] = (byte) (~332493 - -495712195 ^ 0xe2791b10);
		secondMessageStart[~-690303152 - 472156052 ^ 0xd00a904] = (byte) (~867881302 - -496784175 ^ 0x161e7e1f);
		secondMessageStart[~-1195728659 - -561759131 ^ 0x68c1228d] = (byte) (~1787017493 - 492673602 ^ 0x781eacc1);
		secondMessageStart[~-1512800264 - -309896290 ^ 0x6ca42448] = (byte) (~-233871002 - 898175537 ^ 0xd8678464);
		secondMessageStart[~-356791688 - 656159315 ^ 0xee280316] = (byte) (~1183817040 - 1158070380 ^ 0x8b965df8);
		secondMessageStart[~522802005 - -1536436032 ^ 0x3c6ad3c9] = (byte) (~1430043051 - -607609186 ^ 0x31055859);
		secondMessageStart[~-1436793946 - -1977134206 ^ 0xcb7c68f3] = (byte) (~1585886426 - 204251576 ^ 0x6ab35689);
		secondMessageStart[~335213272 - 1352577527 ^ 0x9b665b15] = (byte) (~-77430523 - 1463797042 ^ 0x52a24647);
		secondMessageStart[~365774507 - -1919996868 ^ 0x5ca38d3e] = (byte) (~1366656570 - 1164892806 ^ 0x691b9f38);
		secondMessageStart[~1152645177 - 1633100072 ^ 0x59f4e6b9] = (byte) (~213977830 - -939465835 ^ 0x2b3e11b1);
		secondMessageStart[~366871974 - -1880433067 ^ 0x5a371c2c] = (byte) (~-609680843 - 1954126458 ^ 0x50229ce5);
		secondMessageStart[~-1431194162 - -1285258167 ^ 0xa1e9c5c1] = (byte) (~-1516919340 - -66103369 ^ 0x5e5b025f);

		byte[] thirdNameEnd = new byte[~527735396 - 2122848326 ^ 0x62034d52];
		thirdNameEnd[~278207309 - 567193196 ^ 0xcd9c3646] = (byte) (~-432368713 - -1520725307 ^ 0x7469d9cd);
		thirdNameEnd[~-1253421746 - 323829996 ^ 0x376871c4] = (byte) (~-2000876439 - 1216751897 ^ 0xd14335c4);
		thirdNameEnd[~1913233327 - 1424599463 ^ 0x390cb6ab] = (byte) (~987880847 - 529560214 ^ 0x5a725069);
		thirdNameEnd[~1585270231 - 2012003732 ^ 0x2995f497] = (byte) (~-2029420992 - -1923184867 ^ 0xeb97fadb);
		thirdNameEnd[~750730497 - -383479465 ^ 0xea1c31a3] = (byte) (~26127369 - -475431650 ^ 0x1ac7d6d0);
		thirdNameEnd[~-2127824979 - 830623700 ^ 0x4d51b87b] = (byte) (~383321601 - 1908435733 ^ 0x77668ee8);
		thirdNameEnd[~187318679 - 198795430 ^ 0xe8fc5dc4] = (byte) (~-686216561 - 123908329 ^ 0xde7bdb40);

		byte[] thirdPatternStart = new byte[~385233409 - -1499221205 ^ 0x42661ad5];
		thirdPatternStart[~2124441043 - -1186084892 ^ 0xc811d248] = (byte) (~1444696353 - 1917455899 ^ 0x3799a0bc);
		thirdPatternStart[~-432934030 - -685342641 ^ 0x42a78c3f] = (byte) (~670022110 - -1160552780 ^ 0xe2c318d8);
		thirdPatternStart[~-1539673109 - 1779571488 ^ 0xf1b370f6] = (byte) (~-82639345 - -46858993 ^ 0x7b7fcfb);
		thirdPatternStart[~513841734 - -1322336045 ^ 0x3030a4e5] = (byte) (~-1560949843 - 224663276 ^ 0x4fa61d69);
		thirdPatternStart[~-1130326903 - -891587518 ^ 0x7883f730] = (byte) (~2109028613 - -1333104092 ^ 0x2e3fab0b);
		thirdPatternStart[~604053403 - -1260405954 ^ 0x271f2523] = (byte) (~1546127316 - -661979471 ^ 0x34b306a2);

		byte[] thirdMessageEnd = new byte[~-388192211 - 444981465 ^ 0xfc9d76da];
		thirdMessageEnd[~-989448860 - -978523835 ^ 0x754ce156] = (byte) (~1908506714 - 1177926173 ^ 0x4808c5e7);
		thirdMessageEnd[~1755572251 - -1214127747 ^ 0xdfba3666] = (byte) (~-676843409 - 772357026 ^ 0xfa4e93fa);
		thirdMessageEnd[~-70811227 - -580525636 ^ 0x26d29c9c] = (byte) (~1650959025 - -391065278 ^ 0x4b1873b5);
		thirdMessageEnd[~-750698334 - -1959209584 ^ 0xa185e9ce] = (byte) (~1576791900 - 1121798182 ^ 0xa0d937f5);
		thirdMessageEnd[~411532512 - 1452424849 ^ 0x90e6448a] = (byte) (~-1151059869 - 190379921 ^ 0x3942d011);
		thirdMessageEnd[~395221854 - 1199566560 ^ 0xa0f175c4] = (byte) (~1988894503 - -1700914462 ^ 0xeed5c591);
		thirdMessageEnd[~2132685815 - 525669795 ^ 0x618cb663] = (byte) (~1217192205 - -1246831230 ^ 0x1c44133);
		thirdMessageEnd[~-892631141 - -2023195334 ^ 0xadcbfb2d] = (byte) (~2052544023 - -192391422 ^ 0x912052fd);
		thirdMessageEnd[~-2100118474 - 1237832907 ^ 0x33656ef6] = (byte) (~-2144333927 - -1488146725 ^ 0xd88341e4);
		thirdMessageEnd[~1079714375 - 1597487135 ^ 0x606d2590] = (byte) (~1447374225 - -83540587 ^ 0xaeb58ca5);
		thirdMessageEnd[~-2001724118 - 1375837521 ^ 0x254e458e] = (byte) (~788111184 - 2083267481 ^ 0x54da3d04);
		thirdMessageEnd[~1526085481 - -1319551207 ^ 0xf3b08976] = (byte) (~713723083 - 392581104 ^ 0x41f0dcc4);
		thirdMessageEnd[~241051182 - -469392735 ^ 0xd9c373c] = (byte) (~1047816051 - 1730583809 ^ 0x5a64fba9);
		thirdMessageEnd[~145762993 - -755644865 ^ 0x245a0f02] = (byte) (~-1185413836 - 1930982048 ^ 0x2c7077e6);
		thirdMessageEnd[~1681898447 - -956663960 ^ 0xd4c5ccc6] = (byte) (~-237895189 - -2093179157 ^ 0x8af15f03);
		thirdMessageEnd[~247124320 - -463075157 ^ 0xcdf25fb] = (byte) (~-62750068 - -1898334855 ^ 0x8b1c3852);
		thirdMessageEnd[~768676360 - 461311205 ^ 0xb6afe102] = (byte) (~-1815660228 - -979442871 ^ 0xa699e314);
		thirdMessageEnd[~-222260878 - -432982870 ^ 0x270e39f2] = (byte) (~633202666 - -1368874028 ^ 0xd4268bf8);
		thirdMessageEnd[~887887628 - -759807100 ^ 0xf85da57d] = (byte) (~305464979 - -1414797528 ^ 0x421f1207);
		thirdMessageEnd[~1174402381 - 2069949750 ^ 0x3e9f1d6f] = (byte) (~638595844 - -1745509960 ^ 0xbe05d4f5);
		thirdMessageEnd[~1357309710 - 1401183620 ^ 0x5b94bb79] = (byte) (~-845947615 - 1405722730 ^ 0xdea2825e);
		thirdMessageEnd[~899806835 - 721381103 ^ 0x9f5ea288] = (byte) (~259750622 - -301585694 ^ 0x27e5a3e);
		thirdMessageEnd[~354972439 - -1430129105 ^ 0x401596af] = (byte) (~-755998216 - 411026450 ^ 0x148fd98d);
		thirdMessageEnd[~1628699217 - -1616344141 ^ 0xff4379ec] = (byte) (~1526680917 - 1341487916 ^ 0x550b375c);
		thirdMessageEnd[~195099753 - 31267738 ^ 0xf281e7e4] = (byte) (~974263009 - -1117962132 ^ 0xf76f536d);
		thirdMessageEnd[~327852382 - 757845060 ^ 0xbf499244] = (byte) (~22337311 - -1082470983 ^ 0xc0cfa4b5);
		thirdMessageEnd[~-1281378777 - 216138931 ^ 0x3f7e453f] = (byte) (~1901110670 - 1370189389 ^ 0xc2fc13a9);
		thirdMessageEnd[~2090915353 - -752465409 ^ 0xb038dffc] = (byte) (~1966552324 - 832278572 ^ 0x592d3a93);
		thirdMessageEnd[~-1027533111 - 216456087 ^ 0x30580d83] = (byte) (~-1198420323 - 575673709 ^ 0x251e5bfd);
		thirdMessageEnd[~-714310671 - -347439968 ^ 0x3f490773] = (byte) (~-1058854509 - 2117651920 ^ 0x3f1bf72f);
		thirdMessageEnd[~753351732 - 993757084 ^ 0x97dd3c31] = (byte) (~2049844910 - 1392864233 ^ 0x32cc6d78);
		thirdMessageEnd[~1539397640 - 1925183885 ^ 0x317eae75] = (byte) (~-257955104 - -753787188 ^ 0x3c4df60a);
		thirdMessageEnd[~-461348339 - -1848731063 ^ 0x89b10389] = (byte) (~-403532788 - 713188948 ^ 0x1274fa4a);
		thirdMessageEnd[~1760566784 - -407017810 ^ 0xaf527b70] = (byte) (~1703087830 - 1946423555 ^ 0x2678e05a);
		thirdMessageEnd[~-577561076 - -272131616 ^ 0x32a54831] = (byte) (~765048568 - 1323099386 ^ 0x8389643d);

		byte[] thirdHiddenStart = new byte[~954847213 - 988843647 ^ 0x8c25a194];
		thirdHiddenStart[~-376973079 - -911728842 ^ 0x4cd007e0] = (byte) (~1412083368 - 795822526 ^ 0x8399f831);
		thirdHiddenStart[~17771727 - -240444835 ^ 0xd45b8d2] = (byte) (~-1757856358 - -1714934822 ^ 0xcefe968d);
		thirdHiddenStart[~898824 - -182799594 ^ 0xad795e3] = (byte) (~-1176980545 - 312722410 ^ 0xcc7c77ea);
		thirdHiddenStart[~1251989814 - -2074623837 ^ 0x31086625] = (byte) (~-1287006223 - 1088845558 ^ 0xf4304ec2);
		thirdHiddenStart[~806213822 - -2033493357 ^ 0x4926ccaa] = (byte) (~312975610 - -1901619428 ^ 0x5eb0c7bf);
		thirdHiddenStart[~-1804286285 - 1992960593 ^ 0xf4c10efe] = (byte) (~-1019145386 - -113472757 ^ 0x438261b1);
		thirdHiddenStart[~1707725934 - 911208462 ^ 0x63e63b85] = (byte) (~-1838773906 - 790513595 ^ 0xc184d109);

		byte[] thirdHiddenEnd = new byte[~-1304128577 - 1523599300 ^ 0xf2eb2476];
		thirdHiddenEnd[~1686625864 - -2075988761 ^ 0x173534d0] = (byte) (~-1248351609 - 1750463537 ^ 0xe2126108);
		thirdHiddenEnd[~-1349669641 - 1137573551 ^ 0xca45458] = (byte) (~-1089304602 - -1073615707 ^ 0x7f1474c3);
		thirdHiddenEnd[~2017005124 - 949187118 ^ 0x4f337f8f] = (byte) (~250420700 - 2098762713 ^ 0x8c05b1e5);
		thirdHiddenEnd[~-688160771 - -1510902121 ^ 0x83130968] = (byte) (~-229196265 - -50137706 ^ 0xef59b3c6);
		thirdHiddenEnd[~-526984723 - 1236023432 ^ 0xd5bced8e] = (byte) (~1807016077 - 2067036748 ^ 0x1916a516);
		thirdHiddenEnd[~-122444815 - -1954624041 ^ 0x7bcd8e32] = (byte) (~1903875489 - -1731609386 ^ 0xa449215);
		thirdHiddenEnd[~-2119168135 - 957983725 ^ 0x4536449f] = (byte) (~-1904620236 - -227809042 ^ 0x80e5b63f);
		thirdHiddenEnd[~1822684790 - 832603031 ^ 0x61bb85f5] = (byte) (~-2111662871 - -1720088613 ^ 0x1b9c1cbe);
		thirdHiddenEnd[~-302151528 - 2016257813 ^ 0x99d4d05a] = (byte) (~108361110 - -1536738480 ^ 0x55234f32);
		thirdHiddenEnd[~505373344 - -1087218368 ^ 0x22ae4016] = (byte) (~968170724 - 1584143400 ^ 0x67dec6ad);

		byte[] thirdSwapPrefix = new byte[~285686100 - 826888389 ^ 0xbdaf75ec];
		thirdSwapPrefix[~-1190155396 - -712899658 ^ 0x716e50cd] = (byte) (~1672011291 - 1894875442 ^ 0x2b65a0cc);
		thirdSwapPrefix[~1440264924 - 1341883051 ^ 0x5a2bca79] = (byte) (~1335078313 - -436535413 ^ 0xca7152fc);
		thirdSwapPrefix[~1513323792 - -1437012061 ^ 0xfb73934e] = (byte) (~-1657083757 - -1527025149 ^ 0x42365ad5);
		thirdSwapPrefix[~2073765701 - -426820579 ^ 0x9dd59c9e] = (byte) (~859646349 - -312351189 ^ 0x209f0ffb);
		thirdSwapPrefix[~2004505290 - -1555268776 ^ 0xe53931d9] = (byte) (~-1357486350 - -105620084 ^ 0xa8cac42b);
		thirdSwapPrefix[~792639278 - -1643654266 ^ 0x32b9754e] = (byte) (~1749311884 - -2108771179 ^ 0xea93161d);
		thirdSwapPrefix[~1378893971 - -562831921 ^ 0xcf5be19b] = (byte) (~-1898231727 - 1419586927 ^ 0x1c878a6a);
		thirdSwapPrefix[~1241583194 - -556210539 ^ 0xd7260b17] = (byte) (~485163227 - 1717818542 ^ 0x834ed590);
		thirdSwapPrefix[~277178138 - 1833261160 ^ 0x82354075] = (byte) (~-947082688 - 1203939495 ^ 0xf4f52cc);
		thirdSwapPrefix[~1375782035 - 1709228839 ^ 0x481e784c] = (byte) (~371963731 - 483174290 ^ 0xcd07a145);

		byte[] thirdHelperPrefix = new byte[~-1716556422 - 239631625 ^ 0x5808157a];
		thirdHelperPrefix[~1368779881 - 1906782521 ^ 0x3cc2e25d] = (byte) (~-1220539404 - -516624799 ^ 0x678b05d9);
		thirdHelperPrefix[~-1939855250 - -1883708459 ^ 0xe3e6f3bd] = (byte) (~1406695628 - -1062978946 ^ 0xeb834cb4);
		thirdHelperPrefix[~-281519991 - 1446428301 ^ 0xba90e8eb] = (byte) (~2057301016 - -934051261 ^ 0xbd0c91be);
		thirdHelperPrefix[~-1100250318 - -2044197568 ^ 0xbb6c778e] = (byte) (~438007872 - -1889795676 ^ 0x56888600);
		thirdHelperPrefix[~1741397790 - -1245963059 ^ 0xe2784410] = (byte) (~295820628 - -70465996 ^ 0xf2915c3f);
		thirdHelperPrefix[~554664065 - -592708118 ^ 0x2448191] = (byte) (~-1406558753 - 362922656 ^ 0xc1cb6041);

		byte[] thirdPearlPrefix = new byte[~238345290 - 984444285 ^ 0xb71db630];
		thirdPearlPrefix[~-722962559 - -1278923006 ^ 0x7752597c] = (byte) (~-1420808477 - 658093973 ^ 0xd289e610);
		thirdPearlPrefix[~-251960773 - -430199725 ^ 0x28a8f170] = (byte) (~-1327194839 - 956077510 ^ 0xe9e132db);
		thirdPearlPrefix[~-723603751 - 1214067904 ^ 0xe2c41c64] = (byte) (~1188822406 - -2101949718 ^ 0x366d37e2);
		thirdPearlPrefix[~-884474140 - 236502047 ^ 0x269f44ff] = (byte) (~1565282885 - 2009228067 ^ 0x2af14a92);
		thirdPearlPrefix[~-1735562210 - 403493613 ^ 0x4f65c0f0] = (byte) (~-971848633 - 40142568 ^ 0xc8774b65);
		thirdPearlPrefix[~-1543376313 - -1770138489 ^ 0xc5803934] = (byte) (~1821906944 - 1152476344 ^ 0xb1497cd1);
		thirdPearlPrefix[~605294193 - 1862249409 ^ 0x6cec45cb] = (byte) (~1847579984 - 2103390393 ^ 0xeb7f0642);
		thirdPearlPrefix[~-828052818 - 1058477719 ^ 0xf243febd] = (byte) (~592759131 - 1109511523 ^ 0x657696d5);

		byte[] fourthPatternStart = new byte[~-682219516 - 981908265 ^ 0xee231cd5];
		fourthPatternStart[~-1166330643 - -203000774 ^ 0x519e56d8] = (byte) (~-1213674112 - -644108716 ^ 0x91447bca);
		fourthPatternStart[~-523267130 - -122555332 ^ 0x267e77fc] = (byte) (~-1309858066 - 1325911201 ^ 0xf4f3c7);
		fourthPatternStart[~542968417 - 2059250356 ^ 0x64e54ae8] = (byte) (~562847285 - -1410286410 ^ 0x3282e561);
		fourthPatternStart[~757220931 - -1573173354 ^ 0x30a27225] = (byte) (~-338199079 - -1474412829 ^ 0x93f5bcb2);
		fourthPatternStart[~-1104231800 - -1438518223 ^ 0x978f4942] = (byte) (~-1555108479 - 1350352489 ^ 0xc345412);
		fourthPatternStart[~-420296100 - -411112945 ^ 0x318e4b91] = (byte) (~-783223809 - -1400045233 ^ 0x7dddf510);
		fourthPatternStart[~-629865062 - -1923942998 ^ 0x983804bd] = (byte) (~-1253846188 - -1684023936 ^ 0xaf1c5779);

		byte[] fourthSwapPrefix = new byte[~1809046494 - -899656719 ^ 0xc9cbd037];
		fourthSwapPrefix[~-1225217458 - -2060785293 ^ 0xc3dc6c3e] = (byte) (~-387591076 - -273516888 ^ 0xd8984b51);
		fourthSwapPrefix[~-1647781320 - -726450099 ^ 0x8d83e57b] = (byte) (~-896956225 - 159972039 ^ 0x2bed7c10);
		fourthSwapPrefix[~-1342025840 - -2094298078 ^ 0xccd2244f] = (byte) (~-1493411223 - 6078788 ^ 0xa7591bd5);
		fourthSwapPrefix[~-232894669 - 1995181583 ^ 0x96f5a2be] = (byte) (~-749250401 - 1061670461 ^ 0x129f26b9);
		fourthSwapPrefix[~1877342070 - 2040030640 ^ 0x1681a2dd] = (byte) (~1018516068 - -1808766679 ^ 0xd0e5bbc7);
		fourthSwapPrefix[~-2012014956 - -1137231963 ^ 0xbbb5b1c3] = (byte) (~-1053075545 - 1098484346 ^ 0x2b4e244);
		fourthSwapPrefix[~1138871495 - 1161131249 ^ 0x76e8be41] = (byte) (~-1339813764 - -1324553799 ^ 0x9ecf05a4);

		byte[] fourthElytSuffix = new byte[~279986035 - -1418662330 ^ 0x43ded24d];
		fourthElytSuffix[~-914066879 - -725305500 ^ 0x61b6d65a] = (byte) (~538635729 - -658884062 ^ 0x72ad870);
		fourthElytSuffix[~1353820989 - 1326827078 ^ 0x60388e7d] = (byte) (~-101607969 - -107241093 ^ 0xc72c8a8);
		fourthElytSuffix[~-1526308815 - 534064203 ^ 0x3b247381] = (byte) (~325806665 - -88713162 ^ 0xf1de3dc5);
		fourthElytSuffix[~1672458278 - -1800424788 ^ 0x7a09d2e] = (byte) (~464650987 - 570980051 ^ 0x3dba79f1);
		fourthElytSuffix[~-811248715 - 2043188300 ^ 0xb69217fa] = (byte) (~1165217117 - -1108259048 ^ 0x3651c6c);
		fourthElytSuffix[~-712184384 - 337668875 ^ 0x1652a731] = (byte) (~-428618305 - -399884361 ^ 0x3161f2cb);
		fourthElytSuffix[~1262059544 - 1618541672 ^ 0x544d8379] = (byte) (~-1480390027 - -645224631 ^ 0x814db1d2);
		fourthElytSuffix[~1485119014 - -2040601894 ^ 0x211bfef8] = (byte) (~149654879 - 298379055 ^ 0x1ab474d8);
		fourthElytSuffix[~-1848204808 - -979622026 ^ 0xa88d3699] = (byte) (~1539260479 - 890667352 ^ 0x6f2a3e2f);
		fourthElytSuffix[~1844668633 - 1334381591 ^ 0x42838b06] = (byte) (~-60641635 - -1290925409 ^ 0xaf70b952);
		fourthElytSuffix[~1580127753 - 1743357019 ^ 0x39e7a591] = (byte) (~1250792170 - 1890426813 ^ 0xbb3b32aa);

		byte[] fourthHelperPrefix = new byte[~804659099 - 1370245803 ^ 0x7e5d95be];
		fourthHelperPrefix[~-1183408596 - 2125972892 ^ 0xc7d19c37] = (byte) (~-322649407 - 1505759849 ^ 0x4684d55e);
		fourthHelperPrefix[~-1169701067 - 461983356 ^ 0x2a2eea4f] = (byte) (~686022119 - 1551885690 ^ 0x7a9c3cbf);
		fourthHelperPrefix[~-795877009 - 1956759360 ^ 0xbace5752] = (byte) (~1419980470 - -437845120 ^ 0xc575cde4);
		fourthHelperPrefix[~743085189 - 473842514 ^ 0xb777282b] = (byte) (~-330504537 - -1260793069 ^ 0x5ed94678);
		fourthHelperPrefix[~1833857601 - 954994740 ^ 0x59c57d8e] = (byte) (~-21739556 - -385934034 ^ 0xe7b36561);
		fourthHelperPrefix[~626077004 - 2058160589 ^ 0x6001c8e3] = (byte) (~1131252099 - 327561679 ^ 0xa90c44e7);
		fourthHelperPrefix[~1233180132 - 1412845829 ^ 0x6248d910] = (byte) (~-1894370231 - 338185234 ^ 0x5cc17fce);

		byte[] fourthHiddenStart = new byte[~-719848459 - 475559778 ^ 0xe8f8caf];
		fourthHiddenStart[~1648595925 - 1502114546 ^ 0x4433f938] = (byte) (~1828928814 - 1074920720 ^ 0xad153a39);
		fourthHiddenStart[~-909749467 - -1402072846 ^ 0x89cb9be9] = (byte) (~426652717 - 1175792860 ^ 0xa07c9e8a);
		fourthHiddenStart[~-556766448 - -1898310026 ^ 0x92557e7b] = (byte) (~2057430365 - 920345346 ^ 0x4e82bffc);
		fourthHiddenStart[~-590332975 - 944911858 ^ 0xeadd8e3f] = (byte) (~-1630650005 - 76994774 ^ 0xa3651a04);
		fourthHiddenStart[~-381179989 - -390741184 ^ 0x2e029510] = (byte) (~-1483842714 - 219223472 ^ 0x4b608eee);
		fourthHiddenStart[~-1034497351 - 1650581312 ^ 0xdb474e03] = (byte) (~-428285790 - -2109824369 ^ 0x68b78304);
		fourthHiddenStart[~-1987462033 - -621550382 ^ 0x9b825eb8] = (byte) (~-932795703 - -868070945 ^ 0x6b570b26);

		byte[] fourthHiddenEnd = new byte[~-2053393044 - -489310960 ^ 0x978e958f];
		fourthHiddenEnd[~957374631 - -328522483 ^ 0xda847a4b] = (byte) (~1101276658 - 1341048455 ^ 0x9192ec68);
		fourthHiddenEnd[~1608685414 - 791255680 ^ 0x70f3ce18] = (byte) (~-704557818 - -1766608918 ^ 0x934b033c);
		fourthHiddenEnd[~1223068563 - 746331261 ^ 0x8a9d57ed] = (byte) (~1919518456 - -551218157 ^ 0x518e9b04);
		fourthHiddenEnd[~-857936111 - 1775566379 ^ 0xc94e12c0] = (byte) (~-1356187796 - 480806753 ^ 0x342d4143);
		fourthHiddenEnd[~1338940895 - 727767289 ^ 0x84d08923] = (byte) (~1872492376 - 1356861607 ^ 0x3f83f806);
		fourthHiddenEnd[~-9919046 - -198740019 ^ 0xc6fe27d] = (byte) (~1427515222 - -336631986 ^ 0x41058ee2);
		fourthHiddenEnd[~1755798402 - -1350146286 ^ 0xe7d23d6d] = (byte) (~-302040005 - 568821337 ^ 0xfe6c2a0);
		fourthHiddenEnd[~1862241264 - -1672782617 ^ 0xf4b5172f] = (byte) (~481049837 - -702243821 ^ 0xd2f268c);
		fourthHiddenEnd[~-1451094811 - 1694559314 ^ 0xf17d06c0] = (byte) (~1586030902 - 189770164 ^ 0x69d892f7);
		fourthHiddenEnd[~1488333829 - 1979075705 ^ 0x31538788] = (byte) (~1881889978 - 1551181924 ^ 0x335f7ae5);
		fourthHiddenEnd[~-519921751 - 1220153476 ^ 0xd6434fd8] = (byte) (~1161147212 - 448953522 ^ 0x5ff82ff1);
		fourthHiddenEnd[~1952184074 - -1949486110 ^ 0xffd6d518] = (byte) (~182541314 - 1501618675 ^ 0x9b9dc27a);

		// List order sets match priority, because onServerChanged keeps the first profile whose
		// pattern matches. Arrays.asList gives a fixed-size list: set works, but add and remove
		// throw UnsupportedOperationException.
		profiles = Arrays.asList(
				new ServerProfile("FunTime", decodeString(firstPattern),
						"\u0417\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u044b \u0444\u0443\u043d\u043a\u0446\u0438\u0438 \u0434\u043b\u044f \u0441\u0435\u0440\u0432\u0435\u0440\u0430 FunTime",
						Collections.emptySet()),
				new ServerProfile(decodeString(secondNameStart).concat(decodeString(secondNameEnd)),
						"spo".concat(decodeString(secondPatternEnd)),
						decodeString(secondMessageStart).concat("\u044f \u0441\u0435\u0440\u0432\u0435\u0440\u0430 SpookyTime"),
						Set.of("Sprint")),
				new ServerProfile("HolyWo".concat(decodeString(thirdNameEnd)),
						decodeString(thirdPatternStart).concat("lyworld"),
						"\u0417\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u044b \u0444\u0443\u043d\u043a\u0446\u0438\u0438 "
								.concat(decodeString(thirdMessageEnd)),
						Set.of(decodeString(thirdHiddenStart).concat(decodeString(thirdHiddenEnd)),
								decodeString(thirdSwapPrefix).concat(" Swap"),
								decodeString(thirdHelperPrefix).concat(" Helper"),
								"AutoShift",
								decodeString(thirdPearlPrefix).concat("k Pearl"))),
				new ServerProfile("ReallyWorld",
						decodeString(fourthPatternStart).concat("llyworld"),
						"\u0417\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u044b \u0444\u0443\u043d\u043a\u0446\u0438\u0438 \u0434\u043b\u044f \u0441\u0435\u0440\u0432\u0435\u0440\u0430 ReallyWorld",
						Set.of(decodeString(fourthSwapPrefix).concat("m Swap"),
								"Elyt".concat(decodeString(fourthElytSuffix)),
								decodeString(fourthHelperPrefix).concat("Helper"),
								"AutoShift",
								decodeString(fourthHiddenStart).concat(decodeString(fourthHiddenEnd)))));

		// Starts with no profile applied. The same state is restored whenever the host is null or
		// matches no pattern.
		activeProfile = null;
	}

	/**
	 * Chooses the profile for the given host, hides its modules, or restores everything when no
	 * profile applies. Calling it again for the same host re-applies the profile and sends the
	 * chat notification again.
	 */
	public static void onServerChanged(String host) {
		// A null host restores every hidden module and clears the active profile. The same steps
		// run when no pattern matches.
		if (host == null) {
			restoreHiddenModules();
			activeProfile = null;
			return;
		}

		ServerProfile matched = null;
		for (var profile : profiles) {
			// Each pattern was lowercased in the ServerProfile constructor. Only the first
			// matching profile counts.
			if (ServerAddressUtil.containsIgnoreCase(host, profile.serverPattern)) {
				matched = profile;
				break;
			}
		}

		if (matched != null) {
			applyProfile(matched);
		} else {
			// Both the hidden flags and the active profile are reset here. This way no module
			// stays hidden from an earlier match.
			restoreHiddenModules();
			activeProfile = null;
		}
	}

	/**
	 * Hides the profile's modules, records the profile as active, then posts its notification at
	 * INFO level.
	 */
	private static void applyProfile(ServerProfile profile) {
		// Unhide first, so modules hidden by a previous profile do not stay hidden when switching
		// to a profile that does not list them.
		restoreHiddenModules();
		for (Module module : ModuleManager.getModules()) {
			// A module whose name is not in the set keeps the state restoreHiddenModules just gave
			// it, which is not hidden.
			if (profile.hiddenModuleNames.contains(module.getName())) {
				module.setServerHidden(true);
			}
		}
		// Set before the message is sent, so the active profile is already current if sending the
		// chat message throws.
		activeProfile = profile;
		ChatUtils.printMessage(profile.notificationMessage, MessageLevel.INFO);
	}

	/**
	 * Clears the server-hidden flag on every module, whichever profile set it. It leaves
	 * activeProfile unchanged, so callers that end a profile must clear that separately.
	 */
	public static void restoreHiddenModules() {
		for (Module module : ModuleManager.getModules()) {
			// Only modules that are currently hidden are changed. Modules that are already visible
			// do not get a redundant setServerHidden(false) call.
			if (module.isServerHidden()) {
				module.setServerHidden(false);
			}
		}
	}

	/**
	 * Returns null when the last call found no profile, when the host was null, or before any call
	 * has been made.
	 */
	public static ServerProfile getActiveProfile() {
		return activeProfile;
	}

	/**
	 * A fixed description of one server category: a display name, a host pattern, a notification
	 * text, and the module names to hide there.
	 */
	@Environment(EnvType.CLIENT)
	public static class ServerProfile {
		/**
		 * Display name of the server category
		 */
		public final String displayName;

		/**
		 * Lowercase pattern to match against server IP/hostname
		 */
		public final String serverPattern;

		/**
		 * Message shown when profile is applied
		 */
		public final String notificationMessage;

		/**
		 * Module names to hide on this server
		 */
		public final Set<String> hiddenModuleNames;

		/**
		 * Passing a null serverPattern throws NullPointerException. The other arguments are stored
		 * without checks.
		 */
		public ServerProfile(String displayName, String serverPattern, String notificationMessage, Set<String> hiddenModuleNames) {
			this.displayName = displayName;
			// The no-argument toLowerCase uses the default locale. Under some locales, such as
			// Turkish, "I" does not lower to "i".
			this.serverPattern = serverPattern.toLowerCase();
			this.notificationMessage = notificationMessage;
			// The given set is stored by reference, not copied. Every profile in the static block
			// passes an immutable set.
			this.hiddenModuleNames = hiddenModuleNames;
		}
	}

	/**
	 * Returns the string stored in an array written as four key bytes followed by the payload. The
	 * profile table depends on it, so any change to the scheme breaks every array in the static
	 * block unless they are all rewritten together.
	 */
	private static String decodeString(byte[] encoded) {
		// If the java.debug system property is set to any value, the JVM exits with status 1 here.
		// This method runs during static initialization, so just loading this class with the
		// property set ends the process.
		if (!Objects.isNull(System.getProperty("java.debug"))) {
			System.exit(1);
		}
		byte[] data = encoded;
		int length = data.length - 4;
		// Arrays of four bytes or fewer hold only a key and no payload, so they decode to an empty
		// string instead of failing on a negative array size.
		if (length <= 0) return new String(new byte[0], StandardCharsets.UTF_8);

		// The first four bytes form a big-endian key and the rest is the payload. For bytes
		// {0x01,0x02,0x03,0x04,...} the key is 0x01020304.
		int key = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | (data[3] & 0xff);
		// The seed depends on both the key and the payload length, so adding or dropping one
		// payload byte changes every decoded byte, not just the last one.
		int seed = 0xe1fb553a ^ key ^ length ^ 0x6d2b79f5;
		// Xorshift has a fixed point at zero: a zero state would stay zero for the whole loop.
		// That is why a zero seed is replaced before the loop starts.
		if (seed == 0) seed = 324508639;

		byte[] decoded = new byte[length];
		for (int k = 0; k < length; k++) {
			// These three lines are one xorshift32 step (shifts 13, 17, 5). The state advances
			// before its first use, so decoded[0] already uses the state after one step.
			seed ^= seed << 13;
			seed ^= seed >>> 17;
			seed ^= seed << 5;
			// Kept for the same fixed-point reason as the check before the loop. It resets to the
			// constant that is also mixed into the seed.
			if (seed == 0) seed = 0x6d2b79f5;
			// Only the low 8 bits of each term survive the byte cast. For k = 7, k * 37 = 259,
			// which contributes 3. The key byte rotates with k & 3: k = 0 takes bits 0-7, k = 1
			// bits 8-15, k = 2 bits 16-23, k = 3 the top byte, and k = 4 starts over.
			decoded[k] = (byte) ((data[k + 4] & 0xff) ^ seed ^ (k * 37) ^ (length * 19) ^ ((key >>> ((k & 3) << 3)) & 0xff));
		}
		// The result is read as UTF-8. A payload that is not valid UTF-8 produces replacement
		// characters, not an exception.
		return new String(decoded, StandardCharsets.UTF_8);
	}

}
