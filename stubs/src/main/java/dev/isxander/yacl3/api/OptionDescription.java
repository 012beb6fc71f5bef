// Stand-in for YACL's OptionDescription: the text shown under an option.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public final class OptionDescription {
    private OptionDescription() {
    }

    /**
     * This stub drops the given text, unlike YACL's OptionDescription, which keeps it.
     */
    public static OptionDescription of(class_2561... description) {
        return new OptionDescription();
    }
}
