// Stand-in for Minecraft's BlockState (class_2680); only what the mod and the stand-in client use.
package net.minecraft;

public class class_2680 {
}
