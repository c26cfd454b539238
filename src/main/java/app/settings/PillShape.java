/*
 * Draws a single-color rectangle through the shader bound to the pill id. render turns blending on
 * and culling off, gives the shader the width and height under a name built by decode, and emits
 * four vertices of the same color. It then turns culling on and blending off. decode works as in
 * HueSliderShape but starts from a different first seed constant.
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
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_5944;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public record PillShape(
        float width,
        float height,
        int color
) implements Renderable {

    /**
     * Uses the same vertex format constant as the buffer begun in render, so the position and
     * color layout matches.
     */
    private static final class_10156 PILL_PIPELINE = new class_10156(ResourceIds.id("pill"), class_290.field_1576, class_10149.field_53930);

    @Override
    public void render(Matrix4f matrix, float x, float y, float z) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableCull();

        // The shader has to be bound before the lookup below, because values are set on the
        // instance this call returns.
        class_5944 shaderInstance = RenderSystem.setShader(PILL_PIPELINE);
        byte[] sizeUniformName = new byte[~-305031715 - 1825029613 ^ 0xa566ac3d];
        sizeUniformName[~-74379934 - 272537677 ^ 0xf4305a50] = (byte) (~1002130856 - 510152425 ^ 0xa5dc6316);
        sizeUniformName[~668731907 - -150326614 ^ 0xe119c353] = (byte) (~1887428502 - 708479762 ^ 0x9aba6aa5);
        sizeUniformName[~-1772028807 - 1498997258 ^ 0x1046217e] = (byte) (~-909115646 - 1342599318 ^ 0xe6299046);
        sizeUniformName[~123351624 - -1675968104 ^ 0x5c8b0c1c] = (byte) (~-1337723354 - -1864770590 ^ 0x411dd20c);
        sizeUniformName[~-2088421586 - -1654734691 ^ 0xdf1c0830] = (byte) (~1301597602 - -981062404 ^ 0xece5055b);
        sizeUniformName[~-778611807 - 725383529 ^ 0x32c32f0] = (byte) (~1744666994 - 1909593997 ^ 0x26306741);
        sizeUniformName[~-497560265 - -967721682 ^ 0x57566d9c] = (byte) (~-449916824 - 1264349307 ^ 0xcf74bf54);
        sizeUniformName[~15997509 - -1882276571 ^ 0x6f3d2892] = (byte) (~380282134 - 1048669783 ^ 0x552c1310);
        // Width and height go straight from the record, so a 40 by 12 pill sends 40.0 and 12.0;
        // only this one input is set here.
        shaderInstance.method_34582(decode(sizeUniformName)).method_1255(width, height);

        class_287 bufferBuilder = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1576);

        // Corners are emitted in the order (x, y), (x, y+height), (x+width, y+height), (x+width,
        // y), and all four carry the same color.
        bufferBuilder.method_22918(matrix, x, y, z).method_39415(color);
        bufferBuilder.method_22918(matrix, x, y + height, z).method_39415(color);
        bufferBuilder.method_22918(matrix, x + width, y + height, z).method_39415(color);
        bufferBuilder.method_22918(matrix, x + width, y, z).method_39415(color);

        // Drawing happens while the pill shader and blend state are still active.
        class_286.method_43433(bufferBuilder.method_60800());

        // Culling ends on and blending off regardless of the state before render.
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
    }

    // Decodes an obfuscated string; terminates the process when java.debug is set.
    private static String decode(byte[] encoded) {
        // Any non-null value of the property stops the process with status 1 before decoding.
        if (!Objects.isNull(System.getProperty("java.debug"))) {
            System.exit(1);
        }
        byte[] data = encoded;
        int length = data.length - 4;
        if (length <= 0) {
            return new String(new byte[0], StandardCharsets.UTF_8);
        }
        int header = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | data[3] & 0xff;
        // This seed constant differs from the one in HueSliderShape, so the same bytes decode
        // differently in each class.
        int state = 0xa65f9634 ^ header ^ length ^ 0x6d2b79f5;
        if (state == 0) {
            state = 324508639;
        }
        byte[] decoded = new byte[length];
        for (int index = 0; index < length; index++) {
            int mixed = state ^ state << 13;
            int shifted = mixed ^ mixed >>> 17;
            state = shifted ^ shifted << 5;
            if (state == 0) {
                state = 1831565813;
            }
            // Each output byte XORs the input byte with the state, index*37, length*19 and the
            // header byte picked by index&3.
            decoded[index] = (byte) (data[index + 4] & 0xff ^ state ^ index * 37 ^ length * 19 ^ header >>> ((index & 3) << 3) & 0xff);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }
}
