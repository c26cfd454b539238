/*
 * Draws a rectangle with a separate color at each corner through its own shader program. render
 * sets blend and culling state, binds the shader built from the hue_slider id, and feeds it the
 * size, four radii and smoothness. It then emits one four-vertex batch and finally turns culling
 * on and blending off. Each shader input is looked up by a name that decode rebuilds from a byte
 * array on every render call. decode keeps no state between calls.
 */
package app.settings;

import app.chathistory.ResourceIds;
import app.combat.ColorValue;
import app.combat.CornerRadius;
import app.combat.Renderable;
import app.combat.Size;

import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_5944;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public record HueSliderShape(
        Size size,
        CornerRadius radius,
        ColorValue color,
        float smoothness
) implements Renderable {
    /**
     * The vertex format given here is the same class_290.field_1576 constant the buffer is begun
     * with in render, so the vertices written there match the layout this shader program was built
     * for.
     */
    private static final class_10156 SHADER = new class_10156(
            ResourceIds.id("hue_slider"),
            class_290.field_1576,
            class_10149.field_53930
    );

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        // Blending uses the default function, so corner colors with alpha mix over what is already
        // drawn; culling is off so the quad shows whichever way its vertices wind.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        // Width and height are read once and reused for both the shader input and the vertex
        // offsets, keeping the drawn quad and the size the shader receives in step.
        float sizeW = size.width();
        float sizeH = size.height();

        // setShader must come first, because the instance it returns is the one the following name
        // lookups set values on.
        class_5944 shaderInstance = RenderSystem.setShader(SHADER);
        // Each name array is filled slot by slot and then handed to decode, which treats its first
        // four bytes as a header and the rest as the encoded text.
        byte[] sizeUniformName = new byte[~-1200982377 - -1052974271 ^ 0x8658a62f];
        sizeUniformName[~-1587340051 - 1725141639 ^ 0xf7c9508b] = (byte) (~1869886930 - 360196720 ^ 0x84ec6006);
        sizeUniformName[~-1349116365 - 964129474 ^ 0x16f26f0b] = (byte) (~114899739 - 736835752 ^ 0x32c473f5);
        sizeUniformName[~266932000 - 483994794 ^ 0xd33dc437] = (byte) (~-1875218089 - -2138570667 ^ 0x10c2718c);
        sizeUniformName[~-1843642666 - -586883438 ^ 0x90dee294] = (byte) (~1693130876 - 924181108 ^ 0x9c0102d9);
        sizeUniformName[~-1342091527 - 1874777097 ^ 0xe03fdcf9] = (byte) (~-136136885 - -179123146 ^ 0x12ca7c56);
        sizeUniformName[~1889888248 - 1492878894 ^ 0x365f11dc] = (byte) (~-867060731 - 62535658 ^ 0x2ff41411);
        sizeUniformName[~-65820361 - 373185113 ^ 0xedadfc69] = (byte) (~-1309285992 - -634219040 ^ 0x73d78883);
        sizeUniformName[~-1406260698 - -1166217063 ^ 0x9954e547] = (byte) (~573786126 - 875897011 ^ 0xa997976e);
        // The size goes in as two floats; a 120 by 8 slider gives 120.0 and 8.0.
        shaderInstance.method_34582(decode(sizeUniformName)).method_1255(sizeW, sizeH);
        byte[] radiusUniformName = new byte[~-460958547 - -278866773 ^ 0x2c18d6ad];
        radiusUniformName[~19499006 - -1282772080 ^ 0x4b4c0471] = (byte) (~-1735247831 - -1436063650 ^ 0x42f9a0ec);
        radiusUniformName[~-993876706 - -1874893832 ^ 0xaafdf6e8] = (byte) (~1898916053 - -1702563696 ^ 0xf44be6d8);
        radiusUniformName[~2099826114 - -326203260 ^ 0x9648a9bb] = (byte) (~-820767311 - -1567683817 ^ 0x8e5cdf2b);
        radiusUniformName[~-2070251306 - 1024520295 ^ 0x3e5496c1] = (byte) (~418490025 - 665490987 ^ 0x409c3cc9);
        radiusUniformName[~-1449484671 - 2110718566 ^ 0xd8965f1c] = (byte) (~2085548001 - -1314707334 ^ 0x2df21847);
        radiusUniformName[~-874124010 - -219296960 ^ 0x412c47ac] = (byte) (~601573935 - -1595115790 ^ 0x3b383ec2);
        radiusUniformName[~-1065378566 - 1460291192 ^ 0xe8761c8b] = (byte) (~2023072785 - 1859573473 ^ 0xe76c7ada);
        radiusUniformName[~293072687 - -1188503443 ^ 0x355f3064] = (byte) (~297318927 - -322963283 ^ 0x1874d1f);
        radiusUniformName[~1280928384 - 1288050447 ^ 0x66e07e78] = (byte) (~-867526698 - -387730323 ^ 0x4ad1b39c);
        radiusUniformName[~1794341891 - 1097290729 ^ 0x53a5301a] = (byte) (~319847888 - -1253151547 ^ 0xc85eeae4);
        // The four radius components are sent as one four-float value in the fixed order radius1,
        // radius2, radius3, radius4.
        shaderInstance.method_34582(decode(radiusUniformName)).method_35657(radius.radius1(), radius.radius2(), radius.radius3(), radius.radius4());
        byte[] smoothnessUniformName = new byte[~-26386327 - 1468809700 ^ 0xaa065dbc];
        smoothnessUniformName[~-1080901394 - 382195029 ^ 0x29a569bc] = (byte) (~1420969193 - 1233144757 ^ 0x61cd6f03);
        smoothnessUniformName[~-64656169 - -1515527911 ^ 0x5e2fb20e] = (byte) (~821825189 - 105245413 ^ 0xc8be067d);
        smoothnessUniformName[~-559919676 - 1227077616 ^ 0xd83bfa49] = (byte) (~-789233139 - -210540105 ^ 0xc468abde);
        smoothnessUniformName[~771808449 - 2063732488 ^ 0x56fd1435] = (byte) (~-1323466628 - -396287412 ^ 0x66815d59);
        smoothnessUniformName[~1528375054 - 1538689429 ^ 0x49304f58] = (byte) (~-1462625369 - 2099506768 ^ 0xda09f637);
        smoothnessUniformName[~1502583546 - -2003027356 ^ 0x1dd42aa4] = (byte) (~1839378374 - -1667873841 ^ 0xf5c70c0c);
        smoothnessUniformName[~1860286181 - -939554212 ^ 0xc91ebeb8] = (byte) (~-127699294 - -405619999 ^ 0xe03631c6);
        smoothnessUniformName[~1574031059 - 14129867 ^ 0xa1569666] = (byte) (~-495458891 - -1612251925 ^ 0x825ee28c);
        smoothnessUniformName[~-19604464 - -1306591791 ^ 0x4f0c2616] = (byte) (~1138753089 - -488212887 ^ 0xd9398b63);
        smoothnessUniformName[~2140361768 - -685155358 ^ 0xa9434ffc] = (byte) (~-1484362337 - -511724168 ^ 0x76f9dcc8);
        smoothnessUniformName[~121608043 - 184089594 ^ 0xedc76c90] = (byte) (~1132744771 - 1642939840 ^ 0xa5719619);
        smoothnessUniformName[~-1893899058 - -1930326256 ^ 0xe3f10c2a] = (byte) (~-1682873028 - 1155839974 ^ 0x1f69e2b9);
        smoothnessUniformName[~-1439422564 - -995093315 ^ 0x911bc3aa] = (byte) (~-1906930609 - 1954977254 ^ 0x2dd226e);
        smoothnessUniformName[~721941258 - 1937584991 ^ 0x617ad99b] = (byte) (~-990752159 - -1295044447 ^ 0x77c18354);
        // Smoothness is passed through unchanged as a single float, with no range check here.
        shaderInstance.method_34582(decode(smoothnessUniformName)).method_1251(smoothness);

        // The buffer is begun with the same vertex format as SHADER, so each vertex carries a
        // position and a color in the layout the shader reads.
        class_287 bufferBuilder = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);

        // Vertices go around the rectangle as (x, y), (x, y+h), (x+w, y+h), (x+w, y), each with
        // its own color; for size 100 by 10 at (5, 5) that is (5,5), (5,15), (105,15), (105,5).
        bufferBuilder.method_22918(matrix, x, y, z).method_39415(color.color1());
        bufferBuilder.method_22918(matrix, x, y + sizeH, z).method_39415(color.color2());
        bufferBuilder.method_22918(matrix, x + sizeW, y + sizeH, z).method_39415(color.color3());
        bufferBuilder.method_22918(matrix, x + sizeW, y, z).method_39415(color.color4());

        // Ending the builder and drawing it submits the four vertices while the shader values and
        // blend state set above are still in effect.
        class_286.method_43433(bufferBuilder.method_60800());

        // State ends as culling on and blending off whatever it was before render was called.
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    // Decodes an obfuscated string; terminates the process when java.debug is set.
    private static String decode(byte[] encoded) {
        // Only a null property counts as unset, and the check runs on every call before any byte
        // is read.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] data = encoded;
        int length = data.length - 4;
        // Arrays of four bytes or fewer hold no payload, so an empty string is returned without
        // reading the header.
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        // The first four bytes form a big-endian header; bytes 0x01 0x02 0x03 0x04 give
        // 0x01020304.
        int header = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // The seed mixes two fixed constants with the header and the payload length, so the same
        // payload under a different header or length decodes differently.
        int state = 0x6f13bf84 ^ header ^ length ^ 0x6d2b79f5;
        // A zero state would stay zero under the shift-and-XOR steps, hence the fixed nonzero
        // replacement; the same guard runs inside the loop.
        if (state == 0) {
            state = 324508639;
        }
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
            // A 13/17/5 xorshift step advances the state once per output byte before it is used.
            int mixed = state ^ state << 13;
            int shifted = mixed ^ mixed >>> 17;
            state = shifted ^ shifted << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Only the low eight bits survive the cast; index 5 with payload length 8 XORs the
            // input byte with the state, 185, 152 and the header byte selected by 5&3=1, a shift
            // of 8, so the second-lowest byte.
            decoded[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ header >>> ((index & 3) << 3) & 0xff);
        }
        // The decoded bytes are read as UTF-8, so characters spanning several bytes come out
        // whole.
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
