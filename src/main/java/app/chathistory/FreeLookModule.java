package app.chathistory;

import app.settings.ModeSetting;
import app.settings.KeybindSetting;
import app.hud.Module;
import app.hud.Category;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import net.minecraft.class_5498;

import org.lwjgl.glfw.GLFW;

/**
 * Free look: while active, mouse movement turns a separate camera yaw/pitch
 * instead of the player.
 */
@Environment(EnvType.CLIENT)
public class FreeLookModule extends Module {
    /**
     * Left Alt is the default binding; codes below 10 are read as mouse buttons in onTick.
     */
    public final KeybindSetting keybind = new KeybindSetting(decodeString(new byte[]{
            (byte) (~-316139466 - 536233626 ^ 0xd1e5ebe),
            (byte) (~349124181 - -1686111447 ^ 0xb04f313d),
            (byte) (~1816770521 - -1098101769 ^ 0xd529fc47),
            (byte) (~-233179677 - -1933350013 ^ 0x81229e9b),
            (byte) (~-494464067 - -614613830 ^ 0xbde4d008),
            (byte) (~-894947382 - -1850279685 ^ 0xa3a0d738),
            (byte) (~1404388574 - 1033508627 ^ 0x6eb0a46d),
            (byte) (~485765259 - 1296042316 ^ 0x95cbc64d),
            (byte) (~-1762132241 - 1748271234 ^ 0xd380a1),
            (byte) (~-1111006586 - 1659211668 ^ 0x20acf264),
            (byte) (~1970263919 - -1965384799 ^ 0xffb58c92),
            (byte) (~757005371 - 89648445 ^ 0x3276e935),
            (byte) (~-1957457708 - -1700026178 ^ 0xda00c61f),
            (byte) (~-1141990679 - 1089462147 ^ 0xfcde7a2e),
            (byte) (~-1481888494 - 249294257 ^ 0x4977e57d),
            (byte) (~-2130649335 - 1516659317 ^ 0xdb674171),
            (byte) (~1397495370 - -3078914 ^ 0x531d1b00),
            (byte) (~-94707225 - -390776573 ^ 0x1cefe540)}), GLFW.GLFW_KEY_LEFT_ALT);
    public final ModeSetting mode = new ModeSetting(decodeString(new byte[]{
            (byte) (~-646276451 - 906564823 ^ 0xf83af06),
            (byte) (~-542502146 - -2140408432 ^ 0x9fe9f715),
            (byte) (~-1273465584 - -258076759 ^ 0xa4b6849b),
            (byte) (~-2070789395 - 1935641981 ^ 0xf7f1d027),
            (byte) (~-1597913052 - 2074856997 ^ 0xe39269d1),
            (byte) (~-445765386 - -1809056333 ^ 0x8665d976),
            (byte) (~1800197297 - 1144372561 ^ 0x507d6d96),
            (byte) (~-261723284 - -400353113 ^ 0xd8898447),
            (byte) (~1786185683 - 1285718616 ^ 0xb7198a73),
            (byte) (~-54227992 - 1731019906 ^ 0x63f1d039),
            (byte) (~1896994510 - -570060620 ^ 0x4f1767c3),
            (byte) (~-721854863 - 2090856215 ^ 0x51994de5),
            (byte) (~1805509156 - 1329706238 ^ 0xbadf9723),
            (byte) (~858914585 - -940570823 ^ 0x4ddf9e9)}), decodeString(new byte[]{
            (byte) (~188895344 - -466321717 ^ 0x108930e1),
            (byte) (~-1168617899 - -102683873 ^ 0xb4397974),
            (byte) (~1871140490 - -1264151640 ^ 0x242dea1f),
            (byte) (~1010909735 - 279062837 ^ 0x4ce36b51),
            (byte) (~184118331 - -1676509869 ^ 0x58f4162b),
            (byte) (~-1042152650 - 2067852384 ^ 0xc2dd100e),
            (byte) (~-1582208716 - -1993197154 ^ 0xd51c5d00),
            (byte) (~-623500483 - -2095323946 ^ 0x5df20869)}), new String[]{decodeString(new byte[]{
            (byte) (~-665908775 - 1114124417 ^ 0x1ab73a5f),
            (byte) (~-1261491913 - -53573308 ^ 0xb19db228),
            (byte) (~-827102155 - -1930951017 ^ 0x5b9b7293),
            (byte) (~-1599305586 - -1626760137 ^ 0xc049db47),
            (byte) (~134220343 - -839715770 ^ 0x2a0d0199),
            (byte) (~1906240787 - 871400777 ^ 0x5a708d89),
            (byte) (~-322818067 - -972525593 ^ 0xb2ca9f9b),
            (byte) (~1431532794 - -1543976880 ^ 0xf94c3d24)}), decodeString(new byte[]{
            (byte) (~1853563847 - 1042535479 ^ 0xac9ef7e6),
            (byte) (~-269132113 - 504963409 ^ 0xe0e8071),
            (byte) (~-1507656961 - 1320465 ^ 0xa6372139),
            (byte) (~1678115017 - -88465730 ^ 0x5ec01fe0),
            (byte) (~-1513494418 - 1215975897 ^ 0xee443a7c),
            (byte) (~131228905 - 2051116070 ^ 0x7dec0eff),
            (byte) (~-1750079086 - 974670795 ^ 0xd1c8351e),
            (byte) (~-1138203694 - 1639410733 ^ 0x1ddfcf9b),
            (byte) (~-1067499923 - -282092444 ^ 0xaf8eda8b),
            (byte) (~-1666195517 - 484288893 ^ 0x4672768c)})});
    /**
     * True only between an enable and the matching disable; the camera fields are reloaded from
     * the player on each enable.
     */
    private boolean freeLookActive = false;
    private float cameraYaw = 0.0f;
    private float cameraPitch = 0.0f;
    /**
     * Overwritten on every enable before it is read, so this initial value is never restored.
     */
    private class_5498 previousPerspective = class_5498.field_26664;
    /**
     * Key state from the previous tick, used to detect presses and releases.
     */
    private boolean keyWasDown = false;

