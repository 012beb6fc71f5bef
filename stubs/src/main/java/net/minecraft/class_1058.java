// Stand-in for Minecraft's Sprite (class_1058); only what the mod and the stand-in client use.
package net.minecraft;

public class class_1058 {
}
