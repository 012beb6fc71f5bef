/*
 * Tests the detection rules under the visible jobs through StandInClient commands. They cover how
 * many ticks of use make a shield count as raised, how a shield-break sound is matched to a recent
 * attack and used up, how the local player's own attack is weighed, attack expiry, and the
 * notifier's volume clamp and switch. Prediction is turned off after each start, so an attack
 * alone never marks a player, and only a matched sound or a status does.
 */
package jaltavik.shield_notifier.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1657;
import net.minecraft.class_310;

import jaltavik.Game;
import jaltavik.shield;

/** The rules of ShieldStateManager and ShieldTracker that the disable jobs rest on. */
class ShieldRulesTest {
    /**
     * The trailing space lets each test append the sound's x y z.
     */
    private static final String BREAK = "sound minecraft:item.shield.break ";

    @BeforeEach
    void start() throws Exception {
        Game.start();
        shield.CONFIG.predictShieldDisable = false;
    }

    /**
     * Asks ShieldStateManager at call time, so changing useFiveTickDelay affects the next call
     * without another tick.
     */
    private static boolean using(String name) {
        class_1657 player = class_310.method_1551().field_1687.method_18470(Game.uuid(name));
        return ShieldStateManager.getInstance().isUsingShield(player);
    }

    @Test
    void useTicksMeetOneTickOrFiveWithTheFiveTickOption() {
        Game.play("player u1 600 64 0", "hold u1 off shield", "use u1 off", "tick");
        assertTrue(using("u1"));
        // Switching to five ticks after one tick of use makes the same player count as not yet
        // using.
        shield.CONFIG.useFiveTickDelay = true;
        assertFalse(using("u1"));
        // Four ticks since use is still short. The next tick makes five.
        Game.play("tick 3");
        assertFalse(using("u1"));
        Game.play("tick");
        assertTrue(using("u1"));
        Game.play("stop u1", "tick");
        assertFalse(using("u1"));
    }

    @Test
    void breakSoundMatchesTheBestRecentAttackOnce() {
        // b1 is at 700 and b2, with a raised shield, is at 703. The sound lands exactly on b1, yet
        // it goes to b2, so distance alone does not decide the match.
        Game.play("hold me main axe", "player b1 700 64 0", "player b2 703 64 0", "hold b2 off shield", "use b2 off", "tick",
                "attack b1", "attack b2", BREAK + "700 64 0");
        assertTrue(Game.disabled("b2"));
        assertFalse(Game.disabled("b1"));
        // b2's attack is used up, so the next sound goes to b1.
        Game.play(BREAK + "703 64 0");
        assertTrue(Game.disabled("b1"));
        // The sound is five blocks from b3 and nobody is marked, so a match that far off is
        // refused.
        Game.play("player b3 720 64 0", "attack b3", BREAK + "725 64 0");
        assertFalse(Game.disabled("b3"));
    }

    @Test
    void localPlayersOwnAttackIsScaledDown() {
        // The sound is at 0 64 0 and the local player is blocking, yet b4, two blocks away, is
        // chosen over "me".
        Game.play("hold me main axe", "hold me off shield", "use me off", "tick", "player b4 2 64 0",
                "attack me", "attack b4", BREAK + "0 64 0");
        assertTrue(Game.disabled("b4"));
        assertFalse(Game.disabled("me"));
    }

    @Test
    void attacksExpireAfterASecond() {
        // The attack is more than a second old when the sound comes, so it no longer matches.
        Game.play("hold me main axe", "player e1 800 64 0", "attack e1", "wait 1100", "tick", BREAK + "800 64 0");
        assertFalse(Game.disabled("e1"));
    }

    @Test
    void notificationVolumeIsClampedAndSwitchable() {
        // 500 is clamped to 1.00, and -20 below to 0.00.
        shield.CONFIG.shieldDisableSoundVolume = 500;
        assertTrue(Game.play("player w1 900 64 0", "status w1 30").contains("volume 1.00 pitch 1.00"));
        shield.CONFIG.shieldDisableSoundVolume = -20;
        assertTrue(Game.play("player w2 910 64 0", "status w2 30").contains("volume 0.00 pitch 1.00"));
        // With the notifier off nothing is printed, but the player is still marked disabled: the
        // switch silences only the sound.
        shield.CONFIG.shieldDisableNotifier = false;
        assertEquals("", Game.play("player w3 920 64 0", "status w3 30"));
        assertTrue(Game.disabled("w3"));
    }
}
