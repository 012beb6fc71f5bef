// Stand-in for Fabric Loader's FabricLoader: the config folder and the entrypoints the launcher created.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final Map<String, List<Object>> entrypoints = new HashMap<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The game directory is the working directory, as in the game. */
    public Path getConfigDir() {
        // The folder is not created here, unlike Fabric Loader, which creates the config folder if
        // it is missing.
        return Path.of("config").toAbsolutePath();
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object entrypoint : entrypoints.getOrDefault(key, List.of())) {
            found.add(type.cast(entrypoint));
        }
        return found;
    }

    /** Called by the launcher for each entrypoint it creates. */
    public void addEntrypoint(String key, Object entrypoint) {
        entrypoints.computeIfAbsent(key, k -> new ArrayList<>()).add(entrypoint);
    }
}
