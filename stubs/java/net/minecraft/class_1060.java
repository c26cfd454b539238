// Stand-in for Minecraft 1.21.4's TextureManager (intermediary class_1060), written for running
// this mod here: textures registered under their ids; each change is printed.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    /** registerTexture */
    public void method_4616(class_2960 id, class_1044 texture) {
        class_1044 old = textures.put(id, texture);
        if (old != null && old != texture) {
            old.close();
        }
        Main.out("texture: registered " + id);
    }

    /** destroyTexture */
    public void method_4615(class_2960 id) {
        class_1044 texture = textures.remove(id);
        if (texture != null) {
            texture.close();
            Main.out("texture: destroyed " + id);
        }
    }
}
