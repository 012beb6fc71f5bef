// Stand-in for Minecraft's SoundInstance (class_1113); only what the mod and the stand-in client use.
package net.minecraft;

public interface class_1113 {
}
