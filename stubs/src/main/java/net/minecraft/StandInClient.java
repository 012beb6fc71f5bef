// Stand-in for the game client's main loop: reads one command a line and does what the game would do, through the
// same calls the game makes.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.fabricmc.loader.api.FabricLoader;

public final class StandInClient {
    private static final int LIGHT = 15728880;
    private static final class_922 PLAYER_RENDERER = new class_922();
    private static final class_759 HELD_ITEM_RENDERER = new class_759();
    private static YetAnotherConfigLib.Screen screen;

    private StandInClient() {
    }

    public static void run(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null && !line.trim().equals("quit")) {
            execute(line);
        }
    }

    /** Does one command; a line it cannot read gets a one-line message, and the game goes on. */
    public static void execute(String line) {
        String[] words = line.trim().split("\\s+");
        class_310 client = class_310.method_1551();
        try {
            switch (words[0]) {
                case "" -> { }
                case "player" -> {
                    double x = Double.parseDouble(words[2]), y = Double.parseDouble(words[3]), z = Double.parseDouble(words[4]);
                    class_1657 player = find(words[1]);
                    if (player != null) player.setPos(x, y, z);
                    else client.field_1687.method_18456().add(new class_1657(words[1], x, y, z));
                }
                case "hold" -> player(words[1]).setStack(hand(words[2]), stack(words[3]));
                case "arm" -> player(words[1]).setMainArm(switch (words[2]) {
                    case "left" -> class_1306.field_6182;
                    case "right" -> class_1306.field_6183;
                    default -> throw new IllegalArgumentException("not left or right: " + words[2]);
                });
                case "use" -> player(words[1]).startUsing(hand(words[2]));
                case "stop" -> player(words[1]).stopUsing();
                case "cooldown" -> player(words[1]).method_7357()
                        .method_62835(new class_1799(class_1802.field_8255), Integer.parseInt(words[2]));
                case "tick" -> {
                    // Ticks run back to back with no clock, where the game runs 20 a second.
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) client.method_1574();
                }
                case "attack" -> client.interactionManager.method_2918(client.field_1724, player(words[1]));
                case "sound" -> {
                    class_3414 sound = new class_3414(new class_2960(words[1]));
                    // The packet goes straight to the handler, with no server or connection behind
                    // it as in the game.
                    client.networkHandler.method_11146(new class_2767(() -> sound, Double.parseDouble(words[2]),
                            Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                }
                case "status" -> player(words[1]).method_5711(Byte.parseByte(words[2]));
                case "wait" -> Thread.sleep(Long.parseLong(words[1]));
                case "render" -> {
                    class_10426 state = new class_10426();
                    // Uses a fixed tick delta of 1 and a new matrix stack and camera state each
                    // time, where the game passes those of the frame.
                    PLAYER_RENDERER.method_62355(player(words[1]), state, 1.0f);
                    PLAYER_RENDERER.method_4054(state, new class_4587(), new RecordingQueue(), new class_12075());
                }
                case "hands" -> HELD_ITEM_RENDERER.method_22976(1.0f, new class_4587(), new RecordingQueue(), client.field_1724, LIGHT);
                case "config" -> {
                    screen = (YetAnotherConfigLib.Screen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)
                            .get(0).getModConfigScreenFactory().create(null);
                    screen.lines().forEach(System.out::println);
                }
                case "set" -> {
                    String rest = line.trim().substring(3).trim();
                    int space = rest.lastIndexOf(' ');
                    if (space < 0) throw new IllegalArgumentException("usage: set GROUP/OPTION VALUE");
                    openScreen().edit(rest.substring(0, space).trim(), rest.substring(space + 1));
                }
                case "save" -> {
                    openScreen().save();
                    System.out.println("saved");
                }
                default -> throw new IllegalArgumentException("unknown command: " + words[0]);
            }
        } catch (NumberFormatException e) {
            System.out.println("? not a number: " + line.trim());
        } catch (IllegalArgumentException | IllegalStateException e) {
            System.out.println("? " + e.getMessage());
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("? a value is missing: " + line.trim());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static class_1657 find(String name) {
        return class_310.method_1551().field_1687.method_18456().stream().filter(p -> p.name.equals(name)).findFirst().orElse(null);
    }

    private static class_1657 player(String name) {
        class_1657 player = find(name);
        if (player == null) throw new IllegalArgumentException("unknown player: " + name);
        return player;
    }

    private static boolean hand(String word) {
        if (!word.equals("main") && !word.equals("off")) throw new IllegalArgumentException("not main or off: " + word);
        return word.equals("main");
    }

    private static class_1799 stack(String word) {
        return switch (word) {
            case "shield" -> new class_1799(class_1802.field_8255);
            case "axe" -> new class_1799(class_1802.field_8556);
            case "empty" -> class_1799.field_8037;
            default -> throw new IllegalArgumentException("not shield, axe or empty: " + word);
        };
    }

    private static YetAnotherConfigLib.Screen openScreen() {
        if (screen == null) throw new IllegalStateException("open the screen first: config");
        return screen;
    }
}
