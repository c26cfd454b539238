/*
 * Defines a client-side display module whose settings can turn a saturation adjustment and a
 * contrast adjustment on or off and set their strength. The module's name and every setting label
 * are stored as byte arrays and turned into text by decodeString when the object is built. The
 * constructor creates two on/off options and two numeric settings, ties each numeric setting's
 * visibility to its matching option, and then registers all four with the base Module.
 * decodeString is stateless and works only on the array it is given, so the builders and the
 * constructor can call it in any order.
 */
package app.hud;

import app.settings.BooleanOption;
import app.settings.NumberSetting;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ColorAdjustments extends Module {
   /**
    * Built with a default of true, so when the module is first created the saturation slider is
    * visible.
    */
   public final app.settings.BooleanOption saturationEnabled;
   /**
    * Built with a default of false, so the contrast slider starts hidden until this option is
    * switched on.
    */
   public final app.settings.BooleanOption contrastEnabled;
   /**
    * Built from 1.08F, 0.0F, 2.0F and 0.01F; the first value lies between the second and third,
    * matching the order used for contrast.
    */
   public final app.settings.NumberSetting saturation;
   /**
    * Built from 1.05F, 0.5F, 1.8F and 0.01F; the first value again lies between the next two.
    */
   public final app.settings.NumberSetting contrast;

   /**
    * Static because its result is passed as an argument to super(...), where Java does not allow
    * instance methods to be called yet. Each call allocates and fills a new array, so the caller
    * owns the result and nothing is shared between calls.
    */
   private static byte[] nameBytes() {
      // Each display name is built as a byte array and passed through decodeString. The first
      // four bytes form the key and the rest is the payload, so every array here needs at least
      // five bytes to yield a non-empty name.
      byte[] nameBytes = new byte[~1737772900 - -1548264031 ^ 0xf4b452f4];
      nameBytes[~-1186862127 - -27941234 ^ 0x48686da0] = (byte) (~-468659922 - 905668910 ^ 0x1a0c3a4c);
      nameBytes[~1778797167 - 1391167536 ^ 0x430e2d61] = (byte) (~-605635629 - -977624295 ^ 0x5e5ea106);
      nameBytes[~538715448 - 889398640 ^ 0xaae0b555] = (byte) (~-856909099 - -1759502794 ^ 0x640cb966);
      nameBytes[~-116128760 - -21504239 ^ 0x8341ce5] = (byte) (~2135941396 - 815426019 ^ 0xafea4adb);
      nameBytes[~2064483288 - -1148081421 ^ 0xc960d130] = (byte) (~-872667437 - -1958602694 ^ 0x573e3f14);
      nameBytes[~-941762230 - 2000643992 ^ 0xc0e2bf18] = (byte) (~210763619 - 287742689 ^ 0xe24965be);
      nameBytes[~-696747588 - -1671043607 ^ 0x8d21a05c] = (byte) (~-1610008310 - -1682363306 ^ 0x3bc26525);
      nameBytes[~-425794160 - -1592049721 ^ 0x7845daaf] = (byte) (~-1241115890 - 1687033595 ^ 0x1a942a76);
      nameBytes[~1670955538 - 804363826 ^ 0x6c759fb3] = (byte) (~927066112 - 770720479 ^ 0x9acdd509);
      nameBytes[~1991879308 - -127359952 ^ 0x90ddb14a] = (byte) (~-1026350806 - -1369343625 ^ 0x71349aa7);
      nameBytes[~-1439085362 - -1391341737 ^ 0xa8b4e3d0] = (byte) (~-1965952230 - -2134520505 ^ 0xb97c06a);
      nameBytes[~404829116 - -753681303 ^ 0x14cb0fd1] = (byte) (~567766561 - 359636107 ^ 0x37470ae6);
      nameBytes[~-1885484525 - 926073972 ^ 0x392f7174] = (byte) (~-1564245983 - -989169347 ^ 0x983206ea);
      nameBytes[~-1777776215 - -1705468656 ^ 0xcf9e194b] = (byte) (~-411452991 - -819451271 ^ 0xb6a1e44d);
      return nameBytes;
   }

   public ColorAdjustments() {
      // The display name is decoded here so the base Module gets a ready string along with the
      // VISUALS category before any field of this class is set.
      super(decodeString(nameBytes()), Category.VISUALS);
      // Label bytes for the saturation toggle follow the same layout as nameBytes: a four-byte key
      // first, then the payload. The array is local and used only once, by the decodeString call
      // below.
      byte[] saturationEnabledBytes = new byte[~-974488905 - 450329692 ^ 0x1f3e08cf];
      saturationEnabledBytes[~849309070 - 1855207871 ^ 0x5ecc58b2] = (byte) (~941357352 - -1514534993 ^ 0xddd600ae);
      saturationEnabledBytes[~93218848 - -1380686890 ^ 0x4cbd3408] = (byte) (~-1036757096 - 1441037772 ^ 0x1818d511);
      saturationEnabledBytes[~-15989792 - 1862561663 ^ 0x91ef8ca2] = (byte) (~-2017251009 - 936447476 ^ 0xbf943f4a);
      saturationEnabledBytes[~-349132007 - 959444550 ^ 0xdb9f5ea3] = (byte) (~1516439550 - 1787761890 ^ 0x3b0de315);
      saturationEnabledBytes[~-1580745371 - -741919477 ^ 0x8a710d8b] = (byte) (~-536459951 - -1180077212 ^ 0x99afb8b8);
      saturationEnabledBytes[~458784161 - 1966397979 ^ 0x6f72a846] = (byte) (~-945518550 - 1491722581 ^ 0x208e6920);
      saturationEnabledBytes[~1709571252 - -1653805671 ^ 0xfcad15b4] = (byte) (~1736286543 - 2103176022 ^ 0x1b267336);
      saturationEnabledBytes[~-1293005494 - 1191014444 ^ 0x614428e] = (byte) (~-710208415 - 845995361 ^ 0xf7e80e50);
      saturationEnabledBytes[~-279596187 - 2127868657 ^ 0x91d599a1] = (byte) (~873520044 - -976923556 ^ 0xf9d63034);
      saturationEnabledBytes[~70913522 - 1966298491 ^ 0x86929c9b] = (byte) (~963859518 - -1297606663 ^ 0xec1b6c15);
      saturationEnabledBytes[~1546180369 - -384003242 ^ 0xbaba9592] = (byte) (~-793913733 - 429291044 ^ 0x15bbb34d);
      saturationEnabledBytes[~-1159051702 - 135564687 ^ 0x3d012c2d] = (byte) (~1266384613 - 126056082 ^ 0xad010afd);
      saturationEnabledBytes[~-1401513900 - 270017077 ^ 0x4371457a] = (byte) (~-1376453731 - -1300530904 ^ 0x9f8f8b5a);
      saturationEnabledBytes[~-454762794 - -1535231553 ^ 0x769ce767] = (byte) (~-2128136559 - 1952702006 ^ 0xa74eb7b);
      saturationEnabledBytes[~972811780 - -889328495 ^ 0xfb062564] = (byte) (~-181103091 - -1520665200 ^ 0x9a9113e6);
      saturationEnabledBytes[~1527515617 - 768639510 ^ 0x77237407] = (byte) (~1055383204 - 1358031008 ^ 0x8fd9c73f);
      saturationEnabledBytes[~-968226431 - 1750590076 ^ 0xd15e1412] = (byte) (~1298176419 - -910390087 ^ 0x171d2670);
      saturationEnabledBytes[~-765062641 - -801220429 ^ 0x5d5b952c] = (byte) (~1331409760 - 785571404 ^ 0x7e2e91c7);
      saturationEnabledBytes[~351615096 - 345164436 ^ 0xd677fce1] = (byte) (~2043830560 - 2080080285 ^ 0xf5cde2f4);
      saturationEnabledBytes[~2044357355 - 324594122 ^ 0x72ccab59] = (byte) (~38963893 - -1073617173 ^ 0xc25471ba);
      saturationEnabledBytes[~1175204360 - 1387259334 ^ 0x6743e825] = (byte) (~-235417595 - 2063686471 ^ 0x6cf92b6d);
      saturationEnabledBytes[~618398058 - 2110259599 ^ 0x5d5bfd13] = (byte) (~609963908 - 417496835 ^ 0xc2c23113);
      saturationEnabledBytes[~-260502913 - 1480741036 ^ 0xb744a4c2] = (byte) (~835057501 - 1972182855 ^ 0x58ace967);
      saturationEnabledBytes[~485744842 - -936049549 ^ 0x1ad71ad5] = (byte) (~-2032795290 - -117746600 ^ 0x7fd155ee);
      saturationEnabledBytes[~1105780952 - -509383249 ^ 0xdc73b160] = (byte) (~351079195 - -599575151 ^ 0xecfbf24);
      saturationEnabledBytes[~-119124906 - 574709209 ^ 0xe4d855c9] = (byte) (~-108960190 - 1026815908 ^ 0x36b55da4);
      saturationEnabledBytes[~754188167 - -1747033669 ^ 0x3b2d9ea7] = (byte) (~695342839 - -44396813 ^ 0x26cca5af);
      saturationEnabledBytes[~1375169828 - 1911874641 ^ 0x3c13ae91] = (byte) (~-1950622281 - -1225977464 ^ 0x42a8ef2e);
      saturationEnabledBytes[~1540837162 - 348735899 ^ 0x8f5f6726] = (byte) (~1643240648 - 550174466 ^ 0x82bcdba6);
      saturationEnabledBytes[~-1764847160 - -826876979 ^ 0x9a7a9277] = (byte) (~12057401 - 1395044540 ^ 0xac21546a);
      saturationEnabledBytes[~1613720804 - 2091998305 ^ 0x231f36a4] = (byte) (~1481582422 - -149344139 ^ 0xb097a81f);
      saturationEnabledBytes[~-47066811 - 249907097 ^ 0xf3e8e73e] = (byte) (~-209739120 - 1901134903 ^ 0x64d0a6d2);
      saturationEnabledBytes[~-77842427 - -1720356738 ^ 0x6b2e575c] = (byte) (~1862262914 - 1764750158 ^ 0xd82fd3a3);
      saturationEnabledBytes[~1228481302 - 926775165 ^ 0x7f89654d] = (byte) (~1488583215 - 1254616805 ^ 0xa381e914);
      saturationEnabledBytes[~-1650420701 - 233157522 ^ 0x5479b868] = (byte) (~-97540590 - 1013838975 ^ 0xc9626579);
      this.saturationEnabled = new app.settings.BooleanOption(decodeString(saturationEnabledBytes), true);
      // Label array for the contrast toggle, with the same key-then-payload layout and single use
      // as the one above.
      byte[] contrastEnabledBytes = new byte[~-942870175 - 714051435 ^ 0xda37f28];
      contrastEnabledBytes[~-594474613 - 1815878874 ^ 0xb732d99a] = (byte) (~-774992088 - 317662826 ^ 0x1b424a29);
      contrastEnabledBytes[~1294302363 - -2139565750 ^ 0x3261b21b] = (byte) (~-121352071 - -676986955 ^ 0xd06a5022);
      contrastEnabledBytes[~389877535 - -2038114110 ^ 0x623e181c] = (byte) (~1458457738 - -83666029 ^ 0xae0e578c);
      contrastEnabledBytes[~-1286369105 - -1370658680 ^ 0x9e5f06cb] = (byte) (~-67549613 - 1826096976 ^ 0x68d14de6);
      contrastEnabledBytes[~-818720483 - 1180210805 ^ 0xea741869] = (byte) (~1766070345 - -798602229 ^ 0xc6559bfe);
      contrastEnabledBytes[~-1115885124 - 494915142 ^ 0x25033ff8] = (byte) (~-1709786208 - -666745814 ^ 0x7258ffbd);
      contrastEnabledBytes[~920048232 - 1090152488 ^ 0x882ec569] = (byte) (~1006750279 - 1980819933 ^ 0xb212b437);
      contrastEnabledBytes[~1684074418 - -1923474690 ^ 0xe44f548] = (byte) (~1610938499 - -1857485502 ^ 0xeb2027c);
      contrastEnabledBytes[~-1559174695 - -819170772 ^ 0x8dc2abf2] = (byte) (~-605944002 - -1871611224 ^ 0x6c538198);
      contrastEnabledBytes[~1850500959 - 907220525 ^ 0x5ba0827a] = (byte) (~869347317 - -30819508 ^ 0xce051486);
      contrastEnabledBytes[~-387389302 - 902526223 ^ 0xe14ba26c] = (byte) (~-836050229 - -73962117 ^ 0x363daffa);
      contrastEnabledBytes[~1768266912 - -983459629 ^ 0xd138ca87] = (byte) (~669404531 - -1626491799 ^ 0x390bfe2e);
      contrastEnabledBytes[~2002237249 - 1863824185 ^ 0x19909589] = (byte) (~905409673 - -2123121874 ^ 0xb76b2fa1);
      contrastEnabledBytes[~1317859601 - 2090666598 ^ 0x34d60485] = (byte) (~2131168399 - -388093720 ^ 0x67e5354e);
      contrastEnabledBytes[~669017519 - 1115331369 ^ 0x95a4ff29] = (byte) (~-2106529378 - 1252347620 ^ 0x32e9c766);
      contrastEnabledBytes[~-716825810 - -1637117830 ^ 0x8c4e5458] = (byte) (~-1833038342 - -835559100 ^ 0x60f06f48);
      contrastEnabledBytes[~-1499632082 - -1743525800 ^ 0xc14ea969] = (byte) (~1205930591 - -30755372 ^ 0x460bc054);
      contrastEnabledBytes[~440216031 - 723944467 ^ 0xba9c521c] = (byte) (~1958441135 - 444346596 ^ 0x8f37a1e1);
      contrastEnabledBytes[~-2060271669 - 1783503854 ^ 0x107f2454] = (byte) (~-506102748 - -1385372209 ^ 0x8f426197);
      contrastEnabledBytes[~-1610562813 - 1418232678 ^ 0xb76b985] = (byte) (~85486401 - -749741895 ^ 0xd8684394);
      contrastEnabledBytes[~-1077286166 - 485529332 ^ 0x23457e35] = (byte) (~-1371368688 - -2049884403 ^ 0xcbec2d83);
      contrastEnabledBytes[~-1450119115 - 1917190954 ^ 0xe4290cb5] = (byte) (~-1245894984 - 1082340974 ^ 0xf6405d5b);
      contrastEnabledBytes[~-1435181094 - 1710805926 ^ 0xef924c69] = (byte) (~2000424552 - -88452830 ^ 0x8e09a060);
      contrastEnabledBytes[~-1500113733 - -1240299926 ^ 0xa35764cd] = (byte) (~-693374176 - -332728565 ^ 0x3d2915a5);
      contrastEnabledBytes[~1092131932 - -751476755 ^ 0xebb203ae] = (byte) (~-627036472 - -2026863605 ^ 0x61d0b2a9);
      contrastEnabledBytes[~285304043 - -1921366678 ^ 0x618455b3] = (byte) (~-889061817 - -1271293562 ^ 0x7f3b97a1);
      contrastEnabledBytes[~414323476 - -2128375149 ^ 0x662a5a42] = (byte) (~-787545641 - -1850732561 ^ 0x9d40ee4b);
      this.contrastEnabled = new app.settings.BooleanOption(decodeString(contrastEnabledBytes), false);
      // Label array for the saturation slider; it is handed straight to decodeString and then left
      // unused.
      byte[] saturationBytes = new byte[~-857253740 - -1193972752 ^ 0x7a433b67];
      saturationBytes[~413713404 - 1183839870 ^ 0xa0c74585] = (byte) (~-1274069319 - -1683775615 ^ 0xb04d219e);
      saturationBytes[~332518047 - 167997111 ^ 0xe22abea8] = (byte) (~1968904581 - 671546691 ^ 0x9d6216fd);
      saturationBytes[~581660669 - -622699540 ^ 0x2723414] = (byte) (~-782544999 - -1942570719 ^ 0xa26df743);
      saturationBytes[~-1285734076 - 324967696 ^ 0x394421a8] = (byte) (~82650782 - 464488629 ^ 0xdf6350ae);
      saturationBytes[~1903127974 - -788680308 ^ 0xbd92e0c9] = (byte) (~-1659247313 - -1550206154 ^ 0xbf4c5faa);
      saturationBytes[~-900380784 - 714186755 ^ 0xb191869] = (byte) (~1838053405 - -976657987 ^ 0xcca8262b);
      saturationBytes[~-985066507 - 1687080710 ^ 0xd6281d02] = (byte) (~-99800903 - 379010810 ^ 0x10a46791);
      saturationBytes[~689992035 - -23674621 ^ 0xd848cd9e] = (byte) (~-366565447 - 104485213 ^ 0xf060f958);
      saturationBytes[~-1767386333 - -1691554081 ^ 0xce2b3df5] = (byte) (~-291450819 - -378148579 ^ 0xd816b924);
      saturationBytes[~-961535076 - 1521866340 ^ 0xde9a05f6] = (byte) (~74699394 - 204357699 ^ 0xef5ded58);
      saturationBytes[~27564739 - -1116906270 ^ 0x40ee0850] = (byte) (~-1954757735 - 1029120318 ^ 0xc8d3e4da);
      saturationBytes[~1050906960 - -906284702 ^ 0xf7613d46] = (byte) (~1470987587 - 1394510602 ^ 0x5533f7a9);
      saturationBytes[~-1696563861 - -1752123909 ^ 0xcd8ecc95] = (byte) (~688234545 - 2077726860 ^ 0xa4dd38ec);
      saturationBytes[~1111992516 - 766154297 ^ 0x900dc10f] = (byte) (~-756896276 - -1074132377 ^ 0x92dcb86f);
      saturationBytes[~1867283528 - 1750028549 ^ 0x286432bc] = (byte) (~1556051854 - -744041991 ^ 0xcf99b672);
      saturationBytes[~-84817850 - -899226593 ^ 0x3aa75395] = (byte) (~882151670 - -1783606877 ^ 0xca44e2cd);
      saturationBytes[~1606683342 - 825246432 ^ 0x6f0bb241] = (byte) (~-334118294 - 684839468 ^ 0x14e79496);
      saturationBytes[~1145145749 - 2074033843 ^ 0x401f37a6] = (byte) (~1137458669 - -778124219 ^ 0x156b0277);
      saturationBytes[~-660954672 - -74783469 ^ 0x2bda790e] = (byte) (~1621882253 - 1562510360 ^ 0x42320667);
      saturationBytes[~2040948592 - -589740876 ^ 0xa98053c8] = (byte) (~148358130 - 1960880352 ^ 0x7db86cf3);
      saturationBytes[~-1845838751 - 261466068 ^ 0x5e6f9bde] = (byte) (~1362612150 - -666371517 ^ 0xd6803603);
      saturationBytes[~787493343 - 168893647 ^ 0xc6feb144] = (byte) (~99761184 - 312716631 ^ 0x1895e96b);
      saturationBytes[~1965820623 - 78467211 ^ 0x8626a4b3] = (byte) (~1070697875 - 962531194 ^ 0x79309d75);
      saturationBytes[~-1544615172 - -1923306098 ^ 0xceb44762] = (byte) (~-43572731 - -44597417 ^ 0x5415ef8);
      saturationBytes[~1749183858 - 1387150172 ^ 0x450f5729] = (byte) (~1246367285 - -483280860 ^ 0x2d7bc67e);
      saturationBytes[~-114312726 - -1271844818 ^ 0x529f15fe] = (byte) (~-2035888141 - 1308413918 ^ 0xd4a39fb4);
      saturationBytes[~-546648695 - -878095345 ^ 0x54ebde7d] = (byte) (~615146731 - 388317980 ^ 0xc43057fb);
      saturationBytes[~2134794395 - 690787360 ^ 0x57950b5f] = (byte) (~898573506 - -71375813 ^ 0xceb1f774);
      this.saturation = new app.settings.NumberSetting(decodeString(saturationBytes), 1.08F, 0.0F, 2.0F, 0.01F);
      // Label array for the contrast slider, built the same way.
      byte[] contrastBytes = new byte[~-301994790 - -864836155 ^ 0x458c6d74];
      contrastBytes[~801915765 - 781405930 ^ 0xa1a06da0] = (byte) (~882197558 - 484390694 ^ 0xae8b84ed);
      contrastBytes[~-908396454 - 2027567691 ^ 0xbd4acd5b] = (byte) (~-222456378 - -616669181 ^ 0xcdfbf5c2);
      contrastBytes[~782138431 - -530445406 ^ 0xf0ff781c] = (byte) (~-846382720 - -1365424029 ^ 0x83d57e09);
      contrastBytes[~1451123418 - -1278394787 ^ 0xf5b45ecb] = (byte) (~-1594439163 - -203598419 ^ 0x94d41f9e);
      contrastBytes[~501012991 - 1840196547 ^ 0x7473fa39] = (byte) (~-1934580196 - -518496455 ^ 0x9236faa8);
      contrastBytes[~1984464251 - -728156159 ^ 0xb51e4286] = (byte) (~605027516 - 1554340753 ^ 0x80b5586d);
      contrastBytes[~2079448497 - 1993806610 ^ 0xd370f3a] = (byte) (~-1242254087 - 1207245479 ^ 0x2163048);
      contrastBytes[~1733609713 - 672833790 ^ 0x70909617] = (byte) (~1074434179 - -1130106692 ^ 0xfcae817c);
      contrastBytes[~134175426 - 1674213391 ^ 0x94362d26] = (byte) (~68482846 - 1177601381 ^ 0xb5ba432a);
      contrastBytes[~-1082683096 - -1284284523 ^ 0x8d150f4b] = (byte) (~822915513 - 104817883 ^ 0xc8b3e975);
      contrastBytes[~267997670 - 836529526 ^ 0xbe2a40a9] = (byte) (~1064762616 - -1906546573 ^ 0x322c9aaf);
      contrastBytes[~-1348601100 - -414264710 ^ 0x6913329a] = (byte) (~629896280 - 2007277369 ^ 0x9d3013ba);
      contrastBytes[~1961815943 - 517382756 ^ 0x6c3a6e18] = (byte) (~-432152324 - 2146401472 ^ 0x99d2a209);
      contrastBytes[~-1984102081 - -676244694 ^ 0x9e91ab9b] = (byte) (~-2055386997 - -1042510544 ^ 0x4759d5c0);
      contrastBytes[~940275180 - 1757840752 ^ 0x5f2e04ad] = (byte) (~-1469942242 - -1574332351 ^ 0xb573f1c4);
      contrastBytes[~174317584 - 1081881841 ^ 0xb51feaf1] = (byte) (~1491595407 - -1044080786 ^ 0x1aac8780);
      contrastBytes[~636868979 - -1543273246 ^ 0x3606a1ba] = (byte) (~-1356511581 - 158350856 ^ 0x476a7b0d);
      contrastBytes[~-504753968 - 1166007278 ^ 0xd8961350] = (byte) (~-106509933 - -2012324614 ^ 0x7e4ad90f);
      contrastBytes[~343636673 - -1177687586 ^ 0x31b69b72] = (byte) (~-1708579270 - -878478740 ^ 0x9a335f05);
      contrastBytes[~-324314 - -959887503 ^ 0x393bab7b] = (byte) (~-1989995679 - -1587410750 ^ 0x2ac51c22);
      this.contrast = new app.settings.NumberSetting(decodeString(contrastBytes), 1.05F, 0.5F, 1.8F, 0.01F);
      // The lambda reads saturationEnabled each time the visibility check runs, not when it is
      // registered, so flipping the toggle later shows or hides the slider without registering
      // anything again. The field was assigned earlier in this constructor, so the lambda never
      // sees it unset.
      this.saturation.setVisibility(() -> {
         return this.saturationEnabled.getValue();
      });
      // Same lazy link for contrast. Because contrastEnabled defaults to false, this slider
      // reports itself hidden until the user enables it.
      this.contrast.setVisibility(() -> {
         return this.contrastEnabled.getValue();
      });
      // Each of the four settings is registered exactly once, the two toggles first and then the
      // two sliders. Registering happens after the visibility suppliers are set, so every setting
      // is complete when the base class receives it.
      this.addSetting(this.saturationEnabled);
      this.addSetting(this.contrastEnabled);
      this.addSetting(this.saturation);
      this.addSetting(this.contrast);
   }

   // Decodes an obfuscated string: a 4-byte key header followed by an xorshift-masked payload.
   private static String decodeString(byte[] data) {
      // If the java.debug system property is set to any value, even an empty one, the JVM exits
      // with status 1 before any decoding takes place. Since the constructor calls this method,
      // that exit happens while the module is being built.
      if (!java.util.Objects.isNull(System.getProperty("java.debug")))
         System.exit(1);

      // The method only reads from this array and never writes to it. A null argument would throw
      // a NullPointerException at the length check below.
      byte[] input = data;
      final int length;
      // length counts the payload bytes after the four-byte key. An array of four bytes or fewer
      // gives length ≤ 0 and returns an empty string, without reading the key or allocating the
      // output array.
      if ((length = input.length - 4) <= 0)
         return new String(new byte[0], StandardCharsets.UTF_8);
      // Assembles the key big-endian from the first four bytes; masking with 0xff stops sign
      // extension of negative bytes. For example, bytes 0x01, 0x02, 0x03, 0x04 give key
      // 0x01020304.
      int key = (input[0] & 0xff) << 24 | (input[1] & 0xff) << 16 | (input[2] & 0xff) << 8 | input[3] & 0xff;
      // The seed mixes in both the key and the payload length. Two arrays with the same key but
      // different payload lengths therefore start from different states and produce different
      // masks.
      int state = 0xbce6d16e ^ key ^ length ^ 0x6d2b79f5;
      // A xorshift generator whose state is zero stays at zero forever, which would make the state
      // term of every mask zero. A zero seed is replaced with a fixed non-zero value.
      if (state == 0) {
         state = 324508639;
      }

      // The output has exactly one byte for each payload byte, so the decoded text comes from
      // length bytes before UTF-8 decoding.
      byte[] output = new byte[length];

      // Each step advances the state once, so output byte i depends on the state after i+1
      // xorshift steps. That ties every byte to its position, and decoding has to go strictly in
      // index order from 0.
      for(int index = 0; index < length; ++index) {
         // Shifts 13, >>> 17 and 5 are the classic 32-bit xorshift triple. The unsigned shift >>>
         // keeps sign bits from being copied in.
         state ^= state << 13;
         state ^= state >>> 17;
         state ^= state << 5;
         if (state == 0) {
            state = 1831565813;
         }

         // Because & binds tighter than ^, this is the payload byte XOR state XOR index*37 XOR
         // length*19 XOR one key byte. The byte cast keeps only the low 8 bits of that
         // combination. The key byte rotates with index: index 0 shifts by 0 and uses input[3],
         // index 1 uses input[2], index 2 uses input[1], index 3 uses input[0], and index 5 shifts
         // by 8 again and uses input[2]. The mask depends only on key, length and index, so
         // applying the same operation to plain bytes would produce the stored bytes.
         output[index] = (byte)(input[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ key >>> ((index & 3) << 3) & 0xff);
      }

      // The decoded bytes are read as UTF-8. Byte sequences that are not valid UTF-8 are replaced
      // with the replacement character by the String constructor rather than throwing an error.
      return new String(output, StandardCharsets.UTF_8);
   }
}
