/*
 * Draws a rectangle with rounded corners on the client through a custom shader pipeline. render
 * first sets blend and cull state and binds the pipeline. It then writes three shader uniforms:
 * the width and height, the four corner radii and the smoothness. Each uniform name is rebuilt
 * from an encoded byte array by decodeString. Next it fills a four-vertex buffer with per-corner
 * colours and draws it, and finally it switches cull back on and blend off.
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

/**
 * The size feeds both a uniform and the vertex offsets, radius gives four uniform values, color
 * gives one colour per corner, and smoothness is a single uniform.
 */
@Environment(EnvType.CLIENT)
public record SmoothRoundRect(Size size, CornerRadius radius, ColorValue color, float smoothness) implements Renderable {
    // 矩形渲染管线
    private static final class_10156 rectanglePipeline = new class_10156(
            ResourceIds.id("rectangle"),
            class_290.field_1576,
            class_10149.field_53930
    );

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        // Blending must be on before the draw for the colours to mix with what is behind them.
        // Culling is disabled here.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        // w and h are used twice: as the two-float uniform and as the offsets from (x, y) to the
        // far corners.
        float w = this.size.width();
        float h = this.size.height();


        // Uniforms are written on the shader returned here, so this call has to come before any of
        // the method_34582 lookups.
        class_5944 shader = RenderSystem.setShader(rectanglePipeline);
        byte[] vec2UniformName = new byte[~194360239 - 593292873 ^ 0xd10d5e0f];
        vec2UniformName[~-1201652234 - -612888410 ^ 0x6c27b163] = (byte) (~14923882 - -199784948 ^ 0xf4fb3e10);
        vec2UniformName[~-1306933259 - -1345343612 ^ 0x9e168887] = (byte) (~-700996953 - 199822187 ^ 0x1ddf51fb);
        vec2UniformName[~-440722760 - -1606866372 ^ 0x7a0bbb09] = (byte) (~-216919623 - -498469444 ^ 0x2aa3f8e3);
        vec2UniformName[~-1235572872 - 107476199 ^ 0x433d63a3] = (byte) (~-1303535182 - 893966892 ^ 0xe7967bda);
        vec2UniformName[~-390111085 - 664516350 ^ 0xefa4e86a] = (byte) (~-1607332475 - -436314970 ^ 0x79cf95dc);
        vec2UniformName[~318520 - 482290129 ^ 0xe33bf9f3] = (byte) (~-38561182 - -881312591 ^ 0xc92bd773);
        vec2UniformName[~-712765559 - -648360330 ^ 0x51212206] = (byte) (~662264175 - 1181293833 ^ 0x921d89bc);
        vec2UniformName[~1890700040 - -1299955027 ^ 0xdcc9f24d] = (byte) (~-1064178883 - -1604576284 ^ 0x60ee0765);
        // The two-float setter receives width, then height.
        shader.method_34582(decodeString(vec2UniformName)).method_1255(w, h);
        byte[] vec4UniformName = new byte[~-1190095041 - -1129363081 ^ 0x8a401f43];
        vec4UniformName[~1641654030 - -1200331878 ^ 0xe5b1f557] = (byte) (~1204189407 - 56196130 ^ 0xb4e00ab9);
        vec4UniformName[~1834034278 - -617187380 ^ 0xb77863cc] = (byte) (~331060814 - 1075056951 ^ 0xac30584b);
        vec4UniformName[~773888915 - 1300156032 ^ 0x846095ee] = (byte) (~1808968705 - -1783926261 ^ 0x17e1e37);
        vec4UniformName[~-1733605356 - -525523026 ^ 0x86a7903e] = (byte) (~-800226613 - -17632514 ^ 0xcf4075c2);
        vec4UniformName[~1568871489 - -310660078 ^ 0xb50137a8] = (byte) (~1578163324 - -1121935509 ^ 0xe4ce842e);
        vec4UniformName[~1553804396 - 736766443 ^ 0x7778a9ad] = (byte) (~-1362091949 - -1661521676 ^ 0xb438ae80);
        vec4UniformName[~-1430640827 - 762157876 ^ 0x27d83d80] = (byte) (~-1643773468 - -1050947456 ^ 0x5f61d211);
        vec4UniformName[~-1217178499 - 1985118720 ^ 0xd23a2985] = (byte) (~1623623504 - -1158100885 ^ 0xe440b029);
        vec4UniformName[~520853495 - 61447247 ^ 0xdd4acbb1] = (byte) (~958586608 - -1833946862 ^ 0x342cefbf);
        vec4UniformName[~-1031011397 - 916368402 ^ 0x6d5503b] = (byte) (~-1299069467 - -857797638 ^ 0x808f2e1c);
        // The four radii are passed in field order radius1 through radius4, which fixes which
        // corner each value reaches in the shader.
        shader.method_34582(decodeString(vec4UniformName)).method_35657(
                this.radius.radius1(),
                this.radius.radius2(),
                this.radius.radius3(),
                this.radius.radius4()
        );
        byte[] floatUniformName = new byte[~-1793113887 - 945885959 ^ 0x327fac19];
        floatUniformName[~-2079248830 - 565220054 ^ 0x5a3e3ee7] = (byte) (~209922303 - 1109394982 ^ 0x4ea32f43);
        floatUniformName[~-101372523 - -409811819 ^ 0x1e780dd4] = (byte) (~755074004 - 839243277 ^ 0x5f0759b5);
        floatUniformName[~1173325276 - 701364886 ^ 0x90427f8f] = (byte) (~1535871440 - -370818770 ^ 0x45714af9);
        floatUniformName[~-488052858 - -1286469524 ^ 0x69c5100e] = (byte) (~1948463733 - -767888319 ^ 0xb9a1d923);
        floatUniformName[~-865783670 - 414842457 ^ 0x1ae0d118] = (byte) (~-2093481311 - 1173581579 ^ 0xc92b71e0);
        floatUniformName[~865108634 - -1575091682 ^ 0x2a517b42] = (byte) (~-168760667 - 871541458 ^ 0x29e39530);
        floatUniformName[~777619284 - 502435691 ^ 0xb3b3e946] = (byte) (~-1207880472 - 2014831977 ^ 0xcfe6e5e4);
        floatUniformName[~1204853042 - -1538980582 ^ 0x13ea61b4] = (byte) (~-2042682821 - -510512198 ^ 0x982eaa49);
        floatUniformName[~-246154045 - -1284843012 ^ 0x5b412948] = (byte) (~716676027 - -229126913 ^ 0xe2f09716);
        floatUniformName[~-378503021 - -1547537158 ^ 0x72cd0a7b] = (byte) (~753166672 - 437296963 ^ 0x46f508d4);
        floatUniformName[~-1641381663 - 720237257 ^ 0x36e78c5f] = (byte) (~1708888125 - -1672742225 ^ 0x2278af3);
        floatUniformName[~-1219205127 - -942110501 ^ 0x80d30f20] = (byte) (~-1728650450 - 1975325036 ^ 0xeb3f4fa);
        floatUniformName[~21810102 - -651983327 ^ 0x258fae24] = (byte) (~-915821364 - -1585665417 ^ 0x9519a892);
        floatUniformName[~-854476268 - -2139756472 ^ 0xb2785dae] = (byte) (~1101585495 - 729086788 ^ 0x92e22836);
        // The one-float setter receives the record's smoothness unchanged.
        shader.method_34582(decodeString(floatUniformName)).method_1251(this.smoothness);

