// Stand-in for Minecraft 1.21.4's LivingEntityRenderState (intermediary class_10042), written for
// running this mod here.
package net.minecraft;

public class class_10042 extends class_10017 {
    /** bodyYaw */
    public float field_53446;
    /** yawDegrees (head yaw relative to the body) */
    public float field_53447;
    /** pitch */
    public float field_53448;
    /** deathTime */
    public float field_53449;
    /** limbFrequency */
    public float field_53450;
    /** limbAmplitudeMultiplier */
    public float field_53451;
    /** flipUpsideDown */
    public boolean field_53455;
    /** shaking */
    public boolean field_53456;
    /** hurt */
    public boolean field_53460;
    /** sleepingDirection */
    public class_2350 field_53463;
    /** pose */
    public class_4050 field_53465 = class_4050.field_18076;
}
