// Stand-in for Minecraft 1.21.4's SimpleParticleType (intermediary class_2400), written for running
// this mod here: a particle kind without parameters.
package net.minecraft;

public class class_2400 implements class_2394 {
    private final String name;

    public class_2400(String name) {
        this.name = name;
    }

    @Override
    public String name() {
        return name;
    }
}
