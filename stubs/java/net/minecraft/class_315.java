// Stand-in for Minecraft 1.21.4's GameOptions (intermediary class_315), written for running this
// mod here: only the options the mod uses.
package net.minecraft;

public class class_315 {
    private final class_7172<Double> gamma = new class_7172<>(0.5);
    private final class_7172<class_5365> graphicsMode = new class_7172<>(class_5365.field_25428);
    private final class_7172<Integer> fov = new class_7172<>(70);
    private class_5498 perspective = class_5498.field_26664;
    /** forwardKey, leftKey, backKey, rightKey, jumpKey, sneakKey, sprintKey */
    public final class_304 field_1894 = new class_304("key.forward", 87, "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", 65, "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", 83, "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", 68, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", 32, "key.categories.movement");
    public final class_304 field_1832 = new class_304("key.sneak", 340, "key.categories.movement");
    public final class_304 field_1867 = new class_304("key.sprint", 341, "key.categories.movement");
    /** useKey: the right mouse button */
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1672, 1, "key.categories.gameplay");
    /** playerListKey */
    public final class_304 field_1907 = new class_304("key.playerlist", 258, "key.categories.multiplayer");
    /** smoothCameraEnabled */
    public boolean field_1914;

    /** getGraphicsMode: fancy, as the game starts */
    public class_7172<class_5365> method_42534() {
        return graphicsMode;
    }

    /** getGamma */
    public class_7172<Double> method_42473() {
        return gamma;
    }

    /** getFov */
    public class_7172<Integer> method_41808() {
        return fov;
    }

    /** getPerspective */
    public class_5498 method_31044() {
        return perspective;
    }

    /** setPerspective */
    public void method_31043(class_5498 perspective) {
        this.perspective = perspective;
    }
}
