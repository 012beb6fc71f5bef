// Stand-in for Minecraft's RenderCommandQueue (class_11785); only what the mod and the stand-in client use.
package net.minecraft;

import java.util.List;

import org.joml.Quaternionf;

public interface class_11785 {
    void method_73479(class_4587 matrices, float tickDelta, List<class_10017.class_11680> shadowPieces);

    void method_73482(class_4587 matrices, class_243 pos, int color, class_2561 text, boolean background, int backgroundColor, double maxDistance, class_12075 cameraState);

    void method_73478(class_4587 matrices, float x, float y, class_5481 text, boolean shadow, class_327.class_6415 layerType, int color, int shadowColor, int light, int overlay);

    void method_73488(class_4587 matrices, class_10017 state, Quaternionf rotation);

    void method_73486(class_4587 matrices, class_10017.class_10018 leashData);

    <S> void method_73490(class_3879<? super S> model, S state, class_4587 matrices, class_1921 layer, int light, int overlay, int color, class_1058 sprite, int outlineColor, class_11683.class_11792 crumblingOverlayCommand);

    void method_73494(class_630 modelPart, class_4587 matrices, class_1921 layer, int light, int overlay, class_1058 sprite, boolean ignoreSheen, boolean foil, int color, class_11683.class_11792 crumblingOverlay, int outline);

    void method_73481(class_4587 matrices, class_2680 state, int light, int overlay, int color);

    void method_73485(class_4587 matrices, class_11791 state);

    void method_73484(class_4587 matrices, class_1921 layer, class_1087 model, float r, float g, float b, int light, int overlay, int color);

    void method_73480(class_4587 matrices, class_811 displayContext, int light, int overlay, int color, int[] tints, List<class_777> quads, class_1921 renderLayer, class_10444.class_10445 glintType);

    void method_73483(class_4587 matrices, class_1921 layer, class_11659.class_11660 command);

    void method_74315(class_11659.class_11947 command);
}
