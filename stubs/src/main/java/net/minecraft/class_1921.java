// Stand-in for Minecraft's RenderLayer (class_1921); only what the mod and the stand-in client use.
package net.minecraft;

public class class_1921 {
}
