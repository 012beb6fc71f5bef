// Stand-in for Minecraft's ClientPlayerEntity (class_746); only what the mod and the stand-in client use.
package net.minecraft;

/** The local player. */
public class class_746 extends class_1657 {
    public class_746(String name, double x, double y, double z) {
        super(name, x, y, z);
    }
}
