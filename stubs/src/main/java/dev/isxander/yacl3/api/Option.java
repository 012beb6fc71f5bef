// Stand-in for YACL's Option: a named value bound to a getter and a setter, edited through its control.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import net.minecraft.class_2561;

public final class Option<T> {
    private final class_2561 name;
    private final Supplier<T> getter;
    private final Consumer<T> setter;
    private final ControllerBuilder<T> controller;
    private T pendingValue;
    private boolean changed;

    private Option(Builder<T> builder) {
        name = builder.name;
        getter = builder.getter;
        setter = builder.setter;
        controller = builder.controller.apply(this);
        pendingValue = getter.get();
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public class_2561 name() {
        return name;
    }

    String formatPending() {
        return controller.format(pendingValue);
    }

    void requestSet(String text) {
        pendingValue = controller.parse(text);
        changed = true;
    }

    void applyValue() {
        if (changed) {
            setter.accept(pendingValue);
            changed = false;
        }
    }

    public static final class Builder<T> {
        private class_2561 name;
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        /** The default is what a reset falls back to; this screen has no reset. */
        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        /**
         * This stub drops the description, unlike YACL, which keeps it to show with the option.
         */
        public Builder<T> description(OptionDescription description) {
            return this;
        }

        /**
         * This stub does not check that name, binding and controller were given, unlike YACL's
         * builder, which throws.
         */
        public Option<T> build() {
            return new Option<>(this);
        }
    }
}
