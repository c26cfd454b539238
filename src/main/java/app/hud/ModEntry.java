/*
 * Starts the client side of the mod. The static block fills MOD_ID from a fixed byte array through
 * decodeString and creates the shared logger, so both exist before onInitialize runs. onInitialize
 * starts the modules and the zoom key, runs zoom and the input screen on every client tick, and
 * reports server joins and disconnects to the module hider before GameState starts. decodeString
 * reads the first four bytes as a key and XORs each later byte with xorshift output, position and
 * length terms, and a rotating key byte.
 */
package app.hud;

import app.gps.InputGuardScreen;
import app.settings.ServerAddressUtil;
import app.settings.ServerModuleHider;
import app.settings.ZoomController;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public final class ModEntry implements ModInitializer {
    public static final String MOD_ID;
    /**
     * The logger gets its own fixed name and does not take it from MOD_ID.
     */
    public static final Logger LOGGER;

    static {
        byte[] modIdBytes = new byte[~1878154801 - -159322222 ^ 0x998cb237];
        modIdBytes[~201473897 - 1859395915 ^ 0x85299f4b] = (byte) (~-1468187640 - -1574497999 ^ 0xb55bb295);
        modIdBytes[~-1057276258 - -18773423 ^ 0x40233711] = (byte) (~-368881002 - -617992163 ^ 0x3ad27d04);
        modIdBytes[~-2098694086 - 1157986330 ^ 0x38120fa9] = (byte) (~-189031412 - -1240182243 ^ 0xaacfee39);
        modIdBytes[~-1008247170 - -2056374644 ^ 0xb6aa6af6] = (byte) (~1305228609 - -427735034 ^ 0x344d7d33);
        modIdBytes[~-1451873195 - 382581928 ^ 0x3fbc1706] = (byte) (~-1394910755 - -580250962 ^ 0x8a456c84);
        modIdBytes[~2094057701 - 174259206 ^ 0x78cc3b11] = (byte) (~829874013 - -454535034 ^ 0xe9a0c817);
        modIdBytes[~1115287192 - -1398730453 ^ 0x10e5003a] = (byte) (~1978425473 - 739288188 ^ 0x5e02fb49);
        modIdBytes[~428636257 - -1157936822 ^ 0x2b783e53] = (byte) (~-828458000 - -2017276096 ^ 0xa99e74c3);
        modIdBytes[~-632060995 - 170774853 ^ 0x1b7eaaf5] = (byte) (~-1386448351 - -1576827827 ^ 0xb0a001a7);
        modIdBytes[~1177230837 - 907081225 ^ 0x83c3ec08] = (byte) (~-875218819 - 1729385969 ^ 0x32e98e41);
        modIdBytes[~257048454 - -1748805429 ^ 0x58ea67a4] = (byte) (~-646235993 - -1911072343 ^ 0x67929266);
        MOD_ID = decodeString(modIdBytes);
        LOGGER = LoggerFactory.getLogger("plintus");
    }

    /**
     * The constants are set in the static initializer; this starts the modules, the zoom key,
     * the module screen, the per-server hiding and the HUD.
     */
    public void onInitialize() {
        ModuleManager.init();
        // The key is registered before the tick listener that updates zoom is added.
        ZoomController.registerZoomKey();
        ClientTickEvents.END_CLIENT_TICK.register(client -> ZoomController.updateZoom());
        ClientTickEvents.END_CLIENT_TICK.register(InputGuardScreen::onTick);
        // A join passes the current server address to the hider and a disconnect passes null, so
        // the hider hears both when a server is entered and when it is left.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> ServerModuleHider.onServerChanged(ServerAddressUtil.getCurrentServerAddress()));
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ServerModuleHider.onServerChanged(null));
        GameState.init();
    }

    // Decodes an obfuscated string; exits if the java.debug property is set.
    private static String decodeString(byte[] encodedData) {
        int seed;

        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        int dataLength = encodedData.length - 4;
        if (dataLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int keyHi = (encodedData[0] & 255) << 24;
        // Bytes 0 to 3 form a big-endian int. The & 255 masks stop a negative byte, such as -16
        // for 0xF0, from sign-extending over the higher bits.
        int keyLo = keyHi | ((encodedData[1] & 255) << 16) | ((encodedData[2] & 255) << 8) | (encodedData[3] & 255);
        int state = keyLo ^ dataLength;
        int classKey = 0x8edc8778 ^ 0x6d2b79f5;
        int state2 = state ^ classKey;
        // A zero state would make the xorshift steps below give zero forever, so a fixed nonzero
        // seed takes its place.
        if (state2 == 0) {
            seed = 324508639;
        } else {
            seed = state2;
        }
        int state3 = seed;
        byte[] decodedData = new byte[dataLength];
        int phase = 0;
        while (phase < dataLength) {
            int s1 = state3 ^ (state3 << 13);
            int s11 = s1 ^ (s1 >>> 17);
            state3 = s11 ^ (s11 << 5);
            if (state3 == 0) {
                state3 = 1831565813;
            }
            int k = phase * 37;
            int salt = dataLength * 19;
            // Picks one key byte per position, from low to high: with key 0x12345678, phases 0 to
            // 3 use 0x78, 0x56, 0x34 and 0x12, and phase 4 wraps back to 0x78.
            int rot = (keyLo >>> ((phase & 3) << 3)) & 255;
            int mixed = (encodedData[phase + 4] & 255) ^ state3;
            decodedData[phase] = (byte) (mixed ^ k ^ salt ^ rot);
            phase++;
        }
        return new String(decodedData, StandardCharsets.UTF_8);
    }
}