    public FreeLookModule() {
        super(decodeString(new byte[]{
                (byte) (~-362346665 - -1147235182 ^ 0x59fa6469),
                (byte) (~1065272745 - 787891730 ^ 0x6e750bd5),
                (byte) (~1884272422 - -236751532 ^ 0x62332c0d),
                (byte) (~1589484880 - -1621675711 ^ 0xfe14ce83),
                (byte) (~-388412229 - 179838238 ^ 0xf391698e),
                (byte) (~2145249383 - -556964093 ^ 0xa154b0c5),
                (byte) (~1829082208 - 1546120186 ^ 0xc92d802e),
                (byte) (~29256224 - -726512494 ^ 0xd670b682),
                (byte) (~-1614554027 - 721409909 ^ 0xcac3b38c),
                (byte) (~-1244126764 - -1202453575 ^ 0x6e2c25d2),
                (byte) (~508689562 - 557681386 ^ 0xc0707813),
                (byte) (~737638033 - -1024185742 ^ 0xeeeba152),
                (byte) (~-1912725878 - 96670618 ^ 0x93c1321b)}), Category.UTILITIES);
        addSetting(keybind);
        addSetting(mode);
    }

    @Override
    public void onTick() {
        // Every early exit clears keyWasDown, so a key still held when a screen closes or the
        // world loads counts as a fresh press on the next tick.
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1755 != null) {
            // Disable free look if screen opened or not in game
            if (freeLookActive) {
                disableFreeLook();
            }
            keyWasDown = false;
            return;
        }

        // Check if keybind is pressed (supports both keyboard and mouse)
        int keyCode = keybind.getValue();
        // A negative code means no binding; free look is dropped rather than left active with no
        // way to release it.
        if (keyCode < 0) {
            // No keybind set, disable free look
            if (freeLookActive) {
                disableFreeLook();
            }
            keyWasDown = false;
            return;
        }

        // Window handle used for polling the bound key or button directly each tick, so the check
        // works even when no key event arrives.
        long window = mc.method_22683().method_4490();
        boolean isPressed;

        // Check if it's a mouse button (codes below 10) or keyboard key (codes >= 10)
        if (keyCode < 10) {
            // Mouse button: 0=left, 1=right, 2=middle
            isPressed = GLFW.glfwGetMouseButton(window, keyCode) == GLFW.GLFW_PRESS;
        } else {
            // Keyboard key
            isPressed = class_3675.method_15987(window, keyCode);
        }

