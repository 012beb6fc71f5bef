/*
 * Hooks the start of class_636.method_2918 and passes its target to
 * ShieldStateManager.handlePlayerAttack when that target is a class_1657; the original method then
 * runs unchanged.
 */
package jaltavik.mixin.shield_notifier.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import jaltavik.shield_notifier.client.ShieldStateManager;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public abstract class ClientPlayerInteractionManagerMixin {

    @Inject(method = "method_2918", at = @At("HEAD"))
    private void humanoid_shield_disable_notifier$onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        // Other target types are skipped, and the player argument is never read.
        if (target instanceof class_1657) {
            ShieldStateManager.getInstance().handlePlayerAttack((class_1657) target);
        }
    }
}
