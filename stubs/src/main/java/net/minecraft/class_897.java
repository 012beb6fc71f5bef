// Stand-in for Minecraft's EntityRenderer (class_897); only what the mod and the stand-in client use.
package net.minecraft;

public class class_897 {
    /** renderLabelIfPresent */
    public void method_3926(class_10017 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // A fixed offset in this stub; Minecraft uses the state's label position and skips a
        // missing label.
        queue.method_73482(matrices, new class_243(0, 2, 0), -1, state.label, true, 0, 64.0, cameraState);
    }
}
