// Stand-in for Minecraft's Screen (class_437); only what the mod and the stand-in client use.
package net.minecraft;

public class class_437 {
}
