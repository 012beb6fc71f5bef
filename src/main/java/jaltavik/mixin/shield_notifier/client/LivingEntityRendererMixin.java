/*
 * Hooks two class_922 methods to tint shields on players. After method_62355 fills a class_10042
 * state from a class_1309 entity, the shield flags on that state are recomputed. When method_4054
 * later runs with the same state, its command queue argument is replaced by a
 * TintedOrderedRenderCommandQueue carrying a color, but only if the flags report disabled or
 * blocking. The two hooks share data only through the IShieldRenderState flags, so the second
 * relies on the first having run for that state.
 */
package jaltavik.mixin.shield_notifier.client;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import jaltavik.shield;
import jaltavik.shield_notifier.client.ShieldTracker;
import jaltavik.shield_notifier.client.render.TintedOrderedRenderCommandQueue;
import jaltavik.shield_notifier.client.render.state.IShieldRenderState;

@Environment(EnvType.CLIENT)
@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {

    @Inject(method = "method_62355", at = @At("RETURN"))
    private void humanoid_shield_disable_notifier$updateRenderState(class_1309 livingEntity,
            class_10042 state, float tickProgress, CallbackInfo ci) {
        // All five flags are cleared before any early return, so a state reused for a non-player
        // entity, or while the mod is off, never keeps values from an earlier entity.
        IShieldRenderState accessor = (IShieldRenderState) state;
        accessor.humanoid_shield_disable_notifier$setPlayer(false);
        accessor.humanoid_shield_disable_notifier$setShieldDisabled(false);
        accessor.humanoid_shield_disable_notifier$setHoldingRightShield(false);
        accessor.humanoid_shield_disable_notifier$setHoldingLeftShield(false);
        accessor.humanoid_shield_disable_notifier$setBlocking(false);

        if (!shield.CONFIG.modEnabled) {
            return;
        }

        if (livingEntity instanceof class_1657 player) {
            accessor.humanoid_shield_disable_notifier$setPlayer(true);

            // Sides are resolved by comparing method_6068 with class_1306 constants: the right
            // stack comes from method_6047 when method_6068 equals field_6183 and from method_6079
            // otherwise, and left mirrors this with field_6182.
            class_1799 right = player.method_6068() == class_1306.field_6183
                    ? player.method_6047()
                    : player.method_6079();
            class_1799 left = player.method_6068() == class_1306.field_6182
                    ? player.method_6047()
                    : player.method_6079();

            accessor.humanoid_shield_disable_notifier$setHoldingRightShield(right.method_31574(class_1802.field_8255));
            accessor.humanoid_shield_disable_notifier$setHoldingLeftShield(left.method_31574(class_1802.field_8255));

            // With useFiveTickDelay on, method_6039 alone decides blocking; otherwise the player
            // counts as blocking as soon as method_6115 is true and the active stack is a
            // field_8255 item.
            boolean isBlocking = shield.CONFIG.useFiveTickDelay
                    ? player.method_6039()
                    : (player.method_6115() && player.method_6030().method_31574(class_1802.field_8255));
            accessor.humanoid_shield_disable_notifier$setBlocking(isBlocking);

            boolean disabled = false;
            // A field_8255 stack in either hand for which method_7357().method_7904 returns true
            // marks the shield disabled, with the right hand checked first; ShieldTracker's timed
            // entry is consulted only if neither hand matched.
            if (right.method_31574(class_1802.field_8255) && player.method_7357().method_7904(right)) {
                disabled = true;
            } else if (left.method_31574(class_1802.field_8255) && player.method_7357().method_7904(left)) {
                disabled = true;
            }

            if (!disabled && ShieldTracker.isDisabled(player.method_5667())) {
                disabled = true;
            }

            // Blocking overrides disabled, so the two flags are never both true on a player, and
            // the blocking color wins while a shield is raised.
            if (isBlocking) {
                disabled = false;
            }

            accessor.humanoid_shield_disable_notifier$setShieldDisabled(disabled);
        }
    }

    /**
     * Index 3 selects the class_11659 queue parameter, since slot 0 is this, slot 1 the state and
     * slot 2 the class_4587; returning oldQueue leaves rendering unchanged.
     */
    @ModifyVariable(method = "method_4054(Lnet/minecraft/class_10042;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V", at = @At("HEAD"), argsOnly = true, index = 3)
    private class_11659 humanoid_shield_disable_notifier$modifyQueue(class_11659 oldQueue,
            class_10042 state) {

        if (!shield.CONFIG.modEnabled) {
            return oldQueue;
        }

        IShieldRenderState accessor = (IShieldRenderState) state;

        if (!accessor.humanoid_shield_disable_notifier$isPlayer()) {
            return oldQueue;
        }

        boolean disabled = accessor.humanoid_shield_disable_notifier$isShieldDisabled();
        boolean blocking = accessor.humanoid_shield_disable_notifier$isBlocking();

        // Disabled takes priority over blocking when picking a color. Each case can be switched
        // off by its noColor option, and a null color also leaves the queue alone. For example, a
        // disabled state with noColorOnDisabled false is tinted with disabledColor's red, green,
        // blue and alpha values, each 0 to 255.
        if (disabled || blocking) {
            Color color;
            if (disabled) {
                if (shield.CONFIG.noColorOnDisabled)
                    return oldQueue;
                color = shield.CONFIG.disabledColor;
            } else {
                if (shield.CONFIG.noColorOnEnabled)
                    return oldQueue;
                color = shield.CONFIG.enabledColor;
            }

            if (color == null)
                return oldQueue;

            return humanoid_shield_disable_notifier$wrapQueue(oldQueue, color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        }

        return oldQueue;
    }

    /**
     * A new wrapper is built on every call around the original queue.
     */
    @Unique
    private class_11659 humanoid_shield_disable_notifier$wrapQueue(class_11659 original,
            int r, int g, int b, int a) {
        return new TintedOrderedRenderCommandQueue(original, r, g, b, a);
    }
}
