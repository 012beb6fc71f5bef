/*
 * Tests ModConfig against the real config file path, the same file Game.start deletes. It checks
 * that save then load keeps colour alpha and a negative float, that a missing or malformed file
 * gives the defaults, and that a partial file overrides only the fields it names.
 */
package jaltavik.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Color;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ModConfigTest {
    @Test
    void roundTripKeepsColoursWithAlphaAndRotations() {
        // A fresh instance, not shield.CONFIG, so no running mod state takes part.
        ModConfig config = new ModConfig();
        config.enabledColor = new Color(1, 2, 3, 4);
        config.disabledShieldRotationY = -12.5f;
        // -12.5 is a float Gson writes exactly, so assertEquals can compare it without a
        // tolerance.
        config.save();
        ModConfig loaded = ModConfig.load();
        assertEquals(new Color(1, 2, 3, 4), loaded.enabledColor);
        assertEquals(4, loaded.enabledColor.getAlpha());
        assertEquals(-12.5f, loaded.disabledShieldRotationY);
    }

    @Test
    void missingOrUnreadableFileGivesDefaultsAndMissingFieldsKeepThem() throws Exception {
        Files.deleteIfExists(ModConfig.file());
        assertEquals(new Color(255, 0, 0, 100), ModConfig.load().disabledColor);
        // Gson throws on malformed JSON, and load catches that and returns the defaults.
        Files.writeString(ModConfig.file(), "{ not json");
        assertEquals(100, ModConfig.load().shieldDisableSoundVolume);
        // Only modEnabled is given, so enabledColor must come from its field initialiser.
        Files.writeString(ModConfig.file(), "{\"modEnabled\": false}");
        ModConfig partial = ModConfig.load();
        assertFalse(partial.modEnabled);
        assertEquals(new Color(0, 255, 0, 100), partial.enabledColor);
    }
}
