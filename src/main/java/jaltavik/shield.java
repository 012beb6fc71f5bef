/*
 * Serves as the mod entry point: onInitialize loads the settings into the static CONFIG field,
 * which the config screen and render mixins read, so CONFIG stays null until it runs.
 */
package jaltavik;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import jaltavik.config.ModConfig;

public class shield implements ModInitializer {
    public static final String MOD_ID = "humanoid_shield_disable_notifier";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static ModConfig CONFIG;

    @Override
    public void onInitialize() {
        CONFIG = ModConfig.load();
        LOGGER.info("Humanoid Shield & Disable Notifier initialized!");
    }
}
