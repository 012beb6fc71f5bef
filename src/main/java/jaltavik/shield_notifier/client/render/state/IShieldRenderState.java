/*
 * Declares five boolean flags, each with a getter and setter, covering shield-disabled state, a
 * shield held in the right or left hand, player status and blocking, so one render state object
 * can carry them.
 */
package jaltavik.shield_notifier.client.render.state;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Fabric marks this type as client-side only.
 */
@Environment(EnvType.CLIENT)
public interface IShieldRenderState {

    boolean humanoid_shield_disable_notifier$isShieldDisabled();

    void humanoid_shield_disable_notifier$setShieldDisabled(boolean shieldDisabled);

    /**
     * The right-hand and left-hand flags are separate, so both can be true at once.
     */
    boolean humanoid_shield_disable_notifier$isHoldingRightShield();

    void humanoid_shield_disable_notifier$setHoldingRightShield(boolean holdingRightShield);

    boolean humanoid_shield_disable_notifier$isHoldingLeftShield();

    void humanoid_shield_disable_notifier$setHoldingLeftShield(boolean holdingLeftShield);

    boolean humanoid_shield_disable_notifier$isPlayer();

    void humanoid_shield_disable_notifier$setPlayer(boolean player);

    boolean humanoid_shield_disable_notifier$isBlocking();

    void humanoid_shield_disable_notifier$setBlocking(boolean blocking);
}
