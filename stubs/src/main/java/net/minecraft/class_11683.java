// Stand-in for Minecraft's model command renderer (class_11683); only what the mod and the stand-in client use.
package net.minecraft;

public class class_11683 {
    /** The crumbling overlay command. */
    public static class class_11792 {
    }
}
