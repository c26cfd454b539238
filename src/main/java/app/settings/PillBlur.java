/*
 * Draws a colored rectangle through a blur shader pipeline. On each render, the current main
 * framebuffer is copied into a static offscreen target, which is bound as the shader texture. Size
 * and blur-radius uniforms are then set, with names decoded at runtime, and four vertices are
 * emitted. The offscreen target is shared by every instance, created lazily, resized to follow the
 * main framebuffer, and kept until releaseBuffer is called. Render draws nothing when the client
 * or window is absent, when either window check returns early, or when the framebuffer has a
 * non-positive size.
 */
package app.settings;

import app.chathistory.ResourceIds;
import app.combat.Renderable;

import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10149;
import net.minecraft.class_10156;
import net.minecraft.class_276;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_5944;
import net.minecraft.class_6367;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public record PillBlur(float width, float height, int color, float blurRadius) implements Renderable {
    /**
     * Built once per class load from the "pill_blur" id and vertex format class_290.field_1576,
     * the same format the buffer builder in render uses, so the two must stay in step.
     */
    private static final class_10156 PIPELINE = new class_10156(ResourceIds.id("pill_blur"), class_290.field_1576, class_10149.field_53930);
    /**
     * Shared by all instances; null before the first render and after releaseBuffer.
     */
    private static class_6367 blurTarget;

    /** Release the blur framebuffer. */
    public static void releaseBuffer() {
        // The null check makes repeated calls a no-op; the next render recreates the target.
        if (blurTarget != null) {
            blurTarget.method_1238();
            blurTarget = null;
        }
    }

    /**
     * Creates the target on first use, then resizes only on a size mismatch, e.g. a 1920x1080
     * target asked for 1280x720 is resized once and then reused as long as the size stays the
     * same.
     */
    private static class_6367 ensureBuffer(int w, int h) {
        if (blurTarget == null)
            blurTarget = new class_6367(w, h, (~-1316584754 - -733729663 ^ 0x7a3550b0) != 0);
        if (blurTarget.field_1482 != w || blurTarget.field_1481 != h)
            blurTarget.method_1234(w, h);
        return blurTarget;
    }

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        class_310 mc = class_310.method_1551();

        if (mc == null || mc.method_22683() == null)
            return;

        if (mc.method_22683().method_61946())
            return;

        if (!mc.method_1569())
            return;

        class_276 mainFb = mc.method_1522();

        // These are the same width and height fields ensureBuffer compares, so the blur target
        // follows the screen size.
        int screenW = mainFb.field_1482;
        int screenH = mainFb.field_1481;
        // A zero-sized framebuffer returns here, before any offscreen target is created at that
        // size.
        if (screenW <= 0 || screenH <= 0)
            return;

        class_6367 blurBuf = ensureBuffer(screenW, screenH);

        // This state is not restored to earlier values; the end of render enables cull and
        // disables blend regardless.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        // Copy the main framebuffer into the blur target so the shader can sample it.
        blurBuf.method_1230();
        // Bind the copy target, draw the main framebuffer into it at full screen size, then
        // unbind.
        blurBuf.method_1235((~1093063206 - -708066913 ^ 0xe90d6c3a) != 0);
        mainFb.method_1237(screenW, screenH);
        blurBuf.method_1240();

        // Rebinding the main framebuffer makes the quad draw to the screen while the shader
        // samples the separate copy, not the target being written.
        mainFb.method_1235((~-104627660 - -213523768 ^ 0x12f69b03) != 0);

        RenderSystem.setShaderTexture(~1272476637 - 128130716 ^ 0xac846d86, blurBuf.method_30277());

        // The returned shader is the one whose uniforms are set below, so this must come before
        // them.
        class_5944 shader = RenderSystem.setShader(PIPELINE);

        // The array holds four key bytes followed by the masked name and is decoded on every
        // render; the decoded name selects a two-value uniform set to width and height.
        byte[] sizeUniformName = new byte[~1810504679 - -1295804420 ^ 0xe1524c14];
        sizeUniformName[~-365503620 - 1310103777 ^ 0xc7b28ba2] = (byte) (~1648373649 - -636220576 ^ 0x3c543ae4);
        sizeUniformName[~-95370165 - -785236393 ^ 0x347cfd5c] = (byte) (~-1031000361 - -209084166 ^ 0x49ea304b);
        sizeUniformName[~-179925655 - -713912957 ^ 0x3546e511] = (byte) (~-1193657934 - 713978547 ^ 0x1c9753a2);
        sizeUniformName[~-1722026723 - -422604890 ^ 0x7fd47b3f] = (byte) (~-2138559271 - -1893462105 ^ 0xf053c35b);
        sizeUniformName[~-213557351 - 938258235 ^ 0xd4cdf12f] = (byte) (~1003310991 - -524659075 ^ 0xe37859fe);
        sizeUniformName[~-1340061312 - 1797122781 ^ 0xe4c1cba7] = (byte) (~679885582 - -168041700 ^ 0x1e821e3e);
        sizeUniformName[~1063501062 - 100623651 ^ 0xba9cddd0] = (byte) (~-1802821342 - 766123856 ^ 0xc235404e);
        sizeUniformName[~97196019 - 1408221589 ^ 0xa6452670] = (byte) (~-344282551 - 1141480055 ^ 0xd07bbb1b);
        shader.method_34582(decodeText(sizeUniformName)).method_1255(width, height);

        // Same scheme as above for a single-float uniform that receives blurRadius.
        byte[] blurRadiusUniformName = new byte[~1390403728 - 1151498615 ^ 0x687da5f6];
        blurRadiusUniformName[~-1828752489 - -220102185 ^ 0x7a1f0a91] = (byte) (~100251202 - -1816043176 ^ 0x99bb17fa);
        blurRadiusUniformName[~-1224250520 - 105556363 ^ 0x42adeb0d] = (byte) (~1612075212 - -604924454 ^ 0x3c07e6f6);
        blurRadiusUniformName[~394250249 - 677488985 ^ 0xc01e8e9f] = (byte) (~-1304408894 - -1717224650 ^ 0xb41a787c);
        blurRadiusUniformName[~-1293441560 - 1717103459 ^ 0xe6bf6eb7] = (byte) (~-1633139907 - 1135956789 ^ 0x1da269d9);
        blurRadiusUniformName[~-216033185 - 960293704 ^ 0xd3a37c5c] = (byte) (~977734222 - -191132895 ^ 0x2ee29522);
        blurRadiusUniformName[~1570228198 - 1751475710 ^ 0x3a02d21e] = (byte) (~550158601 - 1052210381 ^ 0x5f8235f3);
        blurRadiusUniformName[~1505549156 - -800457473 ^ 0xd5f9279a] = (byte) (~-104516989 - -249576576 ^ 0x151b0994);
        blurRadiusUniformName[~105860238 - -719744607 ^ 0x249721d7] = (byte) (~246217994 - -202864688 ^ 0x29584d7);
        blurRadiusUniformName[~-1540168826 - -629088504 ^ 0x814c3d79] = (byte) (~1089224445 - -1402336872 ^ 0xed5648b8);
        blurRadiusUniformName[~2084517038 - 1028272532 ^ 0x467699b4] = (byte) (~2006623945 - -1664196018 ^ 0x14690928);
        blurRadiusUniformName[~102855084 - -1184382292 ^ 0x4076cbad] = (byte) (~-1173659022 - -562661117 ^ 0x677e2495);
        blurRadiusUniformName[~1698544948 - 1596857896 ^ 0x3b9424a8] = (byte) (~-1990498984 - 1965244098 ^ 0x1815bfd);
        blurRadiusUniformName[~1678553884 - 1314770064 ^ 0x4d95805f] = (byte) (~1833426163 - -2072065710 ^ 0xe395997);
        blurRadiusUniformName[~-1593593197 - 1731982455 ^ 0xf7c058f8] = (byte) (~-1734516201 - 944541846 ^ 0x2f160d0d);
        shader.method_34582(decodeText(blurRadiusUniformName)).method_1251(blurRadius);

        // Quad mode with four vertices in the matrix's space; e.g. width 100, height 20 at (10,5)
        // gives corners (10,5), (10,25), (110,25), (110,5), each tinted by color.
        class_287 tess = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);

        tess.method_22918(matrix, x, y, z).method_39415(color);
        tess.method_22918(matrix, x, y + height, z).method_39415(color);
        tess.method_22918(matrix, x + width, y + height, z).method_39415(color);
        tess.method_22918(matrix, x + width, y, z).method_39415(color);

        // Finishes the builder and draws it with the shader set above.
        class_286.method_43433(tess.method_60800());

        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    // Decodes a masked string; the first four bytes hold the key.
    private static String decodeText(byte[] encoded) {
        // The JVM exits if the java.debug property is set, before any decoding.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] data = encoded;
        // Arrays of four bytes or fewer have no payload and yield an empty string.
        int len = data.length - 4;
        if (len <= 0)
            return new String(new byte[0], StandardCharsets.UTF_8);

        // Key is the first four bytes read big-endian.
        int key = ((data[0] & 0xFF) << 24)
                | ((data[1] & 0xFF) << 16)
                | ((data[2] & 0xFF) << 8)
                | (data[3] & 0xFF);

        // Zero is replaced because a xorshift state of zero would stay zero forever.
        int state = 0x490FB23D ^ key ^ len ^ 0x6D2B79F5;
        if (state == 0)
            state = 324508639;

        byte[] out = new byte[len];
        for (int idx = 0; idx < len; idx++) {
            // Xorshift step (13, 17, 5) advanced once per output byte.
            int t1 = state ^ (state << 13);
            int t2 = t1 ^ (t1 >>> 17);
            state = t2 ^ (t2 << 5);
            if (state == 0)
                state = 0x6D2B79F5;

            // Only the low byte survives the cast; the key byte cycles from low to high, e.g. idx
            // 5 gives (5&3)<<3 = 8, selecting data[2].
            out[idx] = (byte) (((data[idx + 4] & 0xFF) ^ state ^ (idx * 37) ^ (len * 19)
                    ^ ((key >>> ((idx & 3) << 3)) & 0xFF)));
        }

        return new String(out, StandardCharsets.UTF_8);
    }
}
