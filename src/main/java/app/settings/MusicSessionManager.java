/*
 * Keeps a polled snapshot of the Windows system media session and exposes transport controls and
 * cover art to client code. The first getter or control call starts one daemon thread that
 * refreshes a volatile MusicSnapshot every 450 ms. Each refresh asks a JNA-loaded native library
 * first and otherwise runs a PowerShell script, whose JSON output parseSnapshotJson turns into the
 * immutable record. Commands and seeks are queued on the same thread and followed by an extra
 * refresh 180 ms later. Cover images are pulled as PNG bytes whenever the snapshot's coverVersion
 * differs from the loaded one, and are registered under one fixed texture identifier.
 */
package app.settings;

import app.hud.ModEntry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Client-only singleton. The static initializer runs before COVER_TEXTURE_ID and INSTANCE are
 * assigned, because static fields initialize in text order. The bridge search in the constructor
 * therefore runs exactly once, during class initialization.
 */
@Environment(EnvType.CLIENT)
public final class MusicSessionManager {
    /**
     * Delay between the end of one refreshSnapshot run and the start of the next, since
     * ensurePolling uses scheduleWithFixedDelay. A slow PowerShell fallback therefore pushes the
     * next poll back instead of stacking runs on the single thread.
     */
    private static final long POLL_INTERVAL_MS = 450L;
    /**
     * Gap between finishing a transport command or seek and the extra refreshSnapshot scheduled
     * after it. This refresh is separate from the regular 450 ms poll, so the displayed state can
     * update sooner after a button press.
     */
    private static final long REFRESH_DELAY_MS = 180L;
    private static final String ENCRYPTED_TEXT;
    private static final String ENCRYPTED_TEXT_ALT;
    private static final String PACKED_TEXT;
    private static final String BASE64_TEXT;
    private static final String BASE64_TEXT_ALT;

    static {
        byte[] firstData = new byte[~-878440524 - -654512595 ^ 0x5b5f0202];
        firstData[~1213244156 - -711302542 ^ 0xe214fa91] = (byte) (~-1717193832 - 162794061 ^ 0xa359bd98);
        firstData[~-1917474825 - -620089418 ^ 0x97402853] = (byte) (~573798288 - -1671180576 ^ 0x4168b9c8);
        firstData[~-1167463780 - -213001850 ^ 0x52483bdf] = (byte) (~-253249829 - -952254914 ^ 0x47da8ab8);
        firstData[~-1616601145 - -257371624 ^ 0x6fb28e23] = (byte) (~830528077 - -2044825490 ^ 0xb79f4acd);
        firstData[~1851169693 - 1195920351 ^ 0x4a611887] = (byte) (~-173181319 - -1835754105 ^ 0x88421406);
        firstData[~1146936404 - -1778957317 ^ 0x25abdfb5] = (byte) (~180017324 - -1043275305 ^ 0xcc8bbadf);
        firstData[~-157515468 - -1464077465 ^ 0x60a78b62] = (byte) (~-1442742087 - 1647769864 ^ 0xc38798c);
        firstData[~152962863 - -687955732 ^ 0x1fe357e3] = (byte) (~2090567111 - 618489853 ^ 0x5e87123d);
        firstData[~-818995256 - -1537351213 ^ 0x8c72fe6c] = (byte) (~-1934302314 - -2015277547 ^ 0x149631e0);
        firstData[~-1077763460 - -706165770 ^ 0x6a549984] = (byte) (~-1187811237 - -970501575 ^ 0x7f5ac29d);
        firstData[~-1180669969 - -1510821139 ^ 0xa06ce529] = (byte) (~995432345 - 1047059484 ^ 0x86420c7a);
        firstData[~-771986423 - -1786707916 ^ 0x988293c9] = (byte) (~-616525675 - 708572136 ^ 0x57c8417);
        firstData[~-1312591287 - 1906224399 ^ 0xdc9de0ab] = (byte) (~-265144673 - 866830031 ^ 0x23dcfd10);
        firstData[~2090585599 - 2119349317 ^ 0x5117db6] = (byte) (~-1215475666 - 349743703 ^ 0x339a0528);
        firstData[~2100695241 - 1324275174 ^ 0x33db195e] = (byte) (~-1396479284 - 1901476705 ^ 0x1e19a62f);
        firstData[~1700137746 - 691512570 ^ 0x71724ffc] = (byte) (~495280498 - 2042678988 ^ 0x68b9cfee);
        firstData[~1385692504 - 1244748759 ^ 0x6336a6c0] = (byte) (~-1053711267 - -2029436676 ^ 0x483ae532);
        firstData[~370254093 - -1674975892 ^ 0x4dc47997] = (byte) (~235369229 - -1577378367 ^ 0xb00290ee);
        firstData[~-1590589357 - -727337286 ^ 0x8a28c0e0] = (byte) (~-1547987825 - 807023496 ^ 0x2c2a37e3);
        firstData[~1596207784 - -439243191 ^ 0xbb0a1f1d] = (byte) (~-1624261499 - -1916005207 ^ 0xd3042ee5);
        firstData[~1275808686 - -814391136 ^ 0xe47f53a5] = (byte) (~-884326376 - 1140929284 ^ 0xf4b7310);
        firstData[~58689063 - -835799753 ^ 0x2e51c4b4] = (byte) (~1798756355 - -1958367037 ^ 0x9837713);
        firstData[~-1544338623 - -987186973 ^ 0x96e403cd] = (byte) (~711085521 - 1782595781 ^ 0x94a28ed9);
        firstData[~-417861379 - -274390492 ^ 0x2942ecc9] = (byte) (~550215867 - 386260041 ^ 0x37d17d54);
        firstData[~-1241472117 - 216363133 ^ 0x3d19ebef] = (byte) (~595595318 - -591048843 ^ 0xffbaa008);
        firstData[~-555837328 - 1355808150 ^ 0xd05169e0] = (byte) (~1564177211 - -476791822 ^ 0x40d02f28);
        firstData[~-772411686 - 1146560424 ^ 0xe9b2f167] = (byte) (~1349916383 - 1537091001 ^ 0x53ebc359);
        firstData[~-2143546476 - 96722133 ^ 0x7a000f8d] = (byte) (~-439329656 - -811540436 ^ 0xb5713cd9);
        ENCRYPTED_TEXT = decodeBytes(firstData);
        byte[] secondData = new byte[~-1456218487 - 1024255059 ^ 0x19bf3d3f];
        secondData[~1180481720 - 675741879 ^ 0x915c4690] = (byte) (~-788351249 - -245473224 ^ 0xc261177f);
        secondData[~739484604 - 1031122990 ^ 0x9676ac14] = (byte) (~-1804498411 - -2045251944 ^ 0xe5768756);
        secondData[~-1397364943 - 1340824726 ^ 0x35ebc3a] = (byte) (~-1373934029 - -1499712016 ^ 0xab485bea);
        secondData[~-1089284465 - 478580654 ^ 0x246699c1] = (byte) (~-1385557613 - -276831581 ^ 0x63160bf7);
        secondData[~843176329 - 1466120324 ^ 0x765aedf6] = (byte) (~-309450206 - -731242865 ^ 0x3e07b71d);
        secondData[~-127274301 - -1496781275 ^ 0x60cd1f12] = (byte) (~30856113 - -659057672 ^ 0xda8e67c3);
        secondData[~908119396 - 1443290497 ^ 0x73d8551c] = (byte) (~238111338 - 758154699 ^ 0x3b61d01a);
        secondData[~-792236355 - -1568541094 ^ 0x8cb69aef] = (byte) (~1038608314 - -684847124 ^ 0x1515f79f);
        secondData[~-931043876 - 1792771574 ^ 0xcca31425] = (byte) (~309908889 - 1146321638 ^ 0x56cc5044);
        secondData[~1680316847 - 1356735240 ^ 0x4afa4341] = (byte) (~-744619778 - 800342661 ^ 0x35243b7);
        secondData[~-1946263765 - 412025143 ^ 0x5b729f97] = (byte) (~896217034 - -587555042 ^ 0xed9a3103);
        secondData[~307897604 - -2123640798 ^ 0x6c3a0ad2] = (byte) (~-175701933 - 1944494191 ^ 0x96925f35);
        secondData[~10827062 - -1529779725 ^ 0x5a8960da] = (byte) (~1418296116 - 1602056895 ^ 0xb406ed84);
        secondData[~415450449 - 314903367 ^ 0xd477af6a] = (byte) (~1042674645 - -71423145 ^ 0xc61be0b1);
        secondData[~842020745 - -377391901 ^ 0xe44e539d] = (byte) (~816066321 - -1431816648 ^ 0x24b39acd);
        secondData[~-468558609 - -93699792 ^ 0x218361ef] = (byte) (~-100540425 - 170853660 ^ 0xfbcf1ad6);
        secondData[~-626780269 - 1783164258 ^ 0xbb12fb1a] = (byte) (~891351580 - 1063831842 ^ 0x8b764490);
        secondData[~-1967465273 - -2056959837 ^ 0xefdfda84] = (byte) (~-624353682 - -2099252241 ^ 0xa256edfb);
        secondData[~-1468677463 - 1856152298 ^ 0xe8e79a7e] = (byte) (~1955240299 - -260738138 ^ 0x65000d35);
        secondData[~686005937 - 954882265 ^ 0x9e320866] = (byte) (~-8027300 - 240378397 ^ 0xdd96501);
        secondData[~432869981 - -1240214527 ^ 0x301f19b5] = (byte) (~-863482659 - -728377332 ^ 0x5ee1db48);
        secondData[~302860594 - 1356406714 ^ 0x9d199706] = (byte) (~99297689 - 284654148 ^ 0x16e2a38d);
        secondData[~-1155747521 - 1016338387 ^ 0x84f36fb] = (byte) (~-1042623454 - -1311743977 ^ 0x73ab3464);
        secondData[~637693709 - -764112951 ^ 0x789013e] = (byte) (~1849465842 - -1006652433 ^ 0x323c4fef);
        secondData[~-1750674780 - -494026651 ^ 0x85cb6cee] = (byte) (~639164050 - -460321943 ^ 0xaa8e985);
        secondData[~898152198 - 1881202059 ^ 0x5a566b77] = (byte) (~-597162603 - 1027111633 ^ 0x19a08023);
        secondData[~2126740890 - 51528299 ^ 0x7e2a3fe0] = (byte) (~-351604174 - 901057807 ^ 0x20bfff44);
        secondData[~412466370 - -789972097 ^ 0x168047a5] = (byte) (~2064569888 - 1705324138 ^ 0x1f4bfb3c);
        ENCRYPTED_TEXT_ALT = decodeBytes(secondData);
        int[] packedData = new int[~1193543833 - 1782998600 ^ 0x4e959113];
        packedData[~-1927817637 - -75590475 ^ 0x776994ef] = ~-940676190 - -1377283407 ^ 0x14ec2861;
        packedData[~-2089901097 - 739725177 ^ 0x507a0cae] = ~-1720055152 - -419804437 ^ 0x7af9bd25;
        packedData[~1657169894 - 1106296287 ^ 0x5b48da38] = ~1249906592 - 1749904083 ^ 0x9f25a9ba;
        packedData[~1044772884 - 1505731728 ^ 0x67fa6358] = ~-1188239241 - -1482491453 ^ 0x893b2c6;
        packedData[~192582124 - 146741705 ^ 0xebc6544e] = ~2117249240 - 1043413785 ^ 0x9b4fcd4a;
        packedData[~16182279 - -872926653 ^ 0x3310e1b0] = ~-1961531155 - 1182505919 ^ 0x7bb6a7fb;
        packedData[~1465485992 - 338046776 ^ 0x94804619] = ~-481946949 - 271101889 ^ 0xe9e9bcd8;
        packedData[~2104881064 - -1027020727 ^ 0xbfc12809] = ~-744817022 - 958578491 ^ 0x27f55289;
        packedData[~1621214300 - -387622862 ^ 0xb678e379] = ~596436361 - 1236791579 ^ 0x3f8401a3;
        packedData[~-1517827441 - 359310456 ^ 0x450d90f1] = ~1532851495 - 577469884 ^ 0x7d5515ca;
        packedData[~-52659769 - 215733536 ^ 0xf647b112] = ~-1263759369 - 2072760257 ^ 0xb9822dff;
        packedData[~-405674708 - -870324000 ^ 0x4c0e31f8] = ~-1875287824 - 1883565147 ^ 0x117dfc41;
        packedData[~945332152 - 1937158935 ^ 0x5430ad3c] = ~1021599359 - -1146517420 ^ 0x794323d;
        PACKED_TEXT = decodeInts(packedData, ~880116495 - -322990246 ^ 0xdecaeda5);
        BASE64_TEXT = decodeBase64Text("");
        BASE64_TEXT_ALT = decodeBase64Text("");
    }