        // Only transitions between ticks act, so holding the key does not re-run enable or toggle
        // on every tick.
        if (isPressed && !keyWasDown) {
            // Key just pressed
            String modeValue = mode.getValue();
            if (modeValue.equals(decodeString(new byte[]{
                    (byte) (~563523221 - -904510461 ^ 0xebacf29c),
                    (byte) (~-941445127 - -350015168 ^ 0x4cfa1ed0),
                    (byte) (~-1985071567 - 832430668 ^ 0x44b3e7eb),
                    (byte) (~903110514 - 291865492 ^ 0xb8c61cbc),
                    (byte) (~-1150492011 - 909828144 ^ 0xf1a7c2cf),
                    (byte) (~453621092 - -770841002 ^ 0xed179ba7),
                    (byte) (~1612560551 - -499003892 ^ 0x425f86cf),
                    (byte) (~1292569388 - 1855976557 ^ 0xbbaaffe6),
                    (byte) (~436575177 - -1985725124 ^ 0x5c5626f8),
                    (byte) (~1903624767 - -1405009497 ^ 0x1db843a1)}))) {
                // In this mode each press switches free look on or off
                if (freeLookActive) {
                    disableFreeLook();
                } else {
                    enableFreeLook();
                }
            } else {
                // Any other mode: a press enables free look
                enableFreeLook();
            }
        } else if (!isPressed && keyWasDown) {
            // Key released
            String modeValue = mode.getValue();
            if (modeValue.equals(decodeString(new byte[]{
                    (byte) (~2144080914 - 1430550765 ^ 0x2aef730a),
                    (byte) (~-1732637307 - 24636201 ^ 0x9a31f898),
                    (byte) (~-1792615 - -129126945 ^ 0xf8325317),
                    (byte) (~710188276 - -1591922084 ^ 0x348e3092),
                    (byte) (~-594407126 - -931984752 ^ 0xa5051ba8),
                    (byte) (~-1556514881 - 1125924445 ^ 0x19aa49b3),
                    (byte) (~515844425 - 1632148775 ^ 0x7ff839a1),
                    (byte) (~-1463199634 - 2120343166 ^ 0xd8d4c940)}))) {
                // In this mode releasing the key ends free look
                disableFreeLook();
            }
            // Other modes ignore the release
        }

        // Must stay after both branches: it records this tick's state so the next tick can detect
        // a new press or release.
        keyWasDown = isPressed;
    }

    /**
     * The guard makes repeated calls do nothing, so a second press in a non-toggle mode keeps the
     * current camera angles and the saved mode. The camera starts at the player's own yaw and
     * pitch, so turning on does not jump the view.
     */
    private void enableFreeLook() {
        if (!freeLookActive) {
            freeLookActive = true;
            cameraYaw = mc.field_1724.method_36454();
            cameraPitch = mc.field_1724.method_36455();
            // Saved before the switch below; reading it afterwards would capture the mode set here
            // and the restore would do nothing.
            previousPerspective = mc.field_1690.method_31044();
            // Switch perspective while free look is active
            mc.field_1690.method_31043(class_5498.field_26665);
        }
    }

    /**
     * The flag is cleared and the saved mode written back even without a player, so leaving the
     * world while free look is on does not keep the camera in third person.
     */
    private void disableFreeLook() {
        if (freeLookActive) {
            freeLookActive = false;
            if (mc.field_1690 != null) {
                // Restore the previous perspective
                mc.field_1690.method_31043(previousPerspective);
            }
        }
    }

    @Override
    public void onDisable() {
        // Clearing keyWasDown means a key still held when the module comes back on is treated as a
        // new press.
        disableFreeLook();
        keyWasDown = false;
    }

    /**
     * Adds mouse movement to the free look camera rotation.
     */
    public void updateCamera(double deltaX, double deltaY) {
        // Update camera rotation
        cameraYaw += (float) deltaX * 0.15f;
        // Pitch is kept within -90 to 90; e.g. 85 plus deltaY 40 gives 91, which is limited to 90.
        cameraPitch += (float) deltaY * 0.15f;

        // Clamp pitch to prevent flipping
        cameraPitch = class_3532.method_15363(cameraPitch, -90.0f, 90.0f);
    }

    public boolean isActive() {
        return freeLookActive;
    }

    public float getCameraYaw() {
        return cameraYaw;
    }

    public float getCameraPitch() {
        return cameraPitch;
    }

// Decodes an obfuscated string literal; exits when the java.debug property is set
private static String decodeString(byte[] data){if(!Objects.isNull(System.getProperty("java.debug")))System.exit(1);byte[] input=data;int length=input.length-4;if(length<=0)return new String(new byte[0],StandardCharsets.UTF_8);int header=(input[0]&0xFF)<<24|(input[1]&0xFF)<<16|(input[2]&0xFF)<<8|input[3]&0xFF;int state=0xBEE0D5D8^header^length^0x6D2B79F5;if(state==0)state=324508639;byte[] output=new byte[length];for(int index=0;index<length;index++){int t=state^state<<13;int u=t^t>>>17;state=u^u<<5;if(state==0)state=1831565813;output[index]=(byte)(input[index+4]&0xFF^state^index*37^length*19^header>>>((index&3)<<3)&0xFF);}return new String(output,StandardCharsets.UTF_8);}
}
