// Stand-in for Minecraft 1.21.4's PostEffectPass (intermediary class_283), written for running this
// mod here: one pass of a post effect.
package net.minecraft;

public class class_283 {
}
