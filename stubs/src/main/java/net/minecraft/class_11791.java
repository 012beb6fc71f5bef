// Stand-in for Minecraft's render state of a submitted item display (class_11791); only what the mod and the stand-in client use.
package net.minecraft;

public class class_11791 {
}
