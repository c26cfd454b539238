// Stand-in for Minecraft 1.21.4's Entity (intermediary class_1297), written for running this mod
// here: only the members the mod uses.
package net.minecraft;

public class class_1297 {
    private static int nextId = 1;

    private final int id = nextId++;
    private String name = "entity";
    private double x;
    private double y;
    private double z;

    /** getId */
    public int method_5628() {
        return id;
    }

    /** getName */
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /** the entity type's or the player's name, set when it is created */
    public void setName(String name) {
        this.name = name;
    }

    /** getX */
    public double method_23317() {
        return x;
    }

    /** getY */
    public double method_23318() {
        return y;
    }

    /** getZ */
    public double method_23321() {
        return z;
    }

    /** getBlockPos */
    public class_2338 method_24515() {
        return class_2338.method_49638(new class_243(x, y, z));
    }

    /** setPosition: here an entity is only placed, never moved, so it has no motion to interpolate */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    /** handleStatus: an entity status the server sent; the statuses the mod meets need no vanilla work here */
    public void method_5711(byte status) {
    }

    /** RemovalReason */
    public enum class_5529 {
        /** DISCARDED */
        field_26999
    }

    private float yaw;
    private float pitch;

    /** getYaw */
    public float method_36454() {
        return yaw;
    }

    /** getPitch */
    public float method_36455() {
        return pitch;
    }

    /** getYaw(tickDelta) */
    public float method_5705(float tickDelta) {
        // tickDelta is ignored here and in getPitch(tickDelta); vanilla blends the previous and
        // current values, but only the current one is kept here.
        return yaw;
    }

    /** getPitch(tickDelta) */
    public float method_5695(float tickDelta) {
        return pitch;
    }

    /** changeLookDirection: the mouse turns the entity, 0.15 degrees a step, pitch kept within -90..90 */
    public void method_5872(double cursorDeltaX, double cursorDeltaY) {
        yaw += (float) cursorDeltaX * 0.15f;
        pitch = class_3532.method_15363(pitch + (float) cursorDeltaY * 0.15f, -90.0f, 90.0f);
        net.minecraft.client.main.Main.out("look: " + method_5477().getString() + " yaw " + yaw + " pitch " + pitch);
    }

    /** tick */
    public void method_5773() {
    }

    /** isAlive */
    public boolean method_5805() {
        // Always true; vanilla's Entity is alive until it is removed.
        return true;
    }

    /** prevX, prevY, prevZ: the position at the start of the tick */
    public double field_6014;
    public double field_6036;
    public double field_5969;
    private float width = 0.6f;
    private float height = 1.8f;
    private boolean invisible;

    /** the entity type's size, set when it is created */
    public void setDimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** getBoundingBox: the entity's size around its feet */
    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    /** isInvisible */
    public boolean method_5767() {
        return invisible;
    }

    /** setInvisible */
    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    /** squaredDistanceTo(entity) */
    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
