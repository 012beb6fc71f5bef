// Stand-in for Minecraft's block state model (class_1087); only what the mod and the stand-in client use.
package net.minecraft;

public interface class_1087 {
}
