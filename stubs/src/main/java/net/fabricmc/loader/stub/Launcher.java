// Stand-in for Fabric Loader's launcher: creates the mod's entrypoints through the weaving class loader, initializes
// them, then runs the stand-in game client.
package net.fabricmc.loader.stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class Launcher {
    private static boolean started;

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        start();
        ClassLoader.getSystemClassLoader().loadClass("net.minecraft.StandInClient")
                .getMethod("run", InputStream.class).invoke(null, System.in);
    }

    /** Creates every entrypoint in fabric.mod.json, then runs the "main" ones and the "client" ones; once a JVM. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        JsonObject entrypoints = readModJson(loader).getAsJsonObject("entrypoints");
        FabricLoader fabric = FabricLoader.getInstance();
        for (String key : entrypoints.keySet()) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                // Every entrypoint of every key is created here, and only from a plain class name,
                // whereas Fabric Loader creates them when a key is first requested and also
                // accepts objects and method references.
                fabric.addEntrypoint(key, loader.loadClass(name.getAsString()).getConstructor().newInstance());
            }
        }
        fabric.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        fabric.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    static JsonObject readModJson(ClassLoader loader) throws IOException {
        try (InputStream in = loader.getResourceAsStream("fabric.mod.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
