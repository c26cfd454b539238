package app.chathistory;

import app.hud.Module;
import app.hud.Category;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9284;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class AutoGapple extends Module {
    private long nextUseTime = ~~0L;

    public AutoGapple() {
        super(decodeString(nameData()), Category.UTILITIES);
    }

    // Encoded module name
    private static byte[] nameData() {
        byte[] data = new byte[~-1380305917 - 61461433 ^ 0x4e9bf851];
        data[~-915567269 - 881814798 ^ 0x2030596] = (byte) (~-1938862486 - 1989787337 ^ 0xfcf6f2b9);
        data[~900498081 - 1627130390 ^ 0x69577349] = (byte) (~-2129415693 - -1467848061 ^ 0xd669e3e9);
        data[~-902787231 - -701367434 ^ 0x5f9d752a] = (byte) (~832336279 - -1860549811 ^ 0xc2b6b4f9);
        data[~1816427750 - -1665592926 ^ 0xf7027174] = (byte) (~365404192 - 1499804244 ^ 0x6f2cd264);
        data[~-1929642874 - 1479380434 ^ 0x1ad675a3] = (byte) (~1472416333 - -857990294 ^ 0xdb609a39);
        data[~1234012726 - -53245230 ^ 0xb99eeaf2] = (byte) (~839849154 - -1858544505 ^ 0x3cb80ed6);
        data[~1382189327 - -839503045 ^ 0xdfa743b3] = (byte) (~1756365586 - 496268327 ^ 0x79bb8893);
        data[~-224753623 - 475664270 ^ 0xf10b684f] = (byte) (~-207406775 - 595917971 ^ 0xe8d7ca3b);
        data[~1307595593 - 1933646630 ^ 0x3ece9198] = (byte) (~1896727249 - -477244702 ^ 0x549b95b4);
        data[~1849114575 - 769802477 ^ 0x63e67f4a] = (byte) (~-1140391744 - 1777561333 ^ 0xda059052);
        data[~57217557 - 2063768929 ^ 0x81945083] = (byte) (~-430173968 - -601333964 ^ 0x3d7b8ff6);
        data[~2145558387 - 1376072148 ^ 0x2e182eb3] = (byte) (~1541613180 - 400788514 ^ 0x73c6b2ab);
        data[~-965441964 - -1896653714 ^ 0xaa981d31] = (byte) (~-1627007595 - -1415749873 ^ 0x4aa334f1);
        data[~-231440114 - -35641899 ^ 0xfeb5911] = (byte) (~-1134327746 - 1905697213 ^ 0xd205d678);
        data[~846112728 - -1140450972 ^ 0x118b3ecd] = (byte) (~1805076743 - -102089213 ^ 0x9a7e78d1);
        data[~-1484364664 - -586188898 ^ 0x7b6a23d6] = (byte) (~-405125613 - 1687100466 ^ 0x4c696260);
        data[~1045589029 - 1535289972 ^ 0x662ae976] = (byte) (~-1535814971 - 852769891 ^ 0xd7498f52);
        data[~797744368 - -1306885167 ^ 0x1e58df2f] = (byte) (~1166835300 - 200864528 ^ 0xae7a8ec1);
        return data;
    }

    @Override
    public void onEnable() {
        this.nextUseTime = ~~0L;
    }

    @Override
    public void onTick() {
        if (mc.field_1724 != null && mc.field_1687 != null && mc.field_1761 != null) {
            if (mc.field_1755 == null && !mc.method_1493()) {
                if (!mc.field_1724.method_6128()) {
                    this.nextUseTime = ~~0L;
                } else {
                    class_1268 hand = this.findHandWithRocket();
                    if (hand == null) {
                    } else {
                        long now = System.currentTimeMillis();
                        if (now >= this.nextUseTime) {
                            class_1799 stack = hand == class_1268.field_5808 ? mc.field_1724.method_6047() : mc.field_1724.method_6079();
                            mc.field_1761.method_2919(mc.field_1724, hand);
                            mc.field_1724.method_6104(hand);
                            this.nextUseTime = now + this.getUseDelay(stack);
                        }
                    }
                }
            }
        }
    }

    private class_1268 findHandWithRocket() {
        if (mc.field_1724.method_6047().method_31574(class_1802.field_8639)) {
            return class_1268.field_5808;
        } else {
            return mc.field_1724.method_6079().method_31574(class_1802.field_8639) ? class_1268.field_5810 : null;
        }
    }

    // Delay depends on the item's flight duration
    private long getUseDelay(class_1799 stack) {
        class_9284 fireworks = stack.method_57824(class_9334.field_49616);
        int flightDuration = ~19325338 - 2137501271 ^ 0x7f71700f;
        if (fireworks != null) {
            flightDuration = Math.max(~26178602 - 526655669 ^ 0xdf0c6b21, fireworks.comp_2391());
        }
        long delay;
        switch (flightDuration) {
            case 1:
                delay = ~-4886915865328885044L - 5667326624781524642L ^ 0xf52b6c8c8feebaf1L;
                break;
            case 2:
                delay = ~-6195862635763608092L - 466178679529477062L ^ 0x4f83ed3376971001L;
                break;
            default:
                delay = ~-5056971278904417469L - 9039332843700755064L ^ 0xc8bbcf419b254ae8L;
                break;
        }

        return delay;
    }

    // Decodes an encoded string; exits when the java.debug property is set
    private static String decodeString(byte[] input) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        int payloadLength = input.length - 4;
        if (payloadLength <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        } else {
            int keyFingerprint = (input[0] & 0xff) << 24 | (input[1] & 0xff) << 16 | (input[2] & 0xff) << 8 | input[3] & 0xff;
            int state = 0xbaf8f7b0 ^ keyFingerprint ^ payloadLength ^ 0x6d2b79f5;
            if (state == 0) {
                state = 324508639;
            }

            byte[] output = new byte[payloadLength];

            for(int i = 0; i < payloadLength; ++i) {
                state ^= state << 13;
                state ^= state >>> 17;
                state ^= state << 5;
                if (state == 0) {
                    state = 1831565813;
                }

                byte keyByte = (byte)(input[i + 4] & 0xff ^ state ^ i * 37 ^ payloadLength * 19 ^ keyFingerprint >>> ((i & 3) << 3) & 0xff);
                output[i] = keyByte;
            }

            return new String(output, StandardCharsets.UTF_8);
        }
    }
}
