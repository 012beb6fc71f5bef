// Stand-in for YACL's FloatSliderControllerBuilder: a slider from min to max in steps.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class FloatSliderControllerBuilder implements ControllerBuilder<Float> {
    private float min;
    private float max;
    private float step;

    /**
     * The option is ignored here, unlike YACL, whose builder is bound to the option given.
     */
    public static FloatSliderControllerBuilder create(Option<Float> option) {
        return new FloatSliderControllerBuilder();
    }

    public FloatSliderControllerBuilder range(Float min, Float max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public FloatSliderControllerBuilder step(Float step) {
        this.step = step;
        return this;
    }

    @Override
    public Float parse(String text) {
        float value = Float.parseFloat(text);
        float steps = (value - min) / step;
        if (!(value >= min && value <= max) || Math.abs(steps - Math.round(steps)) > 1e-3f) {
            throw new IllegalArgumentException(text + " is not on the slider " + min + ".." + max + " step " + step);
        }
        return value;
    }
}
