/*
 * Hooks the start of class_634.method_11146 and, when the class_2767 argument matches, forwards
 * three of its values to ShieldStateManager.handleBreakPacket; the original method still runs
 * afterwards.
 */
package jaltavik.mixin.shield_notifier.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2767;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import jaltavik.shield_notifier.client.ShieldStateManager;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin {

    @Inject(method = "method_11146", at = @At("HEAD"))
    private void humanoid_shield_disable_notifier$onPlaySound(class_2767 packet, CallbackInfo ci) {
        // This is a substring match, so any string containing shield.break qualifies, and the
        // three values are forwarded as they are.
        if (packet.method_11894().comp_349().comp_3319().method_12832().contains("shield.break")) {
            ShieldStateManager.getInstance().handleBreakPacket(packet.method_11890(), packet.method_11889(), packet.method_11893());
        }
    }
}
