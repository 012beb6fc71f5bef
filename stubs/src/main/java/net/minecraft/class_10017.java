// Stand-in for Minecraft's EntityRenderState (class_10017); only what the mod and the stand-in client use.
package net.minecraft;

public class class_10017 {
    /** The name tag. */
    public class_2561 label;

    /** A shadow piece. */
    public static class class_11680 {
    }

    /** Leash data. */
    public static class class_10018 {
    }
}
