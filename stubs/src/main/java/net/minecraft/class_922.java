// Stand-in for Minecraft's LivingEntityRenderer (class_922); only what the mod and the stand-in client use.
package net.minecraft;

/** Draws a living entity: its body, the items in its hands, then its name tag. */
public class class_922 extends class_897 {
    private static final class_3879<class_10042> MODEL = new class_3879<>();
    private static final class_1921 LAYER = new class_1921();

    private final class_989 heldItems = new class_989();

    /** updateRenderState */
    public void method_62355(class_1309 entity, class_10042 state, float tickProgress) {
        state.label = class_2561.method_43470(entity.name);
        if (state instanceof class_10426 armed) {
            boolean rightIsMain = entity.method_6068() == class_1306.field_6183;
            armed.rightHandStack = rightIsMain ? entity.method_6047() : entity.method_6079();
            armed.leftHandStack = rightIsMain ? entity.method_6079() : entity.method_6047();
        }
    }

    /** render */
    public void method_4054(class_10042 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // The light is fixed in this stub; Minecraft passes the light stored in the render state.
        queue.method_73490(MODEL, state, matrices, LAYER, 15728880, 0, -1, null, 0, null);
        // Minecraft draws held items through feature renderers that subclasses add, not from this
        // method.
        if (state instanceof class_10426 armed) {
            renderHeld(armed, armed.rightHandStack, class_1306.field_6183, class_811.field_4320, matrices, queue);
            renderHeld(armed, armed.leftHandStack, class_1306.field_6182, class_811.field_4323, matrices, queue);
        }
        method_3926(state, matrices, queue, cameraState);
    }

    private void renderHeld(class_10426 state, class_1799 stack, class_1306 arm, class_811 context, class_4587 matrices, class_11659 queue) {
        if (stack == class_1799.field_8037) return;
        matrices.method_22903();
        heldItems.method_4192(state, new class_10444(stack, context), stack, arm, matrices, queue, 15728880);
        matrices.method_22909();
    }
}
