// Stand-in for Minecraft's HeldItemRenderer (class_759); only what the mod and the stand-in client use.
package net.minecraft;

/** Draws the local player's arm and the items in both hands in first person. */
public class class_759 {
    private static final class_1921 ARM_LAYER = new class_1921();

    /** renderFirstPersonItem */
    public void method_3233(class_1309 entity, class_1799 stack, class_811 displayContext, class_4587 matrices, class_11659 queue, int light) {
        if (stack == class_1799.field_8037) return;
        new class_10444(stack, displayContext).render(matrices, queue, light);
    }

    /** renderItem: the arm's four corners in white, then each hand's item. */
    public void method_22976(float tickProgress, class_4587 matrices, class_11659 queue, class_746 player, int light) {
        // Four plain white vertices stand in for Minecraft's arm model, and no swing or equip
        // motion is applied.
        class_4588 arm = ((class_4597) queue).method_73477(ARM_LAYER);
        for (int corner = 0; corner < 4; corner++) {
            arm.method_22912(corner % 2, corner / 2, 0).method_39415(-1);
        }
        boolean rightIsMain = player.method_6068() == class_1306.field_6183;
        renderHand(player, player.method_6047(), rightIsMain ? class_811.field_4322 : class_811.field_4321, matrices, queue, light);
        renderHand(player, player.method_6079(), rightIsMain ? class_811.field_4321 : class_811.field_4322, matrices, queue, light);
    }

    private void renderHand(class_746 player, class_1799 stack, class_811 context, class_4587 matrices, class_11659 queue, int light) {
        matrices.method_22903();
        method_3233(player, stack, context, matrices, queue, light);
        matrices.method_22909();
    }
}
