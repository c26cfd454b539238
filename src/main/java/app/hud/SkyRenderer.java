/*
 * Draws layered custom skies read from properties files found through the client's resource
 * manager. refreshLayers keeps a static cache keyed by the resource manager instance and a
 * normalized sky path, and rebuilds it with readLayers and parseLayer only when either key
 * changes. renderSky refreshes that cache, switches render state, and for each cached SkyLayer
 * computes a fade alpha from the sky angle, applies the layer's rotation and blend mode, and
 * submits six textured quads. The finally block then restores the render state. The cache lives in
 * unsynchronized static fields, so every caller shares one set of layers.
 */
package app.hud;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10142;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_7833;
import net.minecraft.class_9958;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Holds only static members; the private constructor below means the class is never instantiated,
 * and all state lives in the static cache fields.
 */
@Environment(EnvType.CLIENT)
public final class SkyRenderer {
    private static final String unusedText;
    private static final String spareText;

    static {
        byte[] textBytes = new byte[~-639336851 - 1776427828 ^ 0xbc395e4c];
        textBytes[~269348925 - 1390412940 ^ 0x9d120b36] = (byte) (~-1597252779 - 2071478277 ^ 0x1c441b34);
        textBytes[~-1947411706 - 1471100513 ^ 0x1c63ee99] = (byte) (~1601963115 - 1032753176 ^ 0x9d0a94d0);
        textBytes[~1441024444 - -1947559385 ^ 0x1e311c1e] = (byte) (~858799373 - -1707304095 ^ 0xcd6cd870);
        textBytes[~601772401 - -1193646172 ^ 0x234746e9] = (byte) (~1235206294 - 1147343760 ^ 0x71fd2bd3);
        textBytes[~230851786 - 235693977 ^ 0xe4311398] = (byte) (~900070793 - -314955669 ^ 0xdd1fda26);
        textBytes[~-1587518995 - -1345647715 ^ 0xaed49270] = (byte) (~-1848776543 - 1418773151 ^ 0x19a154e1);
        textBytes[~-870887061 - 1598362460 ^ 0xd4a39b3e] = (byte) (~677973163 - 2124652184 ^ 0x58f354ab);
        textBytes[~-1870469723 - -870744525 ^ 0xa3639c20] = (byte) (~-90487955 - -1651027712 ^ 0x9832945c);
        textBytes[~1406818975 - 717976493 ^ 0x815a31bb] = (byte) (~-1806468491 - -1739868711 ^ 0xd360cfb2);
        textBytes[~1835979512 - 1638168191 ^ 0x30ecb681] = (byte) (~604881476 - -639998679 ^ 0x217d88a);
        textBytes[~-2120004521 - 1136506444 ^ 0x3a9efd56] = (byte) (~-2061069658 - -690536565 ^ 0x5bfdd236);
        textBytes[~-46396802 - -321564306 ^ 0x15eea418] = (byte) (~-562558791 - -1149835360 ^ 0x99eef052);
        textBytes[~1632679081 - 114750217 ^ 0x97d85841] = (byte) (~1972615780 - 1487706883 ^ 0xce405512);
        textBytes[~884119337 - 418260622 ^ 0xb25f4245] = (byte) (~145376180 - -1685642915 ^ 0x5bce9ab1);
        textBytes[~1455067922 - 520748296 ^ 0x8a3b6feb] = (byte) (~-1718930373 - 817857803 ^ 0x35b546dc);
        textBytes[~1401387289 - -391487141 ^ 0xc3ce2584] = (byte) (~-987139091 - 103504905 ^ 0x34ab307b);
        textBytes[~1129030523 - -472822984 ^ 0xd8e3115c] = (byte) (~2101243045 - -431115942 ^ 0x9c73e203);
        textBytes[~-22938508 - -1533014221 ^ 0x5cbdf449] = (byte) (~1535109888 - -1308515191 ^ 0xd818f90);
        unusedText = decodeString(textBytes);
        byte[] spareBytes = new byte[~-1725115230 - 685780529 ^ 0x3df2fd3b];
        spareBytes[~1321775103 - 659702558 ^ 0x89e50ce2] = (byte) (~-1702667956 - -596278623 ^ 0x89072446);
        spareBytes[~-1753264930 - -2140295023 ^ 0xe8130291] = (byte) (~191396202 - -299465553 ^ 0xf98efe6e);
        spareBytes[~-1342231968 - 1730465899 ^ 0xe8dc0536] = (byte) (~-1951952359 - 474504390 ^ 0x5810111f);
        spareBytes[~1104807441 - -798783743 ^ 0xedc272ee] = (byte) (~1061507028 - 1907871626 ^ 0xb0fd1f40);
        spareBytes[~-523878268 - -1634074386 ^ 0x809fbe89] = (byte) (~239393700 - -481768940 ^ 0xe725a0d);
        spareBytes[~670879111 - 481713476 ^ 0xbb4cd531] = (byte) (~371784272 - 513766805 ^ 0x34c86fab);
        spareBytes[~-675083959 - 849664209 ^ 0xf5981de3] = (byte) (~485136593 - -2122279737 ^ 0x9e6b2dce);
        spareBytes[~-1105456595 - 1371822502 ^ 0xf01f942b] = (byte) (~307533898 - 1757214872 ^ 0x84ee6f1e);
        spareBytes[~-547666706 - 507826282 ^ 0x25feaaf] = (byte) (~1327801878 - -1102121617 ^ 0xd739b8e);
        spareBytes[~2073844280 - 131866352 ^ 0x7c8786de] = (byte) (~1172134591 - -1100191784 ^ 0x449c2d1);
        spareBytes[~-699458298 - -919063040 ^ 0x6078acf3] = (byte) (~-192559847 - -628634462 ^ 0x30f26e7c);
        spareBytes[~861516576 - -1958341473 ^ 0x4160384b] = (byte) (~-293751399 - -1642960017 ^ 0x736fded5);
        spareBytes[~-1965438841 - -1197310308 ^ 0xbc83b8d0] = (byte) (~-2055289592 - -1815978786 ^ 0x194121a4);
        spareBytes[~873565334 - -125401942 ^ 0xd367eeb2] = (byte) (~-576345666 - 1287920347 ^ 0x2a69c4c3);
        spareBytes[~-381673422 - -633135053 ^ 0x3c7cbf94] = (byte) (~-174767731 - -2125349967 ^ 0x76e6fd31);
        spareBytes[~216425071 - -2143696733 ^ 0x72dfd4e2] = (byte) (~-241263240 - -1426795179 ^ 0x9c937295);
        spareBytes[~-1960090619 - 960551376 ^ 0x3b93c23a] = (byte) (~-2040650351 - -423252088 ^ 0x6d23d54d);
        spareBytes[~-1317619369 - 417661541 ^ 0x35a44452] = (byte) (~1971630594 - 940672571 ^ 0xad963811);
        spareBytes[~1189307885 - -1491996208 ^ 0x120aa850] = (byte) (~-647619172 - -487196619 ^ 0xbc5c15e5);
        spareBytes[~-2089957910 - -1728804170 ^ 0xe39daf4c] = (byte) (~-952062371 - -86782182 ^ 0x3deb8287);
        spareBytes[~33576495 - 416713466 ^ 0xe5291ec2] = (byte) (~852129055 - -973998881 ^ 0xf8bc69fe);
        spareBytes[~-1091344475 - -1427811301 ^ 0x9627442a] = (byte) (~-1032945699 - 1244803370 ^ 0xca0b128);
        spareBytes[~1096951803 - 799294701 ^ 0x8ef99301] = (byte) (~-261098921 - -813648733 ^ 0x400f5951);
        spareText = decodeString(spareBytes);
    }

    private static final float skyScale = Float.intBitsToFloat(~1044024030 - 142194712 ^ 0xFB83BD09);
    private static final int skyTickOffset = ~-599757064 - 1402026594 ^ 0xD02E5305;
    private static final double cyclePeriod = Double.longBitsToDouble(~8132190818554169071L - -2341179128024526558L ^ 0xEF75418CAFD8A7EEL);
    /**
     * Six texture sub-rectangles, one per quad drawn in drawSkyFaces. A, B and C all start at minV
     * 0 and D, E and F all end at maxV 1, so the texture is read as a top row of three cells and a
     * bottom row of three cells. Changing a bound here moves the texture seam on the matching
     * face.
     */
    private static final UvRect uvLayerA = new UvRect(0.0F, 0.0F, Float.intBitsToFloat(~1817201124 - 871220893 ^ 0x616B45D5), Float.intBitsToFloat(~-181580718 - 920154219 ^ 0xECFA4342));
    private static final UvRect uvLayerB = new UvRect(Float.intBitsToFloat(~355699324 - -840020231 ^ 0x22748C21), 0.0F, Float.intBitsToFloat(~-1507156238 - -1667299677 ^ 0x821CF0C1), Float.intBitsToFloat(~-1129743449 - 2033597458 ^ 0xF5204846));
    private static final UvRect uvLayerC = new UvRect(Float.intBitsToFloat(~1519319720 - 1314268276 ^ 0x68304A48), 0.0F, 1.0F, Float.intBitsToFloat(~-1749024724 - 2038119867 ^ 0xD1C4C218));
    private static final UvRect uvLayerD = new UvRect(0.0F, Float.intBitsToFloat(~1012732697 - -883104919 ^ 0xC746097D), Float.intBitsToFloat(~-1689600757 - -720443782 ^ 0xB10CF6D1), 1.0F);
    private static final UvRect uvLayerE = new UvRect(Float.intBitsToFloat(~2056286961 - 1980772765 ^ 0x31F5F1DA), Float.intBitsToFloat(~1726687404 - 1304313671 ^ 0x7456980C), Float.intBitsToFloat(~-891596312 - 896872656 ^ 0xC085D7EC), 1.0F);
    private static final UvRect uvLayerF = new UvRect(Float.intBitsToFloat(~-869546924 - 1915305087 ^ 0xFE805587), Float.intBitsToFloat(~-622856463 - 1185408482 ^ 0xE178232C), 1.0F, 1.0F);
    /**
     * Fallback rotation axis along +Z. parseAxis hands out new Vector3f copies of it, so no caller
     * ever holds or mutates this shared instance.
     */
    private static final Vector3f defaultAxis = new Vector3f(0.0F, 0.0F, 1.0F);
    /**
     * Cache key, half one: compared by reference in refreshLayers, so a new resource manager
     * object forces a reload even if its contents match the old one. Null means no manager has
     * been seen yet or the client was unavailable.
     */
    private static class_3300 lastResourceManager = null;
    /**
     * Cache key, half two: the normalized path last loaded. It starts at, and is reset to, the
     * same literal that normalizeSkyPath returns for a blank path, so a blank request right after
     * a reset still reloads, because the manager half of the key differs.
     */
    private static String lastSkyPath = "textures/sky/world0";
    /**
     * Current layers in file-index order, always an immutable list (List.of or List.copyOf), so
     * renderSky can iterate it without copying.
     */
    private static List<SkyLayer> activeLayers = List.of();

    private SkyRenderer() {
    }

    /**
     * Refreshes the cache for skyPath, then returns one of two constant-derived flags chosen by
     * whether activeLayers is empty. Callers can use it before renderSky to decide whether a
     * custom sky exists for the path, and the call itself may trigger a reload.
     */
    public static boolean hasSkyLayers(String skyPath) {
        refreshLayers(skyPath);
        return !activeLayers.isEmpty() ? (~1807848405 - 858560917 ^ 0x6111D294) != 0 : (~-2103117881 - -645419682 ^ 0xA3D35ADA) != 0;
    }

