// Stand-in for Minecraft 1.21.4's FramePass (intermediary class_9916), written for running this mod
// here: a named pass of the frame graph and what it runs.
package net.minecraft;

public class class_9916 {
    private final String name;
    private Runnable renderer = () -> { };

    public class_9916(String name) {
        this.name = name;
    }

    /** transfer(handle): the pass writes the resource and hands out its new handle */
    public <T> class_9925<T> method_61933(class_9925<T> handle) {
        return new class_9925<>(name);
    }

    /** setRenderer */
    public void method_61929(Runnable renderer) {
        this.renderer = renderer;
    }

    void run() {
        renderer.run();
    }
}
