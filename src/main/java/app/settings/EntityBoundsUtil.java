/*
 * Projects world-space boxes and points onto the game window in pixel coordinates. It uses the
 * camera position, the conjugated camera rotation and a focal length derived from the window
 * height and vertical field of view. projectBox and worldToScreen each build a CameraProjection
 * from the current client state and reject points behind or too close to the camera. The box
 * methods reduce eight corners to a min/max rectangle, either as a ScreenRect or as a Vector4d.
 * Visibility helpers test those rectangles against screen edges, while getDistanceToGround scans
 * blocks under the player without using the projection code.
 */
package app.settings;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4d;

@Environment(EnvType.CLIENT)
public final class EntityBoundsUtil {
    /**
     * Private constructor; the class is used only through its static members.
     */
    private EntityBoundsUtil() {
    }

    /**
     * Returns null when the client, window or camera is unusable, or when every corner falls
     * behind the near limit. Otherwise the rectangle spans only the corners that projected, so a
     * box crossing the camera plane yields the bounds of its front part alone.
     */
    public static ScreenRect projectBox(class_310 client, class_238 box) {
        if (client == null || box == null || client.field_1773 == null || client.method_22683() == null) {
            return null;
        }

        class_4184 camera = client.field_1773.method_19418();
        class_1041 window = client.method_22683();
        if (camera == null || window.method_4486() <= 0 || window.method_4502() <= 0) {
            return null;
        }

        // The field of view is clamped to at least 1 degree so the tangent stays positive. Focal
        // length is half the window height over tan of half the angle, e.g. height 1080 at 70
        // degrees gives 1080 / (2 × 0.7002) ≈ 771 pixels.
        float verticalFov = Math.max(1.0F, client.field_1690.method_41808().method_41753().floatValue());
        float focalLength = (float) (window.method_4502() / (2.0D * Math.tan(Math.toRadians(verticalFov) * 0.5D)));
        if (!Float.isFinite(focalLength) || focalLength <= 0.0F) {
            return null;
        }

        // The conjugated camera rotation undoes the camera's orientation, turning world offsets
        // into camera space where the view looks along negative z. It is built once and shared by
        // all eight corners.
        CameraProjection projection = new CameraProjection(
                camera.method_19326(),
                new Quaternionf(camera.method_23767()).conjugate(),
                window.method_4486(),
                window.method_4502(),
                focalLength);

        class_243[] corners = new class_243[]{
                new class_243(box.field_1323, box.field_1322, box.field_1321),
                new class_243(box.field_1323, box.field_1322, box.field_1324),
                new class_243(box.field_1323, box.field_1325, box.field_1321),
                new class_243(box.field_1323, box.field_1325, box.field_1324),
                new class_243(box.field_1320, box.field_1322, box.field_1321),
                new class_243(box.field_1320, box.field_1322, box.field_1324),
                new class_243(box.field_1320, box.field_1325, box.field_1321),
                new class_243(box.field_1320, box.field_1325, box.field_1324)
        };

        // Infinite seeds let the first projected corner set all four bounds; found separates the
        // no-corner case from a real rect.
        float minX = Float.POSITIVE_INFINITY;
        float minY = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY;
        float maxY = Float.NEGATIVE_INFINITY;
        boolean found = false;

        for (class_243 corner : corners) {
            ScreenPoint point = projectPoint(projection, corner);
            if (point == null) {
                continue;
            }

            found = true;
            minX = Math.min(minX, point.x());
            minY = Math.min(minY, point.y());
            maxX = Math.max(maxX, point.x());
            maxY = Math.max(maxY, point.y());
        }

        return found ? new ScreenRect(minX, minY, maxX, maxY) : null;
    }

