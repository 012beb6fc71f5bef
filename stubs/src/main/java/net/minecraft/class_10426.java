// Stand-in for Minecraft's ArmedEntityRenderState (class_10426); only what the mod and the stand-in client use.
package net.minecraft;

public class class_10426 extends class_10042 {
    public class_1799 rightHandStack = class_1799.field_8037;
    public class_1799 leftHandStack = class_1799.field_8037;
}
