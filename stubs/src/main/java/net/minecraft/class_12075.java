// Stand-in for Minecraft's camera render state (class_12075); only what the mod and the stand-in client use.
package net.minecraft;

public class class_12075 {
}
