// Stand-in for Minecraft's LivingEntityRenderState (class_10042); only what the mod and the stand-in client use.
package net.minecraft;

public class class_10042 extends class_10017 {
}
