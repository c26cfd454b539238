// Stand-in for Minecraft 1.21.4's ShaderProgramKey (intermediary class_10156), written for running
// this mod here: names a shader program by its config id, vertex format and defines.
package net.minecraft;

public record class_10156(class_2960 configId, class_293 vertexFormat, class_10149 defines) {
}
