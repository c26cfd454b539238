/*
 * Checks EntityBoundsUtil's projection from world to screen and its visibility tests against a
 * camera that is rebuilt before each test. The position of field_1724 is set, the camera is
 * updated, and the camera position is stored in eye. at() and cube() then build points and unit
 * boxes as offsets from eye, so every expected value depends only on the offset.
 */
package app.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;

import org.joml.Vector4d;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EntityBoundsUtilTest {
    private class_310 client;

    /**
     * Captured after the camera update, so offsets given to at() and cube() are measured from the
     * camera, not from the position set on field_1724.
     */
    private class_243 eye;

    // The player stands at 0,64,0 facing +Z (yaw 0) with the camera at its eyes. The scaled screen
    // is 427x240 and the field of view 70 degrees.
    @BeforeEach
    void cameraAtThePlayersEyes() {
        client = new class_310();
        client.field_1724.method_5814(0, 64, 0);
        client.field_1773.method_19418().method_19321(client.field_1687, client.field_1724, false, false, 1.0f);
        eye = client.field_1773.method_19418().method_19326();
    }

    // A point relative to the eye
    private class_243 at(double x, double y, double z) {
        return new class_243(eye.field_1352 + x, eye.field_1351 + y, eye.field_1350 + z);
    }

    /**
     * A 1x1x1 box centred on the offset point, so its faces sit 0.5 nearer and farther; cube(0, 0,
     * 10) spans depth 9.5 to 10.5.
     */
    private class_238 cube(double x, double y, double z) {
        class_243 c = at(x, y, z);
        return new class_238(c.field_1352 - 0.5, c.field_1351 - 0.5, c.field_1350 - 0.5, c.field_1352 + 0.5, c.field_1351 + 0.5, c.field_1350 + 0.5);
    }

    @Test
    void pointsAheadProjectAroundTheCentreAndTheLeftSideIsPlusX() {
        class_243 ahead = EntityBoundsUtil.worldToScreen(at(0, 0, 10));
        // 427 / 2 = 213.5 and 240 / 2 = 120 are the screen centre; the third component of the
        // result is the depth along the view, 10 here.
        assertEquals(213.5, ahead.field_1352, 0.01);
        assertEquals(120.0, ahead.field_1351, 0.01);
        assertEquals(10.0, ahead.field_1350, 0.01);

        EntityBoundsUtil.ScreenRect rect = EntityBoundsUtil.projectBox(client, cube(0, 0, 10));
        // Focal length in scaled pixels for the 70 degree vertical view is 240 / (2 * tan 35°) ≈
        // 171.4. The box's near face is 1 wide at depth 9.5, so the rect is 171.4 / 9.5 ≈ 18.0
        // pixels wide.
        double focal = 240 / (2 * Math.tan(Math.toRadians(35)));
        assertEquals(213.5, EntityBoundsUtil.rectCenterX(rect), 0.01);
        assertEquals(focal / 9.5, rect.width(), 0.01);
        // An offset of +3 in x lands left of centre, and on the next line +1 in y lands above it,
        // because screen y grows downward.
        assertTrue(EntityBoundsUtil.rectCenterX(EntityBoundsUtil.projectBox(client, cube(3, 0, 10))) < 213.5);
        assertTrue(EntityBoundsUtil.worldToScreen(at(0, 1, 10)).field_1351 < 120.0);
        // Placed 10 ahead on the eye's x, so its quad is centred horizontally at 213.5.
        class_1297 mob = new class_1297();
        mob.method_5814(0, 64, 10);
        assertEquals(213.5, EntityBoundsUtil.quadCenterX(EntityBoundsUtil.getEntityScreenBounds(mob)), 0.01);

        // Anything behind the camera gives null rather than a mirrored position.
        assertNull(EntityBoundsUtil.projectBox(client, cube(0, 0, -10)));
        assertNull(EntityBoundsUtil.worldToScreen(at(0, 0, -10)));
    }

    @Test
    void visibilityChecks() {
        assertTrue(EntityBoundsUtil.isVisibleRect(EntityBoundsUtil.projectBox(client, cube(0, 0, 10))));
        assertFalse(EntityBoundsUtil.isVisibleRect(null));
        // An offset of 40 at a depth of about 10 lands near 213.5 - 40 * 171.4 / 10 ≈ -470, far
        // left of the screen.
        assertFalse(EntityBoundsUtil.isVisibleRect(EntityBoundsUtil.projectBox(client, cube(40, 0, 10))));
        assertTrue(EntityBoundsUtil.isVisibleQuad(new Vector4d(100, 100, 120, 140)));
        // Both x components are negative, so the quad lies wholly left of the screen even though
        // its y range is on it.
        assertFalse(EntityBoundsUtil.isVisibleQuad(new Vector4d(-30, 100, -10, 140)));
        assertFalse(EntityBoundsUtil.isVisibleQuad(null));
        // a box ahead but far off the right edge is not on screen
        assertTrue(EntityBoundsUtil.isOnScreen(cube(0, 0, 10)));
        assertFalse(EntityBoundsUtil.isOnScreen(cube(-40, 0, 10)));

        assertTrue(EntityBoundsUtil.isWithinFieldOfView(at(0, 0, 10)));
        // At depth 2 the screen edge is only 213.5 / 171.4 * 2 ≈ 2.5 to the side, so an offset of
        // 8 is off screen, yet this still counts as within the field of view; the check is wider
        // than the visible rectangle.
        assertTrue(EntityBoundsUtil.isWithinFieldOfView(at(-8, 0, 2)));
        assertFalse(EntityBoundsUtil.isWithinFieldOfView(at(0, 0, -10)));
    }
}
