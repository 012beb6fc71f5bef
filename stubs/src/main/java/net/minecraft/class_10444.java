// Stand-in for Minecraft's ItemRenderState (class_10444); only what the mod and the stand-in client use.
package net.minecraft;

/** What an item looks like in one display context; render submits it. */
public class class_10444 {
    private static final class_1921 LAYER = new class_1921();

    private final class_1799 stack;
    private final class_811 displayContext;

    public class_10444(class_1799 stack, class_811 displayContext) {
        this.stack = stack;
        this.displayContext = displayContext;
    }

    public void render(class_4587 matrices, class_11659 queue, int light) {
        // Sends one placeholder quad naming the stack, where the game submits the real quads of
        // every layer.
        queue.method_73480(matrices, displayContext, light, 0, -1, new int[0], java.util.List.of(new class_777(stack.toString())), LAYER, null);
    }

    /** The glint type. */
    public enum class_10445 {
    }
}