        class_289 tesselator = class_289.method_1348();
        // The buffer is started with the same vertex format constant as the pipeline. Each vertex
        // below is a matrix-transformed position followed by a colour.
        class_287 bufferBuilder = tesselator.method_60827(class_293.class_5596.field_27382, class_290.field_1576);

        // 定义四边形顶点，每个顶点 (x, y, z) + 颜色

        // 左上
        bufferBuilder.method_22918(matrix, x, y, z)
                .method_39415(this.color.color1());

        // 左下
        bufferBuilder.method_22918(matrix, x, y + h, z)
                .method_39415(this.color.color2());

        // 右下
        bufferBuilder.method_22918(matrix, x + w, y + h, z)
                .method_39415(this.color.color3());

        // 右上
        bufferBuilder.method_22918(matrix, x + w, y, z)
                .method_39415(this.color.color4());

        // The corners go in the order (x,y), (x,y+h), (x+w,y+h), (x+w,y), each with its own colour
        // from color1 to color4. The buffer is built and drawn here.
        class_286.method_43433(bufferBuilder.method_60800());

        // Afterwards culling is on and blending is off, whatever they were before render was
        // called.
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    // 将编码的字节数组解码为 UTF-8 字符串；设置了 java.debug 属性时直接退出
    private static String decodeString(byte[] encoded) {
        // When the java.debug property is set, the JVM exits with status 1 before any bytes are
        // decoded.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] data = encoded;
        // The first four bytes form a big-endian header, and the payload is everything after them.
        int length = data.length - 4;
        // Arrays of four bytes or fewer decode to an empty string.
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int header = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // The xorshift state is seeded from the header, the payload length and two constants.
        int state = 0x71966a12 ^ header ^ length ^ 0x6d2b79f5;
        // A zero state would stay zero under xorshift, so a fixed nonzero seed replaces it.
        if (state == 0) {
            state = 324508639;
        }
        byte[] out = new byte[length];
        for (int index = 0; index < length; index++) {
            // One xorshift step with shifts of 13, 17 and 5. It runs before each byte, so the
            // first output byte already uses an advanced state.
            int shifted = state ^ state << 13;
            int mixed = shifted ^ shifted >>> 17;
            state = mixed ^ mixed << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Each output byte XORs the payload byte with the state, index*37, length*19 and one
            // header byte chosen by index & 3. The cast keeps the low 8 bits. For index 5 of a
            // 6-byte payload, the terms are 185, 114 and the header shifted right by 8.
            out[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ header >>> ((index & 3) << 3) & 0xff);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
