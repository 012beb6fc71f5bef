// Stand-in for Minecraft's OrderedRenderCommandQueue (class_11659); only what the mod and the stand-in client use.
package net.minecraft;

public interface class_11659 extends class_11785 {
    /** getBatchingQueue */
    class_11785 method_73529(int order);

    /** A custom render command. */
    interface class_11660 {
    }

    /** A custom render command without a layer. */
    interface class_11947 {
    }
}
