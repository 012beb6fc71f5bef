/*
 * Adjusts how a held shield is drawn by class_989. At the start of method_4192 the head hook sets
 * the RenderState skip-tint flag. When the render state reports a shield in the drawn arm, it also
 * multiplies the configured rotations onto the matrix stack, so the original draw picks them up.
 * The RETURN hook clears the flag. Blocking and disabled status come from IShieldRenderState,
 * which the state object must implement or no rotation happens.
 */
package jaltavik.mixin.shield_notifier.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10426;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_7833;
import net.minecraft.class_989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import jaltavik.shield;
import jaltavik.shield_notifier.client.render.RenderState;
import jaltavik.shield_notifier.client.render.state.IShieldRenderState;

@Environment(EnvType.CLIENT)
@Mixin(class_989.class)
public abstract class HeldItemFeatureRendererMixin {

    @Inject(method = "method_4192", at = @At("HEAD"))
    private void humanoid_shield_disable_notifier$applyShieldTransform(
            class_10426 state, class_10444 renderState, class_1799 itemStack,
            class_1306 arm, class_4587 matrixStack, class_11659 orderedRenderCommandQueue, int light, CallbackInfo ci) {

        // With the mod off nothing is set, but the RETURN hook still writes false.
        if (!shield.CONFIG.modEnabled) return;

        RenderState.setSkipTint(true);

        if (!(state instanceof IShieldRenderState)) return;
        IShieldRenderState accessor = (IShieldRenderState) state;

        // An arm equal to class_1306.field_6183 reads the right-hand accessor; any other arm value
        // reads the left-hand one.
        boolean isShield = (arm == class_1306.field_6183)
                ? accessor.humanoid_shield_disable_notifier$isHoldingRightShield()
                : accessor.humanoid_shield_disable_notifier$isHoldingLeftShield();

        if (!isShield) return;

        boolean isBlocking = accessor.humanoid_shield_disable_notifier$isBlocking();
        boolean disabled = accessor.humanoid_shield_disable_notifier$isShieldDisabled();

        // Blocking takes priority over disabled. Rotations are applied X, then Y, then Z, and the
        // order matters: 90 degrees about X then 90 about Y ends differently from the reverse.
        // Zero angles are skipped.
        if (isBlocking) {
            if (shield.CONFIG.enabledShieldRotationX != 0) matrixStack.method_22907(class_7833.field_40714.rotationDegrees(shield.CONFIG.enabledShieldRotationX));
            if (shield.CONFIG.enabledShieldRotationY != 0) matrixStack.method_22907(class_7833.field_40716.rotationDegrees(shield.CONFIG.enabledShieldRotationY));
            if (shield.CONFIG.enabledShieldRotationZ != 0) matrixStack.method_22907(class_7833.field_40718.rotationDegrees(shield.CONFIG.enabledShieldRotationZ));
        } else if (disabled) {
            if (shield.CONFIG.disabledShieldRotationX != 0) matrixStack.method_22907(class_7833.field_40714.rotationDegrees(shield.CONFIG.disabledShieldRotationX));
            if (shield.CONFIG.disabledShieldRotationY != 0) matrixStack.method_22907(class_7833.field_40716.rotationDegrees(shield.CONFIG.disabledShieldRotationY));
            if (shield.CONFIG.disabledShieldRotationZ != 0) matrixStack.method_22907(class_7833.field_40718.rotationDegrees(shield.CONFIG.disabledShieldRotationZ));
        }
    }

    /**
     * Runs on normal return only and clears the flag whatever the head hook did.
     */
    @Inject(method = "method_4192", at = @At("RETURN"))
    private void humanoid_shield_disable_notifier$afterRenderItem(
            class_10426 state, class_10444 renderState, class_1799 itemStack,
            class_1306 arm, class_4587 matrixStack, class_11659 orderedRenderCommandQueue, int light, CallbackInfo ci) {
        RenderState.setSkipTint(false);
    }
}
