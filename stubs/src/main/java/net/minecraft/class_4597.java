// Stand-in for Minecraft's VertexConsumerProvider (class_4597); only what the mod and the stand-in client use.
package net.minecraft;

public interface class_4597 {
    /** getBuffer */
    class_4588 method_73477(class_1921 layer);
}
