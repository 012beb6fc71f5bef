// Stand-in for the game's render command queue: prints each submission with its colour, tints and the rotation of the
// matrix on top of the stack, as X/Y/Z degrees.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Prints each submission at once and keeps nothing, whereas the game's queue stores commands to
 * draw later.
 */
public class RecordingQueue implements class_11659, class_4597 {
    private static String color(int argb) {
        return String.format("#%08x", argb);
    }

    private static void print(String what, class_4587 matrices) {
        Vector3f angles = matrices.top().getNormalizedRotation(new Quaternionf()).getEulerAnglesXYZ(new Vector3f());
        System.out.printf("%s rot %.1f/%.1f/%.1f%n", what, Math.toDegrees(angles.x) + 0.0,
                Math.toDegrees(angles.y) + 0.0, Math.toDegrees(angles.z) + 0.0);
    }

    @Override
    public class_11785 method_73529(int order) {
        // The order is ignored and the same queue comes back, where the game gives a separate
        // queue for each order.
        return this;
    }

    @Override
    public void method_73479(class_4587 matrices, float tickDelta, List<class_10017.class_11680> shadowPieces) {
        print("shadow", matrices);
    }

    @Override
    public void method_73482(class_4587 matrices, class_243 pos, int color, class_2561 text, boolean background, int backgroundColor, double maxDistance, class_12075 cameraState) {
        print("label " + text + " " + color(color), matrices);
    }

    @Override
    public void method_73478(class_4587 matrices, float x, float y, class_5481 text, boolean shadow, class_327.class_6415 layerType, int color, int shadowColor, int light, int overlay) {
        print("text " + color(color), matrices);
    }

    @Override
    public void method_73488(class_4587 matrices, class_10017 state, Quaternionf rotation) {
        print("fire", matrices);
    }

    @Override
    public void method_73486(class_4587 matrices, class_10017.class_10018 leashData) {
        print("leash", matrices);
    }

    @Override
    public <S> void method_73490(class_3879<? super S> model, S state, class_4587 matrices, class_1921 layer, int light, int overlay, int color, class_1058 sprite, int outlineColor, class_11683.class_11792 crumblingOverlayCommand) {
        print("model " + (state instanceof class_10017 entity ? entity.label : state) + " " + color(color), matrices);
    }

    @Override
    public void method_73494(class_630 modelPart, class_4587 matrices, class_1921 layer, int light, int overlay, class_1058 sprite, boolean ignoreSheen, boolean foil, int color, class_11683.class_11792 crumblingOverlay, int outline) {
        print("model part " + color(color), matrices);
    }

    @Override
    public void method_73481(class_4587 matrices, class_2680 state, int light, int overlay, int color) {
        print("block " + color(color), matrices);
    }

    @Override
    public void method_73485(class_4587 matrices, class_11791 state) {
        print("moving block", matrices);
    }

    @Override
    public void method_73484(class_4587 matrices, class_1921 layer, class_1087 model, float r, float g, float b, int light, int overlay, int color) {
        print("block model " + color(color), matrices);
    }

    @Override
    public void method_73480(class_4587 matrices, class_811 displayContext, int light, int overlay, int color, int[] tints, List<class_777> quads, class_1921 renderLayer, class_10444.class_10445 glintType) {
        print("item " + quads + " " + displayContext + " " + color(color) + " tints " + Arrays.toString(tints), matrices);
    }

    @Override
    public void method_73483(class_4587 matrices, class_1921 layer, class_11659.class_11660 command) {
        print("custom", matrices);
    }

    @Override
    public void method_74315(class_11659.class_11947 command) {
        System.out.println("custom");
    }

    /** A buffer that prints each vertex when its colour is written. */
    @Override
    public class_4588 method_73477(class_1921 layer) {
        // Keeps only position and colour: the texture, overlay, light, normal and line width calls
        // do nothing, while the game's buffer writes them all.
        return new class_4588() {
            private String position = "";

            @Override
            public class_4588 method_22912(float x, float y, float z) {
                position = x + "," + y + "," + z;
                return this;
            }

            @Override
            public class_4588 method_1336(int red, int green, int blue, int alpha) {
                return method_39415(alpha << 24 | red << 16 | green << 8 | blue);
            }

            @Override
            public class_4588 method_39415(int argb) {
                System.out.println("vertex " + position + " " + color(argb));
                return this;
            }

            @Override
            public class_4588 method_22913(float u, float v) {
                return this;
            }

            @Override
            public class_4588 method_60796(int u, int v) {
                return this;
            }

            @Override
            public class_4588 method_22921(int u, int v) {
                return this;
            }

            @Override
            public class_4588 method_22914(float x, float y, float z) {
                return this;
            }

            @Override
            public class_4588 method_75298(float width) {
                return this;
            }
        };
    }
}
