package app.chathistory;

import app.settings.RangedIntSetting;
import app.settings.BooleanOption;
import app.hud.Module;
import app.hud.Category;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClanInvest extends Module {
    private static final long STATIC_KEY;
    public final RangedIntSetting amountSetting;
    public final BooleanOption sendOnEnableSetting;
    private long lastInvestTime = ~~0L;
    private boolean investPending = (~-6621568 - -304643590 ^ 0x128d8784) != 0;

    static {
        STATIC_KEY = ~-1479967671036969158L - 8517395028499527621L ^ 0x9e56091ab1d9b2a0L;
    }

    public ClanInvest() {
        super(decodeString(nameData()), Category.UTILITIES);
        byte[] amountName = new byte[~-583048500 - -71161333 ^ 0x26fe7326];
        amountName[~463698939 - 1970980858 ^ 0x6ee1bc0a] = (byte) (~-2024359239 - 367066048 ^ 0x9d37b638);
        amountName[~1975515667 - 817419999 ^ 0x59872f0c] = (byte) (~812490019 - 899268911 ^ 0x66075e2e);
        amountName[~-999316772 - -2124971184 ^ 0xba38d9d1] = (byte) (~2128550450 - -676616181 ^ 0x568ac20e);
        amountName[~320729655 - -186098901 ^ 0xf7f9b29e] = (byte) (~-581841880 - 344480427 ^ 0xe25d94d);
        amountName[~-1403344040 - 1865004742 ^ 0xe47b9de5] = (byte) (~-280384540 - -1461963188 ^ 0x67da1dfe);
        amountName[~-1549228050 - 1874185870 ^ 0xeca18986] = (byte) (~-808317266 - 356851467 ^ 0x1ae8d23c);
        amountName[~262547746 - -1908856994 ^ 0x6220af79] = (byte) (~1118477246 - -1378199336 ^ 0xf084f4d7);
        amountName[~-1509434081 - 454280737 ^ 0x3ee45cb8] = (byte) (~-172818390 - 595209844 ^ 0x192d2e8a);
        amountName[~-1619523066 - -1335837421 ^ 0xb02738ee] = (byte) (~-630256498 - -2061220752 ^ 0x5f9350b2);
        amountName[~-2002632609 - -1099191916 ^ 0xb8e21605] = (byte) (~-1033083275 - -537631805 ^ 0xa260ca30);
        amountName[~-116250395 - -454792085 ^ 0x22096aa5] = (byte) (~915928678 - -2061900213 ^ 0x444e233f);
        amountName[~-875363667 - -1335791990 ^ 0x83cb8ec3] = (byte) (~-1299507816 - 2033276109 ^ 0x2bbc6a12);
        amountName[~1901156071 - 1744513763 ^ 0x26b37e39] = (byte) (~-1487445751 - -1359553332 ^ 0x564e3db0);
        amountName[~231272510 - 431187627 ^ 0xd883a91b] = (byte) (~-1283067875 - 639356697 ^ 0xd9a1bf18);
        this.amountSetting = new RangedIntSetting(decodeString(amountName), ~-2001533975 - -697557039 ^ 0xa0e0dc45,
                ~-700109457 - 1113988149 ^ 0xe754b65a, ~-91497719 - 2131654492 ^ 0xbdff6465);
        int[] sendOnEnableName = new int[~-1074043315 - -94526395 ^ 0x45a6f560];
        sendOnEnableName[~1104596277 - 699919355 ^ 0x947146cf] = ~-1216279269 - 619737074 ^ 0x4dd4d27f;
        sendOnEnableName[~-1960365889 - 1812953452 ^ 0x8c955d5] = ~-2080458986 - 542899410 ^ 0xe775a75d;
        sendOnEnableName[~1696933939 - -219749796 ^ 0xa7f3f572] = ~-939127667 - -1328528017 ^ 0xfb03d44a;
        sendOnEnableName[~-268371130 - 1480339783 ^ 0xb7c2d371] = ~-1785457095 - 1034106002 ^ 0x1c8377ed;
        sendOnEnableName[~-1837998450 - 812853539 ^ 0x3d1a784a] = ~-767635750 - 547476445 ^ 0xffbb1288;
        sendOnEnableName[~1500564089 - 1694076113 ^ 0x4195a8b0] = ~973602739 - -1681962065 ^ 0xf9134a60;
        sendOnEnableName[~1686857525 - 1876675902 ^ 0x2b98cb8a] = ~1817398838 - 1721775454 ^ 0xd9fcc600;
        sendOnEnableName[~72846722 - -1707801535 ^ 0x61736e3b] = ~-295737228 - -419932547 ^ 0x6d1a1aff;
        sendOnEnableName[~-1543155102 - -248307473 ^ 0x6ac78ca6] = ~1694329475 - -1035695280 ^ 0x30ffc578;
        sendOnEnableName[~1787368409 - 1585181176 ^ 0x36fafa27] = ~-1174859972 - 1123805375 ^ 0x28d8da9a;
        sendOnEnableName[~-1816708636 - -1445345352 ^ 0xc26efe69] = ~1473433125 - 1836213660 ^ 0xb4ff6acf;
        sendOnEnableName[~1061932764 - -1498098132 ^ 0x19ff5afc] = ~-568082310 - -631737039 ^ 0xb2584a94;
        sendOnEnableName[~1742227523 - 1290658106 ^ 0x4b39d68e] = ~-412832023 - 789140188 ^ 0xe991f2bf;
        this.sendOnEnableSetting = new BooleanOption(decodeString(sendOnEnableName, ~576744924 - 781628220 ^ 0xaf08ded5),
                (~1660670950 - -1238662060 ^ 0xe6d8a7c4) != 0);
        this.addSetting(this.amountSetting);
        this.addSetting(this.sendOnEnableSetting);
    }

    // Encoded module name
    private static byte[] nameData() {
        byte[] data = new byte[~-597006564 - 665508645 ^ 0xfbeabdaa];
        data[~-293046388 - 745577329 ^ 0xe506ed02] = (byte) (~890919122 - -300192792 ^ 0xdcca3b3e);
        data[~491798252 - -217292839 ^ 0xefa3613b] = (byte) (~-912690678 - -1668954637 ^ 0x661f37e2);
        data[~295258985 - 1259956842 ^ 0xa34d4a2e] = (byte) (~1040923298 - 354259935 ^ 0xacd73140);
        data[~-428680307 - -840239485 ^ 0x4ba22dec] = (byte) (~1203309457 - -1398263485 ^ 0xf4613cde);
        data[~1507900883 - -1415660091 ^ 0xfa808463] = (byte) (~994363502 - -874979786 ^ 0xf8e25916);
        data[~-1331577085 - 2072874976 ^ 0xd3d0b119] = (byte) (~667684095 - 1551934595 ^ 0x844cb1d8);
        data[~1675921535 - 1376683411 ^ 0x4a0cf1eb] = (byte) (~1391250244 - -2110033457 ^ 0xd5283d6d);
        data[~926101525 - 1550758369 ^ 0x6c5e1e0e] = (byte) (~1080272710 - -7075056 ^ 0xc0084dc8);
        data[~179139609 - 1428280035 ^ 0xa030b90b] = (byte) (~-108258374 - -2025778444 ^ 0x80cd2efd);
        data[~-646353612 - 530498489 ^ 0x6e7cf1b] = (byte) (~1304741478 - 2002890751 ^ 0x3ad989ed);
        data[~1068977523 - -1359676974 ^ 0x1153b8b0] = (byte) (~-1308884835 - 1172928449 ^ 0x81a8795);
        data[~-798564548 - 643560801 ^ 0x93d2b69] = (byte) (~1356050132 - -181064805 ^ 0x4608da5a);
        data[~1303886805 - 1505636214 ^ 0x588a14b8] = (byte) (~-2084222522 - 1710631861 ^ 0x16448a9e);
        data[~222743482 - 1109233389 ^ 0xb09ba555] = (byte) (~-180040473 - 2129689698 ^ 0x8bcab6ad);
        data[~822812022 - 1878541111 ^ 0x5efc9f5c] = (byte) (~-1208924363 - -1279121151 ^ 0x944c8ff8);
        data[~-874214209 - 158283457 ^ 0x2aac3c70] = (byte) (~-968629779 - 1394040978 ^ 0x195b425a);
        data[~322529643 - -1927546476 ^ 0x5faa9d10] = (byte) (~-2133396120 - 909253516 ^ 0xb7091080);
        data[~-1989672507 - -1721730658 ^ 0xdd37848d] = (byte) (~-1483658500 - -62836604 ^ 0x5c2da457);
        data[~-17415738 - 1889490427 ^ 0x906a682c] = (byte) (~-1066199540 - 1633518660 ^ 0xde2f658b);
        data[~-1786127682 - 2130521028 ^ 0xeb78f96e] = (byte) (~870277407 - 2002625972 ^ 0xab3d06c6);
        return data;
    }

    @Override
    public void onEnable() {
        if (this.investPending && this.sendOnEnableSetting.getValue()) {
            this.investPending = (~1391286642 - -1051764800 ^ 0xebc34ecd) != 0;
            this.sendInvest();
        }

    }

    @Override
    public void onTick() {
        if (mc.field_1724 != null && mc.field_1687 != null) {
            if (System.currentTimeMillis() - this.lastInvestTime >= (~7412755400167242430L - 7835071066787354267L ^ 0x2c64d69d60529506L)) {
                this.sendInvest();
            }

        }
    }

    private void sendInvest() {
        if (mc.field_1724 != null && mc.field_1724.field_3944 != null) {
            int amount = this.amountSetting.getValue();
            if (amount > 0) {
                String command = "/clan invest " + amount;
                mc.field_1724.field_3944.method_45730(command.substring(~-153913728 - -984236000 ^ 0x43d6c95e));
                this.lastInvestTime = System.currentTimeMillis();
            }

        }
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
            int state = 0x523183c9 ^ keyFingerprint ^ payloadLength ^ 0x6d2b79f5;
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

    private static String decodeString(int[] data, int byteLength) {
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }

        byte[] bytes = new byte[byteLength];

        for(int i = 0; i < byteLength; ++i) {
            bytes[i] = (byte)(data[i >> 2] >>> ((i & 3) << 3) & 0xff);
        }

        return decodeString(bytes);
    }
}
