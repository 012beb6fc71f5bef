// Stand-in for Minecraft's OrderedText (class_5481); only what the mod and the stand-in client use.
package net.minecraft;

public interface class_5481 {
}
