// Stand-in for YACL's ControllerBuilder: the control that reads and shows an option's value.
package dev.isxander.yacl3.api.controller;

/**
 * Here a control only turns text into values and back, unlike YACL's ControllerBuilder, which
 * builds the on-screen controller.
 */
public interface ControllerBuilder<T> {
    /** Reads a value typed into the control; throws IllegalArgumentException for one it cannot take. */
    T parse(String text);

    default String format(T value) {
        return String.valueOf(value);
    }
}
