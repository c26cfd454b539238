// Stand-in for Minecraft 1.21.4's FrameGraphBuilder (intermediary class_9909), written for running
// this mod here: passes run in the order they were added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9909 {
    private final List<class_9916> passes = new ArrayList<>();

    /** createPass */
    public class_9916 method_61911(String name) {
        class_9916 pass = new class_9916(name);
        passes.add(pass);
        return pass;
    }

    /** run(allocator) */
    public void method_61909(class_9922 allocator) {
        // The allocator is ignored here, while Minecraft culls passes whose outputs are unused,
        // orders the rest by their resource dependencies and allocates resources from it.
        for (class_9916 pass : passes) {
            pass.run();
        }
    }
}