    /**
     * Every cover image is registered under this one identifier. applyCoverImage and clearCoverArt
     * call method_4615 with it before registering a replacement or dropping the texture, so
     * getCoverTextureId can hand out the same value for each image.
     */
    private static final class_2960 COVER_TEXTURE_ID = class_2960.method_60655("miritec", "dynamic/music_cover");
    /**
     * Eagerly built during class initialization. Its constructor calls NativeMusicBridge.load,
     * which may search for the native library and copy the bundled one to disk. Touching the class
     * for any reason therefore pays that cost once.
     */
    private static final MusicSessionManager INSTANCE = new MusicSessionManager();

    /**
     * A single thread runs polls, commands, seeks and the delayed refreshes. None of these ever
     * execute at the same time, and they never race on the snapshot field. The thread is a daemon,
     * so pending polls do not keep the JVM alive at exit.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        byte[] nameSuffix = new byte[~1963710168 - 421281127 ^ 0x71d7ebd1];
        nameSuffix[~1713275757 - 1363060403 ^ 0x48a2d5df] = (byte) (~-1307246262 - 351466033 ^ 0x38f80ca7);
        nameSuffix[~835978103 - -1308499330 ^ 0x1c2a1a0b] = (byte) (~-527735069 - -672019777 ^ 0x4782ce79);
        nameSuffix[~2066601653 - 1248086236 ^ 0x3a6de06c] = (byte) (~856722240 - 2038036950 ^ 0xac8a8503);
        nameSuffix[~518106213 - 1392381830 ^ 0x8e204417] = (byte) (~2039031653 - 2035621548 ^ 0xf2de4621);
        nameSuffix[~1143608882 - 825711461 ^ 0x8a9e8e6c] = (byte) (~-1368844213 - -490715352 ^ 0x91295f48);
        nameSuffix[~-1948937836 - -978913044 ^ 0xae83757a] = (byte) (~1893043065 - 1096069378 ^ 0x4dd5c391);
        nameSuffix[~-70053199 - -901439600 ^ 0x39e7cdb8] = (byte) (~1767908557 - -168682080 ^ 0x5f52422b);
        nameSuffix[~1533718417 - 637974922 ^ 0x7e8e96e3] = (byte) (~-2144086973 - 1469304513 ^ 0xd7c7a331);
        nameSuffix[~-1942746389 - -1936248920 ^ 0xe734c564] = (byte) (~-1947025601 - 787204202 ^ 0x45217839);
        nameSuffix[~2134417924 - -711684789 ^ 0xab32d0b9] = (byte) (~588626500 - -1603376280 ^ 0xc38425f5);
        nameSuffix[~861042923 - -12278191 ^ 0xcd68e0c9] = (byte) (~-1720372919 - 1278348687 ^ 0x1a58c156);
        nameSuffix[~1774157313 - -666763399 ^ 0xbdfe828e] = (byte) (~854359470 - -544294043 ^ 0x127b396e);
        nameSuffix[~-1579182422 - 1233021885 ^ 0x14a1fd94] = (byte) (~-1247849452 - 1335454316 ^ 0x538be99);
        nameSuffix[~-1646547913 - 701798397 ^ 0x384fbbc6] = (byte) (~-1904756377 - 1338928541 ^ 0xde462768);
        nameSuffix[~-1647035223 - -1805669751 ^ 0xcdcc18c3] = (byte) (~864386205 - -1952413730 ^ 0x40d9fbce);
        nameSuffix[~1611549236 - -1346932305 ^ 0xf03a4413] = (byte) (~-473512242 - -1436246962 ^ 0x71d49cae);
        nameSuffix[~-2100786282 - 2029132993 ^ 0x44557b8] = (byte) (~-395982853 - 1841842076 ^ 0x562e0ff4);
        Thread thread = new Thread(runnable, "PlintusWindow".concat(decodeBytes(nameSuffix)));
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Flips to true once, inside ensurePolling, so the fixed-delay poll is scheduled a single time
     * however many threads call getters at once. shutdown never resets it, so polling is not
     * restarted after shutdown.
     */
    private final AtomicBoolean pollingStarted = new AtomicBoolean(false);
    /**
     * Limits warnings to the first failure in a run of consecutive failed refreshes. A successful
     * refresh sets it back to false, so the next failure after a recovery is logged again.
     */
    private final AtomicBoolean errorLogged = new AtomicBoolean(false);
    /**
     * Makes the "bridge loaded" info line appear once for the instance, however many times
     * ensurePolling runs.
     */
    private final AtomicBoolean libraryLogged = new AtomicBoolean(false);
    /**
     * Null when isWindows is false or when no candidate library loaded. Snapshot, command and seek
     * paths then fall back to PowerShell, and refreshCoverArt does nothing.
     */
    private final NativeMusicBridge nativeBridge;

    /**
     * Only refreshSnapshot writes this field, on the executor thread, while getters read it from
     * any thread. Because the record is immutable, volatile is enough for readers to see a whole,
     * consistent snapshot. It holds EMPTY until the first poll completes.
     */
    private volatile MusicSnapshot snapshot = MusicSnapshot.empty();
    /**
     * The texture currently registered under COVER_TEXTURE_ID, or null. It is only replaced or
     * cleared inside runnables that run directly when method_18854 is true, or that are handed to
     * client.execute otherwise.
     */
    private volatile class_1043 coverTexture;
    /**
     * coverVersion of the image now held in coverTexture. Long.MIN_VALUE means nothing is loaded.
     * It differs from the -1 that EMPTY and a missing JSON version carry, so those are not
     * mistaken for a loaded image.
     */
    private volatile long loadedCoverVersion = Long.MIN_VALUE;

    /**
     * A null bridge returned here stays null for the life of the instance. No later call retries
     * the library search.
     */
    private MusicSessionManager() {
        this.nativeBridge = NativeMusicBridge.load();
    }

    public static MusicSessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each call makes sure polling is running and may start a cover update on the caller's thread.
     * It returns whatever the poll thread last stored, which can be up to one poll interval plus
     * query time old. Before the first refresh finishes, it returns the EMPTY snapshot.
     */
    public MusicSnapshot getSnapshot() {
        ensurePolling();
        refreshCoverArt();
        return snapshot;
    }

    /**
     * Returns null until a texture has been applied. When the triggering call runs where
     * method_18854 is false, applyCoverImage is queued through execute, so that same call still
     * returns null.
     */
    public class_2960 getCoverTextureId() {
        ensurePolling();
        refreshCoverArt();
        return coverTexture != null ? COVER_TEXTURE_ID : null;
    }

    /**
     * The native path only uses the command id. The script argument matters only when
     * buildCommandScript builds the PowerShell fallback.
     */
    public void previous() {
        sendTransportCommand(NativeMusicBridge.COMMAND_PREVIOUS, "");
    }

    /**
     * The script fragment is decoded from scriptData on every call and paired with COMMAND_NEXT.
     * Only the PowerShell fallback uses the decoded text.
     */
    public void next() {
        byte[] scriptData = new byte[~75822334 - 1833163287 ^ 0x8e3730e2];
        scriptData[~1785993549 - -1083911493 ^ 0xd62713f7] = (byte) (~-301454272 - -1901056153 ^ 0x8347a462);
        scriptData[~310846342 - 212535441 ^ 0xe0cdd3e9] = (byte) (~1310264195 - -1937650658 ^ 0xda9ad7ed);
        scriptData[~833348726 - -1190423028 ^ 0x1548857f] = (byte) (~1502098250 - 1492900743 ^ 0xb2840ec9);
        scriptData[~1638782473 - 1264830453 ^ 0x52ee6202] = (byte) (~1276063984 - -198997961 ^ 0x4032b95b);
        scriptData[~-131754887 - -430314107 ^ 0x21807e05] = (byte) (~-179577848 - 1676080530 ^ 0xa6cd2e51);
        scriptData[~-124193085 - -274891521 ^ 0x17c98c38] = (byte) (~-571183764 - 1650505159 ^ 0x4055233e);
        scriptData[~1125392389 - -854178515 ^ 0xefd59acb] = (byte) (~-10922685 - 1289195908 ^ 0xb3cf1974);
        scriptData[~-328710722 - -1316410831 ^ 0x620e9017] = (byte) (~-2012362752 - 1791683884 ^ 0xd274a96);
        sendTransportCommand(NativeMusicBridge.COMMAND_NEXT, decodeBytes(scriptData));
    }

    public void togglePlayback() {
        sendTransportCommand(NativeMusicBridge.COMMAND_TOGGLE_PLAY_PAUSE, "");
    }

    /**
     * Same pattern as next: a fragment decoded per call plus COMMAND_PLAY, with the text used only
     * if the native command is unavailable or throws.
     */
    public void play() {
        byte[] scriptData = new byte[~1862617889 - -1089938958 ^ 0xd1f1dae4];
        scriptData[~-1977163100 - 1391027858 ^ 0x22efb6c9] = (byte) (~264272138 - 921132773 ^ 0xb958286f);
        scriptData[~138711483 - 2104610507 ^ 0x7a499f78] = (byte) (~1975555090 - -1199158060 ^ 0xd1b91f7f);
        scriptData[~-63538179 - -1320745750 ^ 0x52827f1a] = (byte) (~-197901859 - 1986243362 ^ 0x6a97ece7);
        scriptData[~-359978135 - -1317399020 ^ 0x63fabe81] = (byte) (~-1700242588 - -369312970 ^ 0x84a516c8);
        scriptData[~-274646083 - 1653340451 ^ 0xadd2cb1b] = (byte) (~-1399585764 - -1425108371 ^ 0xa85d6974);
        scriptData[~1010573613 - 1923155849 ^ 0x5122d74c] = (byte) (~-1536058817 - 1128041249 ^ 0x1851da81);
        scriptData[~-1222247811 - -1348894249 ^ 0x994083ad] = (byte) (~-168418914 - 1976618217 ^ 0x6bc6eec6);
        scriptData[~-1844627535 - -2013510362 ^ 0xe5f6832f] = (byte) (~-475351681 - 940340882 ^ 0xe448d3ca);
        sendTransportCommand(NativeMusicBridge.COMMAND_PLAY, decodeBytes(scriptData));
    }

    public void pause() {
        sendTransportCommand(NativeMusicBridge.COMMAND_PAUSE, "use");
    }

