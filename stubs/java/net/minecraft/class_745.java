// Stand-in for Minecraft 1.21.4's OtherClientPlayerEntity (intermediary class_745), written for
// running this mod here: another player in the world.
package net.minecraft;

public class class_745 extends class_742 {
    public class_745() {
    }

    /** OtherClientPlayerEntity(world, profile): named after the profile */
    public class_745(class_638 world, com.mojang.authlib.GameProfile profile) {
        setName(profile.getName());
    }
}
