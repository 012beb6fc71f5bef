/*
 * Shared harness for every test class. It launches the mod once per JVM with System.err captured,
 * and remembers that log and the settings object the launch produced. Then, before every test, it
 * puts fresh default settings into shield.CONFIG and replays commands that clear whatever earlier
 * tests left on the local player "me". play captures System.out around a batch of StandInClient
 * commands so tests can assert on printed text. uuid and disabled find players by name in the
 * client world and ask ShieldTracker about them.
 */
package jaltavik;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.UUID;

import net.fabricmc.loader.stub.Launcher;
import net.minecraft.StandInClient;
import net.minecraft.class_310;

import jaltavik.config.ModConfig;
import jaltavik.shield_notifier.client.ShieldTracker;

/**
 * Starts the mod once through the stand-in launcher, as the game starts it, with no settings file, and plays
 * commands through the stand-in client. Each start after the first gives back the default settings and empty hands.
 */
public final class Game {
    /**
     * Stays null until the first successful launch. A non-null value is what stops later calls
     * from launching again.
     */
    static String startLog;
    /**
     * Kept here because start replaces shield.CONFIG with a new object right afterwards.
     */
    static ModConfig loadedAtStart;

    private Game() {
    }

    /**
     * synchronized, so two test threads cannot both see startLog as null and launch twice.
     */
    public static synchronized void start() throws Exception {
        if (startLog == null) {
            // Deleting the file first makes the launch load the defaults, which JobsTest checks
            // through loadedAtStart.
            Files.deleteIfExists(ModConfig.file());
            PrintStream err = System.err;
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            // Autoflush is on, so the buffer holds everything written before System.err is
            // restored. If Launcher.start throws, startLog stays null and the next call tries
            // again.
            System.setErr(new PrintStream(log, true));
            try {
                Launcher.start();
            } finally {
                System.setErr(err);
            }
            startLog = log.toString();
            loadedAtStart = shield.CONFIG;
        }
        // A new object on every call, so settings a test changes directly never leak into the next
        // test.
        shield.CONFIG = new ModConfig();
        // Undoes the local-player commands that tests use: stops use, empties both hands, sets the
        // right arm and sets cooldown 0.
        play("stop me", "hold me main empty", "hold me off empty", "arm me right", "cooldown me 0");
    }

    /** Plays the commands and gives what they printed. */
    public static String play(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String command : commands) {
                StandInClient.execute(command);
            }
        } finally {
            // Restored in finally, so a failing command does not leave System.out pointing at the
            // buffer.
            System.setOut(out);
        }
        return printed.toString();
    }

    public static boolean disabled(String name) {
        return ShieldTracker.isDisabled(uuid(name));
    }

    public static UUID uuid(String name) {
        // orElseThrow fails the test right here if no player of that name has been spawned by an
        // earlier player command.
        return class_310.method_1551().field_1687.method_18456().stream()
                .filter(player -> player.name.equals(name)).findFirst().orElseThrow().method_5667();
    }
}