    /**
     * Returns without doing anything when isWindows is false. Otherwise the seek runs on the
     * executor: music_seek_ms first, and the PowerShell seek script if that throws or there is no
     * bridge. Failures of the fallback are swallowed. A refresh is scheduled 180 ms later whatever
     * the outcome.
     */
    public void seekTo(long positionMs) {
        if (!isWindows()) {
            return;
        }

        // Called before queuing so that a seek issued before any getter still starts the periodic
        // poll.
        ensurePolling();
        executor.execute(() -> {
            try {
                if (nativeBridge != null) {
                    try {
                        nativeBridge.seek(positionMs);
                    } catch (Exception exception) {
                        ModEntry.LOGGER.warn("Native music bridge seek failed, falling back to PowerShell: {}", exception.toString());
                        runPowerShell(buildSeekScript(positionMs));
                    }
                } else {
                    runPowerShell(buildSeekScript(positionMs));
                }
            } catch (Exception ignored) {
            }

            // Scheduled from inside the executor task, so on the single thread it can only run
            // after this seek attempt has finished.
            executor.schedule(this::refreshSnapshot, REFRESH_DELAY_MS, TimeUnit.MILLISECONDS);
        });
    }

    /**
     * Stops the executor without waiting for queued work, lets the native library release its
     * resources, then clears cover art. pollingStarted stays true, so later getters do not
     * schedule polling again.
     */
    public void shutdown() {
        executor.shutdownNow();
        if (nativeBridge != null) {
            nativeBridge.shutdown();
        }
        clearCoverArt();
    }

