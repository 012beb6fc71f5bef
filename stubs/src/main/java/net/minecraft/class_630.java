// Stand-in for Minecraft's ModelPart (class_630); only what the mod and the stand-in client use.
package net.minecraft;

public class class_630 {
}
