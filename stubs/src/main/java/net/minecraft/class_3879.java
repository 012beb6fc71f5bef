// Stand-in for Minecraft's Model (class_3879); only what the mod and the stand-in client use.
package net.minecraft;

public class class_3879<S> {
}