    /**
     * The box is moved to the entity's position interpolated by tickDelta before it is projected.
     */
    public static ScreenRect projectEntityBox(class_1297 entity, float tickDelta) {
        if (entity == null) {
            return null;
        }

        // method_989 shifts the box by the interpolated coordinate minus the current one, so the
        // projected box follows the entity between field_6014/field_6036/field_5969 and its
        // current coordinates rather than staying at the current position.
        class_238 box = entity.method_5829().method_989(
                class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317()) - entity.method_23317(),
                class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318()) - entity.method_23318(),
                class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321()) - entity.method_23321());
        return projectBox(class_310.method_1551(), box);
    }

    public static Vector4d getEntityScreenBounds(class_1297 entity) {
        if (entity == null) {
            return null;
        }

        // Partial tick is read from the client here instead of being passed in, then used to
        // interpolate each axis the same way projectEntityBox does.
        float partialTick = class_310.method_1551().method_61966().method_60637(true);
        class_243 entityPos = new class_243(
                class_3532.method_16436(partialTick, entity.field_6014, entity.method_23317()),
                class_3532.method_16436(partialTick, entity.field_6036, entity.method_23318()),
                class_3532.method_16436(partialTick, entity.field_5969, entity.method_23321())
        );

        Vector4d result = null;
        class_243[] corners = getBoxCorners(entity, entityPos);

        for (class_243 corner : corners) {
            class_243 screenPos = worldToScreen(corner);
            // worldToScreen already rejects depths at or below 0.05; this adds an upper cap of
            // 1,000,000, and the negated comparisons also drop NaN depths.
            if (screenPos == null || !(screenPos.field_1350 > 0.0D) || !(screenPos.field_1350 < 1000000.0D)) {
                continue;
            }

            // The first accepted corner seeds all four components: x and y hold the minimum screen
            // x and y, z and w the maximum. The result stays null if no corner passes.
            if (result == null) {
                result = new Vector4d(screenPos.field_1352, screenPos.field_1351, screenPos.field_1352, screenPos.field_1351);
                continue;
            }

            result.x = Math.min(result.x, screenPos.field_1352);
            result.y = Math.min(result.y, screenPos.field_1351);
            result.z = Math.max(result.z, screenPos.field_1352);
            result.w = Math.max(result.w, screenPos.field_1351);
        }

        return result;
    }

    /**
     * entity must be non-null, and entityPos is taken as the position to draw at.
     */
    public static class_243[] getBoxCorners(class_1297 entity, class_243 entityPos) {
        // Moves the entity's bounding box to the interpolated position and grows it slightly on every side
        class_238 entityBox = entity.method_5829();
        // The 0.1 padding widens each axis by 0.2 overall, e.g. a 0.6-wide box becomes 0.8. Corner
        // order differs from projectBox, which is harmless because callers only take minima and
        // maxima.
        class_238 box = new class_238(
                entityBox.field_1323 - entity.method_23317() + entityPos.field_1352 - 0.1F,
                entityBox.field_1322 - entity.method_23318() + entityPos.field_1351 - 0.1F,
                entityBox.field_1321 - entity.method_23321() + entityPos.field_1350 - 0.1F,
                entityBox.field_1320 - entity.method_23317() + entityPos.field_1352 + 0.1F,
                entityBox.field_1325 - entity.method_23318() + entityPos.field_1351 + 0.1F,
                entityBox.field_1324 - entity.method_23321() + entityPos.field_1350 + 0.1F
        );

        return new class_243[]{
                new class_243(box.field_1323, box.field_1322, box.field_1321),
                new class_243(box.field_1323, box.field_1325, box.field_1321),
                new class_243(box.field_1320, box.field_1322, box.field_1321),
                new class_243(box.field_1320, box.field_1325, box.field_1321),
                new class_243(box.field_1323, box.field_1322, box.field_1324),
                new class_243(box.field_1323, box.field_1325, box.field_1324),
                new class_243(box.field_1320, box.field_1322, box.field_1324),
                new class_243(box.field_1320, box.field_1325, box.field_1324)
        };
    }

    /**
     * Repeats projectBox's camera setup on every call, so getEntityScreenBounds rebuilds it once
     * per corner. The result holds screen x, screen y and depth in its third component, or null on
     * any rejection.
     */
    public static class_243 worldToScreen(class_243 worldPos) {
        class_310 client = class_310.method_1551();
        if (client == null || worldPos == null || client.field_1773 == null || client.method_22683() == null) {
            return null;
        }

        class_4184 camera = client.field_1773.method_19418();
        class_1041 window = client.method_22683();
        if (camera == null || window.method_4486() <= 0 || window.method_4502() <= 0) {
            return null;
        }

        float verticalFov = Math.max(1.0F, client.field_1690.method_41808().method_41753().floatValue());
        float focalLength = (float) (window.method_4502() / (2.0D * Math.tan(Math.toRadians(verticalFov) * 0.5D)));
        if (!Float.isFinite(focalLength) || focalLength <= 0.0F) {
            return null;
        }

        CameraProjection projection = new CameraProjection(
                camera.method_19326(),
                new Quaternionf(camera.method_23767()).conjugate(),
                window.method_4486(),
                window.method_4502(),
                focalLength);

        Vector3f viewSpace = projection.inverseRotation().transform(new Vector3f(
                (float) (worldPos.field_1352 - projection.cameraPos().field_1352),
                (float) (worldPos.field_1351 - projection.cameraPos().field_1351),
                (float) (worldPos.field_1350 - projection.cameraPos().field_1350)
        ));

        // Positive depth means in front of the camera; the 0.05 near limit keeps the later
        // division by depth from blowing up.
        float depth = -viewSpace.z;
        if (depth <= 0.05F) {
            return null;
        }

        // Perspective divide by depth; y is subtracted because screen y grows downward. Example:
        // width 1920, focal length 771, view x 1 at depth 10 gives 960 + 77.1 = 1037.1.
        float screenX = projection.screenWidth() * 0.5F + (viewSpace.x * projection.focalLength()) / depth;
        float screenY = projection.screenHeight() * 0.5F - (viewSpace.y * projection.focalLength()) / depth;
        if (!Float.isFinite(screenX) || !Float.isFinite(screenY)) {
            return null;
        }

        return new class_243(screenX, screenY, depth);
    }

    /**
     * Returns 256 when the client, player or world is missing, or when no block is found before y
     * reaches method_31607.
     */
    public static double getDistanceToGround() {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || client.field_1687 == null) {
            return 256.0D;
        }

        // y steps down by 0.1, and offsetY is the gap in whole blocks plus one, so checks start
        // one block below method_24515. If that block is non-empty the result is 0; if only the
        // next one is, offsetY becomes 2 once the gap reaches about 1.0, and about 1.0 is
        // returned.
        double y = client.field_1724.method_23318();
        while (y > client.field_1687.method_31607()) {
            int offsetY = (int) (client.field_1724.method_23318() - y + 1.0D);
            class_2338 pos = client.field_1724.method_24515().method_10087(offsetY);
            // A block counts as ground when method_26215 is false.
            if (!client.field_1687.method_8320(pos).method_26215()) {
                return client.field_1724.method_23318() - y;
            }
            y -= 0.1D;
        }
        return 256.0D;
    }

    public static boolean isWithinFieldOfView(class_243 targetPos) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1773 == null || targetPos == null) {
            return false;
        }

        class_4184 camera = client.field_1773.method_19418();
        if (camera == null) {
            return false;
        }

        class_243 cameraPos = camera.method_19326();
        class_243 direction = targetPos.method_1020(cameraPos);
        // Target yaw and pitch come from method_15349 on the offset components, converted to
        // degrees; yaw is shifted by 90 and pitch negated so both line up with method_19330 and
        // method_19329.
        float targetYaw = (float) (class_3532.method_15349(direction.field_1350, direction.field_1352) * (180.0D / Math.PI)) - 90.0F;
        float targetPitch = (float) -(class_3532.method_15349(direction.field_1351, Math.sqrt(direction.field_1352 * direction.field_1352 + direction.field_1350 * direction.field_1350)) * (180.0D / Math.PI));

        float yawDiff = Math.abs(class_3532.method_15393(targetYaw - camera.method_19330()));
        float pitchDiff = Math.abs(class_3532.method_15393(targetPitch - camera.method_19329()));

        // Yaw under 90 and pitch under 60 accept a 180-by-120 degree cone around the view.
        // Otherwise the one-block box built from targetPos's class_2338 is tested with isOnScreen.
        return (yawDiff < 90.0F && pitchDiff < 60.0F) || isOnScreen(new class_238(net.minecraft.class_2338.method_49638(targetPos)));
    }

    public static boolean isOnScreen(class_238 box) {
        class_310 client = class_310.method_1551();
        ScreenRect rect = projectBox(client, box);
        // Overlap test: the rect must end right of and below the origin and start left of and
        // above the window size. A null rect short-circuits in isVisibleRect before the window is
        // read.
        return isVisibleRect(rect) && rect.minX() < client.method_22683().method_4486() && rect.minY() < client.method_22683().method_4502();
    }

    // False when there is no rect or it ends at or before the left or top screen edge
    public static boolean isVisibleRect(ScreenRect rect) {
        return !(rect == null || rect.maxX() <= 0.0F || rect.maxY() <= 0.0F);
    }

    // False when there are no bounds or they lie off the left or top screen edge
    public static boolean isVisibleQuad(Vector4d bounds) {
        // Rejects only when bounds start left of 0 and end before 1, or the same on y; right and
        // bottom edges are not checked. Example: x −50 with z 0.5 is rejected, x −50 with z 5
        // kept.
        return !(bounds == null
                || (bounds.x < 0.0D && bounds.z < 1.0D)
                || (bounds.y < 0.0D && bounds.w < 1.0D));
    }

    public static double rectCenterX(ScreenRect rect) {
        // Null gives 0; minX 100 and maxX 300 give 200.
        return rect == null ? 0.0D : rect.minX() + (rect.maxX() - rect.minX()) * 0.5D;
    }

    public static double quadCenterX(Vector4d bounds) {
        // Same as rectCenterX, with x and z as minimum and maximum.
        return bounds == null ? 0.0D : bounds.x + (bounds.z - bounds.x) * 0.5D;
    }

    /**
     * Same math as worldToScreen but keeps only x and y; returns null behind the near limit or on
     * non-finite results.
     */
    private static ScreenPoint projectPoint(CameraProjection projection, class_243 worldPos) {
        Vector3f viewSpace = projection.inverseRotation().transform(new Vector3f(
                (float) (worldPos.field_1352 - projection.cameraPos().field_1352),
                (float) (worldPos.field_1351 - projection.cameraPos().field_1351),
                (float) (worldPos.field_1350 - projection.cameraPos().field_1350)
        ));

        float depth = -viewSpace.z;
        if (depth <= 0.05F) {
            return null;
        }

        float screenX = projection.screenWidth() * 0.5F + (viewSpace.x * projection.focalLength()) / depth;
        float screenY = projection.screenHeight() * 0.5F - (viewSpace.y * projection.focalLength()) / depth;
        if (!Float.isFinite(screenX) || !Float.isFinite(screenY)) {
            return null;
        }

        return new ScreenPoint(screenX, screenY);
    }

    /**
     * Bundles per-frame camera and window values so projectBox's corner loop does not query the
     * client again.
     */
    @Environment(EnvType.CLIENT)
    record CameraProjection(
            class_243 cameraPos,
            Quaternionf inverseRotation,
            float screenWidth,
            float screenHeight,
            float focalLength
    ) {
    }

    @Environment(EnvType.CLIENT)
    record ScreenPoint(float x, float y) {
    }

    /**
     * Pixel rectangle whose edges may extend past the window.
     */
    @Environment(EnvType.CLIENT)
    record ScreenRect(float minX, float minY, float maxX, float maxY) {
        public float width() {
            return this.maxX - this.minX;
        }

        public float height() {
            return this.maxY - this.minY;
        }

        /**
         * True only when both sides are at least one pixel; a collapsed or inverted rect fails.
         */
        public boolean valid() {
            return this.width() >= 1.0F && this.height() >= 1.0F;
        }
    }
}
