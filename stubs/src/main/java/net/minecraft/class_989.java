// Stand-in for Minecraft's HeldItemFeatureRenderer (class_989); only what the mod and the stand-in client use.
package net.minecraft;

public class class_989 {
    /** renderItem */
    public void method_4192(class_10426 state, class_10444 itemState, class_1799 stack, class_1306 arm, class_4587 matrices, class_11659 queue, int light) {
        // No arm transforms in this stub; Minecraft first moves and turns the matrices to the
        // hand.
        itemState.render(matrices, queue, light);
    }
}
