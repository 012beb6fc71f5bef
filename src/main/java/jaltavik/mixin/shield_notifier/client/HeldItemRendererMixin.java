/*
 * Tints and rotates the local player's held shield in the class_759 item renderer. Two
 * ModifyVariable hooks replace the queue argument of the item and hands draw methods with a
 * TintedOrderedRenderCommandQueue wrapping the original, tinted with the enabled or disabled color
 * from shield.CONFIG. An Inject pair on the item method sets the RenderState skip-tint flag,
 * applies the configured rotation, and clears the flag on return. Blocking and disabled status are
 * recomputed on every call from the player, its item checks and ShieldTracker.
 */
package jaltavik.mixin.shield_notifier.client;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import jaltavik.shield;
import jaltavik.shield_notifier.client.ShieldTracker;
import jaltavik.shield_notifier.client.render.RenderState;
import jaltavik.shield_notifier.client.render.TintedOrderedRenderCommandQueue;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    /**
     * The index counts local slots: this is 0, entity 1, stack 2, renderMode 3, matrices 4 and
     * queue 5, so 5 selects the queue; the handler also captures the first three arguments.
     */
    @ModifyVariable(
            method = "method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V",
            at = @At("HEAD"),
            argsOnly = true,
            index = 5
    )
    private class_11659 humanoid_shield_disable_notifier$modifyItemQueue(class_11659 original, class_1309 entity, class_1799 stack, class_811 renderMode) {
        if (!shield.CONFIG.modEnabled) return original;
        // Only class_746 entities are considered; items held by other entities, and calls where
        // method_29998 is false, get the original queue back.
        if (entity instanceof class_746) {
            class_746 player = (class_746) entity;
            if (!renderMode.method_29998()) {
                return original;
            }
            return humanoid_shield_disable_notifier$modifyQueueInternal(original, player);
        }
        return original;
    }

    /**
     * Here this is slot 0, tickProgress 1, matrices 2 and queue 3, because a float takes one slot.
     */
    @ModifyVariable(
            method = "method_22976(FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_746;I)V",
            at = @At("HEAD"),
            argsOnly = true,
            index = 3
    )
    private class_11659 humanoid_shield_disable_notifier$modifyHandsQueue(class_11659 original, float tickProgress, class_4587 matrices, class_11659 queue, class_746 player) {
        if (!shield.CONFIG.modEnabled) return original;
        return humanoid_shield_disable_notifier$modifyQueueInternal(original, player);
    }

    @Unique
    private class_11659 humanoid_shield_disable_notifier$modifyQueueInternal(class_11659 original, class_746 player) {
        boolean isBlocking;
        // The option chooses which player query counts as blocking; the second form also requires
        // the active stack to be of the class_1802.field_8255 type.
        if (shield.CONFIG.useFiveTickDelay) {
            isBlocking = player.method_6039();
        } else {
            isBlocking = player.method_6115() && player.method_6030().method_31574(class_1802.field_8255);
        }

        boolean disabled = false;
        // Disabled status is checked only when not blocking, so blocking takes priority. Both hand
        // stacks are tried in turn, then the tracker keyed by the player's method_5667 value.
        if (!isBlocking) {
            if (player.method_6047().method_31574(class_1802.field_8255) &&
                    player.method_7357().method_7904(player.method_6047())) {
                disabled = true;
            } else if (player.method_6079().method_31574(class_1802.field_8255) &&
                    player.method_7357().method_7904(player.method_6079())) {
                disabled = true;
            } else if (ShieldTracker.isDisabled(player.method_5667())) {
                disabled = true;
            }
        }

        if (disabled || isBlocking) {
            Color tint;
            // A true noColor flag or a null color returns the original queue, so nothing is
            // tinted. For example, the default disabled Color(255, 0, 0, 100) becomes r 255, g 0,
            // b 0, a 100.
            if (disabled) {
                if (shield.CONFIG.noColorOnDisabled) return original;
                tint = shield.CONFIG.disabledColor;
            } else {
                if (shield.CONFIG.noColorOnEnabled) return original;
                tint = shield.CONFIG.enabledColor;
            }
            if (tint == null) return original;
            return humanoid_shield_disable_notifier$wrapQueue(original, tint.getRed(), tint.getGreen(), tint.getBlue(), tint.getAlpha());
        }
        return original;
    }

    @Inject(
            method = "method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V",
            at = @At("HEAD")
    )
    private void humanoid_shield_disable_notifier$applyFirstPersonShieldTransform(
            class_1309 entity,
            class_1799 stack,
            class_811 renderMode,
            class_4587 matrices,
            class_11659 queue,
            int light,
            CallbackInfo ci) {

        if (!shield.CONFIG.modEnabled) return;

        // The flag is set before the entity, stack and mode checks, so it stays true for the whole
        // original call for any item while the mod is on; the RETURN hook clears it.
        RenderState.setSkipTint(true);

        if (!(entity instanceof class_746)) return;
        class_746 player = (class_746) entity;

        if (!stack.method_31574(class_1802.field_8255)) return;

        if (!renderMode.method_29998()) return;

        boolean isBlocking;
        if (shield.CONFIG.useFiveTickDelay) {
            // The reference comparison ties blocking to this exact stack, so only the hand being
            // drawn rotates, whereas the queue tint above checks both hands.
            isBlocking = player.method_6039() && player.method_6030() == stack;
        } else {
            isBlocking = player.method_6115() && player.method_6030() == stack;
        }
        boolean disabled = false;

        if (!isBlocking) {
            // Unlike the tint path, only the stack being drawn is checked before falling back to
            // ShieldTracker.
            if (player.method_7357().method_7904(stack)) {
                disabled = true;
            } else if (ShieldTracker.isDisabled(player.method_5667())) {
                disabled = true;
            }
        }

        if (isBlocking) {
            humanoid_shield_disable_notifier$applyRotations(matrices, shield.CONFIG.enabledShieldRotationX, shield.CONFIG.enabledShieldRotationY, shield.CONFIG.enabledShieldRotationZ);
        } else if (disabled) {
            humanoid_shield_disable_notifier$applyRotations(matrices, shield.CONFIG.disabledShieldRotationX, shield.CONFIG.disabledShieldRotationY, shield.CONFIG.disabledShieldRotationZ);
        }
    }

    @Inject(
            method = "method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V",
            at = @At("RETURN")
    )
    private void humanoid_shield_disable_notifier$afterFirstPersonRenderItem(
            class_1309 entity,
            class_1799 stack,
            class_811 renderMode,
            class_4587 matrices,
            class_11659 queue,
            int light,
            CallbackInfo ci) {
        RenderState.setSkipTint(false);
    }

    /**
     * Applies X, then Y, then Z; a zero angle adds no rotation.
     */
    @Unique
    private static void humanoid_shield_disable_notifier$applyRotations(class_4587 matrices, float x, float y, float z) {
        if (x != 0) matrices.method_22907(class_7833.field_40714.rotationDegrees(x));
        if (y != 0) matrices.method_22907(class_7833.field_40716.rotationDegrees(y));
        if (z != 0) matrices.method_22907(class_7833.field_40718.rotationDegrees(z));
    }

    @Unique
    private class_11659 humanoid_shield_disable_notifier$wrapQueue(class_11659 original, int r, int g, int b, int a) {
        return new TintedOrderedRenderCommandQueue(original, r, g, b, a);
    }
}