    /**
     * Does nothing when no layers are cached for skyPath. Otherwise it draws every layer whose
     * alpha passes the threshold. fallbackFog is only consulted at the end, when no previous fog
     * was recorded.
     */
    public static void renderSky(class_638 world, float tickDelta, class_9958 fallbackFog, String skyPath) {
        refreshLayers(skyPath);
        if (!activeLayers.isEmpty()) {
            // A fresh matrix stack on every call, so rotations never carry over between frames.
            class_4587 matrices = new class_4587();
            // Computed once per frame and shared by every layer, so all layers fade against the
            // same sky angle.
            double skyAngle = computeSkyAngle(world, tickDelta);
            // Saved before it is overridden at 120, so the finally block can put the caller's fog
            // back.
            class_9958 previousFog = RenderSystem.getShaderFog();
            RenderSystem.setShader(class_10142.field_53880);
            RenderSystem.setShaderFog(class_9958.field_53065);
            // Blending, cull, depth test and depth writes are changed before the try. Every one of
            // them is reset in the finally block, so anything added here needs a matching reset
            // there.
            RenderSystem.enableBlend();
            RenderSystem.disableCull();
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask((~-1593291350 - 1957133754 ^ 0xEA50349B) != 0);

            // The try/finally ensures the render state is restored even if a layer throws while
            // drawing.
            try {
                for (SkyLayer layer : activeLayers) {
                    // 1.0 for non-fading layers, otherwise a value between 0 and 1 from the
                    // layer's fade ranges.
                    float alpha = layer.alphaAt(skyAngle);
                    // Layers at or below the constant threshold are skipped entirely, so fully
                    // faded layers cost no draw call and no state change.
                    if (alpha > Float.intBitsToFloat(~1854733576 - -841638182 ^ 0xF91E7672)) {
                        // Paired with method_22909 at the end of the same iteration, so the
                        // rotation applied at 131 affects only this layer's quads.
                        matrices.method_22903();
                        layer.applyRotation(matrices, world, tickDelta);
                        // Set per layer because layers can use different blend modes. The last one
                        // set is cleared by defaultBlendFunc in the finally block.
                        applyBlendMode(layer.blendMode);
                        RenderSystem.setShaderTexture(~-923723985 - 2000424531 ^ 0xBFD2DA7D, layer.texture);
                        // A new builder per layer, so each layer's texture and blend state applies
                        // to exactly its own six quads.
                        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1575);
                        // Takes the matrix after this layer's rotation and bakes it into every
                        // vertex position.
                        drawSkyFaces(buffer, matrices.method_23760().method_23761(), layer.blendMode, alpha);
                        class_286.method_43433(buffer.method_60800());
                        matrices.method_22909();
                    }
                }
            } finally {
                // Restores the state changed above: blend function, the texture slot, depth mask,
                // depth test, cull, blending, shader color and fog.
                RenderSystem.defaultBlendFunc();
                RenderSystem.setShaderTexture(~-2116180930 - 167053063 ^ 0x742D54BA, ~-449389132 - -1893375970 ^ 0x8BA3C22D);
                RenderSystem.depthMask((~247139996 - -1454083785 ^ 0x47F0802D) != 0);
                RenderSystem.enableDepthTest();
                RenderSystem.enableCull();
                RenderSystem.disableBlend();
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                // Fog goes back to what was active before the call; when that was null it falls
                // back to the caller's fallbackFog, and then to field_53065.
                RenderSystem.setShaderFog(previousFog != null ? previousFog : (fallbackFog != null ? fallbackFog : class_9958.field_53065));
            }

        }
    }

    /**
     * Reloads the layers only when the resource manager object or the normalized path differs from
     * the cached key, so repeated calls with the same path cost one string comparison.
     */
    private static void refreshLayers(String skyPath) {
        class_310 client = class_310.method_1551();
        // With no client or no manager, the cache is cleared and its keys reset. The next call
        // that sees a manager will then always reload, because lastResourceManager is null.
        if (client != null && client.method_1478() != null) {
            class_3300 resourceManager = client.method_1478();
            String normalizedPath = normalizeSkyPath(skyPath);
            // The manager is compared with != (identity), not equals. A reload of resources that
            // produces a new manager object invalidates the cache.
            if (resourceManager != lastResourceManager || !normalizedPath.equals(lastSkyPath)) {
                lastResourceManager = resourceManager;
                lastSkyPath = normalizedPath;
                activeLayers = readLayers(resourceManager, normalizedPath);
            }
        } else {
            activeLayers = List.of();
            lastResourceManager = null;
            lastSkyPath = "textures/sky/world0";
        }
    }

    /**
     * Lists matching properties files under skyPath, sorts them by the index in their file stem,
     * and parses each into a layer. Files that fail to parse or point at a missing texture are
     * dropped without error.
     */
    private static List<SkyLayer> readLayers(class_3300 resourceManager, String skyPath) {
        // Only entries whose method_12836 is "miritec" and whose method_12832 ends in
        // ".properties" are kept. Every other file under skyPath is ignored.
        Map<class_2960, class_3298> resources = resourceManager.method_14488(skyPath, identifier -> "miritec".equals(identifier.method_12836()) && identifier.method_12832().endsWith(".properties") ? (~2020880889 - 44291233 ^ 0x84E7F964) != 0 : (~2116599523 - 50880802 ^ 0x7ECEDFFA) != 0);
        // No matching files yields the shared empty list, which renderSky treats as nothing to
        // draw.
        if (resources.isEmpty()) {
            return List.of();
        } else {
            List<Map.Entry<class_2960, class_3298>> entries = new ArrayList<>(resources.entrySet());
            // Sorted by parseLayerIndex, so the layer index in the file stem decides drawing
            // order, and later layers are drawn over earlier ones. List.sort is stable, so files
            // with equal indices, including all files that get a fallback index, keep the order
            // the map produced.
            entries.sort(Comparator.comparingInt(entry -> parseLayerIndex(entry.getKey())));
            List<SkyLayer> layers = new ArrayList<>();

            for (Map.Entry<class_2960, class_3298> entry : entries) {
                // parseLayer returns null for unreadable files or missing textures, and those
                // entries are skipped here.
                SkyLayer layer = parseLayer(resourceManager, entry.getKey(), entry.getValue());
                if (layer != null) {
                    layers.add(layer);
                }
            }

            // Stored as an immutable copy so the cached list cannot change after loading.
            return List.copyOf(layers);
        }
    }

    /**
     * Builds one layer from a properties file. Texture, fade bounds, fade flag, rotation speed,
     * rotation flag, axis and blend mode each come from a separate key with its own default.
     * Returns null when the file cannot be read or when its texture is not found.
     */
    private static SkyLayer parseLayer(class_3300 resourceManager, class_2960 propertiesId, class_3298 resource) {
        Properties properties = new Properties();

        // try-with-resources closes the stream on both paths. A read failure drops only this layer
        // and leaves the others alone.
        try (InputStream stream = resource.method_14482()) {
            properties.load(stream);
        } catch (IOException exception) {
            return null;
        }

        // The file name without directory and extension. resolveTexture uses it as the default
        // texture name when no texture key is given.
        String stem = fileStem(propertiesId);
        byte[] textureKey = new byte[~1130123341 - 250209386 ^ 0xadb9cb42];
        textureKey[~-439232285 - -1690627900 ^ 0x7ef31658] = (byte) (~17338584 - 563677333 ^ 0xdd5e66f5);
        textureKey[~-1161667604 - 859763010 ^ 0x11feb2d0] = (byte) (~-984205320 - -1971845408 ^ 0x4fce3ee9);
        textureKey[~-688235724 - 1255763675 ^ 0xde2c35f2] = (byte) (~-212135519 - -2057349127 ^ 0x8745961a);
        textureKey[~1915420104 - -231949011 ^ 0x9ba84509] = (byte) (~-1694250673 - -1873845293 ^ 0xd4acd2c9);
        textureKey[~427536100 - -336475090 ^ 0xfa9284e9] = (byte) (~1572634740 - 88782769 ^ 0x9cf8c794);
        textureKey[~-624416365 - 17588962 ^ 0x242b738f] = (byte) (~1108930084 - -448528652 ^ 0x275ced0a);
        textureKey[~-1584010789 - -1792093912 ^ 0xc93b44fa] = (byte) (~151426493 - 1216628455 ^ 0xae75230d);
        textureKey[~1453947522 - -568957487 ^ 0xcb401fab] = (byte) (~1331240867 - 1770062931 ^ 0x4725dc67);
        textureKey[~814332571 - 1729293126 ^ 0x68635a16] = (byte) (~-522151865 - -1444778348 ^ 0x753cf91b);
        textureKey[~705289613 - 1943213421 ^ 0x62230d0c] = (byte) (~-333145920 - -718119073 ^ 0x3ea90792);
        class_2960 texture = resolveTexture(propertiesId, properties.getProperty(decodeString(textureKey)), stem);
        // The texture must resolve and method_14486 must report it as present. Otherwise the whole
        // layer is dropped at 472 rather than drawn with a missing texture.
        if (texture != null && !resourceManager.method_14486(texture).isEmpty()) {
            byte[] fadeInStartKey = new byte[~-915638180 - 1476318265 ^ 0xde94b365];
            fadeInStartKey[~-1102998342 - 527337760 ^ 0x224fe225] = (byte) (~1043122651 - -1162082492 ^ 0x7172ea5);
            fadeInStartKey[~-1027595271 - -864549801 ^ 0x70c7d7ae] = (byte) (~283340053 - 1103059681 ^ 0x52a2c7ee);
            fadeInStartKey[~2110486563 - -1951552950 ^ 0xf686dd90] = (byte) (~853315403 - -1348615450 ^ 0xe27a5238);
            fadeInStartKey[~1582615632 - -1312093718 ^ 0xefe029c6] = (byte) (~755180586 - 80398323 ^ 0xce3213b1);
            fadeInStartKey[~967922427 - -341247945 ^ 0xdaa5b4c9] = (byte) (~-315353368 - -1318470953 ^ 0x61622e60);
            fadeInStartKey[~-247047922 - -831944986 ^ 0x4050200e] = (byte) (~-726716885 - 1398988822 ^ 0x28120e3c);
            fadeInStartKey[~-997369603 - 1477301154 ^ 0xe364d366] = (byte) (~-602378957 - 1990320585 ^ 0xad45b15e);
            fadeInStartKey[~1869095128 - 1997761285 ^ 0x19847425] = (byte) (~-129692017 - -1280315422 ^ 0x540b01bc);
            fadeInStartKey[~1727569852 - 350539424 ^ 0x842291ab] = (byte) (~-385169929 - 1108789563 ^ 0x2b218f38);
            fadeInStartKey[~-784302388 - 833753193 ^ 0xfd0d70c3] = (byte) (~1174304042 - -1247589522 ^ 0x45e3f76);
            fadeInStartKey[~-76382918 - -1082442078 ^ 0x45124429] = (byte) (~-787401970 - -63170314 ^ 0xcd4d4c55);
            fadeInStartKey[~1219223027 - 467015296 ^ 0x9b7e0b87] = (byte) (~-132959071 - 237211905 ^ 0xf9c93a63);
            fadeInStartKey[~2142814730 - -2083205399 ^ 0xfc726f00] = (byte) (~1673564602 - -143324077 ^ 0x5b359e4d);
            fadeInStartKey[~-1578713167 - -721314387 ^ 0x8917a2ac] = (byte) (~166289281 - -975630328 ^ 0x303d9017);
            fadeInStartKey[~1795756189 - 2015547384 ^ 0x1cd41f64] = (byte) (~2135608902 - 1716450360 ^ 0x1a663dd6);
            // The fade-in start falls back to a fixed offset when the key is absent, blank or
            // malformed.
            int fadeInStart = parseWrappedOffset(properties.getProperty(decodeString(fadeInStartKey)), ~-660389596 - -2057299201 ^ 0xA1FCA3DC);
            byte[] fadeInEndKey = new byte[~-995122947 - -1150330645 ^ 0x7fe1061a];
            fadeInEndKey[~-291425238 - -1288781501 ^ 0x5e300a92] = (byte) (~812023384 - -1010469594 ^ 0xbd40cc0);
            fadeInEndKey[~781941533 - 269652875 ^ 0xc151f156] = (byte) (~597423684 - -360870007 ^ 0xe1985fa);
            fadeInEndKey[~-140770601 - -565759621 ^ 0x2a1ccbaf] = (byte) (~-34743840 - 930351861 ^ 0x3561e4af);
            fadeInEndKey[~-659846632 - -1277188092 ^ 0x7374cde0] = (byte) (~790853024 - 1847259252 ^ 0x9d3e660b);
            fadeInEndKey[~-106242404 - -742671959 ^ 0x329967be] = (byte) (~-2088318196 - -1311708409 ^ 0x3557b62e);
            fadeInEndKey[~-78027876 - -907369047 ^ 0x3abbf6bf] = (byte) (~826013039 - -1742905591 ^ 0x36a6abc6);
            fadeInEndKey[~2119337856 - 893173870 ^ 0x4c70b817] = (byte) (~-1154439751 - 968086072 ^ 0xb1b8836);
            fadeInEndKey[~-749721589 - -280671121 ^ 0x3d6a8b82] = (byte) (~1871173192 - -258032831 ^ 0x9fd96e6b);
            fadeInEndKey[~-1256798281 - 1908512854 ^ 0xd9279ffa] = (byte) (~1255868166 - -1719625228 ^ 0x1ba45f53);
            fadeInEndKey[~883576816 - -304093619 ^ 0xdd75c9cb] = (byte) (~-383352359 - -486938711 ^ 0x33df9606);
            fadeInEndKey[~-1305682173 - 775513015 ^ 0x1f99bd4f] = (byte) (~807644843 - -2078506874 ^ 0x4bbfd090);
            fadeInEndKey[~2114300106 - -327861078 ^ 0x95851a80] = (byte) (~1533593300 - 1823196942 ^ 0x37eb721a);
            fadeInEndKey[~2057249454 - -397069046 ^ 0x9d0ba84b] = (byte) (~1099652932 - 771130504 ^ 0x907e1c70);
            // The fade-in end defaults to the fade-in start, which gives a zero-length fade-in.
            int fadeInEnd = parseWrappedOffset(properties.getProperty(decodeString(fadeInEndKey)), fadeInStart);
            // The fade-in length, wrapped through the cycle. It is reused at 319 to give the
            // fade-out the same length when only its end is given.
            int fadeInSpan = wrapDifference(fadeInStart, fadeInEnd);
            byte[] fadeOutEndHintKey = new byte[~-1464800209 - -687678012 ^ 0x804c3602];
            fadeOutEndHintKey[~-119378632 - -349951474 ^ 0x1bf968b9] = (byte) (~-2140061286 - -592428168 ^ 0xa2de7abc);
            fadeOutEndHintKey[~-370377324 - -958826891 ^ 0x4f3a0bf7] = (byte) (~1829456197 - 2111349908 ^ 0xeae3edbe);
            fadeOutEndHintKey[~-1536233480 - 461961716 ^ 0x40081611] = (byte) (~-858601322 - -978958985 ^ 0x92790e4f);
            fadeOutEndHintKey[~-1855409237 - -1032163644 ^ 0xac1cdd93] = (byte) (~-1453603908 - -626216875 ^ 0x7bf78bb5);
            fadeOutEndHintKey[~367796835 - 296937178 ^ 0xd860f6c6] = (byte) (~859694062 - -328692136 ^ 0xe0598dae);
            fadeOutEndHintKey[~1830964566 - 1224724733 ^ 0x49dde1a9] = (byte) (~522691093 - -235715203 ^ 0xeee5182d);
            fadeOutEndHintKey[~-1242784290 - -1756770708 ^ 0xb2c993b3] = (byte) (~-684978499 - -1429425085 ^ 0x7e073cee);
            fadeOutEndHintKey[~-998159218 - -2036257493 ^ 0xb4dd8641] = (byte) (~-669529128 - 1684056722 ^ 0xc3878989);
            fadeOutEndHintKey[~-1026064429 - -440406839 ^ 0x5768936b] = (byte) (~-1395773362 - 909308892 ^ 0x1cfedb9a);
            fadeOutEndHintKey[~82926567 - -1716720857 ^ 0x6161b8f8] = (byte) (~427456946 - -2075220107 ^ 0x9dc92123);
            fadeOutEndHintKey[~1944222689 - 1199028367 ^ 0x44a5cb85] = (byte) (~103902110 - -1233867876 ^ 0xbca6173c);
            fadeOutEndHintKey[~-453560197 - -685224560 ^ 0x43e079ff] = (byte) (~1897382103 - -1664698203 ^ 0xdde797d);
            fadeOutEndHintKey[~-337416395 - -494470134 ^ 0x319594cc] = (byte) (~178324673 - -1823281366 ^ 0x9df3f3a9);
            fadeOutEndHintKey[~396162352 - -803978125 ^ 0x184ec651] = (byte) (~1164273932 - 1858045804 ^ 0x4bdb0ffe);
            // Only the presence of this key matters. It decides below whether fadeOutStart is
            // derived from fadeOutEnd.
            boolean hasFadeOutEndHint = properties.containsKey(decodeString(fadeOutEndHintKey));
            byte[] fadeOutEndKey = new byte[~-1814270881 - -1356107400 ^ 0xbcf82226];
            fadeOutEndKey[~1878712947 - -1367413038 ^ 0xe1862eba] = (byte) (~95754784 - -216764789 ^ 0x7367700);
            fadeOutEndKey[~552159619 - 951298484 ^ 0xa6630cc9] = (byte) (~-1081415821 - 1129330399 ^ 0xfd24e1b6);
            fadeOutEndKey[~-248694862 - 433934581 ^ 0xf4f5775a] = (byte) (~-234578955 - 1111808054 ^ 0xcbb68b94);
            fadeOutEndKey[~963573557 - -712760746 ^ 0xf10ce677] = (byte) (~2094776664 - -348398797 ^ 0x68179c91);
            fadeOutEndKey[~-1935695201 - -679687001 ^ 0x9be390bd] = (byte) (~-1917661979 - 104244444 ^ 0x93e971b3);
            fadeOutEndKey[~1842307884 - 187408388 ^ 0x8704fcca] = (byte) (~-309867839 - 2016364430 ^ 0x9a48edb1);
            fadeOutEndKey[~-1302511238 - -1029993794 ^ 0x8b0733c1] = (byte) (~476336764 - -1377163846 ^ 0xca4e7858);
            fadeOutEndKey[~-2016988966 - -1254515822 ^ 0xc2ff3394] = (byte) (~-830592641 - -2135268114 ^ 0x4f388e57);
            fadeOutEndKey[~-517478749 - -705135609 ^ 0x48df9d5d] = (byte) (~-1334212164 - -1172332499 ^ 0x9566d65b);
            fadeOutEndKey[~-2143723847 - -228073955 ^ 0x8d5ec320] = (byte) (~-862452579 - 1888689800 ^ 0x3d2b232f);
            fadeOutEndKey[~-1216276365 - -847383159 ^ 0x7b00f209] = (byte) (~188471509 - -361577121 ^ 0xa51618f);
            fadeOutEndKey[~886859002 - -517168979 ^ 0xe9f6fa53] = (byte) (~2144041621 - -1374287553 ^ 0xd21e7c11);
            fadeOutEndKey[~-1226657010 - -1072479578 ^ 0x890a0a47] = (byte) (~1341494424 - 256730425 ^ 0xa0bd0625);
            fadeOutEndKey[~-232046734 - 791425868 ^ 0xdea88d4c] = (byte) (~-1932839762 - -181541520 ^ 0x81f91a2e);
            // The fade-out end defaults to fadeInEnd.
            int fadeOutEnd = parseWrappedOffset(properties.getProperty(decodeString(fadeOutEndKey)), fadeInEnd);
            byte[] fadeOutStartKey = new byte[~158925107 - 273917991 ^ 0xe63356b5];
            fadeOutStartKey[~-1637363053 - -1847590304 ^ 0xcfb82b0c] = (byte) (~1762310189 - -221238333 ^ 0xa4251c76);
            fadeOutStartKey[~-1570034790 - 1525064047 ^ 0x2ae32f7] = (byte) (~-1868875325 - -955216501 ^ 0x57abc74a);
            fadeOutStartKey[~-276064738 - 232983592 ^ 0x2915dbb] = (byte) (~-1570779081 - 1044490556 ^ 0xe0a1797b);
            fadeOutStartKey[~-2036905429 - 298121320 ^ 0x67a3bd6f] = (byte) (~1042340583 - 433947643 ^ 0x57fe5e8c);
            fadeOutStartKey[~-2123268581 - -526766218 ^ 0x9df4526a] = (byte) (~94795130 - 104632025 ^ 0xbe3044c);
            fadeOutStartKey[~856588751 - 1641430465 ^ 0x6b1b406a] = (byte) (~-1104867264 - -1383956442 ^ 0x6ba79036);
            fadeOutStartKey[~1654127323 - 1344676577 ^ 0x4d41e245] = (byte) (~-1970858291 - 1514509808 ^ 0x1b33535c);
            fadeOutStartKey[~1252754537 - -1110660244 ^ 0xf787d02d] = (byte) (~-1379606135 - 364135924 ^ 0x3c86d8bc);
            fadeOutStartKey[~1691802269 - 1590509577 ^ 0x3c5be551] = (byte) (~-563066082 - -230670784 ^ 0x2f4f768f);
            fadeOutStartKey[~493883502 - -1643177084 ^ 0x4480d404] = (byte) (~1118675255 - -356033445 ^ 0xd28b025b);
            fadeOutStartKey[~244240379 - -928674643 ^ 0x28cba35d] = (byte) (~-19516343 - -1577601851 ^ 0x5f321695);
            fadeOutStartKey[~-1879031551 - -1250497083 ^ 0xba88d132] = (byte) (~1072012297 - 1327044156 ^ 0x71014de2);
            fadeOutStartKey[~2133158787 - -1429218883 ^ 0xd60abab3] = (byte) (~1995837071 - 437745742 ^ 0x6ef27961);
            fadeOutStartKey[~1920165735 - 918945196 ^ 0x56c69ae1] = (byte) (~-1814669054 - -994931882 ^ 0xa7771b94);
            fadeOutStartKey[~-1472427214 - 686505433 ^ 0x2ed836fa] = (byte) (~1961110974 - 812861023 ^ 0xa5577451);
            fadeOutStartKey[~100565602 - -1437093071 ^ 0x4fa9ca63] = (byte) (~-333954597 - 971089354 ^ 0xda061809);
            // fadeOutStart is chosen in priority order: an explicit key first, then the fade-out
            // end minus the fade-in length, and last fadeInEnd itself.
            int fadeOutStart;
            if (properties.containsKey(decodeString(fadeOutStartKey))) {
                byte[] fadeOutStartValueKey = new byte[~2061342329 - -1016623656 ^ 0xc1badbbe];
                fadeOutStartValueKey[~228570451 - -1995290570 ^ 0x694e0276] = (byte) (~-1311907966 - 280760419 ^ 0xc289efbc);
                fadeOutStartValueKey[~1918308448 - -923676347 ^ 0xc4b71e5b] = (byte) (~-1299081939 - -1552523899 ^ 0xa9f80d09);
                fadeOutStartValueKey[~906677696 - 1507147035 ^ 0x701ff526] = (byte) (~1039469269 - -222471301 ^ 0x30b26620);
                fadeOutStartValueKey[~32851847 - -1703292249 ^ 0x6390e5d2] = (byte) (~-1006158160 - -512100840 ^ 0xa5813491);
                fadeOutStartValueKey[~1387359927 - -2073759769 ^ 0x28e9a165] = (byte) (~1042591077 - -327960317 ^ 0x2a98664b);
                fadeOutStartValueKey[~474347564 - -224852508 ^ 0xf12101ea] = (byte) (~-429500312 - -2097072775 ^ 0x96987236);
                fadeOutStartValueKey[~-330297476 - 55131675 ^ 0x1066b26e] = (byte) (~1250395636 - 1799111110 ^ 0xb5c3c79e);
                fadeOutStartValueKey[~799293719 - 1287702053 ^ 0x839af8c4] = (byte) (~-178853662 - -550051923 ^ 0xd48dc8c7);
                fadeOutStartValueKey[~-490361315 - -2138206818 ^ 0x9cacc44c] = (byte) (~-1800256284 - -2109558743 ^ 0x16f4f521);
                fadeOutStartValueKey[~1901935066 - 837421794 ^ 0x5cb8bb4a] = (byte) (~717912588 - 1001237372 ^ 0x66782599);
                fadeOutStartValueKey[~-453724633 - -998548959 ^ 0x568fefbd] = (byte) (~1306903746 - 1765777716 ^ 0x48da9a7e);
                fadeOutStartValueKey[~-1200530365 - 156896009 ^ 0x3e3498b8] = (byte) (~-9046810 - 1340405984 ^ 0x4f5aed94);
                fadeOutStartValueKey[~-1049320169 - 1856034776 ^ 0xcfea831c] = (byte) (~1678234890 - -1663969389 ^ 0xff265355);
                fadeOutStartValueKey[~-1988664145 - 338241153 ^ 0x625f74c2] = (byte) (~1179332834 - -1982198267 ^ 0x2fdac15d);
                fadeOutStartValueKey[~910450624 - -25684679 ^ 0xcb438b08] = (byte) (~-1549570204 - -1013796204 ^ 0x67362196);
                fadeOutStartValueKey[~822939656 - -1591510788 ^ 0x2dcf76f4] = (byte) (~-1426199757 - 1588689071 ^ 0x9af63a2);
                fadeOutStart = parseWrappedOffset(properties.getProperty(decodeString(fadeOutStartValueKey)), fadeInEnd);
            } else if (hasFadeOutEndHint) {
                // Makes the fade-out mirror the fade-in's length. With a fade-in from 100 to 300
                // (span 200) and fadeOutEnd 900, fadeOutStart is positiveModulo(700).
                fadeOutStart = positiveModulo(fadeOutEnd - fadeInSpan);
            } else {
                // With neither key present, the fade-out starts right where the fade-in ends, so
                // there is no plateau between them.
                fadeOutStart = fadeInEnd;
            }

            byte[] firstFadeKey = new byte[~-240744092 - -995514908 ^ 0x49afd0b8];
            firstFadeKey[~325273278 - -102901485 ^ 0xf2bee02e] = (byte) (~1767396770 - 2040206516 ^ 0x1d0c95ec);
            firstFadeKey[~2113646066 - 122000026 ^ 0x7abebf72] = (byte) (~-1317175635 - 918222673 ^ 0x17c78a31);
            firstFadeKey[~309727402 - -1958911238 ^ 0x624c8c59] = (byte) (~2132360480 - 1275779931 ^ 0xcb24182b);
            firstFadeKey[~845724799 - -767584776 ^ 0xfb57ad8b] = (byte) (~1114513375 - -299756869 ^ 0x309032b8);
            firstFadeKey[~1077410935 - -1661579549 ^ 0x22d1b4a1] = (byte) (~-1999235566 - -2034278616 ^ 0xf06a8ab6);
            firstFadeKey[~-1365602653 - -1957816260 ^ 0xc6175925] = (byte) (~1766771275 - 1429403286 ^ 0x417e3f18);
            firstFadeKey[~1238281232 - 1045099599 ^ 0x77e65fa6] = (byte) (~1489554893 - 534696899 ^ 0x78a7a1ee);
            firstFadeKey[~-2118847127 - 214833023 ^ 0x717cf310] = (byte) (~-1476266029 - 1307208350 ^ 0xa139d8f);
            firstFadeKey[~909169033 - -1304282132 ^ 0x178cf282] = (byte) (~1637435453 - 1268697249 ^ 0x52c7ef13);
            firstFadeKey[~502309781 - 506511101 ^ 0xc3de9d64] = (byte) (~-532775147 - 1406000120 ^ 0x340c5b4a);
            firstFadeKey[~1503612010 - -1485219830 ^ 0xfee75b81] = (byte) (~-2051923988 - 2109831360 ^ 0x37398f6);
            firstFadeKey[~710973281 - -877919113 ^ 0x9f3642c] = (byte) (~-1000582975 - 1797172329 ^ 0x2f7afd26);
            firstFadeKey[~2002217453 - 465493734 ^ 0x6ce9b720] = (byte) (~1583951876 - 1841591330 ^ 0xcc2da437);
            firstFadeKey[~1221063094 - 737089658 ^ 0x8b48f5c2] = (byte) (~-1974187024 - 1251176781 ^ 0xd4e7bd4a);
            firstFadeKey[~742576625 - 534416624 ^ 0xb3e2a110] = (byte) (~1486092961 - 546976643 ^ 0x86d1d192);
            // mode is one constant when any of the four fade-related keys is present and another
            // when none is. At 470 it becomes the layer's fades flag through mode != 0, so
            // non-fading layers ignore every fade bound.
            int mode;
            if (!properties.containsKey(decodeString(firstFadeKey))) {
                byte[] secondFadeKey = new byte[~563104834 - -436228366 ^ 0xf87004c6];
                secondFadeKey[~292913559 - -630373434 ^ 0x141d3aa2] = (byte) (~989917951 - -173936631 ^ 0x30a2e34c);
                secondFadeKey[~-1929459558 - -1286920083 ^ 0xbfb60ef9] = (byte) (~1744030412 - -1230585845 ^ 0x1e9a8a8e);
                secondFadeKey[~-1751522482 - -1374642089 ^ 0xba557c58] = (byte) (~-908222876 - 1019783991 ^ 0xf959b61a);
                secondFadeKey[~947081648 - -1423504788 ^ 0x1c65a3e0] = (byte) (~-552709073 - 431122305 ^ 0x73f4479);
                secondFadeKey[~-2120382138 - -2125288043 ^ 0xfd0fc920] = (byte) (~-1646390005 - -1425111449 ^ 0x48ec9b45);
                secondFadeKey[~26727878 - -86049034 ^ 0x3892b46] = (byte) (~1774807275 - 456931839 ^ 0x8505a2b6);
                secondFadeKey[~-1007814750 - 530620453 ^ 0x1c71683e] = (byte) (~-1604879654 - -528234060 ^ 0x7f24bb17);
                secondFadeKey[~-153254168 - 1510789230 ^ 0xaf15a8ae] = (byte) (~1660984368 - -590354941 ^ 0xc02f7dae);
                secondFadeKey[~-278743007 - -291507886 ^ 0x21fd5684] = (byte) (~75990098 - -176823383 ^ 0x6029808);
                secondFadeKey[~-739476552 - -1023966649 ^ 0x691c0209] = (byte) (~-1189491913 - -1405727471 ^ 0x65501818);
                secondFadeKey[~-699539281 - 1385331359 ^ 0xd71fa4bb] = (byte) (~-1889560384 - 378766143 ^ 0xa5f31b9f);
                secondFadeKey[~675724093 - 523955156 ^ 0xb87e58e5] = (byte) (~-981505895 - 808944375 ^ 0xa491474);
                secondFadeKey[~218245443 - 632585229 ^ 0xcd495aa3] = (byte) (~-1513089633 - 1186240074 ^ 0xec84abf7);
                if (!properties.containsKey(decodeString(secondFadeKey))) {
                    byte[] thirdFadeKey = new byte[~-1995613103 - -940611648 ^ 0xaf033bfe];
                    thirdFadeKey[~-118168561 - -1122901819 ^ 0x49f93b2b] = (byte) (~-1169260238 - -1517783405 ^ 0xa0290861);
                    thirdFadeKey[~716466504 - 356086200 ^ 0xc01224fe] = (byte) (~-1979133049 - -793044893 ^ 0x5ac3ebdf);
                    thirdFadeKey[~-476053749 - 1460464186 ^ 0xc55316b8] = (byte) (~1773500585 - 320363145 ^ 0x83322cff);
                    thirdFadeKey[~-1462756189 - 1170751566 ^ 0x1167a30d] = (byte) (~-848680829 - 680217314 ^ 0xf5f5736e);
                    thirdFadeKey[~-2012199792 - -54702014 ^ 0x7b326b29] = (byte) (~-690239335 - -1456042096 ^ 0x80125818);
                    thirdFadeKey[~-1707706104 - 91666752 ^ 0x6052cdb2] = (byte) (~1425158088 - 1150463541 ^ 0x9984dd8f);
                    thirdFadeKey[~907234564 - -1911038590 ^ 0x3bd4d57f] = (byte) (~-2024629865 - -1218832145 ^ 0xc1534d71);
                    thirdFadeKey[~120264689 - 2082278595 ^ 0x7cb7db4c] = (byte) (~65286070 - 1765872305 ^ 0x6d254221);
                    thirdFadeKey[~1835303974 - 1755679591 ^ 0x29f5f07a] = (byte) (~40575607 - 480961993 ^ 0xe0e9f7e3);
                    thirdFadeKey[~710571499 - -1825166261 ^ 0x426f5dc0] = (byte) (~-1283148828 - -842083868 ^ 0x81538594);
                    thirdFadeKey[~2062656142 - -1688910918 ^ 0xe9b919bd] = (byte) (~-1156153351 - -309845777 ^ 0x57615f4b);
                    thirdFadeKey[~160612821 - 457837980 ^ 0xdb233085] = (byte) (~224419818 - -127050552 ^ 0x5cdbce0);
                    thirdFadeKey[~1023636617 - -1786660872 ^ 0x2d7ad372] = (byte) (~620389711 - -1482176100 ^ 0xcca22ea7);
                    thirdFadeKey[~-1962198743 - -388232517 ^ 0x8c18bc16] = (byte) (~-1763344406 - 272232053 ^ 0x58e091be);
                    thirdFadeKey[~274638827 - 1552223956 ^ 0x931c494e] = (byte) (~361374315 - 1092082938 ^ 0x56a1ff1b);
                    thirdFadeKey[~-1246219619 - 1589040881 ^ 0xeb90f67e] = (byte) (~-1546507683 - 1387243932 ^ 0x97e2c65);
                    if (!properties.containsKey(decodeString(thirdFadeKey))) {
                        byte[] fourthFadeKey = new byte[~-1205204246 - -677795135 ^ 0x703c4a5a];
                        fourthFadeKey[~975410616 - 182311622 ^ 0xbafe8f81] = (byte) (~1879254965 - 248501626 ^ 0x812d0284);
                        fourthFadeKey[~-1203136224 - -818323244 ^ 0x787d060a] = (byte) (~-1159148970 - -1111131213 ^ 0x8751b9e5);
                        fourthFadeKey[~-242511329 - -912056776 ^ 0x44d14faa] = (byte) (~-505045779 - 925710488 ^ 0xe6ed2a4a);
                        fourthFadeKey[~-2086002462 - -463110471 ^ 0x97f06067] = (byte) (~1153999525 - 2100970984 ^ 0x3dfd1760);
                        fourthFadeKey[~603163959 - 1453308025 ^ 0x856cba4b] = (byte) (~-918084564 - -1557201604 ^ 0x9389de91);
                        fourthFadeKey[~1148685811 - -840481393 ^ 0xeda12c78] = (byte) (~1410963701 - 996588190 ^ 0x8f8053a4);
                        fourthFadeKey[~-1177357649 - -610766514 ^ 0x6a949c04] = (byte) (~-2133035451 - -491900218 ^ 0x638aa956);
                        fourthFadeKey[~-941130100 - 2112719449 ^ 0xba2af71d] = (byte) (~-849187869 - -1961041535 ^ 0x587f4d4a);
                        fourthFadeKey[~-695727714 - 918711650 ^ 0xf2b588f7] = (byte) (~2106926256 - 1807667460 ^ 0x16ac0a75);
                        fourthFadeKey[~-1868915697 - -318360754 ^ 0x825f30ab] = (byte) (~-1530683995 - 346630317 ^ 0x469339d9);
                        fourthFadeKey[~-1856808543 - 1753090117 ^ 0x62e9e13] = (byte) (~-1248250539 - -770691591 ^ 0x87a9633e);
                        fourthFadeKey[~1271203145 - -1846061359 ^ 0x2243a3ee] = (byte) (~479889091 - -991865537 ^ 0x1e8423a7);
                        fourthFadeKey[~-1235264795 - 587342730 ^ 0x269e819c] = (byte) (~-1353071351 - -641756934 ^ 0x89195653);
                        fourthFadeKey[~2066964456 - 622084016 ^ 0x5fb8606a] = (byte) (~-122819339 - 100780504 ^ 0xfeafb6e1);
                        if (!properties.containsKey(decodeString(fourthFadeKey))) {
                            mode = ~-633065213 - -156563889 ^ 0x2f10c8ad;
                        } else {
                            mode = ~2071538880 - -1406749605 ^ 0xD8601EE5;
                        }
                    } else {
                        mode = ~2071538880 - -1406749605 ^ 0xD8601EE5;
                    }
                } else {
                    mode = ~2071538880 - -1406749605 ^ 0xD8601EE5;
                }
            } else {
                mode = ~2071538880 - -1406749605 ^ 0xD8601EE5;
            }

            byte[] speedKey = new byte[~480640965 - -320433677 ^ 0xf6736e4e];
            speedKey[~184896886 - 255161610 ^ 0xe5c53d7f] = (byte) (~-801933611 - -1665946736 ^ 0x9318ddc0);
            speedKey[~-1062558540 - 1834691034 ^ 0xd1fa3170] = (byte) (~-1976503796 - 1902198102 ^ 0x46dd0aa);
            speedKey[~1433335904 - 450885454 ^ 0x8fb11053] = (byte) (~1040118067 - 1593974485 ^ 0x62feeff5);
            speedKey[~1135143294 - 881356519 ^ 0x87cea799] = (byte) (~871231996 - -539432528 ^ 0x13c6dbed);
            speedKey[~-1771250206 - -900492806 ^ 0x9f3f9027] = (byte) (~941240543 - 2112029494 ^ 0xb5fd344c);
            speedKey[~162845457 - 1225701757 ^ 0xad3c7374] = (byte) (~-1631804906 - 121094644 ^ 0x5a0b9bcd);
            speedKey[~496923433 - -1003316128 ^ 0x1e2ef070] = (byte) (~-154525462 - 1771700072 ^ 0x6064205f);
            speedKey[~812047078 - 917161732 ^ 0x98ee5e12] = (byte) (~-1913119891 - 420239523 ^ 0xa7047401);
            speedKey[~75432760 - 711637120 ^ 0xd116444f] = (byte) (~1420394354 - -651411791 ^ 0xd22a419d);
            // Missing or unparsable input gives 1.0.
            float rotationSpeed = parseFloatOr(properties.getProperty(decodeString(speedKey)), 1.0F);
            byte[] rotatesKey = new byte[~2103201482 - 1822369369 ^ 0x16048ad6];
            rotatesKey[~344988080 - 1754520124 ^ 0x82dc0c13] = (byte) (~1165152064 - 602626600 ^ 0x695e2916);
            rotatesKey[~-1585484949 - 18801398 ^ 0x5d61b19f] = (byte) (~1984600986 - -16831685 ^ 0x7549c696);
            rotatesKey[~-1919653428 - 165346846 ^ 0x68909817] = (byte) (~-790432085 - -1713286662 ^ 0x953bb752);
            rotatesKey[~778697876 - 159299765 ^ 0xc8174ab5] = (byte) (~986672298 - -1312158872 ^ 0x136687a1);
            rotatesKey[~-46793946 - 511766650 ^ 0xe449145b] = (byte) (~984557705 - -691368104 ^ 0x1179b79d);
            rotatesKey[~1062889498 - 1569538584 ^ 0x631855c8] = (byte) (~-699102945 - 1974771242 ^ 0x4c09271f);
            rotatesKey[~995001734 - -1670550747 ^ 0x28440f52] = (byte) (~-216576464 - -55244320 ^ 0x1033a781);
            rotatesKey[~1130228628 - -806072120 ^ 0xecadc3a4] = (byte) (~-967778334 - 1097591424 ^ 0xf84335fe);
            rotatesKey[~1623148382 - -470068884 ^ 0xbb45673d] = (byte) (~-263119816 - -1028454189 ^ 0xb3042567);
            rotatesKey[~-2054860525 - -1544776450 ^ 0xd68e19e7] = (byte) (~1758189952 - -1236341920 ^ 0x1f1ac4a7);
            byte[] rotatesDefault = new byte[~-945482045 - 1968508372 ^ 0xc305db60];
            rotatesDefault[~1894073222 - 1174907062 ^ 0x491313c3] = (byte) (~-539510076 - 1324428874 ^ 0xd13716fe);
            rotatesDefault[~-1985910774 - 1781233374 ^ 0xc332116] = (byte) (~-513363347 - -2085409421 ^ 0x9ae62066);
            rotatesDefault[~-828891549 - 195882941 ^ 0x25baf1dd] = (byte) (~-806700149 - -757486108 ^ 0x5d3b9690);
            rotatesDefault[~22424626 - -220512456 ^ 0xbce9496] = (byte) (~-111538113 - 962113801 ^ 0x32b2c166);
            rotatesDefault[~-1669624642 - -1556405456 ^ 0xc0495015] = (byte) (~-676298430 - 1430573617 ^ 0x2cf5535e);
            rotatesDefault[~-2133923321 - 1340142147 ^ 0x2f5023b0] = (byte) (~-341424586 - -1348873905 ^ 0x64bfe877);
            rotatesDefault[~1268803247 - -1868525601 ^ 0x23bf0977] = (byte) (~2033123597 - 823115774 ^ 0xaa3ec132);
            rotatesDefault[~-1594356701 - 1175742363 ^ 0x18f38c46] = (byte) (~-1699341607 - -817977997 ^ 0x960b3fe8);
            // Boolean.parseBoolean is true only for the text true, ignoring case. Any other value,
            // including typos, disables rotation, and the default string applies only when the key
            // is missing.
            boolean rotates = Boolean.parseBoolean(properties.getProperty(decodeString(rotatesKey), decodeString(rotatesDefault)));
            byte[] axisKey = new byte[~669758013 - -1141636328 ^ 0x1c204aa2];
            axisKey[~-925894838 - -306494462 ^ 0x4974c4b3] = (byte) (~-1909166648 - 1333263649 ^ 0x2253957f);
            axisKey[~721003321 - 711143549 ^ 0xaaa32c48] = (byte) (~1946559161 - 1307860132 ^ 0xc1fa7f2b);
            axisKey[~1546031019 - -1721621698 ^ 0xa774d14] = (byte) (~-651621833 - -1534382107 ^ 0x7db43a3c);
            axisKey[~-1001780720 - 1277948242 ^ 0xef8a049e] = (byte) (~1234169389 - 681882633 ^ 0x7234a212);
            axisKey[~1736379790 - 501500402 ^ 0x7a9ca87b] = (byte) (~1984589054 - 2049139345 ^ 0xf92307f);
            axisKey[~-122181466 - 787471053 ^ 0xd8587c89] = (byte) (~-678362404 - -990188959 ^ 0x637412d6);
            axisKey[~-2112068499 - -830649962 ^ 0xaf6651fa] = (byte) (~-1159790936 - -1234696948 ^ 0x8eb8fc11);
            axisKey[~-242336951 - -1635798713 ^ 0x6ff21368] = (byte) (~-213064275 - 1869538015 ^ 0x62bbc8ec);
            // Always yields a usable axis: a normalized vector or a copy of defaultAxis.
            Vector3f rotationAxis = parseAxis(properties.getProperty(decodeString(axisKey)));
            byte[] blendKey = new byte[~-813630211 - -1060296091 ^ 0x6fb1d894];
            blendKey[~592561180 - 116887518 ^ 0xd5b6ac05] = (byte) (~-1455924086 - 1834115816 ^ 0x168abf58);
            blendKey[~974484362 - -989246233 ^ 0xe13f8f] = (byte) (~672016834 - 1444963754 ^ 0x7e2e8f0d);
            blendKey[~405373929 - -543004876 ^ 0x83414e0] = (byte) (~-1525847425 - 1596004635 ^ 0xfbd17c56);
            blendKey[~1388160044 - -1325942918 ^ 0xfc4aa45a] = (byte) (~-2143875952 - 80432668 ^ 0x85025ab6);
            blendKey[~367885817 - 502961770 ^ 0xcc17eb98] = (byte) (~-1074867888 - -1773707576 ^ 0xa9c9cfd1);
            blendKey[~1712760157 - -879298112 ^ 0xce5260e7] = (byte) (~-959091149 - -1164242216 ^ 0x81708177);
            blendKey[~-1270777219 - -1964057660 ^ 0xc0cfa9b8] = (byte) (~1525308772 - 1102942157 ^ 0x635812ef);
            blendKey[~1791791151 - -1671117368 ^ 0xf8ceaa0f] = (byte) (~-2026823803 - 406066082 ^ 0x9f653366);
            blendKey[~1423668806 - -656360721 ^ 0xd243cec2] = (byte) (~867254367 - 74013453 ^ 0x381a9b11);
            byte[] blendDefault = new byte[~1495153591 - 1362362858 ^ 0x55adc259];
            blendDefault[~-1471309665 - 1736860338 ^ 0xf02c04ae] = (byte) (~-2013781897 - 1239841716 ^ 0xd1de9c1a);
            blendDefault[~-32392646 - -1385783736 ^ 0x5487a77c] = (byte) (~-1726047176 - -1148854051 ^ 0xab5b82ff);
            blendDefault[~-877229629 - 1072911596 ^ 0xf4562152] = (byte) (~-360886647 - 483490864 ^ 0xf8b1353b);
            blendDefault[~1448336030 - 1341148777 ^ 0x59bbd6fb] = (byte) (~-529710627 - -1591238172 ^ 0x8194e397);
            blendDefault[~481632418 - -321881840 ^ 0xf67a6649] = (byte) (~1141499478 - 507708364 ^ 0x9db315c9);
            blendDefault[~-1698640925 - -1412297432 ^ 0xb96d26f1] = (byte) (~-1975006962 - -786449256 ^ 0xa4987a73);
            blendDefault[~-1709110476 - 1858445491 ^ 0xf719541e] = (byte) (~1942655717 - 215712672 ^ 0x80a6169a);
            // The mode is trimmed and lowercased once here. applyBlendMode and computePackedColor
            // compare it with equals against fixed candidates, so it has to arrive already
            // normalized.
            String blendMode = properties.getProperty(decodeString(blendKey), decodeString(blendDefault)).trim().toLowerCase();
            // All ten values are fixed here. SkyLayer has no setters, so changing a layer means
            // reparsing its file.
            return new SkyLayer(texture, blendMode, rotates, rotationSpeed, rotationAxis, mode != 0, fadeInStart, fadeInEnd, fadeOutStart, fadeOutEnd);
        } else {
            return null;
        }
    }

    /**
     * Computes the vertex color once from the blend mode and alpha, then emits the six faces, each
     * with its own UV cell and fixed corner positions. Every vertex carries the same color, so the
     * fade is uniform across the whole layer.
     */
    private static void drawSkyFaces(class_287 buffer, Matrix4f positionMatrix, String blendMode, float alpha) {
        int packedColor = computePackedColor(blendMode, alpha);
        Float.intBitsToFloat(~-1877085790 - -1586316940 ^ 0x8CA754E9);
        // Each call passes four corners as x, y, z triples. Their order matters because addUvQuad
        // pairs corner 1 to 4 with fixed UV corners, so reordering them rotates or mirrors that
        // face's texture.
        addUvQuad(buffer, positionMatrix, uvLayerE, packedColor, Float.intBitsToFloat(~-556926044 - 571865921 ^ 0x3DD4091A), Float.intBitsToFloat(~1776302823 - 639146745 ^ 0x32CF2A1F), Float.intBitsToFloat(~-1379867725 - -222072526 ^ 0x9DB3AB1A), Float.intBitsToFloat(~914877582 - 116751409 ^ 0x4A9740), Float.intBitsToFloat(~2044321214 - 1078724793 ^ 0x87121988), Float.intBitsToFloat(~126989767 - -814481500 ^ 0xEA324A94), Float.intBitsToFloat(~1642766002 - -1150712250 ^ 0xA063DB07), Float.intBitsToFloat(~-572152634 - -456070685 ^ 0xFF817156), Float.intBitsToFloat(~-1691157965 - 1578282519 ^ 0xC47257B5), Float.intBitsToFloat(~283754990 - -1140520462 ^ 0x71D9341F), Float.intBitsToFloat(~-669202270 - 793218254 ^ 0xBA53AA8F), Float.intBitsToFloat(~-2054338166 - -1298112780 ^ 0x51A5781));
        addUvQuad(buffer, positionMatrix, uvLayerC, packedColor, Float.intBitsToFloat(~1960779718 - -1229318898 ^ 0x96AECB2B), Float.intBitsToFloat(~1535982650 - 1858892898 ^ 0x776E4F63), Float.intBitsToFloat(~-1935094825 - -925472730 ^ 0xE848CC02), Float.intBitsToFloat(~-2062826318 - 2107918366 ^ 0xBF87F32F), Float.intBitsToFloat(~-1446247309 - -1281212513 ^ 0x6059BBED), Float.intBitsToFloat(~1700181336 - 1576810320 ^ 0x7E651357), Float.intBitsToFloat(~1615018422 - 614974606 ^ 0xB9DD01BB), Float.intBitsToFloat(~-444635105 - -2108858453 ^ 0x5AFB3835), Float.intBitsToFloat(~731549144 - 2012228752 ^ 0x1EBD4597), Float.intBitsToFloat(~-1693099819 - 1744962985 ^ 0x3E20A181), Float.intBitsToFloat(~-1743281140 - -347124671 ^ 0x3E510FB2), Float.intBitsToFloat(~-2092588580 - 1675072705 ^ 0x5A2AC962));
        addUvQuad(buffer, positionMatrix, uvLayerF, packedColor, Float.intBitsToFloat(~-1555170843 - 1647940980 ^ 0xB8B070A6), Float.intBitsToFloat(~-1962522090 - 1950423818 ^ 0x42709ADF), Float.intBitsToFloat(~-131921483 - -1779002768 ^ 0xB32E63DA), Float.intBitsToFloat(~-1471428422 - 1699590937 ^ 0xB0AE842C), Float.intBitsToFloat(~-1691821585 - -258114878 ^ 0xB6F1AB4E), Float.intBitsToFloat(~555722046 - 2033232289 ^ 0xA767B120), Float.intBitsToFloat(~421422150 - 948326390 ^ 0xEC934BC3), Float.intBitsToFloat(~973379068 - -1454552071 ^ 0xDE661E0A), Float.intBitsToFloat(~1180243614 - 1961873793 ^ 0x67F17E0), Float.intBitsToFloat(~1983913673 - 1910404616 ^ 0x55296B2E), Float.intBitsToFloat(~-54149236 - -452450548 ^ 0x5CFA1967), Float.intBitsToFloat(~-509485271 - -2143094818 ^ 0xDCD328F8));
        addUvQuad(buffer, positionMatrix, uvLayerD, packedColor, Float.intBitsToFloat(~-489259306 - 1372534887 ^ 0x99248C2), Float.intBitsToFloat(~-2016043658 - 1269726915 ^ 0x6EB3E3C6), Float.intBitsToFloat(~-856133042 - -359544391 ^ 0xABDC3F8), Float.intBitsToFloat(~-309054286 - -1397932509 ^ 0xA7768D2A), Float.intBitsToFloat(~209589671 - 1324859617 ^ 0x66422977), Float.intBitsToFloat(~825425344 - -1518847701 ^ 0x6B9CC914), Float.intBitsToFloat(~1590751337 - 1979385585 ^ 0xE9FC08A5), Float.intBitsToFloat(~1998886233 - 361941667 ^ 0xB180A003), Float.intBitsToFloat(~28437464 - -412156057 ^ 0xD41714C0), Float.intBitsToFloat(~839478592 - -471061799 ^ 0x28C267E6), Float.intBitsToFloat(~1895675527 - -1670758474 ^ 0xB05009C2), Float.intBitsToFloat(~-1919176481 - 127758760 ^ 0xA80EDD78));
        addUvQuad(buffer, positionMatrix, uvLayerB, packedColor, Float.intBitsToFloat(~-301406114 - -1282241371 ^ 0x9CAC8AFC), Float.intBitsToFloat(~1010049603 - -473566122 ^ 0xA2CDE966), Float.intBitsToFloat(~1319024548 - -84081782 ^ 0xF4AC44D1), Float.intBitsToFloat(~-1253496325 - -2131943752 ^ 0xB01B74C), Float.intBitsToFloat(~-521511558 - 409057024 ^ 0x447BEB85), Float.intBitsToFloat(~-2022303391 - 1007435358 ^ 0xFEB5A840), Float.intBitsToFloat(~-296813699 - -1883951003 ^ 0xC333D41D), Float.intBitsToFloat(~-42238 - -1547726492 ^ 0x1E891399), Float.intBitsToFloat(~-1309312997 - -1395754025 ^ 0x63F40C0D), Float.intBitsToFloat(~-2060032789 - 585084775 ^ 0x1521EBAD), Float.intBitsToFloat(~-1943197733 - 3349734 ^ 0x3157BB3E), Float.intBitsToFloat(~-231940283 - -1187457623 ^ 0x16524B11));
        addUvQuad(buffer, positionMatrix, uvLayerA, packedColor, Float.intBitsToFloat(~-655367419 - 371127147 ^ 0xD239298F), Float.intBitsToFloat(~720915336 - -800942235 ^ 0xC60D1D12), Float.intBitsToFloat(~-40188120 - -323188635 ^ 0xD760B072), Float.intBitsToFloat(~349244525 - -508284299 ^ 0xCBB2C11D), Float.intBitsToFloat(~-2007998400 - 491327287 ^ 0x98AE9088), Float.intBitsToFloat(~1192692417 - -850454562 ^ 0xA951DD60), Float.intBitsToFloat(~-43328479 - 1722835802 ^ 0xD92CC084), Float.intBitsToFloat(~-1933010590 - 2143655366 ^ 0x31B9D0D7), Float.intBitsToFloat(~-1139973899 - 601834130 ^ 0x62DB5C78), Float.intBitsToFloat(~237250290 - -118338759 ^ 0xBA218DD4), Float.intBitsToFloat(~56258489 - -1163246925 ^ 0x83334D93), Float.intBitsToFloat(~567436450 - 1852733680 ^ 0xAD77226D));
    }

    /**
     * Emits one quad. Corner 1 gets (minU, minV), corner 2 gets (minU, maxV), corner 3 gets (maxU,
     * maxV) and corner 4 gets (maxU, minV). Position goes through positionMatrix, and all four
     * vertices share packedColor.
     */
    private static void addUvQuad(class_287 buffer, Matrix4f positionMatrix, UvRect uvRect, int packedColor, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4) {
        buffer.method_22918(positionMatrix, x1, y1, z1).method_22913(uvRect.minU(), uvRect.minV()).method_39415(packedColor);
        buffer.method_22918(positionMatrix, x2, y2, z2).method_22913(uvRect.minU(), uvRect.maxV()).method_39415(packedColor);
        buffer.method_22918(positionMatrix, x3, y3, z3).method_22913(uvRect.maxU(), uvRect.maxV()).method_39415(packedColor);
        buffer.method_22918(positionMatrix, x4, y4, z4).method_22913(uvRect.maxU(), uvRect.minV()).method_39415(packedColor);
    }

    /**
     * Maps the normalized blend mode name to a GL blend function. Names that match no candidate
     * keep the initial modeIndex and fall through to the default case.
     */
    private static void applyBlendMode(String blendMode) {
        int modeIndex = ~50889053 - 37045441 ^ 0x53dc61e;
        // The switch on hashCode only narrows the candidates. The equals check in each case
        // confirms the match, so a different string that shares the hash leaves modeIndex
        // unchanged.
        switch (blendMode.hashCode()) {
            case -907689876: {
                byte[] candidate = new byte[~-1385802779 - -557221973 ^ 0x73d03465];
                candidate[~-1319750130 - 1459106012 ^ 0xf7b19915] = (byte) (~1367284696 - -82742987 ^ 0x4c908d0d);
                candidate[~1620368168 - 732583528 ^ 0x73c0ce6e] = (byte) (~886009418 - 2107954181 ^ 0x4d8bbdbb);
                candidate[~-1072044840 - 1010902450 ^ 0x3a4f577] = (byte) (~754459499 - -856847446 ^ 0x61a50e9);
                candidate[~2107093435 - -1277037409 ^ 0xce8659a6] = (byte) (~-1085545254 - 494666900 ^ 0x233816e6);
                candidate[~297941120 - -838450824 ^ 0x20378603] = (byte) (~2140914503 - -1117573934 ^ 0xc3010fec);
                candidate[~-330920640 - 1272995156 ^ 0xc7d9156e] = (byte) (~709578180 - -1935712466 ^ 0x49155351);
                candidate[~-436963169 - -1847834517 ^ 0x882f3ef3] = (byte) (~-1985269882 - 2034922687 ^ 0x2f5a463);
                candidate[~-620440711 - 1485752080 ^ 0xcc6c6571] = (byte) (~1550294010 - 831834086 ^ 0x8dfc63e6);
                candidate[~-799361037 - -1421668622 ^ 0x84623912] = (byte) (~-739564706 - -984794877 ^ 0x99385c3c);
                candidate[~1878418759 - 1615408156 ^ 0x2fc06e95] = (byte) (~-1175198246 - 1118268329 ^ 0xfc9b51d9);
                if (blendMode.equals(decodeString(candidate))) {
                    modeIndex = ~641797491 - -2077401524 ^ 0x55919440;
                }
                break;
            }
            case 96417: {
                byte[] candidate = new byte[~250438669 - -165703886 ^ 0xfaf30cc7];
                candidate[~1222852339 - -1101239298 ^ 0xf8c0550e] = (byte) (~1529671462 - -64417667 ^ 0x5755ff8f);
                candidate[~-1153066602 - 700265402 ^ 0x1afd32ae] = (byte) (~-1152093957 - -836841662 ^ 0x768cbfbf);
                candidate[~-722990063 - 1106370643 ^ 0xe9261399] = (byte) (~247221265 - -1278206114 ^ 0xc28c6b6e);
                candidate[~-1183751189 - -1891422988 ^ 0xb74b6f23] = (byte) (~1661669655 - -343014332 ^ 0xb166eada);
                candidate[~-1288279779 - 16051647 ^ 0x4bd4a927] = (byte) (~1403723510 - 1999224966 ^ 0x352b20de);
                candidate[~1436233071 - 38211121 ^ 0xa81dc45a] = (byte) (~919125286 - 898408761 ^ 0x93aaa1d1);
                candidate[~-397217005 - -2099568510 ^ 0x94d1ec6c] = (byte) (~1692225165 - 1534673475 ^ 0x3fa96f07);
                if (blendMode.equals(decodeString(candidate))) {
                    modeIndex = ~1900868652 - 2040572697 ^ 0x151260BB;
                }
                break;
            }
            case 3035599: {
                byte[] candidate = new byte[~-664219038 - 2113479664 ^ 0xa99e09a5];
                candidate[~1489131735 - 1037483477 ^ 0x6966e953] = (byte) (~8789293 - -1487186085 ^ 0xa7e17483);
                candidate[~-1124057091 - -951755232 ^ 0x7bba61e3] = (byte) (~-2004840005 - 1949028976 ^ 0xfcac6460);
                candidate[~-1165613342 - -2103813091 ^ 0xc2df7d02] = (byte) (~1089691245 - -723380497 ^ 0xea2a8ab1);
                candidate[~1187294657 - 1735609931 ^ 0x51c803f0] = (byte) (~-37630147 - 675226900 ^ 0xd9ff0bd6);
                candidate[~-236643400 - -1359659991 ^ 0x5f25a81a] = (byte) (~-1527853789 - -2105262653 ^ 0x27730ab1);
                candidate[~-1944557762 - -785390647 ^ 0xa2b7b4fd] = (byte) (~1522791211 - 498045878 ^ 0x878c7922);
                candidate[~1748566958 - -2100736715 ^ 0x14fdaf1a] = (byte) (~587728735 - -1550802622 ^ 0xc698a8c2);
                candidate[~-1304063350 - 218792988 ^ 0x40afe95e] = (byte) (~-1137893636 - 813650675 ^ 0xecac71d8);
                if (blendMode.equals(decodeString(candidate))) {
                    modeIndex = ~-590943488 - -2060553858 ^ 0x9E0AA383;
                }
                break;
            }
            case 653829668: {
                byte[] candidate = new byte[~1896503886 - -1909688039 ^ 0xc92c94];
                candidate[~-959764488 - 407924137 ^ 0x20e46a5e] = (byte) (~-786445743 - -2053994082 ^ 0xa94dac3b);
                candidate[~740397956 - -1822879124 ^ 0x40855a0e] = (byte) (~1678824232 - 140613314 ^ 0x938d9626);
                candidate[~1721458984 - 736355963 ^ 0x6d80b85e] = (byte) (~-963185404 - -2035287371 ^ 0xb2b9104d);
                candidate[~621029440 - -1809438635 ^ 0x46d5af69] = (byte) (~1964343181 - 372361173 ^ 0x74b8b8a3);
                candidate[~-750751966 - 890907177 ^ 0xf7a566b0] = (byte) (~-1847143493 - -372072714 ^ 0x7bb972c6);
                candidate[~301516609 - -226837815 ^ 0xfb8c7df0] = (byte) (~2140742899 - 2131498944 ^ 0x15ac358);
                candidate[~-2146086270 - 1014062849 ^ 0x43794e7a] = (byte) (~-849022721 - 408616168 ^ 0xe5bfede9);
                candidate[~434815264 - 651755635 ^ 0xbf3c3e6b] = (byte) (~-1593351760 - 993238660 ^ 0xdc3b0018);
                candidate[~-778045040 - -639917550 ^ 0x54846455] = (byte) (~-1949275712 - -1830894152 ^ 0x1eaf2f1e);
                candidate[~1622700932 - -1745773706 ^ 0x755f10c] = (byte) (~-1838510411 - -1525440601 ^ 0x377e2e19);
                candidate[~869616590 - -1037752877 ^ 0xa058e54] = (byte) (~-103626263 - -1147217067 ^ 0xb571a51c);
                candidate[~-766373762 - -1355759427 ^ 0x7e7d2ecf] = (byte) (~1351856714 - 1537994464 ^ 0x53c05eee);
                if (blendMode.equals(decodeString(candidate))) {
                    modeIndex = ~734147891 - -340425708 ^ 0xE88846BB;
                }
                break;
            }
            default:
                break;
        }

        switch (modeIndex) {
            // Source counted fully, destination scaled by one minus the source color. A source of
            // 0.5 over a destination of 0.8 gives 0.5 + 0.8 × 0.5 = 0.9.
            case 0 ->
                RenderSystem.blendFunc(GlStateManager.class_4535.ONE, GlStateManager.class_4534.ONE_MINUS_SRC_COLOR);
            // Plain additive blending. A source of 0.3 over a destination of 0.5 gives 0.8, capped
            // at 1 by the framebuffer.
            case 1 -> RenderSystem.blendFunc(GlStateManager.class_4535.ONE, GlStateManager.class_4534.ONE);
            // Source color is not added and only darkens the destination. A source of 0.3 over a
            // destination of 0.5 gives 0.5 × 0.7 = 0.35.
            case 2 ->
                RenderSystem.blendFunc(GlStateManager.class_4535.ZERO, GlStateManager.class_4534.ONE_MINUS_SRC_COLOR);
            // Color is multiplied with the destination and added to the destination scaled by one
            // minus the source alpha. Alpha is blended separately as source alpha plus the
            // destination's remainder.
            case 3 ->
                RenderSystem.blendFuncSeparate(GlStateManager.class_4535.DST_COLOR, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA, GlStateManager.class_4535.ONE, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA);
            // Any unmatched mode, including a misspelled one, uses the standard blend function.
            default ->
                RenderSystem.defaultBlendFunc();
        }

    }

    /**
     * Turns the layer alpha into the vertex color. For the four matched modes the scaled alpha is
     * written into several byte positions so that all channels follow the fade. For any other mode
     * the scaled alpha is combined with a fixed constant.
     */
    private static int computePackedColor(String blendMode, float alpha) {
        // The alpha is scaled by a constant, truncated to int, then passed to method_15340 with
        // two fixed bounds. Alphas outside 0 to 1 therefore still produce a bounded channel value.
        int packedAlpha = class_3532.method_15340((int)(alpha * Float.intBitsToFloat(~-1688263797 - 816822051 ^ 0x708E2551)), ~1404119205 - -1659788652 ^ 0xF3D34C6, ~-1376524981 - -790730166 ^ 0x812DB095);
        byte[] firstGrayMode = new byte[~-1964780149 - -1878837153 ^ 0xe518f212];
        firstGrayMode[~-1116803770 - 745814526 ^ 0x161cd8bb] = (byte) (~-464758604 - -571355465 ^ 0xc23e273b);
        firstGrayMode[~-563836134 - -1060197184 ^ 0x60ccc824] = (byte) (~-1846519987 - -1366475462 ^ 0xbf826b0b);
        firstGrayMode[~-1691780583 - 946944409 ^ 0x2c654c4f] = (byte) (~-1389527384 - 1238586059 ^ 0xf700d138);
        firstGrayMode[~-456950259 - -932298971 ^ 0x52ce42ce] = (byte) (~-136320708 - 117021570 ^ 0xfed984e0);
        firstGrayMode[~-241288969 - -1984963194 ^ 0x84b1e986] = (byte) (~527159859 - -1365739570 ^ 0x31fbb5a9);
        firstGrayMode[~1872869841 - -469684749 ^ 0xac5d183e] = (byte) (~-1157546854 - 1319385707 ^ 0xf65a88ac);
        firstGrayMode[~99545687 - 88219695 ^ 0xf4ceed7f] = (byte) (~-2065248641 - -455793951 ^ 0x69bbf10c);
        // The four candidates are checked one after another, and any single match takes the return
        // at 632.
        if (!decodeString(firstGrayMode).equals(blendMode)) {
            byte[] secondGrayMode = new byte[~-945141468 - 628954882 ^ 0x12d89fd3];
            secondGrayMode[~1415623500 - 929021799 ^ 0x743f8d4c] = (byte) (~880683477 - -189989509 ^ 0xd6d4d8fe);
            secondGrayMode[~-2032758262 - 1840428602 ^ 0xb76b7ba] = (byte) (~-1004996490 - -1850760356 ^ 0x55c89b80);
            secondGrayMode[~-100328567 - 682933754 ^ 0xdd46267e] = (byte) (~-952615235 - -632827047 ^ 0x5e7fed9f);
            secondGrayMode[~839125462 - -1471452291 ^ 0x25b08aaf] = (byte) (~1762819198 - 893120375 ^ 0x61b1940f);
            secondGrayMode[~1978684024 - 933192910 ^ 0x527048bd] = (byte) (~-61743536 - -1081212276 ^ 0xbbdfe0ed);
            secondGrayMode[~885619730 - 1192129255 ^ 0x84281103] = (byte) (~-482365889 - -1077382734 ^ 0xa3081f8e);
            secondGrayMode[~1305465434 - 603778234 ^ 0x8e3340ed] = (byte) (~-460193261 - -1470596189 ^ 0x7315826f);
            secondGrayMode[~936751743 - -2054881554 ^ 0x42a54e95] = (byte) (~-1751538580 - -1176131803 ^ 0x517f4b82);
            secondGrayMode[~1461912205 - -71579547 ^ 0xad213505] = (byte) (~124841450 - 607978296 ^ 0xd4520efe);
            secondGrayMode[~-1057687204 - 804823783 ^ 0xf1263b5] = (byte) (~-1820736775 - -1145702661 ^ 0x4f2fb995);
            if (!decodeString(secondGrayMode).equals(blendMode)) {
                byte[] thirdGrayMode = new byte[~-1952820621 - -1716704122 ^ 0xdab8810a];
                thirdGrayMode[~181686311 - 967315008 ^ 0xbb83a198] = (byte) (~-1308473119 - -2107632826 ^ 0x34625c70);
                thirdGrayMode[~1841606941 - 287331295 ^ 0x811afb02] = (byte) (~1416619054 - 996387783 ^ 0x702c7032);
                thirdGrayMode[~1196751150 - 724832585 ^ 0x8d76f58a] = (byte) (~-510373192 - -1816539123 ^ 0x8ab1dd27);
                thirdGrayMode[~1007775437 - 624022080 ^ 0x9ebcbef1] = (byte) (~-1299697965 - 1035612986 ^ 0xf042627c);
                thirdGrayMode[~844460900 - -852101045 ^ 0x749454] = (byte) (~2006417742 - -1106179490 ^ 0x35a88bf5);
                thirdGrayMode[~797293722 - 1550845903 ^ 0x740a3b93] = (byte) (~1184707180 - -2028747235 ^ 0xcdb0f8eb);
                thirdGrayMode[~-1273132605 - 1175408361 ^ 0x5d32755] = (byte) (~-1974354519 - 538519834 ^ 0x55951900);
                thirdGrayMode[~-81248779 - 1650501290 ^ 0xa2771b67] = (byte) (~-1114409234 - -495260472 ^ 0xa00e63f0);
                thirdGrayMode[~-526216932 - -607675694 ^ 0x4395d419] = (byte) (~475789250 - -1468011841 ^ 0x3b241d1c);
                thirdGrayMode[~732511380 - -466969047 ^ 0xf02c254b] = (byte) (~-1708437153 - 465653814 ^ 0x4a135e1e);
                thirdGrayMode[~1112917655 - -1267489047 ^ 0x9369275] = (byte) (~-595095925 - -118840624 ^ 0xd572317e);
                thirdGrayMode[~-1890268139 - 905760359 ^ 0x3aae6588] = (byte) (~2020490642 - 1565674201 ^ 0x2a3f779f);
                if (!decodeString(thirdGrayMode).equals(blendMode)) {
                    byte[] fourthGrayMode = new byte[~659709483 - 1704694916 ^ 0x73120d58];
                    fourthGrayMode[~830286295 - -669395193 ^ 0xf668ff21] = (byte) (~-1423292849 - 312951586 ^ 0xbdd1891b);
                    fourthGrayMode[~-1545471258 - -1183756553 ^ 0xa2acb623] = (byte) (~-155343305 - -2081478845 ^ 0x855332a0);
                    fourthGrayMode[~-2083617723 - -196636936 ^ 0x87e9ecc0] = (byte) (~-582022411 - 1814555195 ^ 0xb6890ab4);
                    fourthGrayMode[~-220839218 - 1337010505 ^ 0xbd7893eb] = (byte) (~-1224985721 - 258215840 ^ 0x399fbca5);
                    fourthGrayMode[~-256051111 - -1297501766 ^ 0x5c9955e8] = (byte) (~369624150 - -760271196 ^ 0x1748cd55);
                    fourthGrayMode[~73894119 - 596336860 ^ 0xd80d1639] = (byte) (~-1542323679 - -1637492695 ^ 0xbd882594);
                    fourthGrayMode[~2137518372 - -149269220 ^ 0x897db9b9] = (byte) (~1787248008 - -1963995464 ^ 0xa88f3c0);
                    fourthGrayMode[~-808713425 - 470673709 ^ 0x142613a4] = (byte) (~-1663230376 - -554192187 ^ 0x842b2e99);
                    if (!decodeString(fourthGrayMode).equals(blendMode)) {
                        // Used for every mode not among the four candidates: the scaled alpha is
                        // shifted into one position and ORed with a fixed constant.
                        return packedAlpha << (~1852854602 - -454894381 ^ 0xACACD1FA) | ~-1202730598 - -149633803 ^ 0x50648E8F;
                    }
                }
            }
        }
        // The scaled alpha is ORed in at three shifted positions plus its own position.
        return packedAlpha << (~-2059068675 - 1030426680 ^ 0x3d4fd4d2) | packedAlpha << (~-1650122398 - -1351675841 ^ 0xb2ebce4e) | packedAlpha << (~1847866864 - -1318469076 ^ 0xe07207eb) | packedAlpha;
    }

    /**
     * Converts the world's time value plus the partial tick into the sky angle that fade bounds
     * are compared against. The first modulo and the correction keep the time within one cycle.
     * The division, scaling and offset then map it, and the last modulo wraps the result.
     */
    private static double computeSkyAngle(class_638 world, float tickDelta) {
        double dayTimeUnits = (world.method_8532() + tickDelta) % Double.longBitsToDouble(~-8084520698331222198L - 4690789052623786106L ^ 0x6fcf84f37564c03bL);
        // Java's % keeps the sign of the dividend, so a negative time value would stay negative
        // without this correction.
        if (dayTimeUnits < 0.0D) {
            dayTimeUnits += Double.longBitsToDouble(~-579616960147805133L - -3096471296799157475L ^ 0x73d366cafe4f00afL);
        }

        return (dayTimeUnits / Double.longBitsToDouble(~4781669787303442498L - -9189671582136271329L ^ 0x7DFB2E471E4B899EL) * Double.longBitsToDouble(~-979931112235835459L - -5873371313974563672L ^ 0x1F8D523F0C97F39AL) + Double.longBitsToDouble(~513633787935454684L - 6860353870551383890L ^ 0xD9DCD54B2DC70AD1L)) % Double.longBitsToDouble(~-6805207386172121122L - 5967554761440395215L ^ 0x4B09709FC64EE052L);
    }

    /**
     * Reads a fade bound written as two integers joined by a separator and returns
     * positiveModulo(first × K + second), with K the constant factor at 660. Returns fallback when
     * the text is null or blank, when the split gives the wrong number of parts, or when either
     * part is not an integer.
     */
    private static int parseWrappedOffset(String value, int fallback) {
        if (value != null && !value.isBlank()) {
            String trimmed = value.trim();
            byte[] separatorPattern = new byte[~1707144806 - -1218693951 ^ 0xe2e2d4dd];
            separatorPattern[~1153384183 - -1308935995 ^ 0x9458843] = (byte) (~-133030467 - -45064951 ^ 0xa9d8534);
            separatorPattern[~-1400487821 - 715650876 ^ 0x28d1c851] = (byte) (~44989704 - 1502953940 ^ 0x5c43be9c);
            separatorPattern[~29400229 - 971426297 ^ 0xc4589963] = (byte) (~-2062712110 - 2131218963 ^ 0xfbeaab35);
            separatorPattern[~1576004296 - 1947479717 ^ 0x2dfbe691] = (byte) (~1741691881 - -833510044 ^ 0xc9de3ee5);
            separatorPattern[~-1324285987 - -1449614140 ^ 0xa5565b5a] = (byte) (~1363323607 - -1850858865 ^ 0x1d0f32c4);
            // split takes a regex, so the decoded separator is read as a pattern, not literal
            // text.
            String[] parts = trimmed.split(decodeString(separatorPattern));
            if (parts.length != (~-1499334217 - 1868242902 ^ 0xEA02E670)) {
                return fallback;
            } else {
                try {
                    // Each part is trimmed again, so spaces around the separator are accepted.
                    int angle = Integer.parseInt(parts[~-211165638 - 1945843839 ^ 0x989AE946].trim());
                    int ticks = Integer.parseInt(parts[~370647971 - 1601817016 ^ 0x8A6E92A5].trim());
                    // The product is computed in int arithmetic and then wrapped by
                    // positiveModulo, so the result always lies in the cycle range even for
                    // negative inputs.
                    return positiveModulo(angle * (~-2098211172 - -847347680 ^ 0xAF91A97F) + ticks);
                } catch (NumberFormatException exception) {
                    return fallback;
                }
            }
        } else {
            return fallback;
        }
    }

    /**
     * Returns the trimmed value parsed as a float, or fallback when the value is null, blank or
     * malformed. Float.parseFloat also accepts NaN and Infinity, and those pass through unchanged.
     */
    private static float parseFloatOr(String value, float fallback) {
        if (value != null && !value.isBlank()) {
            try {
                return Float.parseFloat(value.trim());
            } catch (NumberFormatException exception) {
                return fallback;
            }
        } else {
            return fallback;
        }
    }

    /**
     * Reads an axis as whitespace-separated numbers and normalizes it. Every bad case, whether a
     * missing value, a wrong count, a non-number or a near-zero vector, returns a copy of
     * defaultAxis.
     */
    private static Vector3f parseAxis(String value) {
        if (value != null && !value.isBlank()) {
            // Splitting on \s+ after trim absorbs any run of spaces or tabs between the numbers.
            String[] parts = value.trim().split("\\s+");
            if (parts.length != (~1657511511 - -2110433246 ^ 0x1AFF0985)) {
                return new Vector3f(defaultAxis);
            } else {
                try {
                    Vector3f axis = new Vector3f(Float.parseFloat(parts[~1599731608 - -1852478355 ^ 0xF109BFA]), Float.parseFloat(parts[~-882272997 - 1972620452 ^ 0xBF029E41]), Float.parseFloat(parts[~-954991002 - -1409424556 ^ 0x8CEE1E47]));
                    // Near-zero vectors are rejected because normalizing them would divide by an
                    // almost-zero length. Parsed components (0, 2, 0) have lengthSquared 4 and
                    // normalize to (0, 1, 0).
                    if (axis.lengthSquared() < Float.intBitsToFloat(~1180152424 - -391380779 ^ 0xE57A7B7F)) {
                        return new Vector3f(defaultAxis);
                    } else {
                        axis.normalize();
                        return axis;
                    }
                } catch (NumberFormatException exception) {
                    return new Vector3f(defaultAxis);
                }
            }
        } else {
            return new Vector3f(defaultAxis);
        }
    }

    /**
     * Turns the texture property into a full identifier. An explicit namespace is split off
     * directly. Otherwise the namespace comes from the properties file, and the path is resolved
     * against its directory unless it already starts with a recognized prefix.
     */
    private static class_2960 resolveTexture(class_2960 propertiesId, String textureValue, String stem) {
        String texturePath = textureValue;
        if (textureValue == null || textureValue.isBlank()) {
            // With no texture key, the texture is named after the properties file itself. A file
            // whose stem is sky1 defaults to "./sky1.png".
            texturePath = "./" + stem + ".png";
        }

        // Trimming and the single-character replacement run before every prefix test below, so
        // those tests only see the normalized form.
        texturePath = texturePath.trim().replace((char)(~2059249549 - 1107507077 ^ 0x433F20B1), (char)(~-517571118 - 1683376090 ^ 0xBA833A7C));
        byte[] namespaceMarker = new byte[~808593955 - 1509292658 ^ 0x75d7db6f];
        namespaceMarker[~-419386226 - -415471966 ^ 0x31c2eccf] = (byte) (~-2041885674 - 1657420346 ^ 0x16ea7996);
        namespaceMarker[~-1465479417 - -1019676293 ^ 0x9420777c] = (byte) (~-604827499 - -987507213 ^ 0x5ee91970);
        namespaceMarker[~1206404748 - 1811352532 ^ 0x4c20ad9d] = (byte) (~-680819928 - 1298161701 ^ 0xdb341cd2);
        namespaceMarker[~-1936478369 - 91446828 ^ 0x6df8f277] = (byte) (~1944222633 - -743326533 ^ 0xb86bc797);
        namespaceMarker[~-1614638264 - -11931381 ^ 0x60f37ba8] = (byte) (~1230768627 - -1558528991 ^ 0xec76c65f);
        if (texturePath.contains(decodeString(namespaceMarker))) {
            // The split uses the first separator character. Everything before it becomes the
            // namespace, and the rest goes through stripPrefix.
            int separatorIndex = texturePath.indexOf(~871704662 - 1690872853 ^ 0x67422BAE);
            return class_2960.method_60655(texturePath.substring(~1626408466 - 1191335741 ^ 0x580CA2B0, separatorIndex), stripPrefix(texturePath.substring(separatorIndex + (~-1962120239 - -1013462016 ^ 0xB15BC82F))));
        } else {
            String propertiesParent = parentPath(propertiesId.method_12832());
            byte[] relativePrefix = new byte[~238967583 - -691858333 ^ 0x1afe907b];
            relativePrefix[~1931247454 - 1329109469 ^ 0x3daae6c4] = (byte) (~1190431314 - -592868983 ^ 0xdc61ec5c);
            relativePrefix[~1777194881 - 932114586 ^ 0x5e8337e5] = (byte) (~-836486021 - 201396811 ^ 0xda254ed4);
            relativePrefix[~1673745517 - -1258822907 ^ 0xe744c88f] = (byte) (~-73769402 - 1591816251 ^ 0x5a7b8e8e);
            relativePrefix[~-1829481845 - 148883497 ^ 0x642be548] = (byte) (~-1981111604 - -1416833788 ^ 0xca888844);
            relativePrefix[~716659276 - -1063082531 ^ 0x14a5ffd2] = (byte) (~-422280811 - 811348982 ^ 0x1730b5f1);
            relativePrefix[~1936880129 - 437639676 ^ 0x7277b407] = (byte) (~2129127573 - -55774408 ^ 0x846b2449);
            if (texturePath.startsWith(decodeString(relativePrefix))) {
                // A relative reference is rebased onto the properties file's directory by dropping
                // the fixed-length prefix and prepending propertiesParent.
                texturePath = propertiesParent + texturePath.substring(~-1455498712 - 453876699 ^ 0x3BB389FD);
            } else {
                byte[] strippedPrefix = new byte[~394779264 - -1858166507 ^ 0x5739846f];
                strippedPrefix[~-1661461172 - 2087686584 ^ 0xe69850fb] = (byte) (~-2022593575 - -1110419340 ^ 0x45420414);
                strippedPrefix[~28727274 - -1858418789 ^ 0x6d0ee07b] = (byte) (~-2016821035 - 1764223982 ^ 0xf0f1ac9f);
                strippedPrefix[~-1870561172 - 1349002738 ^ 0x1f1659a3] = (byte) (~692564792 - 144216029 ^ 0xce1fbcb9);
                strippedPrefix[~-2090205073 - 1200533665 ^ 0x35074eec] = (byte) (~180531809 - -1744886894 ^ 0xa2c1d5ec);
                strippedPrefix[~909575589 - -945624694 ^ 0x22610d4] = (byte) (~1861588531 - -937759522 ^ 0xc8ef7ca3);
                if (texturePath.startsWith(decodeString(strippedPrefix))) {
                    texturePath = stripPrefix(texturePath);
                } else if (!texturePath.startsWith("textures/")) {
                    texturePath = propertiesParent + "/" + texturePath;
                }
            }

            // Without an explicit namespace, the texture always shares the namespace of the
            // properties file that named it.
            return class_2960.method_60655(propertiesId.method_12836(), texturePath);
        }
    }

    /**
     * Produces the cache key compared in refreshLayers. Trimming, the character replacement and
     * stripPrefix make different spellings of one path compare equal. Null or blank gives the same
     * default literal as the cache reset.
     */
    private static String normalizeSkyPath(String skyPath) {
        return skyPath != null && !skyPath.isBlank() ? stripPrefix(skyPath.trim().replace((char)(~-716744500 - -195364887 ^ 0x365DAF16), (char)(~1739441116 - -1711643058 ^ 0xFE57D5FA))) : "textures/sky/world0";
    }

    /**
     * Returns the text before the last separator character, or a fixed fallback string when the
     * path has none.
     */
    private static String parentPath(String path) {
        int slash = path.lastIndexOf(~1927449710 - -663041987 ^ 0xB4A2AB7B);
        if (slash >= 0) {
            return path.substring(~-1075692805 - -1857713119 ^ 0xAED838E3, slash);
        }
        byte[] fallbackParent = new byte[~-636019171 - -189669110 ^ 0x313700dc];
        fallbackParent[~-212402521 - 840995926 ^ 0xda886d02] = (byte) (~157315920 - -1061369772 ^ 0x35e2c463);
        fallbackParent[~-2058465907 - 188136708 ^ 0x6f7af56f] = (byte) (~1713225563 - -398558389 ^ 0x4e5c3aaf);
        fallbackParent[~1205955912 - -362250795 ^ 0xcdb614e0] = (byte) (~1005963779 - 1686302068 ^ 0x5f8748bc);
        fallbackParent[~-343216043 - -137182711 ^ 0x1ca24da2] = (byte) (~707257392 - 2012417582 ^ 0x5de50dc0);
        return decodeString(fallbackParent);
    }

    /**
     * Cuts out the file name between the last separator and the last extension mark. With the
     * separator at index s and the mark at d, the result is the range from s + 1 to d. When no
     * mark lies after the start, the name runs to the end of the path.
     */
    private static String fileStem(class_2960 id) {
        String path = id.method_12832();
        int slash = path.lastIndexOf(~1269620046 - 1205668086 ^ 0x6C761994);
        int dot = path.lastIndexOf(~1819674796 - 1423257082 ^ 0x3EB4C977);
        int start = slash >= 0 ? slash + (~1740450816 - -1139140783 ^ 0xDC28BCAF) : ~-1129228815 - 576019717 ^ 0x20F94D09;
        return path.substring(start, dot > start ? dot : path.length());
    }

    /**
     * Removes a fixed leading prefix when present and otherwise returns the path unchanged. It is
     * shared by sky path normalization and texture resolution.
     */
    private static String stripPrefix(String path) {
        byte[] prefix = new byte[~240092537 - 1004840765 ^ 0xb5cbd34c];
        prefix[~440814888 - -1773114469 ^ 0x4f69473c] = (byte) (~-2067667835 - 2079495163 ^ 0xff4b874a);
        prefix[~-1420176809 - 1014312204 ^ 0x1831009d] = (byte) (~-35360221 - -1520145584 ^ 0xa348dd26);
        prefix[~1621487806 - 1972926860 ^ 0x29c195b7] = (byte) (~-1502642319 - -1994268595 ^ 0x2f915fd8);
        prefix[~1966398066 - 2057298835 ^ 0x102b41f9] = (byte) (~1608078064 - -75724469 ^ 0x5b55dc45);
        prefix[~686492744 - -1238981774 ^ 0x20ee5041] = (byte) (~1684042992 - 1884090998 ^ 0x2b529896);
        return path.startsWith(decodeString(prefix)) ? path.substring(~-1116299010 - 339637099 ^ 0x2E4AEB97) : path;
    }

    /**
     * Derives the sort key from the file stem. Stems without the expected prefix get one fixed
     * index, and stems with the prefix but a non-integer remainder get another. Integer.parseInt
     * accepts a leading minus sign, so negative indices sort first.
     */
    private static int parseLayerIndex(class_2960 id) {
        String stem = fileStem(id);
        byte[] indexPrefix = new byte[~-1392950540 - -1032003835 ^ 0x9089de01];
        indexPrefix[~1321801994 - 1193327690 ^ 0x6a162aab] = (byte) (~-2095396227 - -1032286934 ^ 0x459357de);
        indexPrefix[~-474466682 - 1943964980 ^ 0xa8693c44] = (byte) (~-972306285 - 1283480129 ^ 0xed73dd08);
        indexPrefix[~-2111479612 - -1088998860 ^ 0xbec36d05] = (byte) (~698471056 - 1660674044 ^ 0x73624d1c);
        indexPrefix[~-1991783088 - 1026160114 ^ 0x398e3cbe] = (byte) (~-1172568174 - -1220203624 ^ 0x71613319);
        indexPrefix[~1537188836 - 1332603188 ^ 0x54f272e3] = (byte) (~-1873395793 - -1266635194 ^ 0xbb291231);
        indexPrefix[~-2142793719 - -144143025 ^ 0x884fe2a2] = (byte) (~1743303334 - -688248510 ^ 0x3ee2dbcf);
        indexPrefix[~1268957270 - -892925476 ^ 0xe99635cb] = (byte) (~-110387552 - 1526954419 ^ 0x546f1862);
        if (!stem.startsWith(decodeString(indexPrefix))) {
            return ~-1647957826 - -1798353461 ^ 0xB2957689;
        } else {
            try {
                return Integer.parseInt(stem.substring((~1291535791 - -548389667 ^ 0xD3B47D70)));
            } catch (NumberFormatException exception) {
                return ~1822158207 - -719717831 ^ 0xC1B5E7B8;
            }
        }
    }

    /**
     * The forward distance from start to end around the cycle. Start 100 and end 300 give 200.
     * When end is before start, the negative difference is lifted by adding the constant.
     */
    private static int wrapDifference(int start, int end) {
        int diff = end - start;
        return diff >= 0 ? diff : diff + (~-244199325 - 1618221350 ^ 0xAE1A13D6);
    }

    /**
     * Java's % keeps the dividend's sign, so a negative remainder is moved back into range by
     * adding the constant. Non-negative values only go through the modulo.
     */
    private static int positiveModulo(int value) {
        int wrapped = value % (~333163464 - 721860856 ^ 0xC11D9E9F);
        return wrapped < 0 ? wrapped + (~-1492817880 - -640058877 ^ 0x7F211874) : wrapped;
    }

    // A range whose start lies after its end wraps around the cycle.
    private static boolean inRange(double time, int start, int end) {
        // A zero-length range returns a fixed flag whatever the time, which is how an empty fade
        // or plateau is handled.
        if (start == end) {
            return (~1135132003 - 732472141 ^ 0x90AE9F4E) != 0;
        } else if (start < end) {
            // A normal range is half-open: start is included and end excluded. With start 3 and
            // end 7, times 3 to just below 7 fall in the first condition.
            return time >= (double)start && time < (double)end ? (~-378648825 - 1320103916 ^ 0xC7E2890D) != 0 : (~-1585558483 - -1653341971 ^ 0xC10DB2E5) != 0;
        } else {
            // For a wrapped range, the flags are chosen by testing whether the time is both before
            // start and at or after end, which is the gap between end and start.
            return !(time >= (double)start) && !(time < (double)end) ? (~765421378 - -1217707455 ^ 0x1AF5567C) != 0 : (~-1391763577 - -1567081728 ^ 0xB05C6579) != 0;
        }
    }

    /**
     * How far the time is through a range, from 0 to 1. With start 100, end 300 and time 150, the
     * span is 200, the offset 50 and the ratio 0.25, which is passed to method_15363 with bounds 0
     * and 1.
     */
    private static float rangeProgress(double time, int start, int end) {
        int span = wrapDifference(start, end);
        // A zero-length span counts as already complete, so an instant fade jumps straight to full
        // progress.
        if (span <= 0) {
            return 1.0F;
        } else {
            double offset = time - start;
            // A time that has wrapped past the cycle end, in a range crossing the wrap point, gets
            // a negative offset. Adding the constant measures it forward from start again.
            if (offset < 0.0D) {
                offset += Double.longBitsToDouble(~8064890165290768997L - -3338458794034687479L ^ 0xFEFED7B5A504D391L);
            }

            return class_3532.method_15363((float)(offset / span), 0.0F, 1.0F);
        }
    }

    // Turns an embedded byte array back into a string; exits the process when the java.debug property is set.
    private static String decodeString(byte[] encoded) {
        if (!Objects.isNull(System.getProperty("java.debug"))) System.exit(1);
        byte[] input = encoded;
        // The first four bytes are a header and the rest is payload, so input of four bytes or
        // fewer decodes to an empty string.
        int length = input.length - 4;
        if (length <= 0) return new String(new byte[0], StandardCharsets.UTF_8);
        // The header is read big-endian. It seeds the generator and also supplies one mixing byte
        // for each output position.
        int header = ((input[0] & 0xFF) << 24) | ((input[1] & 0xFF) << 16) | ((input[2] & 0xFF) << 8) | (input[3] & 0xFF);
        // The seed depends on the header and payload length, so equal payloads with different
        // headers or lengths decode differently.
        int state = 0x54B74C5E ^ header ^ length ^ 0x6D2B79F5;
        if (state == 0) state = 324508639;
        byte[] output = new byte[length];
        for (int i = 0; i < length; i++) {
            int next = state;
            // One xorshift step (shifts 13, 17, 5) per output byte. Bytes must be decoded in order
            // because each state depends on the one before.
            next ^= next << 13; next ^= next >>> 17; next ^= next << 5; state = next;
            if (state == 0) state = 1831565813;
            int value = input[i + 4] & 0xFF;
            // Only the low byte of each mixing term survives the byte cast at 860. The state, the
            // position times 37, the length times 19 and the header byte selected by i & 3 are all
            // combined with XOR.
            value ^= state;
            value ^= i * 37;
            value ^= length * 19;
            value ^= (header >>> ((i & 3) << 3)) & 0xFF;
            output[i] = (byte) value;
        }
        // The decoded bytes are read as UTF-8, so multi-byte characters span several payload
        // bytes.
        return new String(output, StandardCharsets.UTF_8);
    }

    @Environment(EnvType.CLIENT)
    private static final class SkyLayer {
        private final class_2960 texture;
        private final String blendMode;
        private final boolean rotates;
        private final float rotationSpeed;
        private final Vector3f rotationAxis;
        /**
         * When false, alphaAt returns full alpha and the four fade bounds are never read.
         */
        private final boolean fades;
        private final int fadeInStart;
        private final int fadeInEnd;
        private final int fadeOutStart;
        private final int fadeOutEnd;

        private SkyLayer(class_2960 texture, String blendMode, boolean rotates, float rotationSpeed, Vector3f rotationAxis, boolean fades, int fadeInStart, int fadeInEnd, int fadeOutStart, int fadeOutEnd) {
            this.texture = texture;
            this.blendMode = blendMode;
            this.rotates = rotates;
            this.rotationSpeed = rotationSpeed;
            this.rotationAxis = rotationAxis;
            this.fades = fades;
            this.fadeInStart = fadeInStart;
            this.fadeInEnd = fadeInEnd;
            this.fadeOutStart = fadeOutStart;
            this.fadeOutEnd = fadeOutEnd;
        }

        /**
         * Checks the fade-in range first, then the plateau from fadeInEnd to fadeOutStart, then
         * the fade-out range, and returns 0 outside all of them. If inRange places angle 200 in a
         * fade-in from 100 to 300, the alpha is 100 / 200 = 0.5. Angle 800 in a fade-out from 700
         * to 900 gives 1 − 0.5 = 0.5.
         */
        private float alphaAt(double skyAngle) {
            if (!this.fades) {
                return 1.0F;
            } else if (SkyRenderer.inRange(skyAngle, this.fadeInStart, this.fadeInEnd)) {
                return SkyRenderer.rangeProgress(skyAngle, this.fadeInStart, this.fadeInEnd);
            } else if (SkyRenderer.inRange(skyAngle, this.fadeInEnd, this.fadeOutStart)) {
                return 1.0F;
            } else if (SkyRenderer.inRange(skyAngle, this.fadeOutStart, this.fadeOutEnd)) {
                return 1.0F - SkyRenderer.rangeProgress(skyAngle, this.fadeOutStart, this.fadeOutEnd);
            } else {
                return 0.0F;
            }
        }

        /**
         * Rotates the layer around its own axis by method_30274(tickDelta) times a constant times
         * rotationSpeed. Non-rotating layers leave the matrix untouched, so their quads are drawn
         * in the unrotated frame.
         */
        private void applyRotation(class_4587 matrices, class_638 world, float tickDelta) {
            if (this.rotates) {
                float angle = world.method_30274(tickDelta) * Float.intBitsToFloat(~853108071 - -992115183 ^ 0x4bfd1487) * this.rotationSpeed;
                // The axis is copied before being passed on, so the stored rotationAxis is never
                // handed to other code.
                matrices.method_22907(class_7833.method_46356(new Vector3f(this.rotationAxis)).rotationDegrees(angle));
            }

        }
    }

    /**
     * A texture-coordinate rectangle. addUvQuad assigns its four corners to a quad's vertices in a
     * fixed order.
     */
    @Environment(EnvType.CLIENT)
    record UvRect(float minU, float minV, float maxU, float maxV) {
    }
}
