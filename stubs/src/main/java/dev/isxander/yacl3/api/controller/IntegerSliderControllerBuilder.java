// Stand-in for YACL's IntegerSliderControllerBuilder: a slider from min to max in steps.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {
    private int min;
    private int max;
    private int step = 1;

    /**
     * The option is ignored here, unlike YACL, whose builder is bound to the option given.
     */
    public static IntegerSliderControllerBuilder create(Option<Integer> option) {
        return new IntegerSliderControllerBuilder();
    }

    public IntegerSliderControllerBuilder range(Integer min, Integer max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public IntegerSliderControllerBuilder step(Integer step) {
        this.step = step;
        return this;
    }

    @Override
    public Integer parse(String text) {
        int value = Integer.parseInt(text);
        if (value < min || value > max || (value - min) % step != 0) {
            throw new IllegalArgumentException(text + " is not on the slider " + min + ".." + max + " step " + step);
        }
        return value;
    }
}
