/*
 * Keeps the mod's settings as public fields and moves them between memory and a JSON file named
 * after the mod ID in Fabric's config folder. load builds an instance from the file through one
 * shared Gson, and save writes the current instance back, making the folder first. Neither method
 * throws: both log and carry on. Colours go through a custom adapter. Every other field uses
 * Gson's default field mapping, so a field's Java name is its JSON key and renaming a field
 * orphans the value already saved under it.
 */
package jaltavik.config;

import java.awt.Color;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import net.fabricmc.loader.api.FabricLoader;

import jaltavik.shield;

/**
 * The settings, saved as JSON in the config folder. Colours are written as #AARRGGBB with their alpha. The field
 * initialisers are the defaults, the same ones YaclConfig gives its options.
 */
public class ModConfig {
    /**
     * Gson builds the instance through the implicit no-argument constructor, so every field
     * initialiser runs first and only keys present in the file overwrite it.
     */
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapter(Color.class, new TypeAdapter<Color>() {
                @Override
                public void write(JsonWriter out, Color color) throws IOException {
                    // getRGB packs alpha into the top byte, and %08X keeps leading zeros. For
                    // example, new Color(1, 2, 3, 4) is written as "#04010203".
                    out.value(String.format("#%08X", color.getRGB()));
                }

                @Override
                public Color read(JsonReader in) throws IOException {
                    // substring(1) drops the leading character. parseUnsignedInt is needed because
                    // any alpha above 0x7F sets the sign bit, as in "#FF00FF00", which parseInt
                    // would reject. A short or non-hex string throws a RuntimeException, which
                    // load catches.
                    return new Color(Integer.parseUnsignedInt(in.nextString().substring(1), 16), true);
                }
            }.nullSafe())
            .create();

    public boolean modEnabled = true;
    public boolean interpolateShields = false;
    public boolean useFiveTickDelay = false;
    public boolean predictShieldDisable = true;
    public Color enabledColor = new Color(0, 255, 0, 100);
    public boolean noColorOnEnabled = false;
    public Color disabledColor = new Color(255, 0, 0, 100);
    public boolean noColorOnDisabled = false;
    public boolean shieldDisableNotifier = true;
    public int shieldDisableSoundVolume = 100;
    public float enabledShieldRotationX = 0.0f;
    public float enabledShieldRotationY = 0.0f;
    public float enabledShieldRotationZ = 0.0f;
    public float disabledShieldRotationX = 0.0f;
    public float disabledShieldRotationY = 0.0f;
    public float disabledShieldRotationZ = 0.0f;

    /**
     * Resolved anew on each call. The tests delete and rewrite this same path.
     */
    public static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(shield.MOD_ID + ".json");
    }

    /** Reads the file; a missing or unreadable file gives the defaults, and a missing field keeps its default. */
    public static ModConfig load() {
        Path file = file();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                // Gson gives null for an empty file, so that case also falls through to the
                // defaults.
                ModConfig config = GSON.fromJson(reader, ModConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (IOException | RuntimeException e) {
                shield.LOGGER.warn("Could not read {}, using the defaults: {}", file, e.toString());
            }
        }
        return new ModConfig();
    }

    public void save() {
        Path file = file();
        try {
            // createDirectories does nothing if the folder already exists, and it lets a first
            // save work before the folder has been made.
            Files.createDirectories(file.getParent());
            // newBufferedWriter truncates the existing file, so each save rewrites the whole
            // config.
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            // A failed save is only logged. The fields in memory keep their values, and the old
            // file may be left empty or cut short.
            shield.LOGGER.error("Could not save {}", file, e);
        }
    }
}
