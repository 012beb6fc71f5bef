/*
 * End-to-end tests of what a player sees. Each test drives StandInClient with text commands and
 * asserts on the printed lines: start-up, the settings screen, the ways a disabled shield is
 * detected, the notification sound, and tinting and rotation in third and first person. Every test
 * starts from Game.start, so shield.CONFIG holds fresh defaults that a test may change directly.
 * Players are spawned ten blocks apart on x so that a sound or status reaches only the intended
 * one.
 */
package jaltavik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import jaltavik.config.ModConfig;

/** One test for each job, played through the stand-in client as a player would. */
class JobsTest {
    /**
     * 0x9b is 155, what TintedVertexConsumer's blend gives for a white channel toward 0 at
     * strength 100, the alpha of the default colours: (255*155 + 127) / 255 = 155. The green
     * channel toward 255 stays 0xff.
     */
    static final String GREEN = " #ff9bff9b";
    static final String RED = " #ffff9b9b";
    /**
     * White with nothing blended in.
     */
    static final String PLAIN = " #ffffffff";
    /**
     * The notification sound, as the client prints it.
     */
    static final String PICKUP = "sound minecraft:entity.experience_orb.pickup";

    @BeforeEach
    void start() throws Exception {
        Game.start();
    }

    @Test
    void startLoadsTheSettingsAndTicksTheHandler() {
        // startLog is captured only at the first launch, so this holds even when another test
        // class ran first.
        assertTrue(Game.startLog.contains("Humanoid Shield & Disable Notifier initialized!"));
        assertEquals(new Color(0, 255, 0, 100), Game.loadedAtStart.enabledColor);
        assertEquals(100, Game.loadedAtStart.shieldDisableSoundVolume);
        // One tick handled is enough for a raised shield to count as blocking when hit with an axe.
        String hit = Game.play("player s1 100 64 0", "hold s1 off shield", "use s1 off", "tick", "hold me main axe", "attack s1");
        // The pickup sound is the notifier, so hearing it shows the axe hit counted as disabling a
        // raised shield.
        assertTrue(hit.contains(PICKUP));
    }

    @Test
    void settingsScreenShowsTheOptionsAndSavesEdits() {
        // config prints one [Category] line per category and one "Group/Option = value" line per
        // option.
        String shown = Game.play("config");
        assertTrue(shown.contains("[Shield Status & Customization]") && shown.contains("[Shield Sounds]")
                && shown.contains("[Shield Rotations]"));
        assertTrue(shown.contains("Mod Settings/Mod Enabled = true"));
        // The only expected output is "saved", so valid edits print nothing and stay pending until
        // the save command applies them.
        assertEquals("saved\n", Game.play("set Mod Settings/Mod Enabled false", "set Disabled Color/Color #80112233", "save"));
        // Reads back from disk, which shows the save callback wrote the file with the edited alpha
        // 0x80 intact.
        ModConfig saved = ModConfig.load();
        assertFalse(saved.modEnabled);
        assertEquals(new Color(0x11, 0x22, 0x33, 0x80), saved.disabledColor);
    }

    @Test
    void disableIsSeenThreeWaysAndOnCooldown() {
        // d1 is disabled by an axe hit on a raised shield, with no break sound.
        Game.play("player d1 200 64 0", "hold d1 off shield", "use d1 off", "tick", "hold me main axe", "attack d1", "stop d1");
        // d2's shield is not raised. The break sound one block from d2 is matched to the recent
        // attack on it.
        Game.play("player d2 210 64 0", "hold d2 off shield", "attack d2", "sound minecraft:item.shield.break 210 64 1");
        // d3 is marked through the status command alone.
        Game.play("player d3 220 64 0", "hold d3 off shield", "status d3 30");
        for (String name : new String[] {"d1", "d2", "d3"}) {
            assertTrue(Game.play("render " + name).contains("model " + name + RED), name);
        }
        // A 2-tick cooldown shows red until it runs out. After two ticks the model is white again.
        Game.play("player d4 230 64 0", "hold d4 off shield", "cooldown d4 2");
        assertTrue(Game.play("render d4").contains("model d4" + RED));
        assertTrue(Game.play("tick 2", "render d4").contains("model d4" + PLAIN));
    }

    @Test
    void notificationPlaysOncePerWindowAtTheSetVolume() {
        // 50 prints as volume 0.50, so the setting is a percentage of full volume.
        shield.CONFIG.shieldDisableSoundVolume = 50;
        // Two statuses in a row give exactly one sound line, because the second falls inside the
        // same window.
        String heard = Game.play("player n1 300 64 0", "status n1 30", "status n1 30");
        assertEquals(PICKUP + " volume 0.50 pitch 1.00\n", heard);
    }

    @Test
    void thirdPersonTintsTheBodyAndTurnsTheShield() {
        shield.CONFIG.enabledShieldRotationZ = 30;
        shield.CONFIG.disabledShieldRotationX = 45;
        String blocking = Game.play("player t1 400 64 0", "hold t1 off shield", "use t1 off", "tick", "render t1");
        // Only the model takes the tint. The shield item and the name label stay white.
        assertTrue(blocking.contains("model t1" + GREEN));
        // With the default right main arm the off hand draws as the left hand, carrying the
        // enabled Z rotation of 30.
        assertTrue(blocking.contains("item [shield] third_person_left_hand" + PLAIN + " tints [] rot 0.0/0.0/30.0"));
        assertTrue(blocking.contains("label t1" + PLAIN));
        // stop lowers the shield, so the disabled state alone decides the red colour and the X
        // rotation of 45.
        String disabled = Game.play("stop t1", "status t1 30", "render t1");
        assertTrue(disabled.contains("model t1" + RED));
        assertTrue(disabled.contains("third_person_left_hand" + PLAIN + " tints [] rot 45.0/0.0/0.0"));
        shield.CONFIG.modEnabled = false;
        String off = Game.play("render t1");
        // Requiring "rot 0.0/0.0/0.0" right before the label line ties the zero rotation to the
        // shield item, although both rotations are still set.
        assertTrue(off.contains("model t1" + PLAIN) && off.contains("rot 0.0/0.0/0.0\nlabel"));
    }

    @Test
    void firstPersonTintsTheArmAndTurnsTheShield() {
        shield.CONFIG.enabledShieldRotationY = 20;
        shield.CONFIG.disabledShieldRotationX = 45;
        // hands prints the first-person arm's vertex, whose colour carries the tint.
        String blocking = Game.play("hold me off shield", "use me off", "tick", "hands");
        assertTrue(blocking.contains("vertex 0.0,0.0,0.0" + GREEN));
        assertTrue(blocking.contains("item [shield] first_person_left_hand" + PLAIN + " tints [] rot 0.0/20.0/0.0"));
        // A 100-tick cooldown keeps the local player disabled while hands is printed.
        String disabled = Game.play("stop me", "cooldown me 100", "hands");
        assertTrue(disabled.contains("vertex 0.0,0.0,0.0" + RED));
        assertTrue(disabled.contains("first_person_left_hand" + PLAIN + " tints [] rot 45.0/0.0/0.0"));
        shield.CONFIG.modEnabled = false;
        // The shield is raised again, so only modEnabled being false explains the plain arm and
        // zero rotation.
        String off = Game.play("use me off", "tick", "hands");
        assertTrue(off.contains("vertex 0.0,0.0,0.0" + PLAIN) && off.contains("first_person_left_hand" + PLAIN + " tints [] rot 0.0/0.0/0.0"));
    }
}
