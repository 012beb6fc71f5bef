/*
 * Adds five boolean flags to each class_10042 instance through a mixin and exposes them as
 * IShieldRenderState getters and setters, so other code can cast the object to that interface and
 * read or write them. LivingEntityRendererMixin writes all five flags after each state update and
 * reads them later when choosing a tint. The flags keep whatever value was last set until a setter
 * changes them, so the writer clears them on every update.
 */
package jaltavik.mixin.shield_notifier.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import jaltavik.shield_notifier.client.render.state.IShieldRenderState;

@Environment(EnvType.CLIENT)
@Mixin(class_10042.class)
public class LivingEntityRenderStateMixin implements IShieldRenderState {

    @Unique
    private boolean shieldDisabled;
    @Unique
    private boolean holdingRightShield;
    @Unique
    private boolean holdingLeftShield;
    @Unique
    private boolean isPlayer;
    @Unique
    private boolean isBlocking;

    @Override
    public boolean humanoid_shield_disable_notifier$isShieldDisabled() {
        return shieldDisabled;
    }

    @Override
    public void humanoid_shield_disable_notifier$setShieldDisabled(boolean value) {
        this.shieldDisabled = value;
    }

    @Override
    public boolean humanoid_shield_disable_notifier$isHoldingRightShield() {
        return holdingRightShield;
    }

    @Override
    public void humanoid_shield_disable_notifier$setHoldingRightShield(boolean value) {
        this.holdingRightShield = value;
    }

    @Override
    public boolean humanoid_shield_disable_notifier$isHoldingLeftShield() {
        return holdingLeftShield;
    }

    @Override
    public void humanoid_shield_disable_notifier$setHoldingLeftShield(boolean value) {
        this.holdingLeftShield = value;
    }

    @Override
    public boolean humanoid_shield_disable_notifier$isPlayer() {
        return isPlayer;
    }

    @Override
    public void humanoid_shield_disable_notifier$setPlayer(boolean value) {
        this.isPlayer = value;
    }

    @Override
    public boolean humanoid_shield_disable_notifier$isBlocking() {
        return isBlocking;
    }

    @Override
    public void humanoid_shield_disable_notifier$setBlocking(boolean value) {
        this.isBlocking = value;
    }
}