    /**
     * Returns early when isWindows is false, so on other systems no thread work is ever queued and
     * snapshots stay EMPTY.
     */
    private void ensurePolling() {
        if (!isWindows()) {
            return;
        }
        // Logs the library path once, on the first call after construction, rather than in the
        // constructor.
        if (nativeBridge != null && libraryLogged.compareAndSet(false, true)) {
            ModEntry.LOGGER.info("Windows media bridge loaded from {}", nativeBridge.getLibraryPath());
        }
        // compareAndSet lets exactly one caller set up polling. The immediate execute produces a
        // first snapshot without waiting for the 450 ms initial delay of the fixed-delay schedule.
        if (pollingStarted.compareAndSet(false, true)) {
            executor.execute(this::refreshSnapshot);
            executor.scheduleWithFixedDelay(this::refreshSnapshot, POLL_INTERVAL_MS, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs only on the executor thread. Each outcome replaces the whole snapshot, either with a
     * fresh query result or with EMPTY.
     */
    private void refreshSnapshot() {
        try {
            snapshot = querySnapshot();
            // Clearing here releases the texture as soon as a snapshot reports no cover, even if
            // no getter calls refreshCoverArt afterwards.
            if (!snapshot.coverAvailable()) {
                clearCoverArt();
            }
            errorLogged.set(false);
        } catch (Exception exception) {
            // On failure, readers see the EMPTY snapshot rather than stale data. The texture is
            // cleared as well, so title and cover stay in step.
            snapshot = MusicSnapshot.empty();
            clearCoverArt();
            if (errorLogged.compareAndSet(false, true)) {
                ModEntry.LOGGER.warn("Failed to query Windows media session bridge: {}", exception.toString());
            }
        }
    }

    /**
     * Tries the native bridge first. If it throws, the same poll falls back to PowerShell, and an
     * exception from that fallback or from JSON parsing propagates to refreshSnapshot.
     */
    private MusicSnapshot querySnapshot() throws IOException, InterruptedException {
        if (nativeBridge != null) {
            try {
                return nativeBridge.fetchSnapshot();
            } catch (Exception exception) {
                // Unlike refreshSnapshot's one-shot warning, this message repeats on every poll
                // where the native call throws.
                ModEntry.LOGGER.warn("Native music bridge snapshot failed, falling back to PowerShell: {}", exception.toString());
            }
        }

        String json = runPowerShell(decodeBase64Text(""));
        // Blank script output yields EMPTY instead of a JSON parse error.
        if (json.isBlank()) {
            return MusicSnapshot.empty();
        }

        // extractJsonObject strips any text printed around the object before parsing. The native
        // path skips this step, so its JSON must be a bare object.
        return parseSnapshotJson(extractJsonObject(json));
    }

    /**
     * Shared by every transport method. The native command id and the fallback script travel
     * together, so either path can be taken once the task runs on the executor.
     */
    private void sendTransportCommand(int commandId, String commandScript) {
        if (!isWindows()) {
            return;
        }

        ensurePolling();
        // The whole attempt runs on the executor, so callers never block on the native call or on
        // a PowerShell process.
        executor.execute(() -> {
            try {
                if (nativeBridge != null) {
                    try {
                        nativeBridge.sendCommand(commandId);
                    } catch (Exception exception) {
                        ModEntry.LOGGER.warn("Native music bridge command failed, falling back to PowerShell: {}", exception.toString());
                        runPowerShell(buildCommandScript(commandScript));
                    }
                } else {
                    runPowerShell(buildCommandScript(commandScript));
                }
            } catch (Exception ignored) {
            }

            // Always scheduled, even after failures, so the HUD catches up with the player state
            // 180 ms later.
            executor.schedule(this::refreshSnapshot, REFRESH_DELAY_MS, TimeUnit.MILLISECONDS);
        });
    }

    /**
     * Runs on the caller's thread each time a getter is called. It only fetches PNG bytes when the
     * snapshot's cover version differs from the one already loaded.
     */
    private void refreshCoverArt() {
        if (nativeBridge == null) {
            return;
        }

        // Reads the volatile field once, so the availability check, the version check and the
        // version passed to applyCoverImage all come from the same snapshot, even if the poll
        // thread swaps it meanwhile.
        MusicSnapshot current = snapshot;
        if (!current.coverAvailable()) {
            clearCoverArt();
            return;
        }

        // For example, with version 7 loaded and the snapshot still reporting 7, the method
        // returns without calling into the library.
        if (current.coverVersion() == loadedCoverVersion) {
            return;
        }

        byte[] png;
        try {
            // Any exception from the native read drops the current texture instead of keeping an
            // image that may be outdated.
            png = nativeBridge.readCoverPng();
        } catch (Exception exception) {
            clearCoverArt();
            return;
        }

        // A zero-length result, from a size query of 0 or less or a copy count of 0 or less, is
        // treated like a missing cover.
        if (png.length == 0) {
            clearCoverArt();
            return;
        }

        // Texture work runs inline only where method_18854 is true, and is otherwise posted with
        // execute. loadedCoverVersion changes only inside apply, so calls made before apply runs
        // read and queue the same image again.
        class_310 client = class_310.method_1551();
        Runnable apply = () -> applyCoverImage(current.coverVersion(), png);
        if (client.method_18854()) {
            apply.run();
        } else {
            client.execute(apply);
        }
    }

    /**
     * Decodes the PNG with class_1011.method_4309 and wraps it in a class_1043. It then releases
     * any previous texture and registers the new one under COVER_TEXTURE_ID. Bad image data or a
     * registration error ends in clearCoverArt.
     */
    private void applyCoverImage(long coverVersion, byte[] png) {
        try (ByteArrayInputStream inputStream = new ByteArrayInputStream(png)) {
            class_1011 nativeImage = class_1011.method_4309(inputStream);
            class_1043 texture = new class_1043(nativeImage);
            class_310 client = class_310.method_1551();
            // The previous texture is closed only after the new one has been built. If decoding
            // throws, the catch still clears the old texture and resets the version.
            if (coverTexture != null) {
                coverTexture.close();
                client.method_1531().method_4615(COVER_TEXTURE_ID);
            }
            coverTexture = texture;
            client.method_1531().method_4616(COVER_TEXTURE_ID, texture);
            // Recorded only after registration succeeds. A failed image therefore leaves the
            // version unmatched, and a later refreshCoverArt tries again.
            loadedCoverVersion = coverVersion;
        } catch (Exception exception) {
            clearCoverArt();
        }
    }

    /**
     * The early return avoids posting a no-op runnable on every poll when there is nothing to
     * clear. It reads the volatile fields from the calling thread, which may be the executor.
     */
    private void clearCoverArt() {
        if (coverTexture == null && loadedCoverVersion == Long.MIN_VALUE) {
            return;
        }

        class_310 client = class_310.method_1551();
        Runnable clear = () -> {
            if (coverTexture != null) {
                coverTexture.close();
                client.method_1531().method_4615(COVER_TEXTURE_ID);
                coverTexture = null;
            }
            // Resetting to Long.MIN_VALUE makes the next snapshot with a cover load it, even if it
            // reports the same version as before.
            loadedCoverVersion = Long.MIN_VALUE;
        };

        if (client.method_18854()) {
            clear.run();
        } else {
            client.execute(clear);
        }
    }

    /**
     * getAsJsonObject throws if the text is not a JSON object, and refreshSnapshot turns that into
     * EMPTY. Field keys are decoded at call time. Missing booleans read as false, missing longs as
     * 0, and the cover version defaults to -1.
     */
    private static MusicSnapshot parseSnapshotJson(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        byte[] availabilityKey = new byte[~-470106000 - 487189005 ^ 0xfefb5588];
        availabilityKey[~-1210347618 - 518082904 ^ 0x29431f09] = (byte) (~-2006001443 - -905053643 ^ 0xad832c9d);
        availabilityKey[~-1493143932 - 2094538474 ^ 0xdc277290] = (byte) (~755127347 - 1923545146 ^ 0x9fa94c68);
        availabilityKey[~-2087381831 - 1657714590 ^ 0x199c33aa] = (byte) (~241131128 - 624508692 ^ 0x33989d80);
        availabilityKey[~2129863883 - 660629978 ^ 0x59ac7159] = (byte) (~109278329 - 1522085288 ^ 0x613ca217);
        availabilityKey[~-2022858530 - -637270217 ^ 0x9e8e57ee] = (byte) (~1304442251 - -1417394285 ^ 0x6bb8286);
        availabilityKey[~-1998550448 - 695108226 ^ 0x4db0f328] = (byte) (~73365042 - -628488366 ^ 0xdee97dbd);
        availabilityKey[~-7052693 - 705320816 ^ 0xd6614622] = (byte) (~-2030524492 - -56700606 ^ 0x7c688742);
        availabilityKey[~-283514744 - 545216057 ^ 0xf066c139] = (byte) (~61216143 - -1709938076 ^ 0x9dba7fc5);
        availabilityKey[~1994039193 - -1931442266 ^ 0xfc44d8c8] = (byte) (~-2088220615 - -1693649884 ^ 0x1e953c2c);
        availabilityKey[~-252741271 - 1518984109 ^ 0xb486aae0] = (byte) (~-1371512401 - -1338720422 ^ 0x5e752133);
        // If the decoded availability key is missing, null or false, the method returns EMPTY and
        // none of the other fields are read.
        if (!getJsonBoolean(object, decodeBytes(availabilityKey))) {
            return MusicSnapshot.empty();
        }

        String status = cleanText(getJsonString(object, ""));
        String title = cleanText(getJsonString(object, ""));
        String artist = cleanText(getJsonString(object, ""));
        byte[] albumKey = new byte[~461483043 - -1967827359 ^ 0x59c8fd72];
        albumKey[~151519354 - -945663608 ^ 0x2f55adfd] = (byte) (~-1134047672 - 61223567 ^ 0x3ff1ff61);
        albumKey[~-1379781361 - -683930629 ^ 0x7b01bef4] = (byte) (~58743901 - 1582581750 ^ 0x9e2b5b9a);
        albumKey[~-1962553590 - 1896003636 ^ 0x3f778c3] = (byte) (~-256111892 - 683845449 ^ 0xe6814df6);
        albumKey[~-88104863 - 199478463 ^ 0xf95c92dc] = (byte) (~-521336279 - -501460852 ^ 0x3cf6a525);
        albumKey[~-264000861 - -1509236850 ^ 0x69b175ca] = (byte) (~-141655792 - -975556727 ^ 0x42974f13);
        albumKey[~-271496982 - -1964246276 ^ 0x8542bc1c] = (byte) (~101709803 - -1229192334 ^ 0x433404e6);
        albumKey[~-634823678 - 960317568 ^ 0xec995b7b] = (byte) (~-1691095407 - -817955051 ^ 0x958d1256);
        albumKey[~-1647978542 - 1457745937 ^ 0xb56b81b] = (byte) (~911738341 - -1528874495 ^ 0x24c8c041);
        albumKey[~-1870831193 - 1057643602 ^ 0x3078420e] = (byte) (~-1583511409 - 2044564213 ^ 0xe484e452);
        // Text values go through cleanText, so line breaks become spaces and surrounding
        // whitespace is removed. A missing key yields the default text built by getJsonString.
        String album = cleanText(getJsonString(object, decodeBytes(albumKey)));
        byte[] sourceAppKey = new byte[~-909435839 - -1915565807 ^ 0xa8621aaa];
        sourceAppKey[~50967353 - -1307222403 ^ 0x4ae0ee49] = (byte) (~2033311362 - 1682538683 ^ 0x2284a090);
        sourceAppKey[~1683202900 - -1138441066 ^ 0xdf879814] = (byte) (~1505665193 - 1488334465 ^ 0xb274cf6d);
        sourceAppKey[~-119367923 - -714136958 ^ 0x31ae4672] = (byte) (~-1139143268 - 756398222 ^ 0x16d039bd);
        sourceAppKey[~1527913283 - -898932563 ^ 0xda82840c] = (byte) (~1325753823 - 1196275769 ^ 0x69ace1d2);
        sourceAppKey[~2099103609 - -1983163154 ^ 0xf916e39c] = (byte) (~-1349615583 - -957926850 ^ 0x898a4de5);
        sourceAppKey[~1121219082 - -2006000054 ^ 0x34bcafae] = (byte) (~-509299925 - -150337510 ^ 0x275144b9);
        sourceAppKey[~1236097697 - 1059533958 ^ 0x772b70de] = (byte) (~350876256 - -631594656 ^ 0xef4493fd);
        // The source application label also feeds displayTitle when both title and artist are
        // blank.
        String sourceApp = cleanText(getJsonString(object, decodeBytes(sourceAppKey)));
        boolean playing = "ying".equalsIgnoreCase(status);
        byte[] canToggleKey = new byte[~-1423202582 - 1883730599 ^ 0xe48ce667];
        canToggleKey[~633470005 - 2111150940 ^ 0x5c68686e] = (byte) (~539332429 - -112431939 ^ 0x1971fc63);
        canToggleKey[~41722623 - 232665135 ^ 0xefa52cd0] = (byte) (~2113349935 - 850781324 ^ 0xb0ad0d82);
        canToggleKey[~1602354744 - 1440592235 ^ 0x4aa0505e] = (byte) (~-449111450 - 2095067886 ^ 0x9de4b2f3);
        canToggleKey[~-428094269 - -327157367 ^ 0x2d0439b0] = (byte) (~-1603973191 - -452601158 ^ 0x7a94d5ee);
        canToggleKey[~-532407366 - -1950884786 ^ 0x940407f3] = (byte) (~593354722 - 1688695307 ^ 0x77faae71);
        canToggleKey[~-998063687 - 1699775945 ^ 0xd62cb878] = (byte) (~1239385142 - 2130375769 ^ 0xc8da789d);
        canToggleKey[~-498425865 - -278128703 ^ 0x2e494841] = (byte) (~-390656266 - 942985479 ^ 0xdf14206b);
        canToggleKey[~-1504946758 - 2031831195 ^ 0xe09861ad] = (byte) (~1944275900 - 2064679182 ^ 0x110c337f);
        canToggleKey[~660705381 - -880899780 ^ 0xd1fe656] = (byte) (~1471744596 - 1456303981 ^ 0x51798610);
        // getJsonBoolean returns false for a missing key, so a source that omits capability fields
        // reports every control as unavailable.
        boolean canToggle = getJsonBoolean(object, decodeBytes(canToggleKey));
        boolean canPlay = getJsonBoolean(object, "canPlay");
        byte[] canPauseKey = new byte[~-1938984866 - 1705646270 ^ 0xde876e4];
        canPauseKey[~1980973187 - -1729624164 ^ 0xf104b7e0] = (byte) (~1419226278 - 1187712251 ^ 0x9b62b9b1);
        canPauseKey[~-530860316 - 1372107691 ^ 0xcddb9571] = (byte) (~2063982736 - 889069081 ^ 0xb003fed5);
        canPauseKey[~-2040988289 - 1762725147 ^ 0x1095f567] = (byte) (~927492434 - 1773942159 ^ 0x5efb6102);
        canPauseKey[~-2013361618 - 1766298279 ^ 0xeb9e329] = (byte) (~-545337160 - 655119546 ^ 0xf974daee);
        canPauseKey[~1303460773 - -1822705721 ^ 0x1ef30c97] = (byte) (~664304170 - -2036335032 ^ 0x51c787d6);
        canPauseKey[~552072781 - -1953928404 ^ 0x538e9e83] = (byte) (~-847942709 - -1375320234 ^ 0x7b7bb31a);
        canPauseKey[~-238144934 - 1387765119 ^ 0xbb7a3020] = (byte) (~1078971656 - 1033019172 ^ 0x821d9393);
        // canPause, canPlay and canToggle are combined by canTogglePlayback, so any one of them
        // being true enables the toggle control.
        boolean canPause = getJsonBoolean(object, decodeBytes(canPauseKey));
        byte[] previousKeyPrefix = new byte[~-673528841 - 1785393548 ^ 0xbdba4a76];
        previousKeyPrefix[~1556325084 - -469353054 ^ 0xbf361f81] = (byte) (~-1141262955 - -1710871179 ^ 0x55ffe31b);
        previousKeyPrefix[~-1689407704 - -1175102889 ^ 0xaabcf681] = (byte) (~-1489734100 - -1642767348 ^ 0x4549d208);
        previousKeyPrefix[~-610496101 - -1655222176 ^ 0x870c1e06] = (byte) (~-759056840 - -1861732528 ^ 0x9c36126d);
        previousKeyPrefix[~-1823981762 - 17422399 ^ 0x6bade881] = (byte) (~703993203 - 1514104894 ^ 0x7bca8238);
        previousKeyPrefix[~340722090 - -1685424529 ^ 0x502687e2] = (byte) (~790443347 - 1395287364 ^ 0x7db8654c);
        previousKeyPrefix[~69626487 - 200924008 ^ 0xefdfba25] = (byte) (~-1223333665 - 1794588242 ^ 0x220ca762);
        previousKeyPrefix[~480545280 - -1195289419 ^ 0x2a9a214c] = (byte) (~-461369662 - -199229557 ^ 0xd8a00e5e);
        previousKeyPrefix[~754836967 - 1556366365 ^ 0x763dd5fc] = (byte) (~939828508 - 615621754 ^ 0x5cb649fe);
        previousKeyPrefix[~-476560134 - 75782712 ^ 0x17e360c5] = (byte) (~1796687654 - 210329478 ^ 0x77a0a6f9);
        previousKeyPrefix[~1240801731 - -305999159 ^ 0xc8480b7a] = (byte) (~-1929689072 - 773205515 ^ 0x44ee8984);
        boolean canSkipPrevious = getJsonBoolean(object, decodeBytes(previousKeyPrefix) + "vious");
        boolean canSkipNext = getJsonBoolean(object, "Next");
        boolean canSeek = getJsonBoolean(object, "");
        byte[] positionKey = new byte[~1185584233 - 566277879 ^ 0x9794b494];
        positionKey[~-274600749 - 998650036 ^ 0xd4d7e278] = (byte) (~-1238855970 - -1721732409 ^ 0x4f8901fc);
        positionKey[~-857351780 - -1024052183 ^ 0x7023f23b] = (byte) (~-416297791 - -1562245255 ^ 0x8a11d410);
        positionKey[~440007405 - 1109289845 ^ 0xa3a7999f] = (byte) (~1681974487 - 979240427 ^ 0x6161156d);
        positionKey[~15193951 - 1486363847 ^ 0xa6800bda] = (byte) (~-486954895 - -504668752 ^ 0x3b1af9a7);
        positionKey[~735398673 - 304916884 ^ 0xc1fe0b5e] = (byte) (~1555520876 - 1047886117 ^ 0x64d3297b);
        positionKey[~552717177 - 598381662 ^ 0xbb63a02d] = (byte) (~-320094537 - -1106818088 ^ 0x550cf50e);
        positionKey[~756375243 - 435827860 ^ 0xb8f06ca6] = (byte) (~-820552490 - 2121049103 ^ 0xb27bff20);
        positionKey[~69864040 - 1149949753 ^ 0xb74b1e59] = (byte) (~455629253 - 285519000 ^ 0xd3d2f9ef);
        positionKey[~-1709054505 - 1332995437 ^ 0x166a34b3] = (byte) (~-139018536 - -1070369660 ^ 0x4815ccc2);
        positionKey[~-968221222 - -1092745047 ^ 0x7ad7d975] = (byte) (~-281701964 - -1753977612 ^ 0x86a9fecc);
        positionKey[~-1972118796 - 768955232 ^ 0x47b6d1a1] = (byte) (~1870104898 - 535654210 ^ 0x709b073c);
        // Position in milliseconds as sampled by the source. It defaults to 0 when the key is
        // absent or is not a number.
        long positionMs = getJsonLong(object, decodeBytes(positionKey));
        byte[] durationKeyPrefix = new byte[~1836888384 - 1283593028 ^ 0x46013b73];
        durationKeyPrefix[~1033299586 - -290388116 ^ 0xd3b81211] = (byte) (~-110432306 - 13903906 ^ 0x5c0e802);
        durationKeyPrefix[~452951068 - -1523904424 ^ 0x3fd5738a] = (byte) (~1989543200 - -1399323245 ^ 0x232e0ac8);
        durationKeyPrefix[~1425346935 - -2120307900 ^ 0x296c4346] = (byte) (~1651762357 - -749341559 ^ 0xca3626df);
        durationKeyPrefix[~1394281280 - -678672969 ^ 0xd558af0b] = (byte) (~1446581790 - -245687671 ^ 0xb86bcf6a);
        durationKeyPrefix[~-116710487 - 867228238 ^ 0xd344020c] = (byte) (~-735986854 - -200967111 ^ 0x37d8c872);
        durationKeyPrefix[~-205336783 - -529473071 ^ 0x2bcc4ef8] = (byte) (~261909622 - 2068206157 ^ 0x751d4174);
        durationKeyPrefix[~1326694212 - 535907631 ^ 0x90faf38a] = (byte) (~200997983 - -255362450 ^ 0xfcc276a5);
        durationKeyPrefix[~1521769642 - -1234197879 ^ 0xeedc00cb] = (byte) (~1579346083 - -1480071050 ^ 0x5ead156);
        String durationPrefix = decodeBytes(durationKeyPrefix);
        byte[] durationKeySuffix = new byte[~-878098808 - 90665419 ^ 0x2eef47a6];
        durationKeySuffix[~320754904 - 1817100867 ^ 0x8092e8e4] = (byte) (~-471162816 - 1357860904 ^ 0x34d9f040);
        durationKeySuffix[~441889116 - -33708121 ^ 0xe7aba6fd] = (byte) (~-965897925 - -781359227 ^ 0x68250743);
        durationKeySuffix[~553939614 - 282639672 ^ 0xce22d02b] = (byte) (~-912511591 - 1306223717 ^ 0xe8886e67);
        durationKeySuffix[~280712682 - -476619512 ^ 0xbad4d0e] = (byte) (~2063810117 - -1812316934 ^ 0xefd7b73);
        durationKeySuffix[~541768316 - -2031258185 ^ 0x58c7cfc8] = (byte) (~-513247007 - -76819422 ^ 0x232bb2da);
        durationKeySuffix[~-1790756361 - -1364756584 ^ 0xbc154e75] = (byte) (~132719312 - 1123385026 ^ 0x4adea1f2);
        durationKeySuffix[~-596588718 - -620038693 ^ 0x488442d4] = (byte) (~-756285225 - -108476464 ^ 0x338b3763);
        durationKeySuffix[~1729449490 - -909748321 ^ 0xcf245a49] = (byte) (~953079386 - 1638773454 ^ 0x658376a5);
        durationKeySuffix[~-1211237937 - 515556980 ^ 0x29773fb4] = (byte) (~-1161465879 - -1136540806 ^ 0x88f8cc8e);
        durationKeySuffix[~-1401055871 - 1368096186 ^ 0x1f6eccd] = (byte) (~-312849754 - 418201306 ^ 0xf9b87624);
        // The key is the concatenation of two separately decoded halves.
        long durationMs = getJsonLong(object, durationPrefix + decodeBytes(durationKeySuffix));
        byte[] sampledAtKey = new byte[~-1780514283 - -1241050421 ^ 0xb4196b16];
        sampledAtKey[~-1941653325 - -1809448216 ^ 0xdf954464] = (byte) (~1839121964 - -1220343939 ^ 0xdb1e3275);
        sampledAtKey[~893833544 - -1467755283 ^ 0x223559cb] = (byte) (~-117045219 - -1730700906 ^ 0x91dda1a2);
        sampledAtKey[~-2032250229 - 1641598094 ^ 0x1748e0e4] = (byte) (~1104631414 - 798478179 ^ 0x716f25ea);
        sampledAtKey[~2014733628 - 1860586278 ^ 0x19034f9e] = (byte) (~-748790452 - -2072287541 ^ 0x57d9c407);
        sampledAtKey[~-1596525936 - 1648159633 ^ 0xfcec21da] = (byte) (~243173973 - 135899189 ^ 0x169832f6);
        sampledAtKey[~1651604485 - -24067589 ^ 0x9efdc1fa] = (byte) (~-688791476 - -172451724 ^ 0x3355872c);
        sampledAtKey[~1770711896 - 1710884318 ^ 0x307b0ecf] = (byte) (~-897086856 - -1476576120 ^ 0x8d7b38be);
        sampledAtKey[~-1979341878 - 1745793212 ^ 0xdebab7e] = (byte) (~1416375687 - 777992337 ^ 0x7d3499b0);
        sampledAtKey[~-697556811 - 1219552363 ^ 0xe0e2fad7] = (byte) (~-1514073094 - 768035996 ^ 0xd38860d5);
        // The time at which positionMs was sampled. estimatedPositionMs extrapolates from it, and
        // a value of 0 turns the extrapolation off.
        long sampledAtMs = getJsonLong(object, decodeBytes(sampledAtKey));
        boolean coverAvailable = getJsonBoolean(object, "coverAvai");
        byte[] coverVersionKeyPrefix = new byte[~-533193743 - -687002495 ^ 0x48bab784];
        coverVersionKeyPrefix[~-1756518048 - 1198967408 ^ 0x213b8c2f] = (byte) (~2124599496 - -628795338 ^ 0x592828ec);
        coverVersionKeyPrefix[~1299356988 - 1888855213 ^ 0x41f7be17] = (byte) (~-1538624018 - -1614660261 ^ 0x440cb30d);
        coverVersionKeyPrefix[~1034864530 - -318628896 ^ 0xd54f1c8f] = (byte) (~1884860129 - -245421961 ^ 0x61b7d73f);
        coverVersionKeyPrefix[~486308403 - 1150942224 ^ 0x9e6989bf] = (byte) (~1156827343 - -1566030641 ^ 0x1863f23d);
        coverVersionKeyPrefix[~1537417961 - -1202908701 ^ 0xec0fcb37] = (byte) (~-1228068377 - -1651393009 ^ 0x545ee7bb);
        coverVersionKeyPrefix[~-1491483446 - 2023017331 ^ 0xe0516fc7] = (byte) (~-1972212552 - -1762924294 ^ 0xdea1aa4e);
        coverVersionKeyPrefix[~1198077554 - 589778055 ^ 0x956f7d00] = (byte) (~1627510089 - 45037726 ^ 0x9c4ef25c);
        coverVersionKeyPrefix[~117367942 - -1496098510 ^ 0x522dc240] = (byte) (~951321338 - 1408333353 ^ 0x735a86c8);
        coverVersionKeyPrefix[~-1405712254 - 2014312610 ^ 0xdbb97ed3] = (byte) (~1682372487 - 1943345 ^ 0x64649ecf);
        String coverVersionPrefix = decodeBytes(coverVersionKeyPrefix);
        byte[] coverVersionKeySuffix = new byte[~-1244666818 - -337292732 ^ 0x5e4ac976];
        coverVersionKeySuffix[~-1967758057 - 20314646 ^ 0x7413a0d2] = (byte) (~1456784172 - 432471496 ^ 0x709bc08d);
        coverVersionKeySuffix[~1176552729 - -1336739120 ^ 0x98c4017] = (byte) (~2068902409 - 1989535237 ^ 0xe1927d4);
        coverVersionKeySuffix[~-774369417 - -1388926533 ^ 0x80f146cf] = (byte) (~-354974399 - -1662437431 ^ 0x783f42db);
        coverVersionKeySuffix[~1962427770 - -1829853277 ^ 0xf81912e1] = (byte) (~1419804438 - 639176635 ^ 0x8546716e);
        coverVersionKeySuffix[~-1342364778 - 1440675489 ^ 0xfa23e5cc] = (byte) (~-1993653256 - 1630385074 ^ 0xea58f7a4);
        coverVersionKeySuffix[~-31687375 - -977606956 ^ 0x3c289bff] = (byte) (~-2032092799 - 780447032 ^ 0xb56566e4);
        coverVersionKeySuffix[~36675281 - 510819231 ^ 0xdf5de589] = (byte) (~-1600039056 - -299444213 ^ 0x7137d0ff);
        coverVersionKeySuffix[~1513865976 - 334515048 ^ 0x91d3f198] = (byte) (~1961266872 - -733023214 ^ 0x493582e6);
        coverVersionKeySuffix[~-1736608611 - 338160486 ^ 0x535a9ff4] = (byte) (~-241286263 - 1312888041 ^ 0xc020a7a3);
        coverVersionKeySuffix[~698522754 - -553578225 ^ 0xf75c5267] = (byte) (~-1211680472 - -1586871520 ^ 0x59317c7f);
        coverVersionKeySuffix[~1921913531 - -995546633 ^ 0xc8c8c347] = (byte) (~-49808194 - -698834425 ^ 0xd3609ebc);
        // Uses getJsonLongOr with -1 rather than getJsonLong's 0, so a missing version equals the
        // one EMPTY carries. refreshCoverArt compares this value against loadedCoverVersion.
        long coverVersion = getJsonLongOr(object, coverVersionPrefix + decodeBytes(coverVersionKeySuffix), -1L);

        // active is hard-coded to true here. Only the EMPTY instance carries false.
        return new MusicSnapshot(
                true,
                title,
                artist,
                album,
                sourceApp,
                playing,
                canToggle,
                canPlay,
                canPause,
                canSkipPrevious,
                canSkipNext,
                canSeek,
                positionMs,
                durationMs,
                sampledAtMs,
                coverAvailable,
                coverVersion
        );
    }

    /**
     * The shared prelude loads the WinRT media-control types and defines Await-Async, which blocks
     * on an IAsyncOperation through AsTask. It also defines Get-PreferredSession and To-Millis.
     * The tail, built by formatting commandScript into a decoded template, is appended after the
     * prelude.
     */
    private static String buildCommandScript(String commandScript) {
        String commandTail = decodeBase64Text("").formatted(commandScript);
        // Get-PreferredSession returns the first session whose status is Playing, else the current
        // session, else the first one listed. To-Millis turns ticks into whole, non-negative
        // milliseconds; for example, 25,000,000 ticks gives 2500.
        return """
                [Console]::OutputEncoding = [System.Text.Encoding]::UTF8
                $OutputEncoding = [System.Text.Encoding]::UTF8
                Add-Type -AssemblyName System.Runtime.WindowsRuntime
                [Windows.Media.Control.GlobalSystemMediaTransportControlsSessionManager, Windows.Media.Control, ContentType = WindowsRuntime] | Out-Null
                [Windows.Media.Control.GlobalSystemMediaTransportControlsSession, Windows.Media.Control, ContentType = WindowsRuntime] | Out-Null
                [Windows.Media.Control.GlobalSystemMediaTransportControlsSessionMediaProperties, Windows.Media.Control, ContentType = WindowsRuntime] | Out-Null
                [Windows.Media.Control.GlobalSystemMediaTransportControlsSessionTimelineProperties, Windows.Media.Control, ContentType = WindowsRuntime] | Out-Null
                $script:WinRtAsTask = ([System.WindowsRuntimeSystemExtensions].GetMethods() | Where-Object {
                    $_.Name -eq 'AsTask' -and $_.IsGenericMethod -and $_.GetParameters().Count -eq 1 -and $_.GetParameters()[0].ParameterType.Name -eq 'IAsyncOperation`1'
                } | Select-Object -First 1)
                function Await-Async($Operation, [Type]$ResultType) {
                    $task = $script:WinRtAsTask.MakeGenericMethod($ResultType).Invoke($null, @($Operation))
                    $task.Wait()
                    return $task.Result
                }
                function Get-PreferredSession {
                    $manager = Await-Async ([Windows.Media.Control.GlobalSystemMediaTransportControlsSessionManager]::RequestAsync()) ([Windows.Media.Control.GlobalSystemMediaTransportControlsSessionManager])
                    if ($null -eq $manager) {
                        return $null
                    }
                    $current = $manager.GetCurrentSession()
                    $fallback = $null
                    foreach ($session in $manager.GetSessions()) {
                        if ($null -eq $fallback) {
                            $fallback = $session
                        }
                        $status = [string]$session.GetPlaybackInfo().PlaybackStatus.ToString()
                        if ($status -eq 'Playing') {
                            return $session
                        }
                    }
                    if ($null -ne $current) {
                        return $current
                    }
                    return $fallback
                }
                function To-Millis([TimeSpan]$Time) {
                    if ($null -eq $Time) {
                        return 0
                    }
                    return [long][Math]::Max(0, [Math]::Floor($Time.Ticks / 10000.0))
                }
                """ + commandTail;
    }

    /**
     * Negative positions are clamped to 0 before conversion. For example, 1500 ms becomes
     * 15,000,000 ticks. The script exits quietly when no session exists, and only seeks when the
     * session reports IsPlaybackPositionEnabled.
     */
    private static String buildSeekScript(long positionMs) {
        // WinRT expects the position in 100-nanosecond ticks
        String positionTicks = Long.toString(Math.max(0L, positionMs) * 10_000L);
        // formatted substitutes the single %s. The prelude contains no other percent sign, so the
        // script text needs no escaping.
        return """
                [Console]::OutputEncoding = [System.Text.Encoding]::UTF8
                $OutputEncoding = [System.Text.Encoding]::UTF8
                Add-Type -AssemblyName System.Runtime.WindowsRuntime
                [Windows.Media.Control.GlobalSystemMediaTransportControlsSessionManager, Windows.Media.Control, ContentType = WindowsRuntime] | Out-Null
                [Windows.Media.Control.GlobalSystemMediaTransportControlsSession, Windows.Media.Control, ContentType = WindowsRuntime] | Out-Null
                [Windows.Media.Control.GlobalSystemMediaTransportControlsSessionMediaProperties, Windows.Media.Control, ContentType = WindowsRuntime] | Out-Null
                [Windows.Media.Control.GlobalSystemMediaTransportControlsSessionTimelineProperties, Windows.Media.Control, ContentType = WindowsRuntime] | Out-Null
                $script:WinRtAsTask = ([System.WindowsRuntimeSystemExtensions].GetMethods() | Where-Object {
                    $_.Name -eq 'AsTask' -and $_.IsGenericMethod -and $_.GetParameters().Count -eq 1 -and $_.GetParameters()[0].ParameterType.Name -eq 'IAsyncOperation`1'
                } | Select-Object -First 1)
                function Await-Async($Operation, [Type]$ResultType) {
                    $task = $script:WinRtAsTask.MakeGenericMethod($ResultType).Invoke($null, @($Operation))
                    $task.Wait()
                    return $task.Result
                }
                function Get-PreferredSession {
                    $manager = Await-Async ([Windows.Media.Control.GlobalSystemMediaTransportControlsSessionManager]::RequestAsync()) ([Windows.Media.Control.GlobalSystemMediaTransportControlsSessionManager])
                    if ($null -eq $manager) {
                        return $null
                    }
                    $current = $manager.GetCurrentSession()
                    $fallback = $null
                    foreach ($session in $manager.GetSessions()) {
                        if ($null -eq $fallback) {
                            $fallback = $session
                        }
                        $status = [string]$session.GetPlaybackInfo().PlaybackStatus.ToString()
                        if ($status -eq 'Playing') {
                            return $session
                        }
                    }
                    if ($null -ne $current) {
                        return $current
                    }
                    return $fallback
                }
                function To-Millis([TimeSpan]$Time) {
                    if ($null -eq $Time) {
                        return 0
                    }
                    return [long][Math]::Max(0, [Math]::Floor($Time.Ticks / 10000.0))
                }
                $session = Get-PreferredSession
                if ($null -eq $session) {
                    exit
                }
                $controls = $session.GetPlaybackInfo().Controls
                if ($controls.IsPlaybackPositionEnabled) {
                    $null = Await-Async ($session.TryChangePlaybackPositionAsync(%s)) ([bool])
                }
                """.formatted(positionTicks);
    }

    /**
     * PowerShell's -EncodedCommand takes Base64 of UTF-16LE text, which is why the script is
     * encoded that way. Output is read as UTF-8, matching the OutputEncoding set at the start of
     * each script.
     */
    private static String runPowerShell(String script) throws IOException, InterruptedException {
        String encodedCommand = Base64.getEncoder().encodeToString(script.getBytes(StandardCharsets.UTF_16LE));
        byte[] policyPrefix = new byte[~1189776649 - 1898546542 ^ 0x47ebed83];
        policyPrefix[~-2074779927 - 178376938 ^ 0x7108d02c] = (byte) (~497795534 - 159505505 ^ 0x272d9e34);
        policyPrefix[~-2120377774 - 179379239 ^ 0x73b14987] = (byte) (~-747286870 - 486650408 ^ 0xf88ff1d);
        policyPrefix[~1409297833 - 1747942286 ^ 0x43d056ca] = (byte) (~960673424 - 859784609 ^ 0x6c81fc01);
        policyPrefix[~-1335021351 - -1532442049 ^ 0xaaea04e4] = (byte) (~1968668840 - -1968795244 ^ 0x1edc8);
        policyPrefix[~1427194927 - 1624978870 ^ 0x4a13861e] = (byte) (~-457209814 - 1332564257 ^ 0xcbd32680);
        policyPrefix[~-1880824164 - 598844995 ^ 0x4c697325] = (byte) (~-784284981 - 914279134 ^ 0xf840721f);
        policyPrefix[~-2131216816 - 1937568997 ^ 0xb8ad4cc] = (byte) (~-297993980 - 1671915468 ^ 0x51e460b5);
        policyPrefix[~-1960505419 - 273695814 ^ 0x648aac03] = (byte) (~2100826998 - 2130599768 ^ 0x3c98d6a);
        policyPrefix[~1066919636 - -1464706671 ^ 0x17b5bf92] = (byte) (~-916391678 - -903870122 ^ 0x93810271);
        policyPrefix[~2012830510 - -576229865 ^ 0xaa5f36b3] = (byte) (~912437722 - 108306694 ^ 0x3cd75285);
        policyPrefix[~-718265989 - 1375645918 ^ 0xd8d12dac] = (byte) (~1634703043 - 592253575 ^ 0x7b4356ac);
        // redirectErrorStream merges stderr into stdout. Error text therefore shows up both in the
        // returned output and in the exception message on a nonzero exit.
        Process process = new ProcessBuilder(
                "powhell",
                "",
                "Intetive",
                decodeBytes(policyPrefix) + "olicy",
                "",
                "mmand",
                encodedCommand
        ).redirectErrorStream(true).start();

        String output;
        // Reading to the end before waitFor matters: a child that fills its output pipe would
        // block, and waitFor would then never return.
        try (InputStream inputStream = process.getInputStream()) {
            output = new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
        }

        int exitCode = process.waitFor();
        // A nonzero exit becomes an IOException carrying the trimmed output. seekTo and
        // sendTransportCommand swallow it, while querySnapshot passes it up to refreshSnapshot.
        if (exitCode != 0) {
            throw new IOException("PowerShell exited with code " + exitCode + ": " + output.strip());
        }

        byte[] markerData = new byte[~-163425239 - -488298492 ^ 0x26d883d5];
        markerData[~-1460392806 - -1682514385 ^ 0xbb54f536] = (byte) (~1766058038 - -456330125 ^ 0x4e10dcd6);
        markerData[~1093047748 - -1933449432 ^ 0x32178312] = (byte) (~588915869 - 674399012 ^ 0xb4b3587a);
        markerData[~748604841 - 1624200041 ^ 0x7291deef] = (byte) (~-933161963 - 1488583289 ^ 0xdee4f138);
        markerData[~-966445933 - -1603341909 ^ 0x992bd9c2] = (byte) (~-1896376099 - 641131925 ^ 0xb52e7e46);
        markerData[~1326175767 - 116459445 ^ 0xaa032237] = (byte) (~-2084636728 - -1789925879 ^ 0xe6f12276);
        markerData[~-1130998370 - -350683306 ^ 0x5850ab0e] = (byte) (~-2013628299 - -490706850 ^ 0x6abae0cf);
        markerData[~-2104723884 - 1724080334 ^ 0x16b028db] = (byte) (~1813829279 - -445564136 ^ 0x518e11c3);
        String marker = decodeBytes(markerData);
        byte[] replacementData = new byte[~-929207824 - -794120439 ^ 0x66b7e702];
        replacementData[~-838956932 - 97451863 ^ 0x2c32782c] = (byte) (~2049806195 - -416795170 ^ 0x9eaa3ae5);
        replacementData[~-680606544 - 1420694361 ^ 0xd3e327f7] = (byte) (~2146603970 - 832761083 ^ 0x4e6a7f5b);
        replacementData[~-1250723756 - 1593942372 ^ 0xeb8ae645] = (byte) (~-327067976 - 82779806 ^ 0xe8f8ab2);
        replacementData[~-13875720 - 2796804 ^ 0xa90d00] = (byte) (~1028535085 - -572076742 ^ 0xe4caffe1);
        // Every occurrence of the decoded marker is replaced with the decoded replacement text,
        // and the result is trimmed before callers test it with isBlank.
        return output.replace(marker, decodeBytes(replacementData)).trim();
    }

    /**
     * For example, the output noise {"a":1} done gives {"a":1}. Without a '{' before a later '}',
     * the whole text is returned, and the parser then fails on it.
     */
    private static String extractJsonObject(String output) {
        int start = output.indexOf('{');
        int end = output.lastIndexOf('}');
        return start >= 0 && end > start ? output.substring(start, end + 1) : output;
    }

    /**
     * Missing and JSON-null values read as false. Other values follow Gson's getAsBoolean, and an
     * exception there escapes parseSnapshotJson.
     */
    private static boolean getJsonBoolean(JsonObject object, String field) {
        JsonElement element = object.get(field);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }

    /**
     * Missing, null or unconvertible values all give 0. For example, a string "abc" throws inside
     * getAsLong and is caught, while "1200" converts to 1200.
     */
    private static long getJsonLong(JsonObject object, String field) {
        JsonElement element = object.get(field);
        if (element == null || element.isJsonNull()) {
            return 0L;
        }
        try {
            return element.getAsLong();
        } catch (Exception ignored) {
            return 0L;
        }
    }

    /**
     * Same as getJsonLong, but lets the caller pick the value used for missing or bad input, as
     * parseSnapshotJson does with -1 for the cover version.
     */
    private static long getJsonLongOr(JsonObject object, String field, long fallback) {
        JsonElement element = object.get(field);
        if (element == null || element.isJsonNull()) {
            return fallback;
        }
        try {
            return element.getAsLong();
        } catch (Exception ignored) {
            return fallback;
        }
    }

    /**
     * Missing or null keys return the decoded default text instead of null, so cleanText and
     * displayTitle always get a string. Non-primitive values go through Gson's getAsString.
     */
    private static String getJsonString(JsonObject object, String field) {
        JsonElement element = object.get(field);
        if (element != null && !element.isJsonNull()) {
            return element.getAsString();
        }
        byte[] missingValue = new byte[~2084874190 - -878114266 ^ 0xb8124e0f];
        missingValue[~78662663 - 1140154024 ^ 0xb75a5550] = (byte) (~-1169446048 - 836358737 ^ 0xec257db8);
        missingValue[~-1889562977 - -156013369 ^ 0x79ed0498] = (byte) (~480205027 - -452150326 ^ 0xfe53eb12);
        missingValue[~1577693844 - 1697165433 ^ 0x3ccd9cf0] = (byte) (~706305418 - -306628823 ^ 0x17d294aa);
        missingValue[~-404412301 - 2001253672 ^ 0xa0d22267] = (byte) (~-737262509 - -2008090127 ^ 0x5c5d3e1e);
        return decodeBytes(missingValue);
    }

    /**
     * Null input returns decoded text. Otherwise carriage returns and newlines become spaces
     * before trimming. For example, "Song\r\nName " becomes "Song  Name", with two spaces inside.
     */
    private static String cleanText(String value) {
        if (value == null) {
            byte[] nullText = new byte[~-1688832335 - -967609030 ^ 0x9e561410];
            nullText[~-197858601 - 1431489512 ^ 0xb6784940] = (byte) (~-1056570802 - -1255961739 ^ 0x89d6721f);
            nullText[~-1068663013 - -238150222 ^ 0x4de46333] = (byte) (~-443467807 - -1661078814 ^ 0x7d70d54e);
            nullText[~1075092232 - 1230343943 ^ 0x7695d5f2] = (byte) (~-237719602 - 538171225 ^ 0xee1778fd);
            nullText[~1237887837 - -1336691172 ^ 0x5e39e85] = (byte) (~-315627271 - 661329636 ^ 0x149affd4);
            return decodeBytes(nullText);
        }
        return value.replace('\r', ' ').replace('\n', ' ').trim();
    }

    /**
     * Recomputed on every call, with no caching. The property value is lowercased with
     * Locale.ROOT, so its case does not matter, and the result is true when the value contains the
     * decoded fragment. ensurePolling, seekTo, sendTransportCommand and NativeMusicBridge.load all
     * return early when it is false.
     */
    private static boolean isWindows() {
        byte[] fallbackValue = new byte[~-1491667794 - -1203560736 ^ 0xa0a5ec75];
        fallbackValue[~2010130485 - -541146885 ^ 0xa87116cf] = (byte) (~-342017428 - 550305605 ^ 0xf395c64b);
        fallbackValue[~-542406845 - -995074426 ^ 0x5ba41a37] = (byte) (~1523636774 - -928053898 ^ 0x237fdff6);
        fallbackValue[~693395963 - -1368416688 ^ 0x283bffb6] = (byte) (~-1399506384 - 1014916775 ^ 0xe913a0c2);
        fallbackValue[~-1669359829 - 2106279971 ^ 0xe5f520b2] = (byte) (~-2027511472 - -29045409 ^ 0x856b6ee4);
        String osName = System.getProperty("name", decodeBytes(fallbackValue)).toLowerCase(Locale.ROOT);
        byte[] expectedFragment = new byte[~-723626096 - -1118317658 ^ 0x6dc9d4ce];
        expectedFragment[~-1504349680 - -1234872552 ^ 0xa34536d7] = (byte) (~688065813 - 1665819902 ^ 0x8c4d723b);
        expectedFragment[~-450204498 - 1165083068 ^ 0xd563d194] = (byte) (~94269856 - 618131828 ^ 0xd5899cff);
        expectedFragment[~1629500000 - 419770517 ^ 0x85da9d08] = (byte) (~-953388948 - -1765688220 ^ 0x5dee2cde);
        expectedFragment[~514851460 - 1483671802 ^ 0x88e0f482] = (byte) (~1020078917 - 1520791835 ^ 0x97729c02);
        expectedFragment[~259306027 - -1941942920 ^ 0x644b0058] = (byte) (~408953295 - 531553358 ^ 0x380efe6f);
        expectedFragment[~648438785 - -1735334394 ^ 0x40c8b5fd] = (byte) (~324447004 - -565415138 ^ 0xe5ce1ee);
        expectedFragment[~276083211 - -1716628539 ^ 0x55dcfa29] = (byte) (~1679515556 - -990756778 ^ 0x290d9fee);
        return osName.contains(decodeBytes(expectedFragment));
    }

    /**
     * Immutable value passed to the HUD. positionMs is the position at sampledAtMs, and
     * estimatedPositionMs extrapolates from it for display between polls.
     */
    @Environment(EnvType.CLIENT)
    public record MusicSnapshot(
            boolean active,
            String title,
            String artist,
            String album,
            String sourceApp,
            boolean playing,
            boolean canToggle,
            boolean canPlay,
            boolean canPause,
            boolean canSkipPrevious,
            boolean canSkipNext,
            boolean canSeek,
            long positionMs,
            long durationMs,
            long sampledAtMs,
            boolean coverAvailable,
            long coverVersion
    ) {
        /**
         * Shared inactive snapshot, returned for no session, parse failures and non-Windows
         * systems. Its text fields are decoded once here, and its coverVersion of -1 matches the
         * default for a missing JSON version.
         */
        private static final MusicSnapshot EMPTY;

        static {
            byte[] titleData = new byte[~-1554270645 - -837473034 ^ 0x8e8f1cba];
            titleData[~1053153934 - -1505155554 ^ 0x1af0ff53] = (byte) (~-2107553692 - 1367147511 ^ 0xd3de4c3b);
            titleData[~-142413485 - 923539701 ^ 0xd170f5b6] = (byte) (~1485160741 - -574030836 ^ 0x364ebd7c);
            titleData[~587215318 - 1368724991 ^ 0x8b6ab828] = (byte) (~736855066 - 1033468581 ^ 0x967b012a);
            titleData[~907498365 - 2121335010 ^ 0x4b77aba3] = (byte) (~-408966305 - -1407129151 ^ 0x93c09554);
            String title = decodeSnapshotText(titleData);
            byte[] artistData = new byte[~922874928 - 1979702402 ^ 0x52fe2f49];
            artistData[~-1418679524 - 284862414 ^ 0x4394ad15] = (byte) (~1970112700 - -970556712 ^ 0xc46bfc2f);
            artistData[~2027829011 - 1615795781 ^ 0x26d2b2a6] = (byte) (~-238766009 - -525050042 ^ 0xd27917c6);
            artistData[~109842787 - -123078990 ^ 0xc9f7e8] = (byte) (~-244819771 - 85082893 ^ 0x985642d);
            artistData[~-65435898 - 551224770 ^ 0xe30b7334] = (byte) (~1529757391 - 1489102221 ^ 0x4c0fdb93);
            String artist = decodeSnapshotText(artistData);
            byte[] albumData = new byte[~251100901 - 296625510 ^ 0xdf5a5bb0];
            albumData[~225197978 - 2101366110 ^ 0x75537307] = (byte) (~-1337529629 - 961963905 ^ 0xe99d524b);
            albumData[~-1163905991 - 66991283 ^ 0x41619712] = (byte) (~124976181 - 1627126398 ^ 0x686ef6e7);
            albumData[~2062521994 - -1679955889 ^ 0xe9328124] = (byte) (~-1795529972 - 1734155414 ^ 0xfc577f85);
            albumData[~760757997 - 1970233408 ^ 0x5d3860d1] = (byte) (~-1330085644 - -1715155941 ^ 0xb582b293);
            String album = decodeSnapshotText(albumData);
            byte[] sourceAppData = new byte[~-1671941722 - 490984534 ^ 0x4663fa07];
            sourceAppData[~-1569833710 - -1096552197 ^ 0x9eedd1f2] = (byte) (~-683628355 - -1950892 ^ 0xd722e405);
            sourceAppData[~1182259715 - 267657451 ^ 0xa9940510] = (byte) (~-2006745153 - -2133665420 ^ 0xf6c9a6ff);
            sourceAppData[~1926574444 - -391108405 ^ 0xa47aa5ca] = (byte) (~-143365274 - 1629131399 ^ 0x588efdff);
            sourceAppData[~-546328537 - -964083593 ^ 0x5a070f62] = (byte) (~-1387732418 - -1858842703 ^ 0x3e7d31b4);
            EMPTY = new MusicSnapshot(
                    false,
                    title,
                    artist,
                    album,
                    decodeSnapshotText(sourceAppData),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    0L,
                    0L,
                    0L,
                    false,
                    -1L
            );
        }

        /**
         * Always returns the same instance, so callers can compare with == if they need to.
         */
        public static MusicSnapshot empty() {
            return EMPTY;
        }

        /**
         * Falls back from title to artist to source application. For example, a blank title with
         * the artist "X" returns "X".
         */
        public String displayTitle() {
            if (!title.isBlank()) {
                return title;
            }
            if (!artist.isBlank()) {
                return artist;
            }
            return sourceApp;
        }

        /**
         * True when any one of the three capability flags is set.
         */
        public boolean canTogglePlayback() {
            return canToggle || canPlay || canPause;
        }

        /**
         * Adds the time elapsed since sampling, but only while playing, then caps the result at
         * the duration when one is known. For example, position 10,000 sampled at 1,000,000 and
         * read at 1,002,500 gives 12,500, which a duration of 11,000 caps to 11,000. nowMs must be
         * on the same time base as sampledAtMs.
         */
        public long estimatedPositionMs(long nowMs) {
            long safePosition = Math.max(0L, positionMs);
            long safeDuration = Math.max(0L, durationMs);
            if (playing && sampledAtMs > 0L && nowMs > sampledAtMs) {
                long elapsed = nowMs - sampledAtMs;
                if (elapsed > 0L) {
                    safePosition += elapsed;
                }
            }

            // A duration of 0 or less means unknown, so no cap is applied.
            if (safeDuration > 0L) {
                safePosition = Math.min(safePosition, safeDuration);
            }

            return Math.max(0L, safePosition);
        }

        // Decodes a string stored as an obfuscated byte array.
        private static String decodeSnapshotText(byte[] data) {
            if (!Objects.isNull(System.getProperty("java.debug"))) {
                System.exit(1);
            }

            byte[] source = data;
            // The first four bytes are a big-endian checksum header and the rest is payload.
            // Arrays of four bytes or fewer decode to an empty string.
            int payloadLength = source.length - 4;
            if (payloadLength <= 0) {
                return new String(new byte[0], StandardCharsets.UTF_8);
            }
            int checksum = ((source[0] & 0xFF) << 24) | ((source[1] & 0xFF) << 16) | ((source[2] & 0xFF) << 8) | (source[3] & 0xFF);
            // The seed mixes a constant specific to this decoder with the checksum and the payload
            // length. Zero is replaced because a zero xorshift state would stay zero forever.
            int state = 0xF6172459 ^ checksum ^ payloadLength ^ 0x6D2B79F5;
            if (state == 0) {
                state = 324508639;
            }

            byte[] output = new byte[payloadLength];
            for (int i = 0; i < payloadLength; i++) {
                // A 32-bit xorshift step with shifts 13, 17 and 5 advances the keystream once per
                // output byte.
                state ^= state << 13;
                state ^= state >>> 17;
                state ^= state << 5;
                if (state == 0) {
                    state = 1831565813;
                }
                int encoded = source[i + 4] & 0xFF;
                // Each byte is XORed with the state, a position term i*37, a length term and the
                // checksum byte picked by i mod 4. The same input byte therefore decodes
                // differently at each position. The cast keeps only the low eight bits.
                output[i] = (byte) (encoded ^ state ^ (i * 37) ^ (payloadLength * 19) ^ ((checksum >>> ((i & 3) << 3)) & 0xFF));
            }

            return new String(output, StandardCharsets.UTF_8);
        }
    }

    /**
     * Thin wrapper over the JNA interface. It turns the library's size-query buffer calls into
     * Java arrays and strings, and parses snapshot JSON with the outer class's parser.
     */
    @Environment(EnvType.CLIENT)
    private static final class NativeMusicBridge {
        /**
         * Ids are passed unchanged to music_send_command. The PowerShell fallback ignores them and
         * uses the script passed alongside.
         */
        private static final int COMMAND_PREVIOUS = 1;
        private static final int COMMAND_TOGGLE_PLAY_PAUSE = 2;
        private static final int COMMAND_NEXT = 3;
        private static final int COMMAND_PLAY = 4;
        private static final int COMMAND_PAUSE = 5;

        /**
         * JNA proxy bound to one library file. It is shared by polls, cover reads from getter
         * threads, and commands.
         */
        private final NativeMusicApi library;
        private final Path libraryPath;

        private NativeMusicBridge(NativeMusicApi library, Path libraryPath) {
            this.library = library;
            this.libraryPath = libraryPath;
        }

        /**
         * Returns null when isWindows is false or no candidate works. Candidates are tried in the
         * order candidateLibraryPaths gives, and the first that loads and reports an API version
         * of at least 1 wins.
         */
        public static NativeMusicBridge load() {
            if (!MusicSessionManager.isWindows()) {
                return null;
            }

            for (Path candidate : candidateLibraryPaths()) {
                try {
                    // Paths that do not exist or are not regular files are skipped silently,
                    // unlike load errors, which are logged.
                    if (!Files.isRegularFile(candidate)) {
                        continue;
                    }

                    // Loads by absolute path, so JNA does not search library directories for a
                    // bare name.
                    NativeMusicApi api = Native.load(candidate.toAbsolutePath().toString(), NativeMusicApi.class);
                    // A library reporting an API version below 1 is skipped without a log message,
                    // and the next candidate is tried.
                    if (api.music_get_api_version() < 1) {
                        continue;
                    }

                    return new NativeMusicBridge(api, candidate.toAbsolutePath());
                } catch (Throwable error) {
                    ModEntry.LOGGER.warn("Failed to load native music bridge from {}: {}", candidate, error.toString());
                }
            }

            return null;
        }

        public Path getLibraryPath() {
            return libraryPath;
        }

        /**
         * Blank JSON means no session. Anything else must be a bare JSON object, since
         * extractJsonObject is not applied on this path.
         */
        public MusicSnapshot fetchSnapshot() {
            String json = readSnapshotJson();
            if (json.isBlank()) {
                return MusicSnapshot.empty();
            }
            return parseSnapshotJson(json);
        }

        /**
         * Uses two calls: the first asks for the size, the second copies into a buffer of that
         * size.
         */
        public byte[] readCoverPng() {
            // First call with a null buffer returns the required size
            int size = library.music_get_cover_png(Pointer.NULL, 0);
            if (size <= 0) {
                return new byte[0];
            }

            Memory memory = new Memory(size);
            int copied = library.music_get_cover_png(memory, size);
            // The copy count is clamped to the range 0 to size. For example, with size 5000 and
            // 4800 copied, 4800 bytes are returned; a negative count gives an empty array, which
            // refreshCoverArt treats as no cover.
            return memory.getByteArray(0L, Math.max(0, Math.min(size, copied)));
        }

        /**
         * The int result is not checked, so only an exception from the call triggers the
         * PowerShell fallback.
         */
        public void sendCommand(int commandId) {
            library.music_send_command(commandId);
        }

        /**
         * As with sendCommand, only an exception leads to the PowerShell seek script; the returned
         * int is ignored.
         */
        public void seek(long positionMs) {
            library.music_seek_ms(positionMs);
        }

        /**
         * Throwables are swallowed so that MusicSessionManager.shutdown still goes on to clear the
         * cover art.
         */
        public void shutdown() {
            try {
                library.music_shutdown();
            } catch (Throwable ignored) {
            }
        }

        /**
         * Same size-query protocol as readCoverPng. When the reported size is 0 or less, this
         * returns text decoded from emptyText, which fetchSnapshot then tests with isBlank.
         */
        private String readSnapshotJson() {
            int size = library.music_get_snapshot_json(Pointer.NULL, 0);
            if (size <= 0) {
                byte[] emptyText = new byte[~110465516 - 723679567 ^ 0xce47f4c0];
                emptyText[~2142580672 - -1697903051 ^ 0xe57ec20a] = (byte) (~-945230601 - -1107804860 ^ 0x7a5ed5b0);
                emptyText[~1004066942 - -740673132 ^ 0xf04cedec] = (byte) (~481481016 - -648634555 ^ 0x9f68fe0);
                emptyText[~1786017940 - 940707347 ^ 0x5d79795a] = (byte) (~-191556496 - 1329920335 ^ 0x43da0d9b);
                emptyText[~-1422912856 - 1997311741 ^ 0xddc35e59] = (byte) (~-1187936235 - 169183385 ^ 0x3cb8ef14);
                return decodeBridgeText(emptyText);
            }

            Memory memory = new Memory(size);
            int copied = library.music_get_snapshot_json(memory, size);
            // The clamp keeps getByteArray inside the allocated memory, even if the second call
            // reports more bytes than the first one did.
            int safeLength = Math.max(0, Math.min(size, copied));
            return new String(memory.getByteArray(0L, safeLength), StandardCharsets.UTF_8);
        }

        /**
         * Order is the system property, the environment variable, two paths under the game
         * directory, then the extracted bundled copy. LinkedHashSet drops repeats and keeps each
         * path's first position. Extraction happens while the list is built, before any load is
         * tried.
         */
        private static List<Path> candidateLibraryPaths() {
            Set<Path> candidates = new LinkedHashSet<>();
            addPathIfPresent(candidates, System.getProperty("miritec.music.dll"));
            addPathIfPresent(candidates, System.getenv("UALS_MU"));

            Path gameDir = FabricLoader.getInstance().getGameDir();
            candidates.add(gameDir.resolve("").resolve("Music.dll"));
            candidates.add(gameDir.resolve("Music.dll"));

            Path extracted = extractBundledLibrary(gameDir);
            if (extracted != null) {
                candidates.add(extracted);
            }

            return new ArrayList<>(candidates);
        }

        /**
         * Null or blank values are ignored, so an unset property or variable adds no candidate.
         */
        private static void addPathIfPresent(Set<Path> candidates, String value) {
            if (value == null || value.isBlank()) {
                return;
            }
            candidates.add(Path.of(value));
        }

        /**
         * Copies the library bundled as a classpath resource into the game directory. It returns
         * null when the resource is absent or when any step throws, for example an I/O error while
         * copying, and that candidate is then left out.
         */
        private static Path extractBundledLibrary(Path gameDir) {
            try (InputStream inputStream = MusicSessionManager.class.getResourceAsStream("/assets/miritec/native/win-x64/Music.dll")) {
                if (inputStream == null) {
                    return null;
                }

                Path baseDir = gameDir.resolve("tusvisuals");
                byte[] subfolderData = new byte[~1497175320 - 435214236 ^ 0x8cd21341];
                subfolderData[~846770992 - 1780332306 ^ 0x636995bd] = (byte) (~1438157971 - 1731903207 ^ 0x430cb4cd);
                subfolderData[~-1464833816 - 723583746 ^ 0x2c2e9414] = (byte) (~-337715950 - 2005579128 ^ 0x636992e2);
                subfolderData[~73511023 - -166906136 ^ 0x59118aa] = (byte) (~1639119375 - 1400452897 ^ 0x4ad3ce80);
                subfolderData[~-424863872 - 1394235507 ^ 0xc638900f] = (byte) (~667202156 - -221378299 ^ 0x1a92bb59);
                subfolderData[~-1953454748 - 641117157 ^ 0x4e38aeb2] = (byte) (~-1322181286 - -1261787098 ^ 0x9a043a40);
                subfolderData[~-1379893934 - 2050130377 ^ 0xd80d00e1] = (byte) (~1462738489 - 340627174 ^ 0x6b7d2d4c);
                subfolderData[~317544334 - -715125111 ^ 0x17b299ee] = (byte) (~-254126378 - 1371506706 ^ 0x4299def1);
                subfolderData[~-2061622147 - -1009563209 ^ 0xb70e91cc] = (byte) (~698344189 - -536495922 ^ 0xf65a6465);
                subfolderData[~1059811160 - 205411679 ^ 0xb4963b40] = (byte) (~-900679560 - 562049737 ^ 0x142f14b5);
                subfolderData[~831524082 - -243872383 ^ 0xdcf92585] = (byte) (~318506515 - 488488820 ^ 0x3019c5a2);
                // The subfolder name is decoded at run time and resolved under baseDir.
                Path targetDir = baseDir.resolve(decodeBridgeText(subfolderData));
                Files.createDirectories(targetDir);
                Path targetPath = targetDir.resolve("Music.dll");
                // REPLACE_EXISTING overwrites the copy left by an earlier run, so the file on disk
                // always matches the resource in the current jar.
                Files.copy(inputStream, targetPath, StandardCopyOption.REPLACE_EXISTING);
                return targetPath;
            } catch (Exception ignored) {
                return null;
            }
        }

        /**
         * JNA binds each method to the exported C function of the same name. The buffer methods
         * follow the size-query convention the callers use, and Java long is passed as a 64-bit
         * integer.
         */
        @Environment(EnvType.CLIENT)
        private interface NativeMusicApi extends Library {
            int music_get_api_version();

            int music_get_snapshot_json(Pointer buffer, int bufferSize);

            int music_get_cover_png(Pointer buffer, int bufferSize);

            int music_send_command(int commandId);

            int music_seek_ms(long positionMs);

            void music_shutdown();
        }

        // Decodes a string stored as an obfuscated byte array.
        private static String decodeBridgeText(byte[] data) {
            if (!Objects.isNull(System.getProperty("java.debug"))) {
                System.exit(1);
            }

            byte[] source = data;
            int payloadLength = source.length - 4;
            if (payloadLength <= 0) {
                return new String(new byte[0], StandardCharsets.UTF_8);
            }
            int checksum = ((source[0] & 0xFF) << 24) | ((source[1] & 0xFF) << 16) | ((source[2] & 0xFF) << 8) | (source[3] & 0xFF);
            // Same algorithm as decodeSnapshotText, but with a different seed constant, so data
            // encoded for one decoder does not decode correctly under another.
            int state = 0xE8F7B7E9 ^ checksum ^ payloadLength ^ 0x6D2B79F5;
            if (state == 0) {
                state = 324508639;
            }

            byte[] output = new byte[payloadLength];
            for (int i = 0; i < payloadLength; i++) {
                state ^= state << 13;
                state ^= state >>> 17;
                state ^= state << 5;
                if (state == 0) {
                    state = 1831565813;
                }
                int encoded = source[i + 4] & 0xFF;
                output[i] = (byte) (encoded ^ state ^ (i * 37) ^ (payloadLength * 19) ^ ((checksum >>> ((i & 3) << 3)) & 0xFF));
            }

            return new String(output, StandardCharsets.UTF_8);
        }
    }

    // Decodes a string stored as an obfuscated byte array.
    private static String decodeBytes(byte[] data) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        byte[] source = data;
        int payloadLength = source.length - 4;
        if (payloadLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int checksum = ((source[0] & 0xFF) << 24) | ((source[1] & 0xFF) << 16) | ((source[2] & 0xFF) << 8) | (source[3] & 0xFF);
        // This seed constant is the one the outer class uses for all of its decodeBytes calls,
        // including those that feed decodeInts and decodeBase64Text.
        int state = 0x0928AA5D ^ checksum ^ payloadLength ^ 0x6D2B79F5;
        if (state == 0) {
            state = 324508639;
        }

        byte[] output = new byte[payloadLength];
        for (int i = 0; i < payloadLength; i++) {
            state ^= state << 13;
            state ^= state >>> 17;
            state ^= state << 5;
            if (state == 0) {
                state = 1831565813;
            }
            int encoded = source[i + 4] & 0xFF;
            output[i] = (byte) (encoded ^ state ^ (i * 37) ^ (payloadLength * 19) ^ ((checksum >>> ((i & 3) << 3)) & 0xFF));
        }

        return new String(output, StandardCharsets.UTF_8);
    }

    // Unpacks little-endian bytes from ints before decoding them.
    private static String decodeInts(int[] data, int length) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        byte[] output = new byte[length];
        for (int i = 0; i < length; i++) {
            // i >> 2 picks the int, and (i & 3) << 3 gives a shift of 0, 8, 16 or 24 bits for the
            // byte within it.
            output[i] = (byte) ((data[i >> 2] >>> ((i & 3) << 3)) & 0xFF);
        }

        return decodeBytes(output);
    }

    private static String decodeBase64Text(String encoded) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        // Uses the URL-safe Base64 alphabet. Invalid input throws IllegalArgumentException before
        // decodeBytes runs.
        byte[] data = Base64.getUrlDecoder().decode(encoded);
        return decodeBytes(data);
    }
}
