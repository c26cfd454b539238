// Stand-in for Minecraft 1.21.4's Camera (intermediary class_4184), written for running this mod
// here: placed at the eyes of the entity it follows.
package net.minecraft;

public class class_4184 {
    private class_243 pos = class_243.field_1353;
    private class_5636 submersionType = class_5636.field_27888;

    /** cameraY, lastCameraY: the eye height of the entity followed */
    private float field_18721 = 1.62f;
    /**
     * The eye height stays at 1.62 here, the standing height of a player, while vanilla eases it
     * halfway toward the followed entity's own standing eye height each tick.
     */
    private float field_18722 = 1.62f;
    private float yaw;
    private float pitch;
    private final org.joml.Quaternionf rotation = new org.joml.Quaternionf().rotationYXZ((float) Math.PI, 0.0f, 0.0f);

    /** update(area, focusedEntity, thirdPerson, inverseView, tickDelta): at the eyes, or 4 blocks behind (in front) in third person */
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        method_19325(focusedEntity.method_5705(tickDelta), focusedEntity.method_5695(tickDelta));
        method_19327(
                class_3532.method_16436(tickDelta, focusedEntity.field_6014, focusedEntity.method_23317()),
                class_3532.method_16436(tickDelta, focusedEntity.field_6036, focusedEntity.method_23318()) + class_3532.method_16439(tickDelta, field_18722, field_18721),
                class_3532.method_16436(tickDelta, focusedEntity.field_5969, focusedEntity.method_23321()));
        if (thirdPerson) {
            if (inverseView) {
                method_19325(yaw + 180.0f, -pitch);
            }
            method_19322(pos.method_1019(class_243.method_1030(pitch, yaw).method_1021(-method_19318(4.0f))));
        }
    }

    /** setRotation */
    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
        rotation.rotationYXZ((float) Math.PI - yaw * (float) (Math.PI / 180.0), -pitch * (float) (Math.PI / 180.0), 0.0f);
    }

    /** setPos(x, y, z) */
    protected void method_19327(double x, double y, double z) {
        method_19322(new class_243(x, y, z));
    }

    /** clipToSpace: the stand-in world has no blocks in the way */
    private float method_19318(float desiredCameraDistance) {
        return desiredCameraDistance;
    }

    /** getRotation: turns the view's forward (0, 0, -1) to where the camera looks */
    public org.joml.Quaternionf method_23767() {
        return rotation;
    }

    /** getYaw */
    public float method_19330() {
        return yaw;
    }

    /** getPitch */
    public float method_19329() {
        return pitch;
    }

    /** setPos */
    protected void method_19322(class_243 pos) {
        this.pos = pos;
    }

    /** getPos */
    public class_243 method_19326() {
        return pos;
    }

    /** the fluid the camera is in; the stand-in world has no fluid blocks, so the session script sets it */
    public void setSubmersionType(class_5636 submersionType) {
        this.submersionType = submersionType;
    }

    /** getSubmersionType */
    public class_5636 method_19334() {
        return submersionType;
    }
}
