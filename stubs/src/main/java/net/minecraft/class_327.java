// Stand-in for Minecraft's TextRenderer (class_327); only what the mod and the stand-in client use.
package net.minecraft;

public class class_327 {
    /** The text layer type. */
    public enum class_6415 {
    }
}
