/*
 * Decorates a vertex buffer so that both colour forms, four separate ints or one packed ARGB int,
 * go through a per-channel linear blend toward a fixed RGB tint. Each overridden call forwards to
 * the wrapped buffer and then returns this wrapper, not the inner buffer's result, so every later
 * call in a chain still passes through the blend.
 */
package jaltavik.shield_notifier.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4588;

/**
 * Wraps a buffer and blends every colour written through it toward the tint, with the formula of
 * RenderState.applyTint; alpha is kept. The skip flag is not read here: the queues read it when
 * the buffer is requested. Every other call passes through to the wrapped buffer.
 */
@Environment(EnvType.CLIENT)
public class TintedVertexConsumer implements class_4588 {
    private final class_4588 buffer;
    /**
     * The tint channels and the strength are expected in 0 to 255. Strength 0 leaves a colour as
     * it is, and strength 255 replaces it with the tint.
     */
    private final int tr, tg, tb, strength;

    public TintedVertexConsumer(class_4588 buffer, int tr, int tg, int tb, int strength) {
        this.buffer = buffer;
        this.tr = tr;
        this.tg = tg;
        this.tb = tb;
        this.strength = strength;
    }

    /**
     * Integer weighted average, where adding 127 rounds to nearest instead of truncating. For
     * example, channel 0x20 (32), target 255, strength 128 gives (32*127 + 255*128 + 127) / 255 =
     * 36831 / 255 = 144 = 0x90. The ends check out too: strength 0 gives (c*255 + 127) / 255 = c.
     */
    private int blend(int channel, int target) {
        return (channel * (255 - strength) + target * strength + 127) / 255;
    }

    @Override
    public class_4588 method_22912(float x, float y, float z) {
        buffer.method_22912(x, y, z);
        // Returning this keeps the chain inside the wrapper. Returning the inner buffer's result
        // would let later colour calls skip the tint.
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        buffer.method_1336(blend(red, tr), blend(green, tg), blend(blue, tb), alpha);
        return this;
    }

    @Override
    public class_4588 method_39415(int argb) {
        // Unpacks the colour as ARGB: red is bits 16 to 23 and blue is the low byte.
        int r = blend((argb >> 16) & 0xFF, tr);
        int g = blend((argb >> 8) & 0xFF, tg);
        int b = blend(argb & 0xFF, tb);
        // The alpha byte is masked from the input unchanged, sign bit included. For example,
        // 0x80204060 at strength 128 toward (255, 0, 0) gives 0x80902030.
        buffer.method_39415((argb & 0xFF000000) | (r << 16) | (g << 8) | b);
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        buffer.method_22913(u, v);
        return this;
    }

    @Override
    public class_4588 method_60796(int u, int v) {
        buffer.method_60796(u, v);
        return this;
    }

    @Override
    public class_4588 method_22921(int u, int v) {
        buffer.method_22921(u, v);
        return this;
    }

    @Override
    public class_4588 method_22914(float x, float y, float z) {
        buffer.method_22914(x, y, z);
        return this;
    }

    @Override
    public class_4588 method_75298(float width) {
        buffer.method_75298(width);
        return this;
    }
}
