// Stand-in for Minecraft's Items (class_1802); only what the mod and the stand-in client use.
package net.minecraft;

public class class_1802 {
    /** DIAMOND_AXE */
    public static final class_1792 field_8556 = new class_1743("diamond_axe");
    /** SHIELD */
    public static final class_1792 field_8255 = new class_1792("shield");
}
