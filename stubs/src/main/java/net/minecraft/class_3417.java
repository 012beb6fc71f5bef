// Stand-in for Minecraft's SoundEvents (class_3417); only what the mod and the stand-in client use.
package net.minecraft;

public class class_3417 {
    /** ENTITY_EXPERIENCE_ORB_PICKUP */
    public static final class_3414 field_14627 = new class_3414(new class_2960("minecraft:entity.experience_orb.pickup"));
}
