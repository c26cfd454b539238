// Stand-in for Minecraft 1.21.4's GameRenderer (intermediary class_757), written for running this
// mod here: places the camera (printed with the field of view), has the world renderer draw the
// world, then draws the items held in first person.
package net.minecraft;

import org.joml.Matrix4f;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private final class_9922 allocator = new class_9922();

    public class_757(class_310 client) {
        this.client = client;
    }

    /** getCamera */
    public class_4184 method_19418() {
        return camera;
    }

    /** getFov(camera, tickDelta, changingFov): the field of view option, in degrees */
    private float method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        // Vanilla also applies the eased speed multiplier and narrows the view in water or lava;
        // here it is the option value.
        return client.field_1690.method_41808().method_41753().floatValue();
    }

    /** getBasicProjectionMatrix(fov) */
    public Matrix4f method_22973(float fov) {
        // The aspect ratio and far plane are fixed here; vanilla takes them from the window size
        // and the view distance.
        return new Matrix4f().perspective(fov * (float) (Math.PI / 180.0), 16.0f / 9.0f, 0.05f, 512.0f);
    }

    /** renderWorld(tickCounter) */
    public void method_3188(class_9779 tickCounter) {
        float tickDelta = tickCounter.method_60637(true);
        class_5498 perspective = client.field_1690.method_31044();
        camera.method_19321(client.field_1687, client.field_1724, !perspective.method_31034(), perspective.method_31035(), tickDelta);
        float fov = method_3196(camera, tickDelta, true);
        class_243 pos = camera.method_19326();
        net.minecraft.client.main.Main.out(String.format(java.util.Locale.ROOT, "camera: %.2f, %.2f, %.2f yaw %.1f pitch %.1f fov %.2f",
                pos.field_1352, pos.field_1351, pos.field_1350, camera.method_19330(), camera.method_19329(), fov));
        Matrix4f projection = method_22973(fov);
        // The world's position matrix is the camera's rotation.
        Matrix4f position = new Matrix4f().rotationXYZ(camera.method_19329() * (float) (Math.PI / 180.0),
                camera.method_19330() * (float) (Math.PI / 180.0) + (float) Math.PI, 0.0f);
        client.field_1769.method_22710(allocator, tickCounter, true, camera, this, position, projection);
        if (perspective.method_31034()) {
            // renderHand: the held items in front of the camera
            class_4587 matrices = new class_4587();
            class_918 items = client.method_1480();
            items.method_23177(client.field_1724, client.field_1724.method_6047(), class_811.field_4322, false, matrices, null, client.field_1687, 15728640, 655360, 0);
            items.method_23177(client.field_1724, client.field_1724.method_6079(), class_811.field_4321, true, matrices, null, client.field_1687, 15728640, 655360, 0);
        }
    }
}
