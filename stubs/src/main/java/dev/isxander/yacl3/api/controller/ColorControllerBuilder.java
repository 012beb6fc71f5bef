// Stand-in for YACL's ColorControllerBuilder: a colour typed as #AARRGGBB; alpha is kept only where allowed.
package dev.isxander.yacl3.api.controller;

import java.awt.Color;

import dev.isxander.yacl3.api.Option;

public final class ColorControllerBuilder implements ControllerBuilder<Color> {
    private boolean allowAlpha;

    /**
     * The option is ignored here, unlike YACL, whose builder is bound to the option given.
     */
    public static ColorControllerBuilder create(Option<Color> option) {
        return new ColorControllerBuilder();
    }

    public ColorControllerBuilder allowAlpha(boolean allowAlpha) {
        this.allowAlpha = allowAlpha;
        return this;
    }

    @Override
    public Color parse(String text) {
        if (!text.matches("#[0-9a-fA-F]{8}")) {
            throw new IllegalArgumentException("not a #AARRGGBB colour: " + text);
        }
        int argb = Integer.parseUnsignedInt(text.substring(1), 16);
        return new Color(allowAlpha ? argb : argb | 0xFF000000, true);
    }

    @Override
    public String format(Color value) {
        return value == null ? "none" : String.format("#%08x", value.getRGB());
    }
}
