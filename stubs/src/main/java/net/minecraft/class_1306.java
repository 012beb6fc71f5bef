// Stand-in for Minecraft's Arm (class_1306); only what the mod and the stand-in client use.
package net.minecraft;

public enum class_1306 {
    /** LEFT */
    field_6182,
    /** RIGHT */
    field_6183
}
