/*
 * Each test starts from Game.start defaults and reads the third-person render output through
 * StandInClient, reusing JobsTest's colour strings. The first test moves the main arm to the left.
 * The second stacks two states on one player, then turns the toggles on one at a time.
 */
package jaltavik;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The render state rules: which hand holds the shield, which colour wins, and the "No Color" toggles. */
class RenderRulesTest {
    @BeforeEach
    void start() throws Exception {
        Game.start();
    }

    @Test
    void mainArmDecidesWhichSideHoldsTheShield() {
        shield.CONFIG.enabledShieldRotationZ = 30;
        // With the main arm on the left, the off hand is drawn as the right hand and carries the
        // enabled Z rotation.
        String drawn = Game.play("player r1 500 64 0", "arm r1 left", "hold r1 off shield", "use r1 off", "tick", "render r1");
        assertTrue(drawn.contains("item [shield] third_person_right_hand" + JobsTest.PLAIN + " tints [] rot 0.0/0.0/30.0"));
    }

    @Test
    void blockingWinsOverDisabledAndEachNoColorToggleLeavesTheBodyPlain() {
        // r2 ends up both disabled by status and blocking after use and a tick.
        Game.play("player r2 510 64 0", "hold r2 off shield", "status r2 30", "use r2 off", "tick");
        // Blocking wins, so the model is green rather than red.
        assertTrue(Game.play("render r2").contains("model r2" + JobsTest.GREEN));
        shield.CONFIG.noColorOnEnabled = true;
        // With noColorOnEnabled, blocking gives white instead of falling back to the disabled red.
        assertTrue(Game.play("render r2").contains("model r2" + JobsTest.PLAIN));
        // Once the shield is lowered only the disabled state is left, and its red shows because
        // only the enabled toggle is set.
        assertTrue(Game.play("stop r2", "render r2").contains("model r2" + JobsTest.RED));
        shield.CONFIG.noColorOnDisabled = true;
        assertTrue(Game.play("render r2").contains("model r2" + JobsTest.PLAIN));
    }
}
