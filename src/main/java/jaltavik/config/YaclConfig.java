/*
 * Builds the mod's settings screen with YetAnotherConfigLib in three categories: shield status and
 * tint colors, the disable-notifier sound, and shield rotations for the enabled and disabled
 * states. Each option is wired to a field of the static shield.CONFIG object through a default
 * value, a getter lambda and a setter lambda. The screen therefore edits the same object that the
 * render mixins read. Saving calls shield.CONFIG.save. The class keeps no state of its own; all
 * state lives in the shared config.
 */
package jaltavik.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import jaltavik.shield;

/**
 * Marked client-only, so Fabric strips it from a dedicated server; the Mod Menu entry point is the
 * only caller shown.
 */
@Environment(EnvType.CLIENT)
public class YaclConfig {
    /**
     * Builds a fresh screen on each call, with parent as the screen to return to. shield.CONFIG
     * must already be loaded, because every getter lambda dereferences it when an option reads its
     * current value; the mod initializer loads it in onInitialize. The first argument of each
     * binding is the default the library restores on reset. For example, the enabled tint defaults
     * to Color(0, 255, 0, 100), pure green at alpha 100 of 255, and the disabled tint defaults to
     * Color(255, 0, 0, 100).
     */
    public static class_437 createScreen(class_437 parent) {
        // Slider bounds limit what the screen can write. Sound volume is an integer from 0 to 500
        // in steps of 1, defaulting to 100. Each rotation is a float from -180 to 180 degrees in
        // steps of 0.1, defaulting to 0. The render mixins skip a rotation of 0, so the defaults
        // leave the shield unrotated. Both color options allow alpha, which the held-item mixin
        // passes to the tinted queue as its fourth channel.
        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43470("Humanoid Shield & Disable Notifier"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Shield Status & Customization"))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Mod Settings"))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Mod Enabled"))
                                        .binding(true, () -> shield.CONFIG.modEnabled, val -> shield.CONFIG.modEnabled = val)
                                        .controller(BooleanControllerBuilder::create)
                                        .build())
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Interpolate Shields"))
                                        .binding(false, () -> shield.CONFIG.interpolateShields, val -> shield.CONFIG.interpolateShields = val)
                                        .controller(BooleanControllerBuilder::create)
                                        .build())
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("5-tick delay wait"))
                                        .binding(false, () -> shield.CONFIG.useFiveTickDelay, val -> shield.CONFIG.useFiveTickDelay = val)
                                        .controller(BooleanControllerBuilder::create)
                                        .description(OptionDescription.of(class_2561.method_43470("If enabled, wait 5 ticks of continuous blocking before showing the green indicator. If disabled, shows it immediately.")))
                                        .build())
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Predict Shield Disable"))
                                        .binding(true, () -> shield.CONFIG.predictShieldDisable, val -> shield.CONFIG.predictShieldDisable = val)
                                        .controller(BooleanControllerBuilder::create)
                                        .description(OptionDescription.of(class_2561.method_43470("If enabled, immediately show the red indicator when you hit a blocking player with an axe, instead of waiting for server confirmation.")))
                                        .build())
                                .build())
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Enabled Color"))
                                .option(Option.<Color>createBuilder()
                                        .name(class_2561.method_43470("Color"))
                                        .binding(new Color(0, 255, 0, 100), () -> shield.CONFIG.enabledColor, val -> shield.CONFIG.enabledColor = val)
                                        .controller(opt -> ColorControllerBuilder.create(opt).allowAlpha(true))
                                        .build())
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("No Color On Enabled"))
                                        .binding(false, () -> shield.CONFIG.noColorOnEnabled, val -> shield.CONFIG.noColorOnEnabled = val)
                                        .controller(BooleanControllerBuilder::create)
                                        .build())
                                .build())
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Disabled Color"))
                                .option(Option.<Color>createBuilder()
                                        .name(class_2561.method_43470("Color"))
                                        .binding(new Color(255, 0, 0, 100), () -> shield.CONFIG.disabledColor, val -> shield.CONFIG.disabledColor = val)
                                        .controller(opt -> ColorControllerBuilder.create(opt).allowAlpha(true))
                                        .build())
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("No Color On Disabled"))
                                        .binding(false, () -> shield.CONFIG.noColorOnDisabled, val -> shield.CONFIG.noColorOnDisabled = val)
                                        .controller(BooleanControllerBuilder::create)
                                        .build())
                                .build())
                        .build())
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Shield Sounds"))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Shield Disable Notifier"))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Shield Disable Notifier: On/Off"))
                                        .binding(true, () -> shield.CONFIG.shieldDisableNotifier, val -> shield.CONFIG.shieldDisableNotifier = val)
                                        .controller(BooleanControllerBuilder::create)
                                        .build())
                                .option(Option.<Integer>createBuilder()
                                        .name(class_2561.method_43470("Shield Disable Sound Volume"))
                                        .binding(100, () -> shield.CONFIG.shieldDisableSoundVolume, val -> shield.CONFIG.shieldDisableSoundVolume = val)
                                        .controller(opt -> IntegerSliderControllerBuilder.create(opt)
                                                .range(0, 500)
                                                .step(1))
                                        .build())
                                .build())
                        .build())
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Shield Rotations"))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Enabled Shield Rotation"))
                                .option(Option.<Float>createBuilder()
                                        .name(class_2561.method_43470("Rotation X"))
                                        .binding(0.0f, () -> shield.CONFIG.enabledShieldRotationX, val -> shield.CONFIG.enabledShieldRotationX = val)
                                        .controller(opt -> FloatSliderControllerBuilder.create(opt)
                                                .range(-180.0f, 180.0f)
                                                .step(0.1f))
                                        .build())
                                .option(Option.<Float>createBuilder()
                                        .name(class_2561.method_43470("Rotation Y"))
                                        .binding(0.0f, () -> shield.CONFIG.enabledShieldRotationY, val -> shield.CONFIG.enabledShieldRotationY = val)
                                        .controller(opt -> FloatSliderControllerBuilder.create(opt)
                                                .range(-180.0f, 180.0f)
                                                .step(0.1f))
                                        .build())
                                .option(Option.<Float>createBuilder()
                                        .name(class_2561.method_43470("Rotation Z"))
                                        .binding(0.0f, () -> shield.CONFIG.enabledShieldRotationZ, val -> shield.CONFIG.enabledShieldRotationZ = val)
                                        .controller(opt -> FloatSliderControllerBuilder.create(opt)
                                                .range(-180.0f, 180.0f)
                                                .step(0.1f))
                                        .build())
                                .build())
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Disabled Shield Rotation"))
                                .option(Option.<Float>createBuilder()
                                        .name(class_2561.method_43470("Rotation X"))
                                        .binding(0.0f, () -> shield.CONFIG.disabledShieldRotationX, val -> shield.CONFIG.disabledShieldRotationX = val)
                                        .controller(opt -> FloatSliderControllerBuilder.create(opt)
                                                .range(-180.0f, 180.0f)
                                                .step(0.1f))
                                        .build())
                                .option(Option.<Float>createBuilder()
                                        .name(class_2561.method_43470("Rotation Y"))
                                        .binding(0.0f, () -> shield.CONFIG.disabledShieldRotationY, val -> shield.CONFIG.disabledShieldRotationY = val)
                                        .controller(opt -> FloatSliderControllerBuilder.create(opt)
                                                .range(-180.0f, 180.0f)
                                                .step(0.1f))
                                        .build())
                                .option(Option.<Float>createBuilder()
                                        .name(class_2561.method_43470("Rotation Z"))
                                        .binding(0.0f, () -> shield.CONFIG.disabledShieldRotationZ, val -> shield.CONFIG.disabledShieldRotationZ = val)
                                        .controller(opt -> FloatSliderControllerBuilder.create(opt)
                                                .range(-180.0f, 180.0f)
                                                .step(0.1f))
                                        .build())
                                .build())
                        .build())
                .save(shield.CONFIG::save)
                .build()
                .generateScreen(parent);
    }
}
